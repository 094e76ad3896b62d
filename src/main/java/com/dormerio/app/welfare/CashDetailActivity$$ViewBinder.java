/*
 * Fills the activity's title, lvDetail, springView and nodata fields from the inflated layout when
 * ButterKnife.bind runs, failing if any id is missing. On unbind it sets all four back to null so
 * the activity no longer holds the views.
 */
package com.dormerio.app.welfare;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CashDetailActivity$$ViewBinder<T extends CashDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvDetail = finder.castView(finder.findRequiredView(source, R.id.lv_detail, "field 'lvDetail'"), R.id.lv_detail, "field 'lvDetail'");
    target.springView = finder.castView(finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvDetail = null;
    target.springView = null;
    target.nodata = null;
  }
}
