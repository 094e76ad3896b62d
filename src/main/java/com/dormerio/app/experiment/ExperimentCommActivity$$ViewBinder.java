/*
 * Binds the rating-and-comment screen's views into ExperimentCommActivity's package-visible
 * fields. bind looks up each required view by resource id, casts it to the field's type and stores
 * it on the target. The three satisfaction views and the submit button also get debouncing click
 * listeners, and all four forward to one onViewClicked(View), which then branches on the view id.
 * unbind clears every field that bind set, so the activity stops holding its views.
 */
package com.dormerio.app.experiment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

/**
 * Typed on the activity so that bind and unbind can reach its fields and onViewClicked directly;
 * the fields must therefore stay non-private.
 */
public class ExperimentCommActivity$$ViewBinder<T extends com.dormerio.app.experiment.ExperimentCommActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The third argument of each findRequiredView call is the text used to name the field, and the
   * method where there is one, if the id is missing from the layout. The lookups run in
   * declaration order, so a missing id stops binding before any later field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_satisfact1, "field 'tvSatisfact1' and method 'onViewClicked'");
    target.tvSatisfact1 = finder.castView(view, R.id.tv_satisfact1, "field 'tvSatisfact1'");
    // DebouncingOnClickListener lets the first of several rapid taps through and drops the rest.
    // The tapped view is passed on so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_satisfact2, "field 'tvSatisfact2' and method 'onViewClicked'");
    target.tvSatisfact2 = finder.castView(view, R.id.tv_satisfact2, "field 'tvSatisfact2'");
    // Same forwarding as for the first satisfaction view; only the view id tells the two clicks
    // apart inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_satisfact3, "field 'tvSatisfact3' and method 'onViewClicked'");
    target.tvSatisfact3 = finder.castView(view, R.id.tv_satisfact3, "field 'tvSatisfact3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.ft_label, "field 'ftLabel'");
    target.ftLabel = finder.castView(view, R.id.ft_label, "field 'ftLabel'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The submit button also goes to onViewClicked. Its validation and the network call live in
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sv_comm, "field 'svComm'");
    target.svComm = finder.castView(view, R.id.sv_comm, "field 'svComm'");
    view = finder.findRequiredView(source, R.id.ll_mian, "field 'llMian'");
    target.llMian = finder.castView(view, R.id.ll_mian, "field 'llMian'");
    // viewEmpty is declared as a plain View, so it is stored without castView.
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
  }

  /**
   * Only clears the field references. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvNumber = null;
    target.tvState = null;
    target.tvSatisfact1 = null;
    target.tvSatisfact2 = null;
    target.tvSatisfact3 = null;
    target.llTop = null;
    target.ftLabel = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.svComm = null;
    target.llMian = null;
    target.viewEmpty = null;
    target.tvDate = null;
  }
}
