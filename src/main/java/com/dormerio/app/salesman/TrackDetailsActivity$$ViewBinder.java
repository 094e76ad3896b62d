/*
 * Binds the eleven track-detail views, the title bar, the map and nine text fields, into the
 * activity by resource id; this screen has no click bindings. unbind nulls the same eleven fields.
 */
package com.dormerio.app.salesman;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrackDetailsActivity$$ViewBinder<T extends TrackDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the field given in the string, if the inflated layout
    // lacks that id.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The map field is named mMapView while its layout id is bmapView; the two names are linked
    // only here.
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_step, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tv_step, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.tv_startdate, "field 'tvStartdate'");
    target.tvStartdate = finder.castView(view, R.id.tv_startdate, "field 'tvStartdate'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.tv_enddata, "field 'tvEnddata'");
    target.tvEnddata = finder.castView(view, R.id.tv_enddata, "field 'tvEnddata'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so code that runs later, such as a late network reply,
    // cannot use them.
    target.title = null;
    target.mMapView = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvDistance = null;
    target.tvStep = null;
    target.tvStartdate = null;
    target.tvStarttime = null;
    target.tvEnddata = null;
    target.tvEndtime = null;
    target.tvTime = null;
  }
}
