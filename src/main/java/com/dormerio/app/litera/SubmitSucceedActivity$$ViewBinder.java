/*
 * Looks up the three views of SubmitSucceedActivity by id and assigns them to its fields. It gives
 * the two text buttons debounced click listeners that both call onViewClicked(View), and unbind
 * clears the same three fields.
 */
package com.dormerio.app.litera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class SubmitSucceedActivity$$ViewBinder<T extends SubmitSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // tv_hould and tv_litera share one handler, and the activity branches on the clicked view's
    // id.
    view = finder.findRequiredView(source, R.id.tv_hould, "field 'tvHould' and method 'onViewClicked'");
    target.tvHould = finder.castView(view, R.id.tv_hould, "field 'tvHould'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_litera, "field 'tvLitera' and method 'onViewClicked'");
    target.tvLitera = finder.castView(view, R.id.tv_litera, "field 'tvLitera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned.
    target.title = null;
    target.tvHould = null;
    target.tvLitera = null;
  }
}
