/*
 * Binds ForrecordActivity's title, list, convert button and empty-state view by id, and fails if
 * any of them is absent from the layout. Debounced clicks on the convert button go to the
 * no-argument onViewClicked, and unbind clears the same four fields.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ForrecordActivity$$ViewBinder<T extends com.dormerio.app.mall.ForrecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvCoupons = finder.castView(finder.findRequiredView(source, R.id.lv_coupons, "field 'lvCoupons'"), R.id.lv_coupons, "field 'lvCoupons'");
    view = finder.findRequiredView(source, R.id.btn_convert, "field 'btnConvert' and method 'onViewClicked'");
    target.btnConvert = finder.castView(view, R.id.btn_convert, "field 'btnConvert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not forwarded because the target method takes no arguments and only
        // this one view uses it.
        target.onViewClicked();
      }
    });
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvCoupons = null;
    target.btnConvert = null;
    target.nodata = null;
  }
}
