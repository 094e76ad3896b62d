/*
 * Fills the eight view fields of an OrderDetailsGoodsAdapter row holder from an inflated order
 * goods row, and clears them in unbind. Each view is found by its id in the source and cast to the
 * field's declared type; ivNogoods is declared as a TextView, so the iv_nogoods view in the layout
 * must be one. The adapter shows only one of tvSymbol and tvSymbol1 at a time, but both are bound
 * here.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderDetailsGoodsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when an id is missing, and castView
   * fails when the found view is not of the field's type.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_nogoods, "field 'ivNogoods'");
    target.ivNogoods = (TextView) finder.castView(view, R.id.iv_nogoods, "field 'ivNogoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = (TextView) finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_symbol, "field 'tvSymbol'");
    target.tvSymbol = (TextView) finder.castView(view, R.id.tv_symbol, "field 'tvSymbol'");
    view = finder.findRequiredView(source, R.id.tv_symbol1, "field 'tvSymbol1'");
    target.tvSymbol1 = (TextView) finder.castView(view, R.id.tv_symbol1, "field 'tvSymbol1'");
  }

  /**
   * Drops all eight references so the holder no longer keeps the row's views.
   */
  public void unbind(T target) {
    target.ivImage = null;
    target.ivNogoods = null;
    target.tvGoodsName = null;
    target.tvSpecifica = null;
    target.tvNum = null;
    target.tvIntegral = null;
    target.tvSymbol = null;
    target.tvSymbol1 = null;
  }
}
