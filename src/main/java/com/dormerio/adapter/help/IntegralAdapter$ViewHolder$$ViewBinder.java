/*
 * Binds an IntegralAdapter.ViewHolder's layout field and three text fields to views in a row
 * through ButterKnife, and clears them in unbind.
 */
package com.dormerio.adapter.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class IntegralAdapter$ViewHolder$$ViewBinder<T extends IntegralAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required and cast to the field's type, so the row layout must hold all four
   * ids with matching view types, or binding throws an error naming the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rlLayout = finder.castView(finder.<View>findRequiredView(source, R.id.rl_layout, "field 'rlLayout'"), R.id.rl_layout, "field 'rlLayout'");
    target.tvDifficulty = finder.castView(finder.<View>findRequiredView(source, R.id.tv_difficulty, "field 'tvDifficulty'"), R.id.tv_difficulty, "field 'tvDifficulty'");
    target.tvSample = finder.castView(finder.<View>findRequiredView(source, R.id.tv_sample, "field 'tvSample'"), R.id.tv_sample, "field 'tvSample'");
    target.tvIntegral = finder.castView(finder.<View>findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
  }

  @Override public void unbind(T target) {
    target.rlLayout = null;
    target.tvDifficulty = null;
    target.tvSample = null;
    target.tvIntegral = null;
  }
}
