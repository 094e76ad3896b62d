/*
 * Copies the five views of a personal evaluation row into a ViewHolder. bind looks each view up by
 * id in the source and casts it into the matching field, and unbind sets those fields back to
 * null. ButterKnife.bind in the holder's constructor is what reaches bind.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

 public class PersonalEvaluateAdapter$ViewHolder$$ViewBinder<T extends PersonalEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated row, using the quoted field
    // description in its message, so every id here must exist in personal_evaluate_item.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
    target.ivScore = finder.castView(view, R.id.iv_score, "field 'ivScore'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.ivPortrait = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.ivScore = null;
    target.tvContent = null;
  }
}
