/*
 * Connects the activity's title, lvDetails and springView fields to views found by id in the given
 * source; a missing view fails with the quoted field name. unbind sets the same three fields back
 * to null.
 */
package com.dormerio.app.social;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class DynamicDetailsActivity$$ViewBinder<T extends DynamicDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts each found view to the type of the field it is stored in.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_details, "field 'lvDetails'");
    target.lvDetails = finder.castView(view, R.id.lv_details, "field 'lvDetails'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvDetails = null;
    target.springView = null;
  }
}
