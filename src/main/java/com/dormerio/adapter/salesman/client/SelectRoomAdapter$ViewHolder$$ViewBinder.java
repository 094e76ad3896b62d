/*
 * Fills a SelectRoomAdapter.ViewHolder's two view fields from a row: bind looks up tv_name and
 * view_bottom and assigns them, and unbind sets both back to null.
 */
package com.dormerio.adapter.salesman.client;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SelectRoomAdapter$ViewHolder$$ViewBinder<T extends SelectRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row has no tv_name, and the quoted string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewBottom = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.viewBottom = null;
  }
}
