/*
 * Binds the six views of VideoCommAdapter.ViewHolder: avatar, name, content and time, the nested
 * reply list, and the tappable container. Each id is looked up with findRequiredView and cast to
 * the field's type. bind stops at the first missing id. unbind nulls all six fields.
 */
package com.dormerio.adapter.video;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class VideoCommAdapter$ViewHolder$$ViewBinder<T extends VideoCommAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_commtime, "field 'tvCommtime'");
    target.tvCommtime = finder.castView(view, R.id.tv_commtime, "field 'tvCommtime'");
    // The reply list is cast to the holder's NoScrollListView type, so the view with this id must
    // be of that type.
    view = finder.findRequiredView(source, R.id.nslv_reply, "field 'nslvReply'");
    target.nslvReply = finder.castView(view, R.id.nslv_reply, "field 'nslvReply'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  /**
   * Clears the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ivPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvCommtime = null;
    target.nslvReply = null;
    target.llView = null;
  }
}
