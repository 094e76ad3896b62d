/*
 * Attaches the views of the experiment list layout to the matching fields of the activity, and
 * detaches them again. bind looks up each view by resource id through ButterKnife's finder, casts
 * it to the field's type and stores it on the target. unbind clears the same five fields.
 */
package com.dormerio.app.experiment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class ExperimentActivity$$ViewBinder<T extends com.dormerio.app.experiment.ExperimentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description when the id is absent, so a
    // layout without one of these ids fails at bind time rather than later with a null field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rv_experiment, "field 'rvExperiment'");
    target.rvExperiment = (RecyclerView) finder.castView(view, R.id.rv_experiment, "field 'rvExperiment'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
    // This description names both the field and the click method, because this one view also
    // receives a listener.
    view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = (ImageView) finder.castView(view, R.id.iv_service, "field 'ivService'");
    // The debouncing listener drops rapid repeated taps, so a double tap on the service icon does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views once the screen is torn down.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.rvExperiment = null;
    target.springView = null;
    target.nodata = null;
    target.ivService = null;
  }
}
