/*
 * Connects OrderEvaluateGoodsActivity to its layout: bind finds the title bar, goods list and
 * rules text by id and stores them in the activity's fields, and unbind sets those fields back to
 * null.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderEvaluateGoodsActivity$$ViewBinder<T extends OrderEvaluateGoodsActivity> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, and castView
    // casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvGoods = null;
    target.tvRules = null;
  }
}
