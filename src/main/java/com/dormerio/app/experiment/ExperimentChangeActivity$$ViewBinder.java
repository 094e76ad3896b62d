/*
 * Attaches the title, list and SpringView of the experiment change layout to the activity's
 * fields, each looked up as a required view by id and cast to the field's type, and clears them in
 * unbind.
 */
package com.dormerio.app.experiment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ExperimentChangeActivity$$ViewBinder<T extends com.dormerio.app.experiment.ExperimentChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id raises an error carrying the quoted field description during bind.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_change, "field 'lvChange'");
    target.lvChange = (ListView) finder.castView(view, R.id.lv_change, "field 'lvChange'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    // Only these three fields are bound here; the header views are looked up in the activity
    // itself.
    target.title = null;
    target.lvChange = null;
    target.springView = null;
  }
}
