/*
 * Wires the four views of the city index screen into the activity's fields and clears them again.
 * bind finds each id in the given source and casts it to the field's type, and findRequiredView
 * fails if an id is missing from the layout. unbind sets the same four fields back to null, so the
 * activity must not touch them after that.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class IndexCityActivity$$ViewBinder<T extends com.dormerio.app.salesman.client.IndexCityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.side_bar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.side_bar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.sideBar = null;
    target.recyclerView = null;
    target.tvIndex = null;
  }
}
