/*
 * Wires ExchangeActivity's views from its layout: bind looks up each required view by id, casts it
 * into the matching field, and gives both tabs a debounced click listener that passes the clicked
 * view to onViewClicked, which tells the tabs apart by id. unbind nulls the same six fields so the
 * activity drops its view references.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ExchangeActivity$$ViewBinder<T extends com.dormerio.app.mall.ExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // each of these views must exist there.
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The description names both the field and the method, so a missing tab view fails with a
    // message that covers both bindings.
    view = finder.findRequiredView(source, R.id.tl_tab1, "field 'tlTab1' and method 'onViewClicked'");
    target.tlTab1 = finder.castView(view, R.id.tl_tab1, "field 'tlTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab2, "field 'tlTab2' and method 'onViewClicked'");
    target.tlTab2 = finder.castView(view, R.id.tl_tab2, "field 'tlTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCoupons = finder.castView(finder.findRequiredView(source, R.id.lv_coupons, "field 'lvCoupons'"), R.id.lv_coupons, "field 'lvCoupons'");
    target.springView = finder.castView(finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tlTab1 = null;
    target.tlTab2 = null;
    target.lvCoupons = null;
    target.springView = null;
    target.nodata = null;
  }
}
