/*
 * Binds the release-success screen's views to the activity's package-private fields by id and
 * wires the continue button to the activity's click handler. unbind clears the same five fields so
 * the activity stops holding the views.
 */
package com.dormerio.app.science;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ReleaseSucceedActivity$$ViewBinder<T extends com.dormerio.app.science.ReleaseSucceedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if its id is missing from the inflated layout, so the layout
   * must contain all five ids. The description strings appear only in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    // The listener forwards the clicked view itself, so onViewClicked can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.right, "field 'right'");
    target.right = finder.castView(view, R.id.right, "field 'right'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.btnContinue = null;
    target.fragmentLayout = null;
    target.right = null;
    target.drawerlayout = null;
  }
}
