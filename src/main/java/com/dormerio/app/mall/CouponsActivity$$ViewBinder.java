/*
 * Looks up each of CouponsActivity's views in the source by resource id and stores it in the
 * matching field on the target. Clicks on the three tabs and the two text links are routed to
 * target.onViewClicked. bind has to run before the activity reads any of these fields, and unbind
 * nulls all eight of them again.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlueLayout;
import com.dormerio.tools.widget.TitleView;

public class CouponsActivity$$ViewBinder<T extends CouponsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the source, and the quoted description names
   * the field it was meant for. castView assigns the view into a field of the declared type. The
   * single local view is reused for every lookup, so each listener is attached right after its own
   * lookup, before view is overwritten.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TitleView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tl_tab1, "field 'tlTab1' and method 'onViewClicked'");
    target.tlTab1 = finder.<TabBlueLayout>castView(view, R.id.tl_tab1, "field 'tlTab1'");
    // A DebouncingOnClickListener lets one click through per debounce window, so a quick double
    // tap on a tab reaches onViewClicked once. The clicked view is passed on so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab2, "field 'tlTab2' and method 'onViewClicked'");
    target.tlTab2 = finder.<TabBlueLayout>castView(view, R.id.tl_tab2, "field 'tlTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab3, "field 'tlTab3' and method 'onViewClicked'");
    target.tlTab3 = finder.<TabBlueLayout>castView(view, R.id.tl_tab3, "field 'tlTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the empty-state layout get no listener; the activity only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.lv_coupons, "field 'lvCoupons'");
    target.lvCoupons = finder.<ListView>castView(view, R.id.lv_coupons, "field 'lvCoupons'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.<NoDataLayout>castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = finder.<TextView>castView(view, R.id.tv_coupons, "field 'tvCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = finder.<TextView>castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same eight fields that bind set. The click listeners remain on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tlTab1 = null;
    target.tlTab2 = null;
    target.tlTab3 = null;
    target.lvCoupons = null;
    target.nodata = null;
    target.tvCoupons = null;
    target.tvIntegral = null;
  }
}
