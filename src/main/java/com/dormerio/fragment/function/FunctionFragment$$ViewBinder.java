/*
 * Binds seven TextViews in FunctionFragment's layout to the fragment's fields and sends every
 * click on them to the fragment's single onViewClicked handler. bind looks each id up in the
 * inflated view passed as source, so it can only run after the layout is inflated;
 * FunctionFragment does this through ButterKnife.bind in onCreateView. unbind clears the same
 * seven fields when the view is destroyed.
 */
package com.dormerio.fragment.function;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class FunctionFragment$$ViewBinder<T extends FunctionFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the id is not in the
    // layout, so every id listed here must exist in fragment_function.
    view = finder.findRequiredView(source, R.id.tv_literature, "field 'tvLiterature' and method 'onViewClicked'");
    target.tvLiterature = finder.castView(view, R.id.tv_literature, "field 'tvLiterature'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every remaining id follows the same find, cast and listen steps. All listeners call the same
    // handler, which tells the entries apart by view id.
    view = finder.findRequiredView(source, R.id.tv_social, "field 'tvSocial' and method 'onViewClicked'");
    target.tvSocial = finder.castView(view, R.id.tv_social, "field 'tvSocial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ifquery, "field 'tvIfquery' and method 'onViewClicked'");
    target.tvIfquery = finder.castView(view, R.id.tv_ifquery, "field 'tvIfquery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_training, "field 'tvTraining' and method 'onViewClicked'");
    target.tvTraining = finder.castView(view, R.id.tv_training, "field 'tvTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress' and method 'onViewClicked'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = finder.castView(view, R.id.tv_video, "field 'tvVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_experiment, "field 'tvExperiment' and method 'onViewClicked'");
    target.tvExperiment = finder.castView(view, R.id.tv_experiment, "field 'tvExperiment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the fragment from holding views after onDestroyView. The click
    // listeners stay on the views and go away with them.
    target.tvLiterature = null;
    target.tvSocial = null;
    target.tvIfquery = null;
    target.tvTraining = null;
    target.tvProgress = null;
    target.tvVideo = null;
    target.tvExperiment = null;
  }
}
