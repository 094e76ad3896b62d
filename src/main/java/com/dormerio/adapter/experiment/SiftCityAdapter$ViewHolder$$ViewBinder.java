/*
 * Connects the text view with id tv in a city filter row to the holder's tvText field, and clears
 * it on unbind. Binding fails when the inflated row has no view with that id.
 */
package com.dormerio.adapter.experiment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SiftCityAdapter$ViewHolder$$ViewBinder<T extends SiftCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.tvText = null;
  }
}
