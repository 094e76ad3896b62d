/*
 * Binds a GoodsListActivity to its inflated layout for ButterKnife. bind looks up twenty views by
 * resource id, casts each one to the type of the matching activity field and stores it. Seven of
 * those views also get a click listener that forwards to the activity's onViewClicked. unbind
 * clears the same twenty fields. The fields are written directly, so they must stay non-private
 * and in this package, and an id or field renamed elsewhere must be renamed here too.
 */
package com.dormerio.app.mall;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ScreenGoodsLayout;

/**
 * Generic over T so the same binder serves subclasses too; every field it writes is declared on
 * GoodsListActivity.
 */
public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per ButterKnife.bind(this) call, which the activity makes right after
   * setContentView, so every id below must exist in activity_goods_list.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description string when the id is absent,
    // so a missing view stops binding here instead of leaving a null field. The text names both
    // the field and the handler affected.
    view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled in the same frame, so a quick double tap runs onViewClicked once. p0 is the
    // clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_shopping, "field 'rlShopping' and method 'onViewClicked'");
    target.rlShopping = finder.castView(view, R.id.rl_shopping, "field 'rlShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views whose description names no method get only the field assignment and no listener;
    // tvCount is filled with the cart count on each resume.
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp'");
    target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.ll_screen, "field 'llScreen' and method 'onViewClicked'");
    target.llScreen = finder.castView(view, R.id.ll_screen, "field 'llScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.ll_high_praise, "field 'llHighPraise' and method 'onViewClicked'");
    target.llHighPraise = finder.castView(view, R.id.ll_high_praise, "field 'llHighPraise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sales, "field 'llSales' and method 'onViewClicked'");
    target.llSales = finder.castView(view, R.id.ll_sales, "field 'llSales'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_high_praise, "field 'tvHighPraise'");
    target.tvHighPraise = finder.castView(view, R.id.tv_high_praise, "field 'tvHighPraise'");
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    // rightMenu must be a drawer child of drawerLayout in the layout, because the activity opens
    // the drawer by passing rightMenu to openDrawer.
    view = finder.findRequiredView(source, R.id.right_menu, "field 'rightMenu'");
    target.rightMenu = finder.castView(view, R.id.right_menu, "field 'rightMenu'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
    target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. A field added to bind
   * needs a matching line here, or the activity keeps holding that view after unbinding. Click
   * listeners set on the views are not removed.
   */
  @Override public void unbind(T target) {
    target.btnLeft = null;
    target.llSearch = null;
    target.rlShopping = null;
    target.tvCount = null;
    target.llHelp = null;
    target.llCategory = null;
    target.llScreen = null;
    target.listView = null;
    target.springView = null;
    target.nodata = null;
    target.llHighPraise = null;
    target.llSales = null;
    target.llPrice = null;
    target.tvHighPraise = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.fragmentLayout = null;
    target.rightMenu = null;
    target.drawerLayout = null;
    target.hsvCategory = null;
  }
}
