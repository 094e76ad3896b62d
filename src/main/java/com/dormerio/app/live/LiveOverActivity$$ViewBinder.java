/*
 * Binds LiveOverActivity's portrait row, portrait image, name, message and back button to views in
 * the layout by id. Only the back button gets a debounced listener, which calls the no-argument
 * onViewClicked(). unbind nulls all five fields.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiveOverActivity$$ViewBinder<T extends com.dormerio.app.live.LiveOverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_portrait, "field 'llPortrait'");
    target.llPortrait = finder.castView(view, R.id.ll_portrait, "field 'llPortrait'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // No view is passed, because the target has only one clickable view and its
          // onViewClicked takes no argument.
          target.onViewClicked();
        }
      });
    // tvText is only cast; the activity fills it from the "text" extra.
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears each of the five fields that bind set.
    target.llPortrait = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvBack = null;
    target.tvText = null;
  }
}
