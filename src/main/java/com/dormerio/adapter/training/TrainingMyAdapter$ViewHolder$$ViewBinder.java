/*
 * Fills the seven view fields of TrainingMyAdapter.ViewHolder from a row layout, and clears them
 * again. bind looks up each id on the source with findRequiredView and then casts it to the
 * field's declared type with castView. The quoted field names appear only in the messages used
 * when a view is missing. unbind sets every field back to null, so the holder no longer keeps the
 * views it held.
 */
package com.dormerio.adapter.training;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrainingMyAdapter$ViewHolder$$ViewBinder<T extends TrainingMyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the seven ids must be present in the row. A missing id makes findRequiredView fail
   * before the rest of the fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_addtips, "field 'tvAddtips'");
    target.tvAddtips = finder.castView(view, R.id.tv_addtips, "field 'tvAddtips'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
  }

  /**
   * Clears exactly the seven fields that bind set.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvAddtips = null;
    target.tvLabel = null;
    target.tvDetails = null;
  }
}
