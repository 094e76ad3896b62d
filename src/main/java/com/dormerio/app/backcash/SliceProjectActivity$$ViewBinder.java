/*
 * Wires the activity's layout views into its package-private fields and routes their clicks back
 * to it. bind looks up each view by id in source, casts it to the field's type and stores it.
 * Views that accept clicks get a debouncing listener that passes the clicked view to the
 * activity's single onViewClicked handler, which tells them apart by id. unbind later clears every
 * field bind set. bind must run after the layout is in place, because every lookup is required.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.TabLayout;

/**
 * Generic over T so a subclass of the activity can use the same binder; T's fields must stay
 * visible to this package for the direct assignments below.
 */
public class SliceProjectActivity$$ViewBinder<T extends SliceProjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its view
    // is found and before the next lookup overwrites the variable.
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error; castView then converts the view to the declared field type, here
    // ImageView.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing base class drops a click that arrives while an earlier one is still pending,
    // so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view itself lets onViewClicked switch on its id; the same forwarding is
        // repeated for each clickable view below.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The four tab views are bound as TabLayout and each one forwards to onViewClicked, where the
    // tab switch and the WebView reload happen.
    view = finder.findRequiredView(source, R.id.tl_tab1, "field 'tlTab1' and method 'onViewClicked'");
    target.tlTab1 = finder.castView(view, R.id.tl_tab1, "field 'tlTab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab2, "field 'tlTab2' and method 'onViewClicked'");
    target.tlTab2 = finder.castView(view, R.id.tl_tab2, "field 'tlTab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab3, "field 'tlTab3' and method 'onViewClicked'");
    target.tlTab3 = finder.castView(view, R.id.tl_tab3, "field 'tlTab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_tab4, "field 'tlTab4' and method 'onViewClicked'");
    target.tlTab4 = finder.castView(view, R.id.tl_tab4, "field 'tlTab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView gets no listener; the activity fills it with HTML on load and on each tab
    // change.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_placeorder, "field 'btnPlaceorder' and method 'onViewClicked'");
    target.btnPlaceorder = finder.castView(view, R.id.btn_placeorder, "field 'btnPlaceorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    target.ivImage = null;
    target.ivBack = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvName = null;
    target.ivShare = null;
    target.tvLook = null;
    target.tvTime = null;
    target.tlTab1 = null;
    target.tlTab2 = null;
    target.tlTab3 = null;
    target.tlTab4 = null;
    target.webView = null;
    target.tvOnline = null;
    target.tvPhone = null;
    target.btnPlaceorder = null;
    target.llBottom = null;
  }
}
