/*
 * Binds MonitorPlayActivity's video surface, back button and loading spinner by id, and routes
 * back-button clicks to the argument-less onViewClicked. Clicks pass through ButterKnife's
 * debouncing listener, so rapid repeat taps are dropped.
 */
package com.dormerio.app.salesman.camera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MonitorPlayActivity$$ViewBinder<T extends com.dormerio.app.salesman.camera.MonitorPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.pb_video, "field 'pbVideo'");
    target.pbVideo = finder.castView(view, R.id.pb_video, "field 'pbVideo'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the click listener set in bind stays on the view.
    target.videoView = null;
    target.ivBack = null;
    target.pbVideo = null;
  }
}
