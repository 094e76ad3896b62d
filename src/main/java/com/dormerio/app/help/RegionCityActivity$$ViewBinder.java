/*
 * Binds the title and the lv_region ListView of RegionCityActivity's layout to its fields, and
 * unbind clears both fields again. bind must follow setContentView, because the views are found
 * inside the inflated layout.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * findRequiredView fails when an id is missing, so the layout must contain both views.
 */
public class RegionCityActivity$$ViewBinder<T extends com.dormerio.app.help.RegionCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_region, "field 'lvRegion'");
    target.lvRegion = finder.castView(view, R.id.lv_region, "field 'lvRegion'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvRegion = null;
  }
}
