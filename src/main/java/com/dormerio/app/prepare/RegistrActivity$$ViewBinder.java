/*
 * Wires the registration screen's views to an activity instance. bind looks up thirteen views by
 * layout ID and stores each in the matching field of the target. For the nine tappable views, it
 * also installs a click listener that forwards to the target's single onViewClicked(View) handler.
 * unbind reverses the field assignments. bind must run after the activity's content view is set,
 * because every lookup reads from the inflated layout.
 */
package com.dormerio.app.prepare;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class RegistrActivity$$ViewBinder<T extends com.dormerio.app.prepare.RegistrActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted descriptions are used only in the error raised when a required view is missing or
   * has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout without iv_close stops binding
    // here; castView then converts the View to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession. All nine
    // listeners call the same handler, which tells the views apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text fields get no listener here; their typing behaviour comes from the activity's own
    // TextWatchers.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_recommend, "field 'etRecommend'");
    target.etRecommend = finder.castView(view, R.id.et_recommend, "field 'etRecommend'");
    view = finder.findRequiredView(source, R.id.iv_look, "field 'ivLook' and method 'onViewClicked'");
    target.ivLook = finder.castView(view, R.id.iv_look, "field 'ivLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  /**
   * Clears every field bound above so the activity no longer holds the views; listeners set on the
   * views themselves stay in place.
   */
  @Override
  public void unbind(T target) {
    target.ivClose = null;
    target.etPhone = null;
    target.ivEmpty = null;
    target.etCode = null;
    target.tvSend = null;
    target.etPassword = null;
    target.etRecommend = null;
    target.ivLook = null;
    target.ivChoose = null;
    target.tvAgreement = null;
    target.btnNext = null;
    target.ivEmpty1 = null;
    target.ivEmpty2 = null;
  }
}
