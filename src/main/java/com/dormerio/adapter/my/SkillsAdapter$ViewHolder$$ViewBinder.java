/*
 * Fills the name label and FlowTagLayout fields of a SkillsAdapter.ViewHolder from an inflated row
 * through ButterKnife's ViewBinder interface, and nulls both fields again in unbind.
 */
package com.dormerio.adapter.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class SkillsAdapter$ViewHolder$$ViewBinder<T extends SkillsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both lookups are required, so a layout without either id fails when binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
    target.ftCategory = (FlowTagLayout) finder.castView(view, R.id.ft_category, "field 'ftCategory'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.ftCategory = null;
  }
}
