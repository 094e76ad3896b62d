/*
 * Looks up the title view and the list view by id in the source, assigns them to the activity's
 * fields, and clears both references again on unbind.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveTypeActivity$$ViewBinder<T extends com.dormerio.app.live.LiveTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and its message names the field so the missing
    // binding can be identified.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_circle, "field 'lvCircle'");
    target.lvCircle = finder.castView(view, R.id.lv_circle, "field 'lvCircle'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvCircle = null;
  }
}
