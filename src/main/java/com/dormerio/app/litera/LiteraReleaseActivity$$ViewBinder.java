/*
 * Binds the title, the PMID and mail inputs and the help icon of LiteraReleaseActivity into its
 * fields. It makes the help icon forward debounced clicks to the no-argument onViewClicked, and
 * unbind clears all four fields.
 */
package com.dormerio.app.litera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiteraReleaseActivity$$ViewBinder<T extends LiteraReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_pmid, "field 'etPmid'");
    target.etPmid = finder.castView(view, R.id.et_pmid, "field 'etPmid'");
    // Only ivHelp gets a click listener. The two edit texts are read directly by the activity when
    // the form is submitted.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_mail, "field 'etMail'");
    target.etMail = finder.castView(view, R.id.et_mail, "field 'etMail'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the four fields assigned in bind.
    target.title = null;
    target.etPmid = null;
    target.ivHelp = null;
    target.etMail = null;
  }
}
