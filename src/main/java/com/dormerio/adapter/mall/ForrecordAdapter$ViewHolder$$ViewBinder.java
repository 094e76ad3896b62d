/*
 * Copies ten views of one record row into ForrecordAdapter.ViewHolder fields under ButterKnife's
 * ViewBinder contract, and nulls the same fields on unbind. It uses the same ids as the exchange
 * row binder except tv_number and tv_state, which this holder does not declare.
 */
package com.dormerio.adapter.mall;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ForrecordAdapter$ViewHolder$$ViewBinder<T extends ForrecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvDiscount = finder.castView(finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'");
    target.tvGoods = finder.castView(finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'"), R.id.tv_goods, "field 'tvGoods'");
    target.llView1 = finder.castView(finder.findRequiredView(source, R.id.ll_view1, "field 'llView1'"), R.id.ll_view1, "field 'llView1'");
    target.tvPreferential = finder.castView(finder.findRequiredView(source, R.id.tv_preferential, "field 'tvPreferential'"), R.id.tv_preferential, "field 'tvPreferential'");
    target.tvSymbol1 = finder.castView(finder.findRequiredView(source, R.id.tv_symbol1, "field 'tvSymbol1'"), R.id.tv_symbol1, "field 'tvSymbol1'");
    target.tvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.tvSymbol2 = finder.castView(finder.findRequiredView(source, R.id.tv_symbol2, "field 'tvSymbol2'"), R.id.tv_symbol2, "field 'tvSymbol2'");
    target.tvValidity = finder.castView(finder.findRequiredView(source, R.id.tv_validity, "field 'tvValidity'"), R.id.tv_validity, "field 'tvValidity'");
    target.llView2 = finder.castView(finder.findRequiredView(source, R.id.ll_view2, "field 'llView2'"), R.id.ll_view2, "field 'llView2'");
    target.btnExchange = finder.castView(finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange'"), R.id.btn_exchange, "field 'btnExchange'");
  }

  @Override
  public void unbind(T target) {
    target.tvDiscount = null;
    target.tvGoods = null;
    target.llView1 = null;
    target.tvPreferential = null;
    target.tvSymbol1 = null;
    target.tvValue = null;
    target.tvSymbol2 = null;
    target.tvValidity = null;
    target.llView2 = null;
    target.btnExchange = null;
  }
}
