/*
 * Looks up MyLiteratureActivity's views in the given source, stores them in the activity's
 * package-visible fields, and clears them again in unbind. Eight views get both a field and a
 * click listener that forwards to target.onViewClicked: the two top tabs, the back button and the
 * five status tabs. The activity then tells the clicks apart by view id. The list, the spring view
 * and the no-data layout get fields only. Each lookup goes through findRequiredView, which throws
 * when an id is absent from the layout, so binding stops there instead of leaving a null field.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlueLayout;

/**
 * The bound type is a type parameter, so a subclass of MyLiteratureActivity can also be passed to
 * this binder.
 */
@SuppressWarnings("unchecked")
public class MyLiteratureActivity$$ViewBinder<T extends com.dormerio.app.my.MyLiteratureActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the root that the Finder searches, which is the activity itself when it calls
   * ButterKnife.bind(this). target is the object whose fields receive the views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each clickable view, because the same instance needs both the field
    // assignment and setOnClickListener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = (TextView) finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // dispatched, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_should, "field 'tvShould' and method 'onViewClicked'");
    target.tvShould = (TextView) finder.castView(view, R.id.tv_should, "field 'tvShould'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // All five status tabs share the one handler, and onViewClicked maps each tab's id to its own
    // filter and label.
    view = (View) finder.findRequiredView(source, R.id.tl_all, "field 'tlAll' and method 'onViewClicked'");
    target.tlAll = (TabBlueLayout) finder.castView(view, R.id.tl_all, "field 'tlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tl_helping, "field 'tlHelping' and method 'onViewClicked'");
    target.tlHelping = (TabBlueLayout) finder.castView(view, R.id.tl_helping, "field 'tlHelping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tl_sign, "field 'tlSign' and method 'onViewClicked'");
    target.tlSign = (TabBlueLayout) finder.castView(view, R.id.tl_sign, "field 'tlSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tl_submit, "field 'tlSubmit' and method 'onViewClicked'");
    target.tlSubmit = (TabBlueLayout) finder.castView(view, R.id.tl_submit, "field 'tlSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tl_complete, "field 'tlComplete' and method 'onViewClicked'");
    target.tlComplete = (TabBlueLayout) finder.castView(view, R.id.tl_complete, "field 'tlComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onViewClicked(v);
      }
    });
    // These three views take no click handler, so one nested find-and-cast per field is enough.
    target.lvLitera = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_litera, "field 'lvLitera'"), R.id.lv_litera, "field 'lvLitera'");
    target.springView = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.nodata = (NoDataLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer holds the views. Listeners attached
   * in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvHelp = null;
    target.tvShould = null;
    target.btnBack = null;
    target.tlAll = null;
    target.tlHelping = null;
    target.tlSign = null;
    target.tlSubmit = null;
    target.tlComplete = null;
    target.lvLitera = null;
    target.springView = null;
    target.nodata = null;
  }
}
