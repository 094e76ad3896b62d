/*
 * Binds ProductFragment's layout views to its package-private fields and routes taps on eleven of
 * them to the fragment's single onViewClicked handler. bind runs once per inflated view and looks
 * up each id, casts it to the field's type and assigns it. Right after each clickable view is
 * assigned, it gets a debounced listener. unbind later nulls each field bind set. Neither method
 * keeps state of its own, so the same binder can serve any number of fragment instances.
 */
package com.dormerio.fragment.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * Implementing ButterKnife.ViewBinder lets ButterKnife.bind(this, view) and
 * ButterKnife.unbind(this) in the fragment reach these two methods. The bound T means a subclass
 * of ProductFragment gets the same bindings.
 */
public class ProductFragment$$ViewBinder<T extends ProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. A listener attached right after a castView
    // therefore always lands on the view just assigned, so each listener block must stay directly
    // below its own lookup.
    View view;
    // findRequiredView throws an exception that quotes the description string when the id is
    // absent from the inflated layout, so a layout missing any of these ids fails here rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.sv_main, "field 'svMain'");
    target.svMain = finder.castView(view, R.id.sv_main, "field 'svMain'");
    view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
    target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
    // The description names both the field and the click method, so a missing view reports that
    // the click binding is lost as well.
    view = finder.findRequiredView(source, R.id.tv_cashback, "field 'tvCashback' and method 'onViewClicked'");
    target.tvCashback = finder.castView(view, R.id.tv_cashback, "field 'tvCashback'");
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one's
    // dispatch is done, so one quick double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener passes the tapped view itself, because onViewClicked picks its action by
        // switching on view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_nogoods, "field 'tvNogoods'");
    target.tvNogoods = finder.castView(view, R.id.tv_nogoods, "field 'tvNogoods'");
    view = finder.findRequiredView(source, R.id.ngv_specifica, "field 'ngvSpecifica'");
    target.ngvSpecifica = finder.castView(view, R.id.ngv_specifica, "field 'ngvSpecifica'");
    // tvAddress, tvNoaddress and ivSwitch are wired to the same handler, and the fragment treats
    // all three as one address-picking action.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_noaddress, "field 'tvNoaddress' and method 'onViewClicked'");
    target.tvNoaddress = finder.castView(view, R.id.tv_noaddress, "field 'tvNoaddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sendtime, "field 'tvSendtime'");
    target.tvSendtime = finder.castView(view, R.id.tv_sendtime, "field 'tvSendtime'");
    view = finder.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = finder.castView(view, R.id.iv_switch, "field 'ivSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_questions1, "field 'llQuestions1' and method 'onViewClicked'");
    target.llQuestions1 = finder.castView(view, R.id.ll_questions1, "field 'llQuestions1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_questions2, "field 'llQuestions2' and method 'onViewClicked'");
    target.llQuestions2 = finder.castView(view, R.id.ll_questions2, "field 'llQuestions2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
    target.llComment = finder.castView(view, R.id.ll_comment, "field 'llComment'");
    view = finder.findRequiredView(source, R.id.ll_comment1, "field 'llComment1' and method 'onViewClicked'");
    target.llComment1 = finder.castView(view, R.id.ll_comment1, "field 'llComment1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_high_praise, "field 'tvHighPraise'");
    target.tvHighPraise = finder.castView(view, R.id.tv_high_praise, "field 'tvHighPraise'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.ft_label, "field 'ftLabel'");
    target.ftLabel = finder.castView(view, R.id.ft_label, "field 'ftLabel'");
    view = finder.findRequiredView(source, R.id.nlv_evaluate, "field 'nlvEvaluate'");
    target.nlvEvaluate = finder.castView(view, R.id.nlv_evaluate, "field 'nlvEvaluate'");
    view = finder.findRequiredView(source, R.id.btn_see_all, "field 'btnSeeAll' and method 'onViewClicked'");
    target.btnSeeAll = finder.castView(view, R.id.btn_see_all, "field 'btnSeeAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_employ, "field 'ftEmploy'");
    target.ftEmploy = finder.castView(view, R.id.ft_employ, "field 'ftEmploy'");
    view = finder.findRequiredView(source, R.id.ft_features, "field 'ftFeatures'");
    target.ftFeatures = finder.castView(view, R.id.ft_features, "field 'ftFeatures'");
    view = finder.findRequiredView(source, R.id.tv_symbol, "field 'tvSymbol'");
    target.tvSymbol = finder.castView(view, R.id.tv_symbol, "field 'tvSymbol'");
    // The two literature links are separate ids, so the handler can give them different behaviour,
    // one of them behind a login check.
    view = finder.findRequiredView(source, R.id.tv_literature0, "field 'tvLiterature0' and method 'onViewClicked'");
    target.tvLiterature0 = finder.castView(view, R.id.tv_literature0, "field 'tvLiterature0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_literature, "field 'tvLiterature' and method 'onViewClicked'");
    target.tvLiterature = finder.castView(view, R.id.tv_literature, "field 'tvLiterature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nsgv_goods, "field 'nsgvGoods'");
    target.nsgvGoods = finder.castView(view, R.id.nsgv_goods, "field 'nsgvGoods'");
    // llMore is both a field and a click target; the handler hides this same field after expanding
    // the related-goods list.
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_related, "field 'llRelated'");
    target.llRelated = finder.castView(view, R.id.ll_related, "field 'llRelated'");
    view = finder.findRequiredView(source, R.id.ll_discount, "field 'llDiscount'");
    target.llDiscount = finder.castView(view, R.id.ll_discount, "field 'llDiscount'");
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    // This is the last lookup; the order of lookups carries no meaning apart from each listener
    // following its own castView.
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
  }

  /**
   * unbind clears the 33 fields that bind assigned so the fragment stops referring to a destroyed
   * view tree. It leaves listeners on the views themselves, and the fragment calls it from
   * onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.llTop = null;
    target.svMain = null;
    target.adView = null;
    target.tvName = null;
    target.tvPrompt = null;
    target.tvCashback = null;
    target.tvIntegral = null;
    target.tvNogoods = null;
    target.ngvSpecifica = null;
    target.tvAddress = null;
    target.tvNoaddress = null;
    target.tvSendtime = null;
    target.ivSwitch = null;
    target.llQuestions1 = null;
    target.llQuestions2 = null;
    target.llComment = null;
    target.llComment1 = null;
    target.tvComment = null;
    target.tvHighPraise = null;
    target.llLabel = null;
    target.ftLabel = null;
    target.nlvEvaluate = null;
    target.btnSeeAll = null;
    target.ftEmploy = null;
    target.ftFeatures = null;
    target.tvSymbol = null;
    target.tvLiterature0 = null;
    target.tvLiterature = null;
    target.nsgvGoods = null;
    target.llMore = null;
    target.llRelated = null;
    target.llDiscount = null;
    // Any field added to bind needs a matching null here, or that view stays referenced after the
    // view is destroyed.
    target.tvDiscount = null;
  }
}
