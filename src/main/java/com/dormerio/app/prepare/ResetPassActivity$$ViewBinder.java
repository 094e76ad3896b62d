/*
 * Attaches ResetPassActivity's widgets to their fields and routes their clicks. bind looks up each
 * view by id in source and casts it into the matching field on target. The close icon, both eye
 * icons and the submit button also get a click listener that forwards to target.onViewClicked,
 * which tells them apart by view id. unbind clears the same six fields. ResetPassActivity triggers
 * bind through ButterKnife.bind in onCreate, after setContentView, so every id must exist in that
 * layout.
 */
package com.dormerio.app.prepare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ResetPassActivity$$ViewBinder<T extends com.dormerio.app.prepare.ResetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field described here when the layout has no
    // view with this id, so a renamed id breaks the screen as soon as it opens.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // DebouncingOnClickListener ignores a second tap that arrives while the first click is still
    // being handled, so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password inputs take no click listener; the activity reads and watches them itself.
    target.etPassword1 = finder.castView(finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'"), R.id.et_password1, "field 'etPassword1'");
    view = finder.findRequiredView(source, R.id.iv_look1, "field 'ivLook1' and method 'onViewClicked'");
    target.ivLook1 = finder.castView(view, R.id.iv_look1, "field 'ivLook1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword2 = finder.castView(finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'"), R.id.et_password2, "field 'etPassword2'");
    view = finder.findRequiredView(source, R.id.iv_look2, "field 'ivLook2' and method 'onViewClicked'");
    target.ivLook2 = finder.castView(view, R.id.iv_look2, "field 'ivLook2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released; any click listeners already set on them
    // stay attached.
    target.ivClose = null;
    target.etPassword1 = null;
    target.ivLook1 = null;
    target.etPassword2 = null;
    target.ivLook2 = null;
    target.btnSubmit = null;
  }
}
