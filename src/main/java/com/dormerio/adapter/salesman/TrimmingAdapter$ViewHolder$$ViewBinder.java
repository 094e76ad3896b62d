/*
 * Binds the name and address fields of a TrimmingAdapter row holder to views found by id, failing
 * on a missing id, and clears both on unbind.
 */
package com.dormerio.adapter.salesman;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrimmingAdapter$ViewHolder$$ViewBinder<T extends TrimmingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Nulls both references so the holder no longer keeps the row views.
   */
  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvAddress = null;
  }
}
