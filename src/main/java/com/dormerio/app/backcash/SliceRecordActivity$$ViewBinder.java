/*
 * Binds the order-list screen's views to the activity's fields by resource id and sends clicks on
 * its five tabs to one handler. bind looks up each required view in the source, casts it to the
 * field's type, and gives each tab a debouncing click listener that passes the clicked view to
 * onViewClicked, which tells the tabs apart by id. unbind sets to null every field that bind
 * filled, so the fields can't be used until bind runs again.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class SliceRecordActivity$$ViewBinder<T extends SliceRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field in the message, instead of returning null when the
    // layout lacks this id, so a missing view fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the click method so that an error message points at
    // both uses of this view.
    view = finder.findRequiredView(source, R.id.tl_all, "field 'tlAll' and method 'onViewClicked'");
    target.tlAll = finder.castView(view, R.id.tl_all, "field 'tlAll'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap can't switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five tabs share this handler, which switches on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_pay, "field 'tlPay' and method 'onViewClicked'");
    target.tlPay = finder.castView(view, R.id.tl_pay, "field 'tlPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_delivery, "field 'tlDelivery' and method 'onViewClicked'");
    target.tlDelivery = finder.castView(view, R.id.tl_delivery, "field 'tlDelivery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_receive, "field 'tlReceive' and method 'onViewClicked'");
    target.tlReceive = finder.castView(view, R.id.tl_receive, "field 'tlReceive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_evaluate, "field 'tlEvaluate' and method 'onViewClicked'");
    target.tlEvaluate = finder.castView(view, R.id.tl_evaluate, "field 'tlEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh container and empty-state layout get no listener here; the activity wires
    // them itself in onCreate.
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // Only the view references are cleared; the tab click listeners stay attached to their views.
    target.title = null;
    target.tlAll = null;
    target.tlPay = null;
    target.tlDelivery = null;
    target.tlReceive = null;
    target.tlEvaluate = null;
    target.lvOrder = null;
    target.springView = null;
    target.nodata = null;
  }
}
