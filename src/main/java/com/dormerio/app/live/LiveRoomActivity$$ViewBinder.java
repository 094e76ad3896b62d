/*
 * Looks up the ten views of LiveRoomActivity by id and casts each one into its field. The filter
 * icon's clicks are routed to the no-argument onViewClicked, which opens the side drawer. Every
 * lookup is required, so a missing id fails binding with the quoted field name. unbind clears all
 * ten fields but leaves the listener on the icon.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiveRoomActivity$$ViewBinder<T extends LiveRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView casts to the field's declared type, so the view with id title must be a TitleView;
    // a mismatch fails here, with the field name, instead of later.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
    target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    // The target method takes no argument, so the clicked view p0 is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    // The view with id right fills rightLayout, the LiveMenuLayout that the activity opens and
    // closes as the drawer panel.
    view = finder.findRequiredView(source, R.id.right, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.llCategory = null;
    target.hsvCategory = null;
    target.ivScreen = null;
    target.lvContent = null;
    target.springView = null;
    target.nodata = null;
    target.fragmentLayout = null;
    target.rightLayout = null;
    target.drawerLayout = null;
  }
}
