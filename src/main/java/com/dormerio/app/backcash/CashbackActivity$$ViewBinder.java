/*
 * Wires CashbackActivity's twelve view fields to the views in its layout, and sends clicks on five
 * of them (ivBack, tvRules, tvBalance, llTab1, llTab2) to onViewClicked. For each id, bind finds
 * the view, casts it to the field's type and assigns it. The clickable views also get a listener
 * that passes the clicked view on, so onViewClicked tells the five apart by id. unbind nulls the
 * same twelve fields.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CashbackActivity$$ViewBinder<T extends com.dormerio.app.backcash.CashbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the found view for each entry that also needs a click listener. The listener is
    // attached to this view, not read back from the cast field.
    View view;
    // findRequiredView fails when the id is not in source. The description string names the field
    // and the method for that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // a double tap does not run onViewClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in a single expression.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onViewClicked'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab1 = finder.castView(finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1'"), R.id.tv_tab1, "field 'tvTab1'");
    target.ivImage1 = finder.castView(finder.findRequiredView(source, R.id.iv_image1, "field 'ivImage1'"), R.id.iv_image1, "field 'ivImage1'");
    view = finder.findRequiredView(source, R.id.ll_tab1, "field 'llTab1' and method 'onViewClicked'");
    target.llTab1 = finder.castView(view, R.id.ll_tab1, "field 'llTab1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    target.tvTab2 = finder.castView(finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2'"), R.id.tv_tab2, "field 'tvTab2'");
    target.ivImage2 = finder.castView(finder.findRequiredView(source, R.id.iv_image2, "field 'ivImage2'"), R.id.iv_image2, "field 'ivImage2'");
    view = finder.findRequiredView(source, R.id.ll_tab2, "field 'llTab2' and method 'onViewClicked'");
    target.llTab2 = finder.castView(view, R.id.ll_tab2, "field 'llTab2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // lvData and springView are only assigned here. Their adapter, header view and refresh
    // listener are set up in CashbackActivity.onCreate.
    target.lvData = finder.castView(finder.findRequiredView(source, R.id.lv_data, "field 'lvData'"), R.id.lv_data, "field 'lvData'");
    target.springView = finder.castView(finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRules = null;
    target.tvBalance = null;
    target.tvTab1 = null;
    target.ivImage1 = null;
    target.llTab1 = null;
    target.tvTab2 = null;
    target.ivImage2 = null;
    target.llTab2 = null;
    target.lvData = null;
    target.springView = null;
  }
}
