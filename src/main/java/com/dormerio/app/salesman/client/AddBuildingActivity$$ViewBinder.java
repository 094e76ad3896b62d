/*
 * Binds AddBuildingActivity's ten form and map fields by id. Four of them get debounced click
 * listeners: the school picker, the map cover view, the view-added icon and the submit button. All
 * four call onViewClicked with the clicked view, which tells them apart by id, so these ids must
 * match its switch cases. unbind clears every field but leaves the listeners on the views.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class AddBuildingActivity$$ViewBinder<T extends com.dormerio.app.salesman.client.AddBuildingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    // The description names both the field and the method, so a missing view reports both bindings
    // in its error.
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_building, "field 'etBuilding'");
    target.etBuilding = finder.castView(view, R.id.et_building, "field 'etBuilding'");
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    // Stored without castView, because the field's declared type is plain View.
    target.viewBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
    target.ivSee = finder.castView(view, R.id.iv_see, "field 'ivSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    // Like the other three clicks, submit passes through the debouncing listener, which drops a
    // second tap that arrives before the listener re-enables itself.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only references are cleared here, and the map view's own teardown happens in the activity's
    // onDestroy.
    target.title = null;
    target.tvLocation = null;
    target.tvSchool = null;
    target.etBuilding = null;
    target.mMapView = null;
    target.viewBg = null;
    target.etAddress = null;
    target.ivSee = null;
    target.etNote = null;
    target.tvSubmit = null;
  }
}
