/*
 * Fills RegionAdapter.ViewHolder's single name view from the row by id, throwing through
 * findRequiredView if tv_name is absent; unbind clears the field.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

 public class RegionAdapter$ViewHolder$$ViewBinder<T extends RegionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
