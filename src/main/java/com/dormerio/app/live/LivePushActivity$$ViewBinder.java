/*
 * Wires LivePushActivity's four view fields to their layout ids and sends clicks on the
 * camera-switch and screen icons to the activity's onViewClicked. The clicked view is passed on so
 * the activity can branch on its id, and unbind clears the same four fields.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LivePushActivity$$ViewBinder<T extends LivePushActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails binding with this description if the id is missing from the source,
    // so every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    // The debouncing listener ignores further clicks until the first has been handled on the main
    // thread, so a fast double tap does not switch the camera twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.vw_content, "field 'vwContent'");
    target.vwContent = finder.castView(view, R.id.vw_content, "field 'vwContent'");
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the activity's references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.videoView = null;
    target.tvSwitch = null;
    target.vwContent = null;
    target.tvScreen = null;
  }
}
