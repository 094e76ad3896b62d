/*
 * Connects HelpEvaluateActivity's fields to the views with matching ids and routes taps on the
 * submit view to its onViewClicked handler. bind assigns the fields, and unbind clears them again.
 */
package com.dormerio.app.help;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class HelpEvaluateActivity$$ViewBinder<T extends HelpEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a required view by id in source and casts it to the field's type. The
    // quoted text names the field in the error raised when the view is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.sb_score, "field 'sbScore'");
    target.sbScore = finder.castView(view, R.id.sb_score, "field 'sbScore'");
    view = finder.findRequiredView(source, R.id.ft_impress, "field 'ftImpress'");
    target.ftImpress = finder.castView(view, R.id.ft_impress, "field 'ftImpress'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // The submit view fills both a field and a click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls every field that bind assigned. The click listener set on the submit view stays attached
   * to that view.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvText = null;
    target.ivPortrait = null;
    target.tvUsername = null;
    target.sbScore = null;
    target.ftImpress = null;
    target.etContent = null;
    target.tvSubmit = null;
  }
}
