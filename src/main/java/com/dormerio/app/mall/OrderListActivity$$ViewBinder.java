/*
 * Connects OrderListActivity to its layout. bind looks up fifteen views by id and stores each in
 * the matching activity field. It gives the details text, the details row and the six status tabs
 * click listeners that all forward to the single onViewClicked method, and unbind nulls every
 * field. A missing id or a view of the wrong type makes bind fail with a message naming the field.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ButterKnife.ViewBinder<T> {
   @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, so each setOnClickListener applies to the view found just
    // above it; moving a listener block away from its lookup would attach it to a different view.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    // The debouncing listener hands the clicked view to onViewClicked, which tells the eight
    // clickable views apart only by their ids.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // tvDetails and rlDetails fall into the same case of onViewClicked, so tapping either opens
    // the same page.
    view = finder.findRequiredView(source, R.id.rl_details, "field 'rlDetails' and method 'onViewClicked'");
    target.rlDetails = finder.castView(view, R.id.rl_details, "field 'rlDetails'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Each of the six status tabs from here on goes to the same handler; the tab that was pressed
    // is known only from view.getId().
    view = finder.findRequiredView(source, R.id.tl_all, "field 'tlAll' and method 'onViewClicked'");
    target.tlAll = finder.castView(view, R.id.tl_all, "field 'tlAll'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_pay, "field 'tlPay' and method 'onViewClicked'");
    target.tlPay = finder.castView(view, R.id.tl_pay, "field 'tlPay'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_delivery, "field 'tlDelivery' and method 'onViewClicked'");
    target.tlDelivery = finder.castView(view, R.id.tl_delivery, "field 'tlDelivery'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_receive, "field 'tlReceive' and method 'onViewClicked'");
    target.tlReceive = finder.castView(view, R.id.tl_receive, "field 'tlReceive'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_evaluate, "field 'tlEvaluate' and method 'onViewClicked'");
    target.tlEvaluate = finder.castView(view, R.id.tl_evaluate, "field 'tlEvaluate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tl_complete, "field 'tlComplete' and method 'onViewClicked'");
    target.tlComplete = finder.castView(view, R.id.tl_complete, "field 'tlComplete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The remaining views (list, refresh container, empty placeholder, frame and drawer parts) are
    // bound without listeners.
    view = finder.findRequiredView(source, R.id.lv_order, "field 'lvOrder'");
    target.lvOrder = finder.castView(view, R.id.lv_order, "field 'lvOrder'");
    // springView carries pull-to-refresh and load-more in the activity, and nodata takes its place
    // when the first page comes back empty.
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every view field is null until bind runs again, so the activity keeps no
    // references to the views.
    target.title = null;
    target.tvDetails = null;
    target.rlDetails = null;
    target.tlAll = null;
    target.tlPay = null;
    target.tlDelivery = null;
    target.tlReceive = null;
    target.tlEvaluate = null;
    target.tlComplete = null;
    target.lvOrder = null;
    target.springView = null;
    target.nodata = null;
    target.fragmentLayout = null;
    target.drawerLayout = null;
    target.rightLayout = null;
  }
}
