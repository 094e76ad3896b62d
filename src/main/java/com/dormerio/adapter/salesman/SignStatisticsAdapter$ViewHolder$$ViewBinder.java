/*
 * Binds SignStatisticsAdapter.ViewHolder's four fields to the views with matching ids: the top
 * view, date, name and nested list. Each lookup fails with the quoted field description if its id
 * is missing. Unbind nulls all four fields.
 */
package com.dormerio.adapter.salesman;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SignStatisticsAdapter$ViewHolder$$ViewBinder<T extends SignStatisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview, "field 'topview'");
    // topview is a plain View field, so no cast is needed.
    target.topview = view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'");
  }

  @Override public void unbind(T target) {
    target.topview = null;
    target.tvDate = null;
    target.tvName = null;
    target.ivRecord = null;
  }
}
