/*
 * Connects the four widgets of one experiment-plan row to its holder's fields, and clears them
 * again. bind looks up each view by id in the given source and casts it to the field's type; the
 * quoted field name is passed to each lookup, which ButterKnife uses in its error message. unbind
 * sets the four fields back to null.
 */
package com.dormerio.adapter.experiment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ExperimentPlanAdapter$ViewHolder$$ViewBinder<T extends ExperimentPlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so a layout without any of
    // these four ids cannot be bound.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields means the holder no longer holds references to views after unbinding.
    target.tvDate = null;
    target.ivImage = null;
    target.tvText = null;
    target.tvDetails = null;
  }
}
