/*
 * Binds ClientPhotoActivity's view fields to views looked up by id in the given source. It also
 * routes clicks on the cancel and confirm labels to the activity's onViewClicked. bind must run
 * before the activity touches any of these fields. unbind clears the fields so the target no
 * longer holds the views, but it leaves the click listeners attached.
 */
package com.dormerio.app.salesman.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ClientPhotoActivity$$ViewBinder<T extends ClientPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted text names the
    // field in that error. A layout that drops one of these ids therefore fails here rather than
    // later as a null field.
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
    // Both clickable labels share one handler, which tells them apart by the view's id. The
    // debouncing listener drops a repeat click that arrives before its reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_employ, "field 'tvEmploy' and method 'onViewClicked'");
    target.tvEmploy = finder.castView(view, R.id.tv_employ, "field 'tvEmploy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto'");
    target.rlPhoto = finder.castView(view, R.id.rl_photo, "field 'rlPhoto'");
  }

  @Override public void unbind(T target) {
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
