/*
 * Binds the SeeAddedAdapter holder's single tvName field to the required view with id tv_name, and
 * sets it back to null on unbind.
 */
package com.dormerio.adapter.salesman.client;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SeeAddedAdapter$ViewHolder$$ViewBinder<T extends SeeAddedAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
