/*
 * Wires ExtractActivity's seven views from the inflated layout when ButterKnife.bind runs. Five of
 * them (tvDetail, llJdcard1, llJdcard2, tvRules and tvComplete) also get a click listener that
 * forwards to the activity's onViewClicked, which tells them apart by view id. title and tvBalance
 * are only assigned.
 */
package com.dormerio.app.welfare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ExtractActivity$$ViewBinder<T extends ExtractActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // One local is reused for each clickable view, so the same found view receives both the field
    // assignment and the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    // DebouncingOnClickListener drops a second tap that arrives before its posted reset runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.ll_jdcard1, "field 'llJdcard1' and method 'onViewClicked'");
    target.llJdcard1 = finder.castView(view, R.id.ll_jdcard1, "field 'llJdcard1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jdcard2, "field 'llJdcard2' and method 'onViewClicked'");
    target.llJdcard2 = finder.castView(view, R.id.ll_jdcard2, "field 'llJdcard2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvDetail = null;
    target.tvBalance = null;
    target.llJdcard1 = null;
    target.llJdcard2 = null;
    target.tvRules = null;
    target.tvComplete = null;
  }
}
