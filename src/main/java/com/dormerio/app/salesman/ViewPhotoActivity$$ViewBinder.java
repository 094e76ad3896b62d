/*
 * Connects ViewPhotoActivity's eight view fields to its layout. bind finds each view by id in the
 * source, casts it to the field type and assigns it, failing with the quoted field name when an id
 * is missing. The cancel and use buttons also get click listeners that forward to the target's
 * onViewClicked. unbind sets every bound field back to null.
 */
package com.dormerio.app.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ViewPhotoActivity$$ViewBinder<T extends ViewPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_camera, "field 'ivCamera'");
    target.ivCamera = finder.castView(view, R.id.iv_camera, "field 'ivCamera'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Debounced, so a quick second tap on cancel does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_employ, "field 'tvEmploy' and method 'onViewClicked'");
    target.tvEmploy = finder.castView(view, R.id.tv_employ, "field 'tvEmploy'");
    // The same forwarding serves the use button. Debouncing keeps one quick double tap from saving
    // the capture and opening the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo container is bound only as a field; the activity later captures it as an image.
    view = finder.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto'");
    target.rlPhoto = finder.castView(view, R.id.rl_photo, "field 'rlPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.ivCamera = null;
    target.tvTime = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvCancel = null;
    target.tvEmploy = null;
    target.rlPhoto = null;
  }
}
