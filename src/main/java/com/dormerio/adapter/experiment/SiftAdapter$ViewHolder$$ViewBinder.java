/*
 * Connects the single text view of a filter row, id tv_text, to the holder's tvText field, and
 * sets it back to null on unbind. Binding fails if the row has no view with that id.
 */
package com.dormerio.adapter.experiment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SiftAdapter$ViewHolder$$ViewBinder<T extends SiftAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.tvText = null;
  }
}
