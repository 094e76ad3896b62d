/*
 * Implements ButterKnife's ViewBinder for TrackRecordActivity. bind looks up four required views
 * by id and assigns them to the activity's fields, and unbind clears those same fields.
 */
package com.dormerio.app.salesman;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class TrackRecordActivity$$ViewBinder<T extends TrackRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView and castView name the field in their error for a missing id or a wrong view
   * type, so a layout mismatch fails here at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvHistory = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'"), R.id.lv_history, "field 'lvHistory'");
    target.springView = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.nodata = (NoDataLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  /**
   * Nulls the four references so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.lvHistory = null;
    target.springView = null;
    target.nodata = null;
  }
}
