/*
 * Connects the single tvName field of a CircleTypeAdapter row holder to the tv_name view and nulls
 * it again on unbind.
 */
package com.dormerio.adapter.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CircleTypeAdapter$ViewHolder$$ViewBinder<T extends CircleTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
