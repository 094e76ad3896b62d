/*
 * Connects a TextWheelAdapter row holder to its layout. bind looks up the required tv_text view in
 * the given source and stores it in tvText, and unbind clears that field.
 */
package com.dormerio.tools.widget.wheel;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TextWheelAdapter$ViewHolder$$ViewBinder<T extends TextWheelAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
