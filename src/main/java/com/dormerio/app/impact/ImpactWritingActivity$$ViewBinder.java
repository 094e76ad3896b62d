/*
 * Connects the views of the contribution-experience screen's layout to the fields of
 * ImpactWritingActivity and routes their clicks back to it. bind finds each id in the source and
 * casts it into the matching field. For the six clickable views it also attaches a listener that
 * forwards to the activity's single onViewClicked, which tells the views apart by id. unbind
 * clears the same eleven fields, and bind must run before any of them is read.
 */
package com.dormerio.app.impact;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ImpactWritingActivity$$ViewBinder<T extends com.dormerio.app.impact.ImpactWritingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that contains the quoted description when the id is
    // missing, so every one of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // A debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_submit, "field 'ivSubmit' and method 'onViewClicked'");
    target.ivSubmit = finder.castView(view, R.id.iv_submit, "field 'ivSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection' and method 'onViewClicked'");
    target.tvDirection = finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ishit, "field 'tvIshit' and method 'onViewClicked'");
    target.tvIshit = finder.castView(view, R.id.tv_ishit, "field 'tvIshit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit' and method 'onViewClicked'");
    target.tvAudit = finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llRecept and llCost get no click listeners; the activity only changes their visibility.
    view = finder.findRequiredView(source, R.id.ll_recept, "field 'llRecept'");
    target.llRecept = finder.castView(view, R.id.ll_recept, "field 'llRecept'");
    view = finder.findRequiredView(source, R.id.tv_recept, "field 'tvRecept' and method 'onViewClicked'");
    target.tvRecept = finder.castView(view, R.id.tv_recept, "field 'tvRecept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cost, "field 'llCost'");
    target.llCost = finder.castView(view, R.id.ll_cost, "field 'llCost'");
    // castView casts to the field's declared type, so etCost only has to be some TextView in the
    // layout.
    view = finder.findRequiredView(source, R.id.et_cost, "field 'etCost'");
    target.etCost = finder.castView(view, R.id.et_cost, "field 'etCost'");
    view = finder.findRequiredView(source, R.id.et_experience, "field 'etExperience'");
    target.etExperience = finder.castView(view, R.id.et_experience, "field 'etExperience'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the references to the views; after this, any activity code that
    // touches these fields would hit null.
    target.title = null;
    target.ivBack = null;
    target.ivSubmit = null;
    target.tvDirection = null;
    target.tvIshit = null;
    target.tvAudit = null;
    target.llRecept = null;
    target.tvRecept = null;
    target.llCost = null;
    target.etCost = null;
    target.etExperience = null;
  }
}
