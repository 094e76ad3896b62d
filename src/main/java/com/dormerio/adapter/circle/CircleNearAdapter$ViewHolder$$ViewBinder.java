/*
 * Connects each view field of a CircleNearAdapter row holder to its view in the row layout, and
 * clears those fields again. bind looks up seven ids under the source view through the finder and
 * casts each found view to its field's type; unbind sets the same seven fields back to null.
 */
package com.dormerio.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CircleNearAdapter$ViewHolder$$ViewBinder<T extends CircleNearAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field, so a missing view reports which holder field could not be
    // filled.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row views be released once the holder is no longer bound.
    target.ivImage = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvDistance = null;
    target.tvNumber = null;
    target.tvTitle = null;
    target.tvJoin = null;
  }
}
