package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * Binds the eleven view fields of GoodReportAdapter.ViewHolder to the views of an inflated report
 * row, and clears them again. ButterKnife.bind in the holder's constructor reaches bind, which
 * finds each id in source and casts the view to the field's type. unbind sets all eleven fields
 * back to null.
 */
public class GoodReportAdapter$ViewHolder$$ViewBinder<T extends GoodReportAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field name when the id is absent from source, so
        // no field after a missing id gets set.
        view = (View) finder.findRequiredView(source, R.id.iv_user, "field 'ivUser'");
        // castView throws when the view at the id is not of the field's type; the quoted text is
        // used only in that message.
        target.ivUser = (ImageView) finder.castView(view, R.id.iv_user, "field 'ivUser'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = (View) finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
        target.tvDepartment = (TextView) finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
        // llApply and llMain must be LinearLayout views in the layout, or the cast here fails.
        view = (View) finder.findRequiredView(source, R.id.ll_apply, "field 'llApply'");
        target.llApply = (LinearLayout) finder.castView(view, R.id.ll_apply, "field 'llApply'");
        view = (View) finder.findRequiredView(source, R.id.tv_apply, "field 'tvApply'");
        target.tvApply = (TextView) finder.castView(view, R.id.tv_apply, "field 'tvApply'");
        view = (View) finder.findRequiredView(source, R.id.tv_specification, "field 'tvSpecification'");
        target.tvSpecification = (TextView) finder.castView(view, R.id.tv_specification, "field 'tvSpecification'");
        view = (View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
        target.tvResult = (TextView) finder.castView(view, R.id.tv_result, "field 'tvResult'");
        view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
        view = (View) finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id.ll_main, "field 'llMain'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views, so the holder must
        // be bound again before it is used.
        target.ivUser = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvCompany = null;
        target.tvDepartment = null;
        target.llApply = null;
        target.tvApply = null;
        target.tvSpecification = null;
        target.tvResult = null;
        target.tvEvaluate = null;
        target.llMain = null;
    }
}
