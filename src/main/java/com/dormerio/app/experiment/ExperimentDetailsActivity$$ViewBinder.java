/*
 * Binds the experiment detail screen's views into ExperimentDetailsActivity's package-visible
 * fields. bind finds each required view by resource id, casts it and stores it. Only the download
 * text gets a click listener, and that listener calls the activity's no-argument onViewClicked.
 * unbind clears every field that bind set.
 */
package com.dormerio.app.experiment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * Typed on the activity so bind can assign its non-private fields and call onViewClicked without
 * reflection.
 */
public class ExperimentDetailsActivity$$ViewBinder<T extends com.dormerio.app.experiment.ExperimentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order, and the description string names the field if its id is
   * missing from the layout. Binding stops there, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.tv_pactnum, "field 'tvPactnum'");
    target.tvPactnum = finder.castView(view, R.id.tv_pactnum, "field 'tvPactnum'");
    view = finder.findRequiredView(source, R.id.tv_duty, "field 'tvDuty'");
    target.tvDuty = finder.castView(view, R.id.tv_duty, "field 'tvDuty'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'");
    target.tvAudit = finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_allot, "field 'tvAllot'");
    target.tvAllot = finder.castView(view, R.id.tv_allot, "field 'tvAllot'");
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.ll_download, "field 'llDownload'");
    target.llDownload = finder.castView(view, R.id.ll_download, "field 'llDownload'");
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'");
    // The debouncing listener drops repeated rapid taps so that a double tap does not start two
    // downloads. The clicked view is ignored, because the activity's handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listener stays on tvDownload.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvChange = null;
    target.tvPactnum = null;
    target.tvDuty = null;
    target.tvBusiness = null;
    target.tvAudit = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvAllot = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.llDownload = null;
    target.tvDownload = null;
  }
}
