/*
 * Wires the ad screen's views into an AdvertisActivity through ButterKnife. bind looks up each
 * required view by id, casts it and stores it in the matching target field. It gives the close
 * area and the jump view debounced click listeners that both call target.onViewClicked. unbind
 * clears the three stored fields.
 */
package com.dormerio.app.prepare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class AdvertisActivity$$ViewBinder<T extends AdvertisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_adver, "field 'ivAdver'");
    target.ivAdver = finder.castView(view, R.id.iv_adver, "field 'ivAdver'");
    view = finder.findRequiredView(source, R.id.tv_timing, "field 'tvTiming'");
    target.tvTiming = finder.castView(view, R.id.tv_timing, "field 'tvTiming'");
    // ll_close is stored as a field and also gets a click listener, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = finder.castView(view, R.id.ll_close, "field 'llClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_jump is looked up only to get a listener and is never stored, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivAdver = null;
    target.tvTiming = null;
    target.llClose = null;
  }
}
