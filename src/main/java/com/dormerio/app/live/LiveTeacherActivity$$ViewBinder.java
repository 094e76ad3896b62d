/*
 * Looks up LiveTeacherActivity's title, grid, spring view and no-data view by id and casts each
 * into its field, failing with the quoted field name if one is absent. No click handlers are
 * attached here, and unbind clears the four fields.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveTeacherActivity$$ViewBinder<T extends LiveTeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Only the activity's references are cleared; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.lvContent = null;
    target.springView = null;
    target.nodata = null;
  }
}
