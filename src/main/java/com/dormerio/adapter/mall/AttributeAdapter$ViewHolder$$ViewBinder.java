/*
 * Binds the two TextViews of an AttributeAdapter row holder by resource id and clears them again;
 * ButterKnife.bind in the holder's constructor reaches bind here with the inflated row as source.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class AttributeAdapter$ViewHolder$$ViewBinder<T extends AttributeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text in its message when the row lacks the id;
    // castView then casts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_attribute, "field 'tvAttribute'");
    target.tvAttribute = finder.castView(view, R.id.tv_attribute, "field 'tvAttribute'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    target.tvAttribute = null;
    target.tvText = null;
  }
}
