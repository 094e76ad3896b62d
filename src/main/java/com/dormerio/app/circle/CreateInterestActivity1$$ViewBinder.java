/*
 * Connects the layout views of CreateInterestActivity1 to its fields and to its click handling.
 * bind looks up each view by ID as a required view, casts it to the field's type and assigns it to
 * the target. The back button, the logo image and the next-step text each get a debouncing
 * listener that forwards to target.onViewClicked, which then switches on the view ID. unbind
 * clears the same seven fields so the activity no longer holds its views.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class CreateInterestActivity1$$ViewBinder<T extends CreateInterestActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field if the layout has no view with
    // this ID. Every ID listed here must therefore exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
    target.tvNextstep = finder.castView(view, R.id.tv_nextstep, "field 'tvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_shorttitle, "field 'etShorttitle'");
    target.etShorttitle = finder.castView(view, R.id.et_shorttitle, "field 'etShorttitle'");
    view = finder.findRequiredView(source, R.id.ll_shorttitle, "field 'llShorttitle'");
    target.llShorttitle = finder.castView(view, R.id.ll_shorttitle, "field 'llShorttitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views themselves.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivLogo = null;
    target.etName = null;
    target.tvNextstep = null;
    target.etShorttitle = null;
    target.llShorttitle = null;
  }
}
