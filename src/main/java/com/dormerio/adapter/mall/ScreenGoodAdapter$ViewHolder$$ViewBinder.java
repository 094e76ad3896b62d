/*
 * Binds the single text view with id tv of a ScreenGoodAdapter row into the holder's textView
 * field, throwing if it is missing or is not a TextView; unbind clears it.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormerio.app.R;

public class ScreenGoodAdapter$ViewHolder$$ViewBinder<T extends ScreenGoodAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
