/*
 * Connects OrderGoodsActivity to its layout: bind finds the title bar and goods list by id,
 * failing if either is missing, and stores them in the activity's fields; unbind sets both back to
 * null.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderGoodsActivity$$ViewBinder<T extends OrderGoodsActivity> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvGoods = null;
  }
}
