/*
 * Connects a SelectProvincActivity's title view and province list to its fields by resource id,
 * failing on a missing view, and nulls both fields again in unbind; unlike the other selection
 * screens, no click handler is attached here.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SelectProvincActivity$$ViewBinder<T extends SelectProvincActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvContent = null;
  }
}
