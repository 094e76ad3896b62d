/*
 * Connects the report-upload screen's fields to its layout and routes its two clickable views to
 * the activity. `bind` fetches each required view by id, casts it into the matching field, and
 * gives both `tv_submit` and `tv_rules` a debouncing click listener. Each listener forwards to
 * `target.onViewClicked`, which chooses the action by view id. `unbind` nulls the fields but
 * leaves the click listeners on the views.
 */
package com.dormerio.app.mall.report;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ReagentUploadActivity$$ViewBinder<T extends ReagentUploadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.etCompany = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_company, "field 'etCompany'"), R.id.et_company, "field 'etCompany'");
    target.etDepartment = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_department, "field 'etDepartment'"), R.id.et_department, "field 'etDepartment'");
    target.etEvaluate = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate'"), R.id.et_evaluate, "field 'etEvaluate'");
    target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
    target.gvPicture = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'"), R.id.gv_picture, "field 'gvPicture'");
    // One local is reused for both clickable views, because each needs a listener attached and not
    // just a field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // A `DebouncingOnClickListener` ignores a second tap that arrives while a click is still being
    // handled, which keeps a double tap from starting two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // `tv_rules` only gets a listener and has no field, so `unbind` has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.etCompany = null;
    target.etDepartment = null;
    target.etEvaluate = null;
    target.etContent = null;
    target.gvPicture = null;
    // `tvSubmit` is cleared, but the listener set on it during `bind` stays on the view.
    target.tvSubmit = null;
  }
}
