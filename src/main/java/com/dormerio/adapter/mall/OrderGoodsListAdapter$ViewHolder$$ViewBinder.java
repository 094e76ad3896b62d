/*
 * Looks up each of the eight views in an order goods row by resource id and stores it in the
 * matching field of the adapter's ViewHolder. unbind sets those same fields back to null.
 * ButterKnife calls bind from the holder's constructor. Every lookup is a required one, so a
 * layout that lacks any of these ids fails during bind rather than leaving a field null.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderGoodsListAdapter$ViewHolder$$ViewBinder<T extends OrderGoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, and ButterKnife puts it in the error it
    // raises when the id is missing or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    // castView casts to the declared type of the target field, so the field's type, not the tag in
    // the layout, decides what the cast must succeed as.
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_nogoods, "field 'ivNogoods'");
    target.ivNogoods = finder.castView(view, R.id.iv_nogoods, "field 'ivNogoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_symbol, "field 'tvSymbol'");
    target.tvSymbol = finder.castView(view, R.id.tv_symbol, "field 'tvSymbol'");
    view = finder.findRequiredView(source, R.id.tv_symbol1, "field 'tvSymbol1'");
    target.tvSymbol1 = finder.castView(view, R.id.tv_symbol1, "field 'tvSymbol1'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views, so the holder does
    // not keep that view tree reachable.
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
