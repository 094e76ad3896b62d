/*
 * Fills ReplyNewAdapter.ViewHolder's single text view from the row by id, throwing through
 * findRequiredView if tv_text is absent; unbind clears the field.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

 public class ReplyNewAdapter$ViewHolder$$ViewBinder<T extends ReplyNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvText = null;
  }
}
