/*
 * Binds a row's tv_name and tv_type TextViews into IntroAttrAdapter's ViewHolder, and unbind sets
 * both back to null.
 */
package com.dormerio.adapter.impact;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class IntroAttrAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.impact.IntroAttrAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a row lacking either id fails while binding, and the error names
    // the quoted field.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvType = null;
  }
}
