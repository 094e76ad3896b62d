/*
 * Finds the title, list, refresh container and no-data layout of BalanceListActivity by id and
 * stores them in its fields. No click listeners are attached, and unbind clears the same four
 * fields.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class BalanceListActivity$$ViewBinder<T extends BalanceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the layout, findRequiredView reports an error that names the field
    // from this description.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_balance, "field 'lvBalance'");
    target.lvBalance = finder.castView(view, R.id.lv_balance, "field 'lvBalance'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvBalance = null;
    target.springView = null;
    target.nodata = null;
  }
}
