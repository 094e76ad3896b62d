/*
 * Butter Knife binder for LiveMenuLayout. bind finds each required view in source and casts it
 * into the target's field. It also gives the close button and the four state buttons a debouncing
 * listener that forwards to onViewClicked. unbind nulls every bound field, so the target's fields
 * are unusable afterwards.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

// Generated code from Butter Knife. Do not modify!
public class LiveMenuLayout$$ViewBinder<T extends LiveMenuLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description strings name the field and method, so a view missing from source is reported
    // against the binding that needed it.
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = finder.castView(view, R.id.tv_close, "field 'tvClose'");
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to the target's
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
    target.tvState1 = finder.castView(view, R.id.tv_state1, "field 'tvState1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state2, "field 'tvState2' and method 'onViewClicked'");
    target.tvState2 = finder.castView(view, R.id.tv_state2, "field 'tvState2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state3, "field 'tvState3' and method 'onViewClicked'");
    target.tvState3 = finder.castView(view, R.id.tv_state3, "field 'tvState3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state4, "field 'tvState4' and method 'onViewClicked'");
    target.tvState4 = finder.castView(view, R.id.tv_state4, "field 'tvState4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared here. The listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.tvClose = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvState3 = null;
    target.tvState4 = null;
  }
}
