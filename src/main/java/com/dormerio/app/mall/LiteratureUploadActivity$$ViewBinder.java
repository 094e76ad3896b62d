/*
 * Connects LiteratureUploadActivity's title, five text inputs, web view and submit button to its
 * layout, and sends submit taps to the activity's no-argument onViewClicked. After unbind nulls
 * all eight fields, the activity holds none of these view references.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiteratureUploadActivity$$ViewBinder<T extends LiteratureUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if its id is missing. Every id here must therefore exist in the
    // layout that the activity inflates, or binding stops at the first absent one.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_pmid, "field 'etPmid'");
    target.etPmid = finder.castView(view, R.id.et_pmid, "field 'etPmid'");
    view = finder.findRequiredView(source, R.id.et_factor, "field 'etFactor'");
    target.etFactor = finder.castView(view, R.id.et_factor, "field 'etFactor'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Only the submit view gets a listener, and the debouncer swallows quick repeat taps, which
    // limits duplicate submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.etTitle = null;
    target.etName = null;
    target.etPmid = null;
    target.etFactor = null;
    target.etNumber = null;
    target.wvContent = null;
    target.tvSubmit = null;
  }
}
