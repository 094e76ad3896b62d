/*
 * Connects the report-details screen's view fields to its layout. `bind` looks up each required
 * view by id in `source` through the `Finder`, casts it to the field's type and stores it on
 * `target`. `unbind` clears those same six fields.
 */
package com.dormerio.app.mall.report;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ReagentDetailsActivity$$ViewBinder<T extends ReagentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes a field description, which the `Finder` uses in its error when the id is
    // missing or the view has the wrong type, so a layout without one of these ids fails here at
    // bind time.
    target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.tvDepartment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'"), R.id.tv_department, "field 'tvDepartment'");
    target.tvEvaluate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'"), R.id.tv_evaluate, "field 'tvEvaluate'");
    target.etContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.gvPicture = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'"), R.id.gv_picture, "field 'gvPicture'");
  }

  @Override public void unbind(T target) {
    // Only the field references are released; the views themselves are left untouched.
    target.title = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.tvEvaluate = null;
    target.etContent = null;
    target.gvPicture = null;
  }
}
