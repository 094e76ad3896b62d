/*
 * Binds the six view fields of CircleMemberAdapter.ViewHolder to the views with matching ids under
 * a member row, and clears them in unbind. Each lookup uses findRequiredView, so a missing id
 * fails with the quoted field name, and castView checks each view against its field's type.
 */
package com.dormerio.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CircleMemberAdapter$ViewHolder$$ViewBinder<T extends CircleMemberAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = (TextView) finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
    target.tvSchool = (TextView) finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    // ivDelete is bound even when the adapter later hides it, so the id must still exist in the
    // row layout.
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  /**
   * Clears the same six fields that bind set, so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvRecord = null;
    target.tvSchool = null;
    target.ivDelete = null;
  }
}
