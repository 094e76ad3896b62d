/*
 * Binds the six view fields of a TrainingCommAdapter.ViewHolder to views in a source by resource
 * id, and clears them again. bind locates each required view and casts it to the field's type,
 * failing if any is absent. unbind sets every field back to null. The holder's constructor reaches
 * this class through ButterKnife.bind, which finds it by name.
 */
package com.dormerio.adapter.training;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class TrainingCommAdapter$ViewHolder$$ViewBinder<T extends TrainingCommAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field gets a required lookup followed by a cast to its declared type. The quoted name
   * labels the failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
  }

  /**
   * Releases all references from bind, so the holder must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvDate = null;
    target.tvLabel = null;
    target.tvContent = null;
    target.llReply = null;
    target.tvReply = null;
  }
}
