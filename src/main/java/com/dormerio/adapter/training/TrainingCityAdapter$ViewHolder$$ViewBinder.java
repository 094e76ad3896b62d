/*
 * Binds the single text field of a TrainingCityAdapter.ViewHolder to the view with id tv, and
 * clears it in unbind. A missing view fails the bind.
 */
package com.dormerio.adapter.training;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrainingCityAdapter$ViewHolder$$ViewBinder<T extends TrainingCityAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up the view as required and casts it to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
