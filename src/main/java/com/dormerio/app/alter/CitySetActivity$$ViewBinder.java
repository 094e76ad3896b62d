/*
 * Connects CitySetActivity's view fields to the views of its inflated layout and sends clicks on
 * three of them to the activity's onClick. bind looks up each view by id with findRequiredView,
 * which fails on a missing id, and then casts it to the field's type. unbind only nulls the six
 * fields and leaves the listeners on the views.
 */
package com.dormerio.app.alter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class CitySetActivity$$ViewBinder<T extends CitySetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that comes while an earlier click dispatch is still
    // pending, so a quick double tap on the back arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_address gets its field but no click listener.
    target.flAddress = finder.castView(finder.findRequiredView(source, R.id.fl_address, "field 'flAddress'"), R.id.fl_address, "field 'flAddress'");
    view = finder.findRequiredView(source, R.id.tv_current_city, "field 'tvCurrentCity' and method 'onClick'");
    target.tvCurrentCity = finder.castView(view, R.id.tv_current_city, "field 'tvCurrentCity'");
    // This listener does not last: bind runs before CitySetActivity.initView, which sets its own
    // listener on the same view, and a View keeps only one OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoService = finder.castView(finder.findRequiredView(source, R.id.tv_no_service, "field 'tvNoService'"), R.id.tv_no_service, "field 'tvNoService'");
    target.tvNotAccess = finder.castView(finder.findRequiredView(source, R.id.tv_not_access, "field 'tvNotAccess'"), R.id.tv_not_access, "field 'tvNotAccess'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.flAddress = null;
    target.tvCurrentCity = null;
    target.tvNoService = null;
    target.tvNotAccess = null;
  }
}
