/*
 * Binds ExperimentPlanActivity's title, list, refresh container and service icon by id. Clicks on
 * the icon go through a debouncing listener to the no-argument onViewClicked. unbind nulls the
 * same four fields.
 */
package com.dormerio.app.experiment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ExperimentPlanActivity$$ViewBinder<T extends ExperimentPlanActivity> implements ButterKnife.ViewBinder<T> {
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
    // The clicked view is not forwarded because the target method takes no arguments and serves
    // only this one control.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // nodata is not bound here because the activity finds it inside its list header rather than in
    // the content layout.
    target.title = null;
    target.lvExperiment = null;
    target.springView = null;
    target.ivService = null;
  }
}
