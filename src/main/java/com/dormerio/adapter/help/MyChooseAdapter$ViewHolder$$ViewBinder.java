/*
 * Binds the single tvText field of a MyChooseAdapter.ViewHolder to its view by id and clears it on
 * unbind; a missing tv_text view makes binding fail.
 */
package com.dormerio.adapter.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyChooseAdapter$ViewHolder$$ViewBinder<T extends MyChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvText = finder.castView(finder.<View>findRequiredView(source, R.id.tv_text, "field 'tvText'"), R.id.tv_text, "field 'tvText'");
  }

  @Override public void unbind(T target) {
    target.tvText = null;
  }
}
