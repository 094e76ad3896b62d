/*
 * Binds the holder's single textView to the view with id tv when ButterKnife.bind runs, and clears
 * it on unbind. A missing or non-TextView tv makes binding throw.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OpenCityAdapter$ViewHolder$$ViewBinder<T extends OpenCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
