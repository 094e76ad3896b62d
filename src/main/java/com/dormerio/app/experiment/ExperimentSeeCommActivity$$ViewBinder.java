/*
 * Binds the five views of ExperimentSeeCommActivity's layout to its package-visible fields, and
 * unbinds them. bind looks up each id with findRequiredView, which fails when the view is absent,
 * then casts it to the field's type. unbind sets every field back to null, so the activity keeps
 * no view references afterwards.
 */
package com.dormerio.app.experiment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ExperimentSeeCommActivity$$ViewBinder<T extends ExperimentSeeCommActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error message when the id is missing or the
        // cast fails.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.iv_satisfact, "field 'ivSatisfact'");
        target.ivSatisfact = finder.castView(view, R.id.iv_satisfact, "field 'ivSatisfact'");
        view = finder.findRequiredView(source, R.id.tv_satisfact, "field 'tvSatisfact'");
        target.tvSatisfact = finder.castView(view, R.id.tv_satisfact, "field 'tvSatisfact'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
        target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the views themselves are not touched.
        target.title = null;
        target.ivSatisfact = null;
        target.tvSatisfact = null;
        target.llLabel = null;
        target.tvText = null;
    }
}
