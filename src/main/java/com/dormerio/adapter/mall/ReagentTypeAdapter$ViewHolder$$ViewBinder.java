/*
 * Binds the category image view and the category name view of a ReagentTypeAdapter row into its
 * ViewHolder, throwing with the quoted field name if a view is missing or has another type; unbind
 * sets both fields back to null.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormerio.app.R;

public class ReagentTypeAdapter$ViewHolder$$ViewBinder<T extends ReagentTypeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_sort_img, "field 'mainSortImg'");
    target.mainSortImg = finder.castView(view, R.id.main_sort_img, "field 'mainSortImg'");
    view = finder.findRequiredView(source, R.id.main_sort_text, "field 'mainSortText'");
    target.mainSortText = finder.castView(view, R.id.main_sort_text, "field 'mainSortText'");
  }

  @Override public void unbind(T target) {
    target.mainSortImg = null;
    target.mainSortText = null;
  }
}
