/*
 * Wires CreateLocationActivity's seven views for ButterKnife. bind looks up each view by id in
 * source and casts it into the matching target field. For every one of the seven it also attaches
 * a debouncing click listener that forwards to target.onViewClicked, so the activity handles all
 * clicks in one method. unbind nulls the same seven fields. bind has to run after the activity's
 * layout is set, because findRequiredView needs those ids to exist in source.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * T is bounded by CreateLocationActivity so this same-package binder can assign the activity's
 * package-private view fields and call onViewClicked.
 */
public class CreateLocationActivity$$ViewBinder<T extends CreateLocationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so the reference that gets cast into a field is the
    // same one that receives the click listener.
    View view;
    // findRequiredView fails with this description if iv_back is missing from source; the text
    // names both the field and the click method for that message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks until it is re-enabled on the main thread, so a
    // rapid double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four direction tabs all route to the same onViewClicked; the activity tells them apart
    // only by view id.
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tvHospital' and method 'onViewClicked'");
    target.tvHospital = finder.castView(view, R.id.tv_hospital, "field 'tvHospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'onViewClicked'");
    target.tvOther = finder.castView(view, R.id.tv_other, "field 'tvOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The location view needs the same shared handler, which starts the map screen for a result.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next step also routes through onViewClicked, where the bean is validated before moving on.
    view = finder.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
    target.tvNextstep = finder.castView(view, R.id.tv_nextstep, "field 'tvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields set in bind.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvSchool = null;
    target.tvHospital = null;
    target.tvCompany = null;
    target.tvOther = null;
    target.tvLocation = null;
    target.tvNextstep = null;
  }
}
