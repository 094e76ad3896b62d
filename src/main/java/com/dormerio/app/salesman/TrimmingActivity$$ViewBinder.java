/*
 * Binds TrimmingActivity's title and address list fields to their layout views by id and clears
 * both on unbind. bind fails if either id is missing from the source.
 */
package com.dormerio.app.salesman;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class TrimmingActivity$$ViewBinder<T extends TrimmingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_address, "field 'lvAddress'");
    target.lvAddress = finder.castView(view, R.id.lv_address, "field 'lvAddress'");
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared; the list's adapter and item listener are set by the
    // activity, not here.
    target.title = null;
    target.lvAddress = null;
  }
}
