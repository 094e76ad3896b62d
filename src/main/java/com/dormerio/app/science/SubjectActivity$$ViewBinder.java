/*
 * Binds the subject grid to the activity's gvSubject field, failing if the layout lacks
 * gv_subject, and clears that field on unbind.
 */
package com.dormerio.app.science;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SubjectActivity$$ViewBinder<T extends com.dormerio.app.science.SubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_subject, "field 'gvSubject'");
    target.gvSubject = finder.castView(view, R.id.gv_subject, "field 'gvSubject'");
  }

  @Override public void unbind(T target) {
    target.gvSubject = null;
  }
}
