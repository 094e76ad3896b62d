/*
 * Binds a row's tv_text view into ImpactRevertAdapter's ViewHolder on bind, and clears that field
 * on unbind.
 */
package com.dormerio.adapter.impact;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ImpactRevertAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.impact.ImpactRevertAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // This lookup is required, so a layout without tv_text fails here, and the quoted field name
    // appears in that error.
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvText = null;
  }
}
