/*
 * Binds the tv_text view to the target's tvText field and clears that field on unbind.
 */
package com.dormerio.app.prepare;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class AuditPromptActivity$$ViewBinder<T extends AuditPromptActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
  }

  /**
   * The field is set to null so the finished activity no longer holds its view.
   */
  @Override public void unbind(T target) {
    target.tvText = null;
  }
}
