/*
 * Binds the service field, type field, content input and submit button of the apply-service screen
 * to the activity's fields. Clicks on the three clickable views are sent to the single
 * onViewClicked handler, which tells them apart by id. unbind nulls all four fields.
 */
package com.dormerio.app.service;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ApplyServiceActivity$$ViewBinder<T extends com.dormerio.app.service.ApplyServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tvService, tvType and btnSubmit each get their own debouncing listener, but every one
    // forwards the clicked view so the handler can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // etContent only has its field set and gets no click listener.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvService = null;
    target.tvType = null;
    target.etContent = null;
    target.btnSubmit = null;
  }
}
