/*
 * Binds ApplyTeacherActivity's view fields to views found by id in the given source, wires two
 * click listeners, and clears those fields again on unbind. bind must run before the activity
 * touches any of the fields, since they stay null until then. findRequiredView throws rather than
 * returning null when an id is missing from the layout.
 */
package com.dormerio.app.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class ApplyTeacherActivity$$ViewBinder<T extends com.dormerio.app.live.ApplyTeacherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // The photo view and the next-step button both send clicks to the same target.onViewClicked,
    // which tells them apart by view id. The debouncing listener drops repeat taps that arrive in
    // quick succession.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_specialty, "field 'etSpecialty'");
    target.etSpecialty = finder.castView(view, R.id.et_specialty, "field 'etSpecialty'");
    view = finder.findRequiredView(source, R.id.et_abstract, "field 'etAbstract'");
    target.etAbstract = finder.castView(view, R.id.et_abstract, "field 'etAbstract'");
    view = finder.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
    target.tvNextstep = finder.castView(view, R.id.tv_nextstep, "field 'tvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
    target.ftCategory = finder.castView(view, R.id.ft_category, "field 'ftCategory'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.title = null;
    target.etName = null;
    target.ivPhoto = null;
    target.etSpecialty = null;
    target.etAbstract = null;
    target.tvNextstep = null;
    target.ftCategory = null;
  }
}
