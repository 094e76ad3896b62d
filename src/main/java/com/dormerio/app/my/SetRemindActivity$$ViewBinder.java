/*
 * Binds the reminder screen's title view and checkbox into SetRemindActivity's fields by view id,
 * and clears both fields again on unbind.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SetRemindActivity$$ViewBinder<T extends com.dormerio.app.my.SetRemindActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id, so the layout must contain both views
    // before binding.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cb_remind, "field 'cbRemind'");
    target.cbRemind = finder.castView(view, R.id.cb_remind, "field 'cbRemind'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.cbRemind = null;
  }
}
