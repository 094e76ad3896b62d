/*
 * Copies the six views of a goods-group row into a HomeAdAdapter.ViewHolder by resource id,
 * casting each to its field type, and nulls the same six fields on unbind. Every lookup is
 * required, so the row layout must contain all six ids, including the list view that holds the
 * group's goods.
 */
package com.dormerio.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollListView;

public class HomeAdAdapter$ViewHolder$$ViewBinder<T extends HomeAdAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_advertis, "field 'ivAdvertis'");
    target.ivAdvertis = finder.castView(view, R.id.iv_advertis, "field 'ivAdvertis'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The nested list view is cast to NoScrollListView, the type on which HomeAdAdapter sets a
    // goods adapter.
    view = finder.findRequiredView(source, R.id.nslv_reagent, "field 'nslvReagent'");
    target.nslvReagent = finder.castView(view, R.id.nslv_reagent, "field 'nslvReagent'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field, so the holder drops every view reference.
    target.ivAdvertis = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.nslvReagent = null;
    target.tvMore = null;
  }
}
