/*
 * Fills the five view fields of a science row holder by id from the given source: name, title and
 * category text, the cover image and the video container. unbind nulls all five again so the
 * holder keeps no views.
 */
package com.dormerio.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ScienceAdapter$ViewHolder$$ViewBinder<T extends ScienceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the inflated layout, and each cast throws if
    // the view found there has a different widget type.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvTitle = null;
    target.tvCategory = null;
    target.ivCover = null;
    target.llVideo = null;
  }
}
