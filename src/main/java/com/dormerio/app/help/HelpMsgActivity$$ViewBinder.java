/*
 * Connects HelpMsgActivity's title, message list, refresh container and empty-state layout to the
 * views with those ids, failing if any one is missing.
 */
package com.dormerio.app.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpMsgActivity$$ViewBinder<T extends HelpMsgActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_helpmsg, "field 'lvHelpmsg'");
    target.lvHelpmsg = finder.castView(view, R.id.lv_helpmsg, "field 'lvHelpmsg'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Nulls the four fields bind assigned so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.lvHelpmsg = null;
    target.springView = null;
    target.nodata = null;
  }
}
