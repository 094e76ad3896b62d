/*
 * Connects the see-added screen's views to its activity fields. bind looks up each required view
 * by id, casts it to the field's type and stores it; unbind sets the same three fields back to
 * null. bind has to run before the activity reads title, lvContent or nodata.
 */
package com.dormerio.app.salesman.client;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class SeeAddedActivity$$ViewBinder<T extends SeeAddedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at once with the quoted field name if the layout lacks the id, rather
   * than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = (ListView) finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvContent = null;
    target.nodata = null;
  }
}
