/*
 * Connects the help screen's views to the activity's package-visible fields. Clicks on the back
 * button, the three tab labels and the evaluation row are sent to the activity's single
 * onViewClicked method, which tells them apart by id. Each click listener is a
 * DebouncingOnClickListener, which drops further clicks that arrive in the same frame. unbind sets
 * every bound field back to null.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MyHelpActivity$$ViewBinder<T extends MyHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, which throws with the quoted field description if the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_all, "field 'tlAll' and method 'onViewClicked'");
    target.tlAll = finder.castView(view, R.id.tl_all, "field 'tlAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_ongoing, "field 'tlOngoing' and method 'onViewClicked'");
    target.tlOngoing = finder.castView(view, R.id.tl_ongoing, "field 'tlOngoing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_complete, "field 'tlComplete' and method 'onViewClicked'");
    target.tlComplete = finder.castView(view, R.id.tl_complete, "field 'tlComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The pager, the four statistic labels and the arrow are bound without listeners; the arrow
    // only changes its image when the evaluation popup opens or closes.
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
    view = finder.findRequiredView(source, R.id.rl_evaluate, "field 'rlEvaluate' and method 'onViewClicked'");
    target.rlEvaluate = finder.castView(view, R.id.rl_evaluate, "field 'rlEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No cast is needed because the field is a plain View; the activity uses it as the anchor for
    // the popup's position and height.
    view = finder.findRequiredView(source, R.id.view_statis, "field 'viewStatis'");
    target.viewStatis = view;
  }

  @Override
  public void unbind(T target) {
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
