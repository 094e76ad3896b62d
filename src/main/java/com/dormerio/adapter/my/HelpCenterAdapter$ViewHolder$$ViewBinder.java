/*
 * Binds a HelpCenterAdapter.ViewHolder. bind finds the title and text views by id in the row and
 * stores them, failing with the named field if either is missing or of the wrong type. unbind
 * clears both fields.
 */
package com.dormerio.adapter.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpCenterAdapter$ViewHolder$$ViewBinder<T extends HelpCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvText = null;
  }
}
