/*
 * Binds the map screen's views by resource id into the activity's fields and routes clicks on
 * back, position, confirm, search and the iv_empty view to onViewClicked. The iv_empty view gets a
 * listener but no field, so unbind clears only the six fields bind assigned. bind has to run
 * before the activity reads mMapView, which it does right after binding.
 */
package com.dormerio.app.salesman.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.dormerio.app.R;

public class ClientMapActivity$$ViewBinder<T extends com.dormerio.app.salesman.client.ClientMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error for a missing id covers
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map view gets no click listener here; taps on the map reach the map click listener that
    // the activity sets on its BaiduMap.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.iv_position, "field 'ivPosition' and method 'onViewClicked'");
    target.ivPosition = finder.castView(view, R.id.iv_position, "field 'ivPosition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only to attach a listener, yet still required: findRequiredView fails if the
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_empty, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the six fields bind assigned; iv_empty has no field to clear.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.mMapView = null;
    target.ivPosition = null;
    target.tvAddress = null;
    target.tvConfirm = null;
    target.ivSearch = null;
  }
}
