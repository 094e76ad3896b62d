/*
 * Binds the bulletin row holder's title, content and time TextViews by resource id and fails with
 * the quoted field description if one is missing. unbind nulls the same three fields.
 */
package com.dormerio.adapter.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CircleBulletinAdapter$ViewHolder$$ViewBinder<T extends CircleBulletinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
