/*
 * Binds the continue, details and title views of a SliceSucceedActivity and sends clicks on
 * continue and details to its onViewClicked. unbind releases the three fields again.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class SliceSucceedActivity$$ViewBinder<T extends com.dormerio.app.backcash.SliceSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a missing id reports both of them.
    view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
    // Both listeners call one onViewClicked, which tells the views apart by their id. The
    // debouncing listener drops extra clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvContinue = null;
    target.tvDetails = null;
    target.title = null;
  }
}
