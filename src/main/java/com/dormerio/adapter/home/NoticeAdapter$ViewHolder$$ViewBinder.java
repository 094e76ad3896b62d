/*
 * Looks up the tv_notice view in a notice row and stores it in the holder's tvNotice field on
 * bind, then clears that field on unbind.
 */
package com.dormerio.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class NoticeAdapter$ViewHolder$$ViewBinder<T extends NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
  }

  @Override public void unbind(T target) {
    target.tvNotice = null;
  }
}
