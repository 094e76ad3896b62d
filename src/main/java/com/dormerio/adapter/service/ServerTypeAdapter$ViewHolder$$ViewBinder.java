/*
 * Fills a ServerTypeAdapter.ViewHolder's tvName from the row's R.id.tv_name view, failing with the
 * quoted field description if that view is absent, and clears it again on unbind.
 */
package com.dormerio.adapter.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ServerTypeAdapter$ViewHolder$$ViewBinder<T extends ServerTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
