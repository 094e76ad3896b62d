/*
 * Binds the four views TrainingMyActivity uses by resource id, failing with the quoted field name
 * if one is missing or of the wrong type. unbind nulls them again.
 */
package com.dormerio.app.training;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrainingMyActivity$$ViewBinder<T extends com.dormerio.app.training.TrainingMyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_training, "field 'lvTraining'");
    target.lvTraining = finder.castView(view, R.id.lv_training, "field 'lvTraining'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Releases the same four fields that bind set, so the activity keeps no view references after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvTraining = null;
    target.springView = null;
    target.nodata = null;
  }
}
