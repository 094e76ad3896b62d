/*
 * Binds nine required views of the video screen to the activity's fields by id. Clicks on the
 * back, screen-toggle and share views all go to the activity's single onViewClicked method, which
 * tells them apart by view id. unbind nulls all nine fields, but it leaves the click listeners
 * attached to the views.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiveVideoActivity$$ViewBinder<T extends com.dormerio.app.live.LiveVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.vw_content, "field 'vwContent'");
    target.vwContent = finder.castView(view, R.id.vw_content, "field 'vwContent'");
    // The description names both the field and the handler method, so an error for a missing view
    // points at both uses.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until the
    // current click has been posted back, so a fast double tap is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // pbVideo and pbWebview are bound without listeners; the activity toggles their visibility to
    // show player buffering and page loading.
    view = finder.findRequiredView(source, R.id.pb_video, "field 'pbVideo'");
    target.pbVideo = finder.castView(view, R.id.pb_video, "field 'pbVideo'");
    view = finder.findRequiredView(source, R.id.pb_webview, "field 'pbWebview'");
    target.pbWebview = finder.castView(view, R.id.pb_webview, "field 'pbWebview'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rlVideo = null;
    target.videoView = null;
    target.vwContent = null;
    target.ivBack = null;
    target.tvScreen = null;
    target.pbVideo = null;
    target.pbWebview = null;
    target.ivShare = null;
    target.tvTitle = null;
  }
}
