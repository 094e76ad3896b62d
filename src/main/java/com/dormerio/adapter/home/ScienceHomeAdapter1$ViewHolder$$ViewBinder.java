/*
 * Resolves the views of a science row by id and assigns them to nine holder fields: title,
 * content, cover image, video image, video container, portrait, name, comment count and read
 * count. Binding runs when the holder is constructed, and unbind sets all nine fields back to
 * null.
 */
package com.dormerio.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ScienceHomeAdapter1$ViewHolder$$ViewBinder<T extends ScienceHomeAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and castView throws when the
    // found view cannot be cast to the field's type. A layout lacking any of these ids therefore
    // fails on the first row created.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.iv_video, "field 'ivVideo'");
    target.ivVideo = finder.castView(view, R.id.iv_video, "field 'ivVideo'");
    view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_reading, "field 'tvReading'");
    target.tvReading = finder.castView(view, R.id.tv_reading, "field 'tvReading'");
  }

  @Override public void unbind(T target) {
    // Nulling mirrors bind field for field.
    target.tvTitle = null;
    target.tvContent = null;
    target.ivCover = null;
    target.ivVideo = null;
    target.rlVideo = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvReading = null;
  }
}
