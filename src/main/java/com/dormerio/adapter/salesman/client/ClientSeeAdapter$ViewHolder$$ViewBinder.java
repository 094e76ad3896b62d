/*
 * Fills the view fields of a ClientSeeAdapter row holder from a row layout and clears them again.
 * bind looks up each view by its resource id, requiring it to be present, and casts it to the
 * field's declared type. unbind sets every field back to null so the holder no longer references
 * the row's views.
 */
package com.dormerio.adapter.salesman.client;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ClientSeeAdapter$ViewHolder$$ViewBinder<T extends ClientSeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.llBrand = finder.castView(finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand'"), R.id.ll_brand, "field 'llBrand'");
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvMajor = finder.castView(finder.findRequiredView(source, R.id.tv_major, "field 'tvMajor'"), R.id.tv_major, "field 'tvMajor'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.button2 = finder.castView(finder.findRequiredView(source, R.id.button2, "field 'button2'"), R.id.button2, "field 'button2'");
    target.button1 = finder.castView(finder.findRequiredView(source, R.id.button1, "field 'button1'"), R.id.button1, "field 'button1'");
    // viewTop is declared as a plain View, so it is looked up without the cast step used for the
    // other nine fields.
    target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same ten fields that bind sets, so a field added to bind needs a matching line
    // here.
    target.tvName = null;
    target.tvState = null;
    target.llBrand = null;
    target.tvPhone = null;
    target.tvMajor = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.button2 = null;
    target.button1 = null;
    target.viewTop = null;
  }
}
