/*
 * Connects CircleSearchActivity's layout to its fields: bind looks up each view by id in source,
 * casts it into the matching field of target, and for the five clickable views (search, clear,
 * cancel, nearby, delete) installs a listener that forwards to the target's single onViewClicked.
 * unbind sets the same eight fields back to null, so it belongs after bind and leaves the activity
 * holding no view references.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class CircleSearchActivity$$ViewBinder<T extends CircleSearchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final so the anonymous listeners below can capture it; findRequiredView throws
     * instead of returning null when an id is absent, and the description string names the field
     * and method in that error.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every clickable view, since each needs both the cast field and a
        // listener attached to the same view.
        View view;
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        // DebouncingOnClickListener drops clicks that arrive in rapid succession; every listener
        // here calls the same method, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click handling are found and cast in one expression, with no local kept.
        target.etContent = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_near, "field 'tvNear' and method 'onViewClicked'");
        target.tvNear = finder.castView(view, R.id.tv_near, "field 'tvNear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ftHistory = finder.castView((View) finder.findRequiredView(source, R.id.ft_history, "field 'ftHistory'"), R.id.ft_history, "field 'ftHistory'");
        target.llHistory = finder.castView((View) finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'"), R.id.ll_history, "field 'llHistory'");
    }

    @Override
    public void unbind(T target) {
        target.ivSearch = null;
        target.etContent = null;
        target.ivEmpty = null;
        target.ivCancel = null;
        target.tvNear = null;
        target.ivDelete = null;
        target.ftHistory = null;
        target.llHistory = null;
    }
}
