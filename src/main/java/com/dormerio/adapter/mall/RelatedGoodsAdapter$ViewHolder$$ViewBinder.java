/*
 * Fills the four fields of a RelatedGoodsAdapter row holder, one square image view and three text
 * views, by finding each view in the row by its id. If a view is missing or has an incompatible
 * type, bind throws and names that field. unbind resets all four fields to null, so the holder
 * drops its views.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormerio.app.R;

public class RelatedGoodsAdapter$ViewHolder$$ViewBinder<T extends RelatedGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
  }

  @Override public void unbind(T target) {
    target.imageview = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvSpecifica = null;
  }
}
