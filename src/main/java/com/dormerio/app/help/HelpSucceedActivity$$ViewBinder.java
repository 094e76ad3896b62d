/*
 * Binds the views of HelpSucceedActivity's layout to the activity's fields and sends clicks on the
 * continue and details views to its onViewClicked method. unbind later clears the same three
 * fields. bind has to run after the layout is inflated, because findRequiredView looks each id up
 * in source and fails when the id is absent.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class HelpSucceedActivity$$ViewBinder<T extends com.dormerio.app.help.HelpSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The same view reference is reused for each lookup, so each listener has to be attached right
    // after its own findRequiredView call.
    view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    // Both listeners call the same target method, which tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding views after unbinding.
    target.title = null;
    target.tvContinue = null;
    target.tvDetails = null;
  }
}
