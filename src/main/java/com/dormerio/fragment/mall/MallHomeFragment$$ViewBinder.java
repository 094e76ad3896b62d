/*
 * Fills the mall home screen's fifteen views into a MallHomeFragment and routes their clicks. bind
 * finds each required view by id and casts it into its field. For eight of them (rl_top,
 * iv_search, ll_search, rl_shopping, iv_shut and the three banners) it also attaches a listener
 * that forwards the click to the fragment's single onViewClicked, which switches on the view id.
 * unbind sets every field to null.
 */
package com.dormerio.fragment.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MallHomeFragment$$ViewBinder<T extends com.dormerio.fragment.mall.MallHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for each lookup, so each click listener has to be set right after its
   * lookup and before view is reassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // The description names both the field and the method, so a missing-view error says which
    // binding needed it.
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so one tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // iv_search goes to the same onViewClicked as the others; that switch has no case for its
        // id, so the click ends there with no action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.rl_shopping, "field 'rlShopping' and method 'onViewClicked'");
    target.rlShopping = finder.castView(view, R.id.rl_shopping, "field 'rlShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = finder.castView(view, R.id.iv_shut, "field 'ivShut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // iv_shut follows the same path; onViewClicked has no case for its id either.
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ngv_classify, "field 'ngvClassify'");
    target.ngvClassify = finder.castView(view, R.id.ngv_classify, "field 'ngvClassify'");
    view = finder.findRequiredView(source, R.id.iv_advertis1, "field 'ivAdvertis1' and method 'onViewClicked'");
    target.ivAdvertis1 = finder.castView(view, R.id.iv_advertis1, "field 'ivAdvertis1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_like, "field 'llLike'");
    target.llLike = finder.castView(view, R.id.ll_like, "field 'llLike'");
    view = finder.findRequiredView(source, R.id.iv_advertis2, "field 'ivAdvertis2' and method 'onViewClicked'");
    target.ivAdvertis2 = finder.castView(view, R.id.iv_advertis2, "field 'ivAdvertis2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_reagent, "field 'lvReagent'");
    target.lvReagent = finder.castView(view, R.id.lv_reagent, "field 'lvReagent'");
    view = finder.findRequiredView(source, R.id.iv_advertis3, "field 'ivAdvertis3' and method 'onViewClicked'");
    target.ivAdvertis3 = finder.castView(view, R.id.iv_advertis3, "field 'ivAdvertis3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_antibody, "field 'lvAntibody'");
    target.lvAntibody = finder.castView(view, R.id.lv_antibody, "field 'lvAntibody'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.springView = null;
    target.rlTop = null;
    target.ivSearch = null;
    target.etContent = null;
    target.llSearch = null;
    target.tvCount = null;
    target.rlShopping = null;
    target.ivShut = null;
    target.ngvClassify = null;
    target.ivAdvertis1 = null;
    target.llLike = null;
    target.ivAdvertis2 = null;
    target.lvReagent = null;
    target.ivAdvertis3 = null;
    target.lvAntibody = null;
  }
}
