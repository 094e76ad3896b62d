/*
 * Binds SlicePlanActivity's four views from the source into its fields, failing with the quoted
 * description if a required id is missing. It makes the service icon forward debounced clicks to
 * the activity's no-argument onViewClicked. unbind clears the same four fields.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class SlicePlanActivity$$ViewBinder<T extends SlicePlanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_experiment, "field 'lvExperiment'");
    target.lvExperiment = finder.castView(view, R.id.lv_experiment, "field 'lvExperiment'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = finder.castView(view, R.id.iv_service, "field 'ivService'");
    // Only the service icon gets a listener; the other three views are bound as fields only.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvExperiment = null;
    target.springView = null;
    target.ivService = null;
  }
}
