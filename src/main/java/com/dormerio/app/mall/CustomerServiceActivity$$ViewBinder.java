/*
 * Binds CustomerServiceActivity's title and its three contact text views by resource id. Clicks on
 * the three text views go through debouncing listeners to target.onViewClicked, and unbind nulls
 * all four fields.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class CustomerServiceActivity$$ViewBinder<T extends CustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if its id is absent from the source. The title gets no listener because
   * onViewClicked handles only the three contact ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TitleView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = finder.<TextView>castView(view, R.id.tv_wechat, "field 'tvWechat'");
    // The debounce lets a burst of taps reach onViewClicked once, so the permission check or
    // clipboard copy runs a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = finder.<TextView>castView(view, R.id.tv_qq, "field 'tvQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tele, "field 'tvTele' and method 'onViewClicked'");
    target.tvTele = finder.<TextView>castView(view, R.id.tv_tele, "field 'tvTele'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.tvTele = null;
  }
}
