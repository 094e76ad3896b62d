/*
 * Connects TrackUploadActivity's view fields to its layout and detaches them again. bind looks up
 * each view by id in the given source, casts it to the field's type and stores it on the target.
 * The start and stop views also get click listeners that forward to the target's onViewClicked.
 * unbind clears the same nine fields.
 */
package com.dormerio.app.salesman;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class TrackUploadActivity$$ViewBinder<T extends TrackUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // source, so every one of these ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_longitude, "field 'tvLongitude'");
    target.tvLongitude = finder.castView(view, R.id.tv_longitude, "field 'tvLongitude'");
    view = finder.findRequiredView(source, R.id.tv_latitude, "field 'tvLatitude'");
    target.tvLatitude = finder.castView(view, R.id.tv_latitude, "field 'tvLatitude'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_daddress, "field 'tvDaddress'");
    target.tvDaddress = finder.castView(view, R.id.tv_daddress, "field 'tvDaddress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onViewClicked'");
    target.tvStart = finder.castView(view, R.id.tv_start, "field 'tvStart'");
    // The debouncing listener drops a click that arrives right after one already handled, so a
    // quick double tap on start reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The stop view shares the same target method, so onViewClicked has to tell the two buttons
    // apart by view id.
    view = finder.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = finder.castView(view, R.id.tv_stop, "field 'tvStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the references are dropped here; the click listeners set in bind stay attached to their
    // views.
    target.title = null;
    target.tvLongitude = null;
    target.tvLatitude = null;
    target.tvStep = null;
    target.tvAddress = null;
    target.tvDaddress = null;
    target.tvTime = null;
    target.tvStart = null;
    target.tvStop = null;
  }
}
