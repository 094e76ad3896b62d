/*
 * Binds the member screen's title bar, list and refresh container from the inflated layout into
 * the activity's fields, and clears them again on unbind.
 */
package com.dormerio.app.circle;

import android.view.View;

import com.dormerio.app.R;

public class CircleMemberActivity$$ViewBinder<T extends com.dormerio.app.circle.CircleMemberActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field if its id is missing from the
    // layout, so all three views are required.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_circle, "field 'lvCircle'");
    target.lvCircle = finder.castView(view, R.id.lv_circle, "field 'lvCircle'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvCircle = null;
    target.springView = null;
  }
}
