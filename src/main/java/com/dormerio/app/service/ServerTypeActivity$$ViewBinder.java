/*
 * Binds the server list and the no-data layout to the activity's fields, with no click wiring
 * here, and nulls both on unbind.
 */
package com.dormerio.app.service;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ServerTypeActivity$$ViewBinder<T extends com.dormerio.app.service.ServerTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_server, "field 'lvServer'");
    target.lvServer = finder.castView(view, R.id.lv_server, "field 'lvServer'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.lvServer = null;
    target.nodata = null;
  }
}
