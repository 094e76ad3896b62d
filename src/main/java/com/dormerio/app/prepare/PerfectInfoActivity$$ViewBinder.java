/*
 * Wires PerfectInfoActivity to its layout through ButterKnife: bind looks up each view by id in
 * source, casts it to the type of the matching activity field, and assigns it straight to that
 * field. Most clickable views get a DebouncingOnClickListener, and all of them call the single
 * target.onViewClicked, which tells them apart by view id. unbind clears every field that bind
 * set, so bind must run before the activity touches its views, and the fields are unusable after
 * unbind.
 */
package com.dormerio.app.prepare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class PerfectInfoActivity$$ViewBinder<T extends com.dormerio.app.prepare.PerfectInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each lookup overwrites it, so a listener must be
    // attached before the next findRequiredView call replaces it.
    View view;
    // findRequiredView fails with an exception that includes the description string when the id is
    // missing from the layout, so a renamed or removed id breaks binding at startup rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type, here ImageView; if the layout
    // declares a different widget type for this id, the cast fails with the same descriptive
    // message.
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // The debouncing listener swallows rapid repeated taps, so a double tap on close, or on the
    // submit button further down, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five edit texts are bound without any click listener; their behaviour comes from the
    // text watchers the activity adds in onCreate.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
    view = finder.findRequiredView(source, R.id.et_major, "field 'etMajor'");
    target.etMajor = finder.castView(view, R.id.et_major, "field 'etMajor'");
    view = finder.findRequiredView(source, R.id.et_mentor, "field 'etMentor'");
    target.etMentor = finder.castView(view, R.id.et_mentor, "field 'etMentor'");
    view = finder.findRequiredView(source, R.id.et_tutors, "field 'etTutors'");
    target.etTutors = finder.castView(view, R.id.et_tutors, "field 'etTutors'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_entran, "field 'tvEntran' and method 'onViewClicked'");
    target.tvEntran = finder.castView(view, R.id.tv_entran, "field 'tvEntran'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding btnEnter's listener here is what lets a submit tap reach the validation chain in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = finder.castView(view, R.id.btn_enter, "field 'btnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five clear icons share the same handler; onViewClicked maps each id to the edit text it
    // empties, and that mapping is not in numeric order.
    view = finder.findRequiredView(source, R.id.iv_empty1, "field 'ivEmpty1' and method 'onViewClicked'");
    target.ivEmpty1 = finder.castView(view, R.id.iv_empty1, "field 'ivEmpty1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty2, "field 'ivEmpty2' and method 'onViewClicked'");
    target.ivEmpty2 = finder.castView(view, R.id.iv_empty2, "field 'ivEmpty2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty3, "field 'ivEmpty3' and method 'onViewClicked'");
    target.ivEmpty3 = finder.castView(view, R.id.iv_empty3, "field 'ivEmpty3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty4, "field 'ivEmpty4' and method 'onViewClicked'");
    target.ivEmpty4 = finder.castView(view, R.id.iv_empty4, "field 'ivEmpty4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty5, "field 'ivEmpty5' and method 'onViewClicked'");
    target.ivEmpty5 = finder.castView(view, R.id.iv_empty5, "field 'ivEmpty5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvState is clickable even though its container llState is hidden for some degree choices;
    // the activity controls reachability only through llState's visibility.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llState is bound as a plain field with no listener, since the activity only toggles its
    // visibility and checks isShown on it.
    view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
    target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
  }

  /**
   * Nulls every field assigned in bind so the activity stops referencing the views; the click
   * listeners set in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.tvGender = null;
    target.etName = null;
    target.etCompany = null;
    target.etMajor = null;
    target.etMentor = null;
    target.etTutors = null;
    target.tvRecord = null;
    target.tvEntran = null;
    target.btnEnter = null;
    target.ivEmpty1 = null;
    target.ivEmpty2 = null;
    target.ivEmpty3 = null;
    target.ivEmpty4 = null;
    target.ivEmpty5 = null;
    target.tvState = null;
    target.llState = null;
  }
}
