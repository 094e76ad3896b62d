/*
 * Attaches the address text and its containing layout from one inflated address row to
 * ProductAdressAdapter.ViewHolder, throwing if either id is absent or has the wrong type; unbind
 * nulls both fields so the holder keeps no views.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.dormerio.app.R;

public class ProductAdressAdapter$ViewHolder$$ViewBinder<T extends ProductAdressAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override public void unbind(T target) {
    target.llAddress = null;
    target.tvAddress = null;
  }
}
