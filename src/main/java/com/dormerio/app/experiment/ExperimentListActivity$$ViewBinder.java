/*
 * Connects ExperimentListActivity's layout to its fields. bind looks up each view by id in source,
 * casts it into the matching field on target, and attaches click handlers to the five filter and
 * sort controls. All five handlers forward the clicked view to the single onViewClicked(View)
 * method. unbind sets every bound field back to null. bind must run after the activity has set its
 * content view, because each lookup is required and reports the quoted field description when the
 * id is missing.
 */
package com.dormerio.app.experiment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class ExperimentListActivity$$ViewBinder<T extends ExperimentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onViewClicked'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
    // DebouncingOnClickListener drops a click that comes right after another, so rapid taps open
    // only one popup; the view is passed through so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_allot, "field 'llAllot' and method 'onViewClicked'");
    target.llAllot = finder.castView(view, R.id.ll_allot, "field 'llAllot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onViewClicked'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sorting, "field 'ivSorting' and method 'onViewClicked'");
    target.ivSorting = finder.castView(view, R.id.iv_sorting, "field 'ivSorting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The list, the pull-to-refresh container and the empty-state layout get no listeners; the
    // activity drives them from its load callback.
    view = finder.findRequiredView(source, R.id.rv_experiment, "field 'rvExperiment'");
    target.rvExperiment = finder.castView(view, R.id.rv_experiment, "field 'rvExperiment'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same nine fields that bind assigned, so the target no longer holds views after
    // unbinding; any field added to bind needs a matching line here.
    target.title = null;
    target.llState = null;
    target.llAllot = null;
    target.llCity = null;
    target.llMore = null;
    target.ivSorting = null;
    target.rvExperiment = null;
    target.springView = null;
    target.nodata = null;
  }
}
