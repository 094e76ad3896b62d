/*
 * Binds the views of ReportDetailsActivity's layout to its fields and releases them again. bind
 * looks up each of the 26 ids in the source view, casts the view to the field's type and stores it
 * on the target. unbind sets the same 26 fields back to null. The fields it writes must be
 * non-private and in this package. Each id must exist in the layout with a matching view class, or
 * binding fails.
 */
package com.dormerio.app.mall.report;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * The type parameter lets one binder serve ReportDetailsActivity or any subclass of it, since it
 * only touches fields declared on ReportDetailsActivity.
 */
public class ReportDetailsActivity$$ViewBinder<T extends ReportDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a lookup followed by a cast. findRequiredView throws if the id is absent from
   * source, and castView throws if the view found is not the expected class; in both cases the
   * quoted description names the field in the error. The one local view is reused for every
   * lookup, so the order only decides which failure is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The top container is bound first; the activity gives it focus as soon as binding returns.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = (TextView) finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
    target.tvApply = (TextView) finder.castView(view, R.id.tv_apply, "field 'tvApply'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_species, "field 'tvSpecies'");
    target.tvSpecies = (TextView) finder.castView(view, R.id.tv_species, "field 'tvSpecies'");
    view = finder.findRequiredView(source, R.id.tv_cells, "field 'tvCells'");
    target.tvCells = (TextView) finder.castView(view, R.id.tv_cells, "field 'tvCells'");
    view = finder.findRequiredView(source, R.id.tv_sample, "field 'tvSample'");
    target.tvSample = (TextView) finder.castView(view, R.id.tv_sample, "field 'tvSample'");
    // The ll_ containers bound here wrap the detail rows that the activity shows or hides by
    // application type, so each must be the enclosing layout, not the text view inside it.
    view = finder.findRequiredView(source, R.id.ll_sample, "field 'llSample'");
    target.llSample = (LinearLayout) finder.castView(view, R.id.ll_sample, "field 'llSample'");
    view = finder.findRequiredView(source, R.id.tv_slice, "field 'tvSlice'");
    target.tvSlice = (TextView) finder.castView(view, R.id.tv_slice, "field 'tvSlice'");
    view = finder.findRequiredView(source, R.id.ll_slice, "field 'llSlice'");
    target.llSlice = (LinearLayout) finder.castView(view, R.id.ll_slice, "field 'llSlice'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'tvCurrent'");
    target.tvCurrent = (TextView) finder.castView(view, R.id.tv_current, "field 'tvCurrent'");
    view = finder.findRequiredView(source, R.id.tv_gel, "field 'tvGel'");
    target.tvGel = (TextView) finder.castView(view, R.id.tv_gel, "field 'tvGel'");
    view = finder.findRequiredView(source, R.id.tv_rotary, "field 'tvRotary'");
    target.tvRotary = (TextView) finder.castView(view, R.id.tv_rotary, "field 'tvRotary'");
    view = finder.findRequiredView(source, R.id.ll_pulse, "field 'llPulse'");
    target.llPulse = (LinearLayout) finder.castView(view, R.id.ll_pulse, "field 'llPulse'");
    view = finder.findRequiredView(source, R.id.tv_antigen, "field 'tvAntigen'");
    target.tvAntigen = (TextView) finder.castView(view, R.id.tv_antigen, "field 'tvAntigen'");
    view = finder.findRequiredView(source, R.id.ll_antigen, "field 'llAntigen'");
    target.llAntigen = (LinearLayout) finder.castView(view, R.id.ll_antigen, "field 'llAntigen'");
    view = finder.findRequiredView(source, R.id.tv_sealing, "field 'tvSealing'");
    target.tvSealing = (TextView) finder.castView(view, R.id.tv_sealing, "field 'tvSealing'");
    view = finder.findRequiredView(source, R.id.tv_eggs, "field 'tvEggs'");
    target.tvEggs = (TextView) finder.castView(view, R.id.tv_eggs, "field 'tvEggs'");
    view = finder.findRequiredView(source, R.id.tv_dilution1, "field 'tvDilution1'");
    target.tvDilution1 = (TextView) finder.castView(view, R.id.tv_dilution1, "field 'tvDilution1'");
    view = finder.findRequiredView(source, R.id.tv_eggs1, "field 'tvEggs1'");
    target.tvEggs1 = (TextView) finder.castView(view, R.id.tv_eggs1, "field 'tvEggs1'");
    view = finder.findRequiredView(source, R.id.tv_dilution2, "field 'tvDilution2'");
    target.tvDilution2 = (TextView) finder.castView(view, R.id.tv_dilution2, "field 'tvDilution2'");
    view = finder.findRequiredView(source, R.id.tv_eggs2, "field 'tvEggs2'");
    target.tvEggs2 = (TextView) finder.castView(view, R.id.tv_eggs2, "field 'tvEggs2'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    // This is the grid for report pictures. The activity later attaches an adapter and an item
    // click listener to it, so the view with this id must be a GridView or the cast fails.
    view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = (GridView) finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds references to the views. After
   * this all these fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.llTop = null;
    target.title = null;
    target.tvCompany = null;
    target.tvDepartment = null;
    target.tvApply = null;
    target.tvEvaluate = null;
    target.tvSpecies = null;
    target.tvCells = null;
    target.tvSample = null;
    target.llSample = null;
    target.tvSlice = null;
    target.llSlice = null;
    target.tvCurrent = null;
    target.tvGel = null;
    target.tvRotary = null;
    target.llPulse = null;
    target.tvAntigen = null;
    target.llAntigen = null;
    target.tvSealing = null;
    target.tvEggs = null;
    target.tvDilution1 = null;
    target.tvEggs1 = null;
    target.tvDilution2 = null;
    target.tvEggs2 = null;
    target.tvName = null;
    target.gvPicture = null;
  }
}
