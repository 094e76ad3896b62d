/*
 * Assigns the reply text and reply time TextViews of CommReplyAdapter.ViewHolder from the row's
 * ids, casting each found view. unbind nulls both fields. A missing id stops bind at that lookup.
 */
package com.dormerio.adapter.video;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CommReplyAdapter$ViewHolder$$ViewBinder<T extends CommReplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
    view = finder.findRequiredView(source, R.id.tv_replytime, "field 'tvReplytime'");
    target.tvReplytime = finder.castView(view, R.id.tv_replytime, "field 'tvReplytime'");
  }

  @Override public void unbind(T target) {
    target.tvReply = null;
    target.tvReplytime = null;
  }
}
