/*
 * Fills a CashDetailAdapter.ViewHolder's five TextView fields from the views with matching ids
 * inside source, and clears them again in unbind. findRequiredView fails, naming the quoted field,
 * when an id is missing from the row layout. castView converts the found View to the field's
 * TextView type.
 */
package com.dormerio.adapter.welfare;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CashDetailAdapter$ViewHolder$$ViewBinder<T extends CashDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Nulls every bound field so the holder no longer holds references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvPassword = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
