/*
 * Connects TrainingLectureActivity to its layout. bind looks up each required view by resource id,
 * casts it to the field's type and stores it on the target. It also attaches click handlers that
 * forward taps on the filter icon and on the training text to the activity's onViewClicked. unbind
 * sets those same fields back to null so the activity no longer holds the views.
 */
package com.dormerio.app.training;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class TrainingLectureActivity$$ViewBinder<T extends com.dormerio.app.training.TrainingLectureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent from the bound
    // layout. castView does the same when the view's type does not match the field. A renamed or
    // retyped view therefore fails at bind time instead of surfacing later as a null.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_training, "field 'lvTraining'");
    target.lvTraining = finder.castView(view, R.id.lv_training, "field 'lvTraining'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
    target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap on the icon opens the drawer once. target is a final parameter so
    // this anonymous class can call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.right, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
    target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
    view = finder.findRequiredView(source, R.id.tv_training, "field 'tvTraining' and method 'onViewClicked'");
    target.tvTraining = finder.castView(view, R.id.tv_training, "field 'tvTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigns, in the same order, so each binding added to bind needs a
   * matching line here.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvTraining = null;
    target.springView = null;
    target.nodata = null;
    target.llCategory = null;
    target.hsvCategory = null;
    target.ivScreen = null;
    target.fragmentLayout = null;
    target.rightLayout = null;
    target.drawerLayout = null;
    target.llTab = null;
    target.tvTraining = null;
  }
}
