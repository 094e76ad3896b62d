/*
 * Connects MonitorListActivity's title bar, device list and empty-state layout to views in the
 * inflated layout by id, and clears the three references on unbind. bind must run after the
 * content view is set, because each lookup is required and fails with the quoted field name when
 * its id is absent.
 */
package com.dormerio.app.salesman.camera;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class MonitorListActivity$$ViewBinder<T extends com.dormerio.app.salesman.camera.MonitorListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_monitor, "field 'lvMonitor'");
    target.lvMonitor = finder.castView(view, R.id.lv_monitor, "field 'lvMonitor'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's fields are cleared, so they stay null until bind runs again.
    target.title = null;
    target.lvMonitor = null;
    target.nodata = null;
  }
}
