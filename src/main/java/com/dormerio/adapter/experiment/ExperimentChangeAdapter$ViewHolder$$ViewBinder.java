/*
 * Connects the tvName, tvTime and tvDownload fields of an ExperimentChangeAdapter row holder to
 * their views by id. Each lookup fails with the field's name when its view is missing. unbind
 * nulls all three fields so the holder stops referencing the row's views.
 */
package com.dormerio.adapter.experiment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ExperimentChangeAdapter$ViewHolder$$ViewBinder<T extends ExperimentChangeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.tvDownload = null;
  }
}
