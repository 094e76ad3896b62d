/*
 * Connects the sign-up form's layout to the fields of a TrainingSignActivity and routes its
 * clicks. bind looks up each required view by id in source, casts it to the field's type and
 * stores it on the target. The four option views and the submit button also get a click listener
 * that calls the activity's onViewClicked(View) with the clicked view. unbind clears every field
 * that bind set, so the activity must not touch these views after it.
 */
package com.dormerio.app.training;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class TrainingSignActivity$$ViewBinder<T extends TrainingSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from the layout, so
    // a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_options1, "field 'tvOptions1' and method 'onViewClicked'");
    target.tvOptions1 = finder.castView(view, R.id.tv_options1, "field 'tvOptions1'");
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that one handler can switch on its id for all five
        // clickable views, including the submit button.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_options2, "field 'tvOptions2' and method 'onViewClicked'");
    target.tvOptions2 = finder.castView(view, R.id.tv_options2, "field 'tvOptions2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_options3, "field 'tvOptions3' and method 'onViewClicked'");
    target.tvOptions3 = finder.castView(view, R.id.tv_options3, "field 'tvOptions3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_options4, "field 'tvOptions4' and method 'onViewClicked'");
    target.tvOptions4 = finder.castView(view, R.id.tv_options4, "field 'tvOptions4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight plain views are stored without a cast; the activity only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.view_name1, "field 'viewName1'");
    target.viewName1 = view;
    view = finder.findRequiredView(source, R.id.view_name2, "field 'viewName2'");
    target.viewName2 = view;
    view = finder.findRequiredView(source, R.id.view_phone1, "field 'viewPhone1'");
    target.viewPhone1 = view;
    view = finder.findRequiredView(source, R.id.view_phone2, "field 'viewPhone2'");
    target.viewPhone2 = view;
    view = finder.findRequiredView(source, R.id.view_address1, "field 'viewAddress1'");
    target.viewAddress1 = view;
    view = finder.findRequiredView(source, R.id.view_address2, "field 'viewAddress2'");
    target.viewAddress2 = view;
    view = finder.findRequiredView(source, R.id.view_note1, "field 'viewNote1'");
    target.viewNote1 = view;
    view = finder.findRequiredView(source, R.id.view_note2, "field 'viewNote2'");
    target.viewNote2 = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls all eighteen fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.title = null;
    target.etName = null;
    target.etPhone = null;
    target.tvOptions1 = null;
    target.tvOptions2 = null;
    target.tvOptions3 = null;
    target.tvOptions4 = null;
    target.etAddress = null;
    target.etNote = null;
    target.btnSubmit = null;
    target.viewName1 = null;
    target.viewName2 = null;
    target.viewPhone1 = null;
    target.viewPhone2 = null;
    target.viewAddress1 = null;
    target.viewAddress2 = null;
    target.viewNote1 = null;
    target.viewNote2 = null;
  }
}
