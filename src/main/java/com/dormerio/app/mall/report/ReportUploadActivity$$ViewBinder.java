/*
 * Looks up each view of the report upload screen by id in the source the activity passes, casts it
 * to the matching field type and stores it on the target activity. It then attaches click
 * listeners to the apply, slice, submit and rules views, and all four forward to the single
 * onViewClicked method, which switches on the view id. bind must run after the layout is inflated,
 * because every lookup is required. unbind is its counterpart and drops the field references so
 * the activity no longer holds its views.
 */
package com.dormerio.app.mall.report;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ReportUploadActivity$$ViewBinder<T extends ReportUploadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; after each castView it still holds the view just
        // found, which is why each setOnClickListener call below attaches to the view assigned on
        // the line before it.
        View view;
        // findRequiredView throws if the id is not in the inflated layout and puts the quoted text
        // in its message, so a layout missing any of these ids fails at bind time rather than
        // leaving a null field to fail later.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
        target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
        view = finder.findRequiredView(source, R.id.et_department, "field 'etDepartment'");
        target.etDepartment = finder.castView(view, R.id.et_department, "field 'etDepartment'");
        // The description names both the field and the handler because this one view feeds both;
        // that text is what would appear in the error if the id were missing.
        view = finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
        target.tvApply = finder.castView(view, R.id.tv_apply, "field 'tvApply'");
        // ButterKnife's debouncing listener ignores further clicks until a reset posted to the
        // main thread runs, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate'");
        target.etEvaluate = finder.castView(view, R.id.et_evaluate, "field 'etEvaluate'");
        view = finder.findRequiredView(source, R.id.et_species, "field 'etSpecies'");
        target.etSpecies = finder.castView(view, R.id.et_species, "field 'etSpecies'");
        view = finder.findRequiredView(source, R.id.et_cells, "field 'etCells'");
        target.etCells = finder.castView(view, R.id.et_cells, "field 'etCells'");
        view = finder.findRequiredView(source, R.id.et_sample, "field 'etSample'");
        target.etSample = finder.castView(view, R.id.et_sample, "field 'etSample'");
        view = finder.findRequiredView(source, R.id.ll_sample, "field 'llSample'");
        target.llSample = finder.castView(view, R.id.ll_sample, "field 'llSample'");
        // Slice selection shares the handler with apply and submit; onViewClicked tells them apart
        // only by view id, so each newly bound button needs its own case there.
        view = finder.findRequiredView(source, R.id.tv_slice, "field 'tvSlice' and method 'onViewClicked'");
        target.tvSlice = finder.castView(view, R.id.tv_slice, "field 'tvSlice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_slice, "field 'llSlice'");
        target.llSlice = finder.castView(view, R.id.ll_slice, "field 'llSlice'");
        view = finder.findRequiredView(source, R.id.et_current, "field 'etCurrent'");
        target.etCurrent = finder.castView(view, R.id.et_current, "field 'etCurrent'");
        view = finder.findRequiredView(source, R.id.et_gel, "field 'etGel'");
        target.etGel = finder.castView(view, R.id.et_gel, "field 'etGel'");
        view = finder.findRequiredView(source, R.id.et_rotary, "field 'etRotary'");
        target.etRotary = finder.castView(view, R.id.et_rotary, "field 'etRotary'");
        view = finder.findRequiredView(source, R.id.ll_pulse, "field 'llPulse'");
        target.llPulse = finder.castView(view, R.id.ll_pulse, "field 'llPulse'");
        view = finder.findRequiredView(source, R.id.et_antigen, "field 'etAntigen'");
        target.etAntigen = finder.castView(view, R.id.et_antigen, "field 'etAntigen'");
        view = finder.findRequiredView(source, R.id.ll_antigen, "field 'llAntigen'");
        target.llAntigen = finder.castView(view, R.id.ll_antigen, "field 'llAntigen'");
        view = finder.findRequiredView(source, R.id.et_sealing, "field 'etSealing'");
        target.etSealing = finder.castView(view, R.id.et_sealing, "field 'etSealing'");
        view = finder.findRequiredView(source, R.id.et_eggs, "field 'etEggs'");
        target.etEggs = finder.castView(view, R.id.et_eggs, "field 'etEggs'");
        view = finder.findRequiredView(source, R.id.et_dilution1, "field 'etDilution1'");
        target.etDilution1 = finder.castView(view, R.id.et_dilution1, "field 'etDilution1'");
        view = finder.findRequiredView(source, R.id.et_eggs1, "field 'etEggs1'");
        target.etEggs1 = finder.castView(view, R.id.et_eggs1, "field 'etEggs1'");
        view = finder.findRequiredView(source, R.id.et_dilution2, "field 'etDilution2'");
        target.etDilution2 = finder.castView(view, R.id.et_dilution2, "field 'etDilution2'");
        view = finder.findRequiredView(source, R.id.et_eggs2, "field 'etEggs2'");
        target.etEggs2 = finder.castView(view, R.id.et_eggs2, "field 'etEggs2'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
        target.gvPicture = finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
        // Submit starts validation and the upload chain in onViewClicked, and the debouncing here
        // keeps one double tap from starting two chains.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rules view has no field on the activity; only its click is wired, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_rules, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is set back to null here, but the click listeners stay attached
        // to the views, and any code reading these fields after unbind sees null.
        target.title = null;
        target.etCompany = null;
        target.etDepartment = null;
        target.tvApply = null;
        target.etEvaluate = null;
        target.etSpecies = null;
        target.etCells = null;
        target.etSample = null;
        target.llSample = null;
        target.tvSlice = null;
        target.llSlice = null;
        target.etCurrent = null;
        target.etGel = null;
        target.etRotary = null;
        target.llPulse = null;
        target.etAntigen = null;
        target.llAntigen = null;
        target.etSealing = null;
        target.etEggs = null;
        target.etDilution1 = null;
        target.etEggs1 = null;
        target.etDilution2 = null;
        target.etEggs2 = null;
        target.etName = null;
        target.gvPicture = null;
        target.tvSubmit = null;
    }
}
