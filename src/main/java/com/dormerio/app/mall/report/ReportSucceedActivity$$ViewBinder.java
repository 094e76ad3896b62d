/*
 * Binds ReportSucceedActivity's four views and wires its two action texts to onViewClicked. bind
 * finds each required id and casts the view to its field's type. For tv_continue and tv_details it
 * also installs a click listener. unbind nulls the fields but leaves those listeners on the views.
 */
package com.dormerio.app.mall.report;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ReportSucceedActivity$$ViewBinder<T extends ReportSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once. The clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_showtext, "field 'tvShowtext'");
    target.tvShowtext = (TextView) finder.castView(view, R.id.tv_showtext, "field 'tvShowtext'");
  }

  @Override public void unbind(T target) {
    target.tvContinue = null;
    target.tvDetails = null;
    target.title = null;
    target.tvShowtext = null;
  }
}
