/*
 * Connects the salesman home layout to the activity's fields. bind casts the title view, the name
 * and position labels, and four entry labels. Each entry also gets a debounced click listener that
 * forwards to onViewClicked, and unbind clears the same seven fields.
 */
package com.dormerio.app.salesman;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class SalesmanActivity$$ViewBinder<T extends SalesmanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These fields need no listener; the local view declared above is reused by the entries below
    // for both the cast and the listener.
    target.title = finder.castView(finder.<View>findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvOccupation = finder.castView(finder.<View>findRequiredView(source, R.id.tv_occupation, "field 'tvOccupation'"), R.id.tv_occupation, "field 'tvOccupation'");

    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    // The debounced listener drops a repeat click that arrives before the first is handled, so a
    // double tap opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each entry gets its own listener instance but the same handler, which chooses the
    // destination by view id.
    view = finder.findRequiredView(source, R.id.tv_signin, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = finder.castView(view, R.id.tv_signin, "field 'tvSignin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_client, "field 'tvClient' and method 'onViewClicked'");
    target.tvClient = finder.castView(view, R.id.tv_client, "field 'tvClient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_monitoring, "field 'tvMonitoring' and method 'onViewClicked'");
    target.tvMonitoring = finder.castView(view, R.id.tv_monitoring, "field 'tvMonitoring'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After these assignments the activity holds no reference to the bound views.
    target.title = null;
    target.tvName = null;
    target.tvOccupation = null;
    target.tvRecord = null;
    target.tvSignin = null;
    target.tvClient = null;
    target.tvMonitoring = null;
  }
}
