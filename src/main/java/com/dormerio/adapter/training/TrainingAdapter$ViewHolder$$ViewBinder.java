/*
 * Binds the six view fields of a TrainingAdapter.ViewHolder to views in a source by resource id,
 * and clears them again. bind looks up each view as required and casts it to the field's type, so
 * an absent id fails the bind. unbind sets every field back to null. ButterKnife.bind, called from
 * the holder's constructor, reaches this class by its name.
 */
package com.dormerio.adapter.training;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrainingAdapter$ViewHolder$$ViewBinder<T extends TrainingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls locates one view under source and then casts it for the target field. The
   * quoted name is used in the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_object, "field 'tvObject'");
    target.tvObject = finder.castView(view, R.id.tv_object, "field 'tvObject'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
  }

  /**
   * Drops all six references set by bind, leaving the holder without views until it is bound
   * again.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvTitle = null;
    target.tvObject = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvDetails = null;
  }
}
