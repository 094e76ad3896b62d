/*
 * Fills the six view fields of a MallAddressAdapter row holder from an inflated address row, and
 * clears them again. bind finds each view by its id in the source, casts it to the field's widget
 * type and stores it on the target. The holder's constructor calls ButterKnife.bind, which runs
 * this bind, so every field is set before getView reads it.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MallAddressAdapter$ViewHolder$$ViewBinder<T extends MallAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the field when the row layout lacks that id, so
   * help_address_item must define all six ids.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_default, "field 'llDefault'");
    target.llDefault = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'llDefault'");
    view = finder.findRequiredView(source, R.id.ll_editor, "field 'llEditor'");
    target.llEditor = (LinearLayout) finder.castView(view, R.id.ll_editor, "field 'llEditor'");
    view = finder.findRequiredView(source, R.id.ll_delete, "field 'llDelete'");
    target.llDelete = (LinearLayout) finder.castView(view, R.id.ll_delete, "field 'llDelete'");
  }

  /**
   * Drops every view reference so the holder no longer keeps the row's views.
   */
  public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llDefault = null;
    target.llEditor = null;
    target.llDelete = null;
  }
}
