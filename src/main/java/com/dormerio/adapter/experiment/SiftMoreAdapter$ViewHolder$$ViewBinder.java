/*
 * Connects the text view with id tv in an item_sift_more row to the holder's tvText field, and
 * sets it to null on unbind. The bind fails when the row lacks that id.
 */
package com.dormerio.adapter.experiment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SiftMoreAdapter$ViewHolder$$ViewBinder<T extends SiftMoreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
