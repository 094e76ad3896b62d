/*
 * Binds the back icon and the category list of the category picker to the activity's fields and
 * wires the back icon to onViewClicked. unbind nulls both fields.
 */
package com.dormerio.app.science;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ReleaseTypeActivity$$ViewBinder<T extends com.dormerio.app.science.ReleaseTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view is not forwarded, because the activity's handler takes no argument.
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.lv_category, "field 'lvCategory'");
    target.lvCategory = finder.castView(view, R.id.lv_category, "field 'lvCategory'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.lvCategory = null;
  }
}
