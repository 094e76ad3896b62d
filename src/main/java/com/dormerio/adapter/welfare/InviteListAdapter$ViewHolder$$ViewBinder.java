/*
 * Assigns an InviteListAdapter.ViewHolder's name, phone and reward TextViews from the views with
 * matching ids in source, failing through findRequiredView if an id is absent. unbind sets the
 * three fields back to null.
 */
package com.dormerio.adapter.welfare;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class InviteListAdapter$ViewHolder$$ViewBinder<T extends InviteListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_rewards, "field 'tvRewards'");
    target.tvRewards = finder.castView(view, R.id.tv_rewards, "field 'tvRewards'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhone = null;
    target.tvRewards = null;
  }
}
