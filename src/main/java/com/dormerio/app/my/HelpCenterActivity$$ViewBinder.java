/*
 * Connects HelpCenterActivity's view fields to the inflated layout by id and routes its two bottom
 * text buttons to a single click handler. bind finds each view through the Finder, casts it to the
 * field's declared type and stores it, so the activity may use these fields only after bind has
 * run; unbind clears the same eight fields.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
    target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.lv_answer, "field 'lvAnswer'");
    target.lvAnswer = finder.castView(view, R.id.lv_answer, "field 'lvAnswer'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The description names both the field and the method because this one view feeds a field and
    // a click listener; findRequiredView quotes it in the error it raises when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick; tv_service and
    // tv_feedback both reach the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.title = null;
    target.hsvCategory = null;
    target.llCategory = null;
    target.lvAnswer = null;
    target.springView = null;
    target.llBottom = null;
    target.tvService = null;
    target.tvFeedback = null;
  }
}
