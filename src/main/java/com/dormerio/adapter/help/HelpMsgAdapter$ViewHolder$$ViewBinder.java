/*
 * Fills a HelpMsgAdapter.ViewHolder's four view fields from a row view through ButterKnife, and
 * clears them again in unbind.
 */
package com.dormerio.adapter.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpMsgAdapter$ViewHolder$$ViewBinder<T extends HelpMsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by its id in source and cast to the field's type; a missing id or a wrong
   * view type raises an error that names the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.ivPortrait = finder.castView(finder.<View>findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'"), R.id.iv_portrait, "field 'ivPortrait'");
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivNewmsg = finder.castView(finder.<View>findRequiredView(source, R.id.iv_newmsg, "field 'ivNewmsg'"), R.id.iv_newmsg, "field 'ivNewmsg'");
    target.tvTime = finder.castView(finder.<View>findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Drops every view reference that bind set, so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.ivPortrait = null;
    target.tvTitle = null;
    target.ivNewmsg = null;
    target.tvTime = null;
  }
}
