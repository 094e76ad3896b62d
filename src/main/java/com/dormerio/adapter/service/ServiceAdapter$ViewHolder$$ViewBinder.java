/*
 * Fills the three views of a ServiceAdapter.ViewHolder, the title and abstract text views and the
 * main linear layout, from their ids in the row view, failing with the quoted field name when one
 * is missing; unbind sets all three back to null.
 */
package com.dormerio.adapter.service;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ServiceAdapter$ViewHolder$$ViewBinder<T extends ServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_abstract, "field 'tvAbstract'");
    target.tvAbstract = finder.castView(view, R.id.tv_abstract, "field 'tvAbstract'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvAbstract = null;
    target.llMain = null;
  }
}
