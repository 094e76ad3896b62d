/*
 * Binds and clears the single TextView of a CommentTableAdapter row holder, found under R.id.tv in
 * the row passed as source; a missing id makes findRequiredView fail with the field named.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CommentTableAdapter$ViewHolder$$ViewBinder<T extends CommentTableAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'textView'");
    target.textView = finder.castView(view, R.id.tv, "field 'textView'");
  }

  @Override
  public void unbind(T target) {
    target.textView = null;
  }
}
