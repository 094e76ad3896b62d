/*
 * Connects the avatar, name and friend marker of a MyFriendsAdapter row to its ViewHolder fields
 * and clears them in unbind. Each view is required, so a missing id or a wrong view type in the
 * row layout throws an exception naming the field when ButterKnife.bind runs in the holder
 * constructor.
 */
package com.dormerio.adapter.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyFriendsAdapter$ViewHolder$$ViewBinder<T extends MyFriendsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_friend, "field 'tvFriend'");
    target.tvFriend = (TextView) finder.castView(view, R.id.tv_friend, "field 'tvFriend'");
  }

  @Override
  public void unbind(T target) {
    target.ivPortrait = null;
    target.tvName = null;
    target.tvFriend = null;
  }
}
