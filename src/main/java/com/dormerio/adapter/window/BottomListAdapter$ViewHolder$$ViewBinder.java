/*
 * Assigns a BottomListAdapter.ViewHolder's single name TextView from the view with id tv_name in
 * source, failing if that view is absent; unbind clears the field.
 */
package com.dormerio.adapter.window;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class BottomListAdapter$ViewHolder$$ViewBinder<T extends BottomListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
