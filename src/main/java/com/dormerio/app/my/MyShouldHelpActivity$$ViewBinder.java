/*
 * Connects MyShouldHelpActivity's fields to its layout when ButterKnife binds it. Each required
 * view is found by id and cast to the field's type. The back button, the three tab layouts and the
 * evaluation row also get a debounced click listener that forwards the clicked view to the
 * target's onViewClicked, which dispatches on the view id. The pager, the four statistic texts,
 * the arrow and the statistics view are bound without listeners. unbind sets all twelve fields
 * back to null.
 */
package com.dormerio.app.my;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.TabLayout;

/**
 * 我 应助的
 */
public class MyShouldHelpActivity$$ViewBinder<T extends MyShouldHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the inflated layout, and the quoted description
    // names the field and method in the message, so binding fails at once instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // There is one listener per view, and all of them forward to the same method; the debouncing
    // drops repeat taps that come before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_all, "field 'tlAll' and method 'onViewClicked'");
    target.tlAll = finder.castView(view, R.id.tl_all, "field 'tlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_ongoing, "field 'tlOngoing' and method 'onViewClicked'");
    target.tlOngoing = finder.castView(view, R.id.tl_ongoing, "field 'tlOngoing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_complete, "field 'tlComplete' and method 'onViewClicked'");
    target.tlComplete = finder.castView(view, R.id.tl_complete, "field 'tlComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_release_num, "field 'tvReleaseNum'");
    target.tvReleaseNum = finder.castView(view, R.id.tv_release_num, "field 'tvReleaseNum'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    // The evaluation row is both stored and clickable; its click toggles the impressions popup in
    // the activity.
    view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View with no cast, because the activity only reads its on-screen bounds to
    // anchor and size the popup.
    view = finder.findRequiredView(source, R.id.view_statis, "field 'viewStatis'");
    target.viewStatis = view;
  }

  /**
   * Clearing these fields drops the target's references to the views of the bound layout.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tlAll = null;
    target.tlOngoing = null;
    target.tlComplete = null;
    target.viewPager = null;
    target.tvReleaseNum = null;
    target.tvIntegral = null;
    target.tvPraise = null;
    target.tvEvaluate = null;
    target.ivArrow = null;
    target.rlEvaluate = null;
    target.viewStatis = null;
  }
}
