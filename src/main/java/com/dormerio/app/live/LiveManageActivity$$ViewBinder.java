/*
 * Binds LiveManageActivity's view fields to views in the layout by id and routes their clicks.
 * bind looks up each required view in source and casts it into the matching field on target. The
 * three module buttons and the three tabs also get a DebouncingOnClickListener that forwards to
 * target.onViewClicked(View), which switches on the clicked id. unbind nulls the same ten fields,
 * and bind must run before the activity touches any of them.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiveManageActivity$$ViewBinder<T extends com.dormerio.app.live.LiveManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each setOnClickListener call below attaches to the
    // view found just before it.
    View view;
    // findRequiredView throws if the id is absent from source, so the layout and this binder must
    // stay in step; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_module1, "field 'tvModule1' and method 'onViewClicked'");
    target.tvModule1 = finder.castView(view, R.id.tv_module1, "field 'tvModule1'");
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks before it hands the
    // click to doClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so onViewClicked can tell the six buttons apart by id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_module2, "field 'tvModule2' and method 'onViewClicked'");
    target.tvModule2 = finder.castView(view, R.id.tv_module2, "field 'tvModule2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_module3, "field 'tvModule3' and method 'onViewClicked'");
    target.tvModule3 = finder.castView(view, R.id.tv_module3, "field 'tvModule3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_tab1, "field 'tlTab1' and method 'onViewClicked'");
    target.tlTab1 = finder.castView(view, R.id.tl_tab1, "field 'tlTab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_tab2, "field 'tlTab2' and method 'onViewClicked'");
    target.tlTab2 = finder.castView(view, R.id.tl_tab2, "field 'tlTab2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_tab3, "field 'tlTab3' and method 'onViewClicked'");
    target.tlTab3 = finder.castView(view, R.id.tl_tab3, "field 'tlTab3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The list, the refresh container and the empty-state layout get no listener here, because the
    // activity wires them itself in onCreate.
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field that bind set; the listeners stay attached to the views
    // themselves.
    target.title = null;
    target.tvModule1 = null;
    target.tvModule2 = null;
    target.tvModule3 = null;
    target.tlTab1 = null;
    target.tlTab2 = null;
    target.tlTab3 = null;
    target.lvContent = null;
    target.springView = null;
    target.nodata = null;
  }
}
