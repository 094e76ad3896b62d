/*
 * Binds the single clickable view of a TrainingSucceedActivity and sends its clicks, through a
 * debouncing listener, to onViewClicked. That method takes no argument because only one view calls
 * it. unbind clears the field.
 */
package com.dormerio.app.training;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class TrainingSucceedActivity$$ViewBinder<T extends TrainingSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvComplete = null;
  }
}
