/*
 * Binds MyBalanceActivity's eight view fields to its layout. Clicks on tv_issue, ll_more and
 * tv_withdrawal go to onViewClicked through debouncing listeners, which drop repeated quick
 * clicks. unbind clears the same eight fields.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyBalanceActivity$$ViewBinder<T extends com.dormerio.app.backcash.MyBalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // The view is kept in view because the click listener is attached to it after the cast.
    view = finder.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = finder.castView(view, R.id.tv_issue, "field 'tvIssue'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvFreeze = finder.castView(finder.findRequiredView(source, R.id.tv_freeze, "field 'tvFreeze'"), R.id.tv_freeze, "field 'tvFreeze'");
    target.llDetail = finder.castView(finder.findRequiredView(source, R.id.ll_detail, "field 'llDetail'"), R.id.ll_detail, "field 'llDetail'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "field 'tvWithdrawal' and method 'onViewClicked'");
    target.tvWithdrawal = finder.castView(view, R.id.tv_withdrawal, "field 'tvWithdrawal'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // nodata is a custom layout, and the cast only succeeds if the view at R.id.nodata is of that
    // type.
    target.nodata = finder.castView(finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  /**
   * Only the field references are cleared. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvIssue = null;
    target.tvMoney = null;
    target.tvFreeze = null;
    target.llDetail = null;
    target.llMore = null;
    target.tvWithdrawal = null;
    target.nodata = null;
  }
}
