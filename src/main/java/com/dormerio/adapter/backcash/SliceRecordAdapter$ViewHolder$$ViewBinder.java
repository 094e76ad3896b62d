/*
 * Wires each field of a SliceRecordAdapter row holder to its view in the row. bind looks up every
 * id in the source through the ButterKnife finder and casts it to the field's type. unbind clears
 * the same eleven fields. The holder's constructor calls ButterKnife.bind, which reaches bind. The
 * quoted description names the field when a required view is missing.
 */
package com.dormerio.adapter.backcash;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SliceRecordAdapter$ViewHolder$$ViewBinder<T extends SliceRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewTop is declared as a plain View, so the found view is assigned with no castView step;
    // every other field is cast to its TextView or LinearLayout type.
    view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.viewTop = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.button2, "field 'button2'");
    target.button2 = finder.castView(view, R.id.button2, "field 'button2'");
    view = finder.findRequiredView(source, R.id.button1, "field 'button1'");
    target.button1 = finder.castView(view, R.id.button1, "field 'button1'");
    view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the row's views; bind must run again
    // before the holder is used.
    target.viewTop = null;
    target.tvTitle = null;
    target.tvState = null;
    target.llBrand = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvYue = null;
    target.tvPrice = null;
    target.button2 = null;
    target.button1 = null;
    target.llOrder = null;
  }
}
