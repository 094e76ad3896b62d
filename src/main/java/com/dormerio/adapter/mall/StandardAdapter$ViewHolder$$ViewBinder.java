/*
 * Connects a StandardAdapter.ViewHolder to its row views. ButterKnife.bind on the holder reaches
 * bind here, which looks up each of the three views by id in the row, checks its type and stores
 * it in the holder field. unbind clears the same three fields.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class StandardAdapter$ViewHolder$$ViewBinder<T extends StandardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is absent from the row, so the
   * row layout must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_standard, "field 'tvStandard'");
    target.tvStandard = (TextView) finder.castView(view, R.id.tv_standard, "field 'tvStandard'");
    view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = (View) finder.findRequiredView(source, R.id.ll_standard, "field 'llStandard'");
    target.llStandard = (LinearLayout) finder.castView(view, R.id.ll_standard, "field 'llStandard'");
  }

  @Override public void unbind(T target) {
    target.tvStandard = null;
    target.tvNumber = null;
    target.llStandard = null;
  }
}
