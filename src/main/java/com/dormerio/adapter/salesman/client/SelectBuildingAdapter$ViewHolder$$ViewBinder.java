/*
 * Binds the SelectBuildingAdapter holder's tvName and viewBottom fields to their required views by
 * id, and sets both back to null on unbind. tvName is cast to TextView, while viewBottom stays a
 * plain View.
 */
package com.dormerio.adapter.salesman.client;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SelectBuildingAdapter$ViewHolder$$ViewBinder<T extends SelectBuildingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.viewBottom = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.viewBottom = null;
  }
}
