/*
 * Binds five views of a TrainingTipsActivity from source by id, casting each to its field's type.
 * The submit button also gets a debouncing click listener that calls the no-argument
 * onViewClicked. unbind clears all five fields.
 */
package com.dormerio.app.training;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class TrainingTipsActivity$$ViewBinder<T extends TrainingTipsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws, naming the quoted field, if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ft_impress, "field 'ftImpress'");
    target.ftImpress = finder.castView(view, R.id.ft_impress, "field 'ftImpress'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener ignores a second tap that arrives before the first has been handled, so a
        // double tap starts only one submission.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.ftImpress = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.tvTitle = null;
  }
}
