/*
 * Connects WaterCameraActivity's view fields to the views in its layout and sends clicks on five
 * of them to onViewClicked. bind looks up each view by resource id, casts it to the field's type
 * and stores it on the target, and unbind clears the same ten fields. bind has to run after the
 * layout is set, because every lookup is required.
 */
package com.dormerio.app.salesman;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class WaterCameraActivity$$ViewBinder<T extends WaterCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source, and the quoted text names the field in
    // the message, so a layout missing any of these ten ids fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.sfv_camera, "field 'sfvCamera'");
    target.sfvCamera = finder.castView(view, R.id.sfv_camera, "field 'sfvCamera'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ib_flash, "field 'ibFlash' and method 'onViewClicked'");
    target.ibFlash = finder.castView(view, R.id.ib_flash, "field 'ibFlash'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once. A view holds only one click listener,
    // so any later setOnClickListener on the same view replaces this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_camera, "field 'ibCamera' and method 'onViewClicked'");
    target.ibCamera = finder.castView(view, R.id.ib_camera, "field 'ibCamera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ib_photograph, "field 'ibPhotograph' and method 'onViewClicked'");
    target.ibPhotograph = finder.castView(view, R.id.ib_photograph, "field 'ibPhotograph'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clearing the fields drops the target's references to its views. The click listeners installed
   * in bind are not removed.
   */
  @Override public void unbind(T target) {
    target.sfvCamera = null;
    target.tvTime = null;
    target.tvDate = null;
    target.ibFlash = null;
    target.ibCamera = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ibPhotograph = null;
    target.tvCancel = null;
    target.tvSwitch = null;
  }
}
