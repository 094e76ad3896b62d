/*
 * Binds the tvName and llHelptype fields of a HelpTypeAdapter.ViewHolder to views in a row, and
 * nulls them on unbind.
 */
package com.dormerio.adapter.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpTypeAdapter$ViewHolder$$ViewBinder<T extends HelpTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required: if either is absent from the row layout, the lookup fails with an error
   * naming the quoted field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.llHelptype = finder.castView(finder.<View>findRequiredView(source, R.id.ll_helptype, "field 'llHelptype'"), R.id.ll_helptype, "field 'llHelptype'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.llHelptype = null;
  }
}
