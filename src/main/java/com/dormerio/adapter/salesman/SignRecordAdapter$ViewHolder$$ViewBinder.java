/*
 * Binds SignRecordAdapter.ViewHolder's three fields to the views with matching ids in a row: a
 * plain top view, the date text and the nested list. Unbind nulls all three.
 */
package com.dormerio.adapter.salesman;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SignRecordAdapter$ViewHolder$$ViewBinder<T extends SignRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topview, "field 'topview'");
    // topview is declared as a plain View, so the found view is assigned without a cast.
    target.topview = view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.ivRecord = finder.castView(view, R.id.iv_record, "field 'ivRecord'");
  }

  @Override public void unbind(T target) {
    target.topview = null;
    target.tvDate = null;
    target.ivRecord = null;
  }
}
