/*
 * Binds the four views of a seller row in the shopping cart list to the fields of
 * ShoppingAdapter.ViewHolder by resource id, and clears them again on unbind, so that the holder
 * can be reused for recycled rows.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ShoppingAdapter$ViewHolder$$ViewBinder<T extends ShoppingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required and cast to its field's type; the quoted field name is
    // what the error reports if a layout lacks the id.
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.llBrand = null;
    target.ivState = null;
    target.tvTitle = null;
    target.lvGoods = null;
  }
}
