/*
 * Binds LiveMyPushActivity's camera view, web view, progress bar and three image buttons to views
 * in the layout by id. bind casts each required view into its field, and the switch, screen and
 * back buttons each get a debounced listener that forwards to onViewClicked(View). unbind nulls
 * all six fields.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiveMyPushActivity$$ViewBinder<T extends com.dormerio.app.live.LiveMyPushActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    // The message names both the field and the method, so an error for a missing id points at both
    // uses.
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onViewClicked'");
    target.tvSwitch = finder.castView(view, R.id.tv_switch, "field 'tvSwitch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // vwContent is only cast and gets no listener; the activity configures it in initView.
    view = finder.findRequiredView(source, R.id.vw_content, "field 'vwContent'");
    target.vwContent = finder.castView(view, R.id.vw_content, "field 'vwContent'");
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // castView needs the layout's view to match the field's type, here ProgressBar.
    view = finder.findRequiredView(source, R.id.pb_webview, "field 'pbWebview'");
    target.pbWebview = finder.castView(view, R.id.pb_webview, "field 'pbWebview'");
  }

  @Override
  public void unbind(T target) {
    // unbind drops only the target's references; the listeners stay on the views.
    target.videoView = null;
    target.tvSwitch = null;
    target.vwContent = null;
    target.tvScreen = null;
    target.ivBack = null;
    target.pbWebview = null;
  }
}
