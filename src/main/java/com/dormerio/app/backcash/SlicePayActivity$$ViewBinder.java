/*
 * Binds SlicePayActivity's views after its layout is set. bind looks up each required view in the
 * source and casts it into the matching activity field. It also gives the payment, invoice and
 * pay-order views a debounced click listener that forwards the clicked view to the activity's
 * onViewClicked. unbind clears the same eight fields, so the activity no longer holds the view
 * tree.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class SlicePayActivity$$ViewBinder<T extends SlicePayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the bound
    // layout, so every id used here must exist there.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'");
    target.tvOrdernum = finder.castView(view, R.id.tv_ordernum, "field 'tvOrdernum'");
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
    target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
    // All three listeners share one handler, which tells them apart by view id. The debouncing
    // base class drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mess4, "field 'tvMess4'");
    target.tvMess4 = finder.castView(view, R.id.tv_mess4, "field 'tvMess4'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.btn_payorder, "field 'btnPayorder' and method 'onViewClicked'");
    target.btnPayorder = finder.castView(view, R.id.btn_payorder, "field 'btnPayorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    // This must mirror the fields set in bind; a field added there without a matching null here
    // stays referenced after unbind.
    target.title = null;
    target.tvOrdernum = null;
    target.tvPayment = null;
    target.tvInvoice = null;
    target.tvMess4 = null;
    target.tvTotalPrice = null;
    target.btnPayorder = null;
    target.llBottom = null;
  }
}
