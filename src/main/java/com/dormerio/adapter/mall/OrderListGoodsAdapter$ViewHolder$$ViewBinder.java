/*
 * Connects the fields of OrderListGoodsAdapter.ViewHolder to the views of one inflated row and
 * later releases them. ButterKnife.bind, called from the holder's constructor, runs bind with the
 * row as the source, and unbind clears the same five fields.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormerio.app.R;

public class OrderListGoodsAdapter$ViewHolder$$ViewBinder<T extends OrderListGoodsAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * Each view is looked up by its id and then cast to the field's declared type; a missing id or
   * an incompatible widget type throws, and the quoted field name appears in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.iv_nogoods, "field 'ivNogoods'");
    target.ivNogoods = finder.castView(view, R.id.iv_nogoods, "field 'ivNogoods'");
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvSpecifica = null;
    target.tvNum = null;
    target.ivNogoods = null;
  }
}
