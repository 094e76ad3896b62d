/*
 * Fills a GoodReportFragment's report list, its pull container and its empty-state layout. bind
 * looks up each required view by id in the source and casts it into the matching field. unbind
 * sets the same three fields back to null so the fragment stops holding them.
 */
package com.dormerio.fragment.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GoodReportFragment$$ViewBinder<T extends com.dormerio.fragment.mall.GoodReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_report, "field 'lvReport'");
    target.lvReport = finder.castView(view, R.id.lv_report, "field 'lvReport'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.lvReport = null;
    target.springView = null;
    target.nodata = null;
  }
}
