/*
 * Binds SignImageAdapter.ViewHolder's single image field to the imageview id in a row, failing if
 * that id is missing, and clears the field on unbind.
 */
package com.dormerio.adapter.salesman;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SignImageAdapter$ViewHolder$$ViewBinder<T extends SignImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
  }

  @Override public void unbind(T target) {
    target.imageview = null;
  }
}
