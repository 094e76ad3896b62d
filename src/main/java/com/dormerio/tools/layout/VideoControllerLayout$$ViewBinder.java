/*
 * Connects VideoControllerLayout's view fields to the views of its inflated layout and routes
 * clicks from five of those views to onViewClicked. bind resolves each id through the Finder in
 * source, casts the view to the field's type and stores it on target. unbind sets the same
 * thirteen fields back to null. The view variable is reused, so each click listener goes onto the
 * same view object whose cast was just stored. The target's fields must stay non-private for these
 * direct assignments to compile.
 */
package com.dormerio.tools.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class VideoControllerLayout$$ViewBinder<T extends VideoControllerLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming this description, when iv_back is absent, so a layout
    // missing any listed id makes bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener suppresses a repeat click that arrives before it re-enables
    // clicks, so a quick double tap reaches onViewClicked once. target is final so the listener
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression; castView throws with the
    // description if the view is not of the field's type.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlControllerTop = finder.castView(finder.findRequiredView(source, R.id.rl_controller_top, "field 'rlControllerTop'"), R.id.rl_controller_top, "field 'rlControllerTop'");
    view = finder.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    target.ivPause = finder.castView(view, R.id.iv_pause, "field 'ivPause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbProgress = finder.castView(finder.findRequiredView(source, R.id.sb_progress, "field 'sbProgress'"), R.id.sb_progress, "field 'sbProgress'");
    target.tvNowtime = finder.castView(finder.findRequiredView(source, R.id.tv_nowtime, "field 'tvNowtime'"), R.id.tv_nowtime, "field 'tvNowtime'");
    target.tvAlltime = finder.castView(finder.findRequiredView(source, R.id.tv_alltime, "field 'tvAlltime'"), R.id.tv_alltime, "field 'tvAlltime'");
    view = finder.findRequiredView(source, R.id.tv_clarity, "field 'tvClarity' and method 'onViewClicked'");
    target.tvClarity = finder.castView(view, R.id.tv_clarity, "field 'tvClarity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlControllerBottom = finder.castView(finder.findRequiredView(source, R.id.rl_controller_bottom, "field 'rlControllerBottom'"), R.id.rl_controller_bottom, "field 'rlControllerBottom'");
    view = finder.findRequiredView(source, R.id.rl_controller, "field 'rlController' and method 'onViewClicked'");
    target.rlController = finder.castView(view, R.id.rl_controller, "field 'rlController'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llClarity = finder.castView(finder.findRequiredView(source, R.id.ll_clarity, "field 'llClarity'"), R.id.ll_clarity, "field 'llClarity'");
    target.pbVideo = finder.castView(finder.findRequiredView(source, R.id.pb_video, "field 'pbVideo'"), R.id.pb_video, "field 'pbVideo'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops target's references to the views; any VideoControllerLayout method
    // that uses them after this would meet null.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlControllerTop = null;
    target.ivPause = null;
    target.sbProgress = null;
    target.tvNowtime = null;
    target.tvAlltime = null;
    target.tvClarity = null;
    target.ivScreen = null;
    target.rlControllerBottom = null;
    target.rlController = null;
    target.llClarity = null;
    target.pbVideo = null;
  }
}
