/*
 * Binds a row's tv_name TextView and ll_helptype LinearLayout into ImpactTypeAdapter's ViewHolder,
 * and unbind nulls both so the holder no longer points at the row's views.
 */
package com.dormerio.adapter.impact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ImpactTypeAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.impact.ImpactTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Both lookups are required, so a layout missing either id fails during binding, and the
    // quoted field name appears in the error.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_helptype, "field 'llHelptype'");
    target.llHelptype = finder.castView(view, R.id.ll_helptype, "field 'llHelptype'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.llHelptype = null;
  }
}
