/*
 * Wires the search screen's layout to its fields. bind looks up each id in the source, casts the
 * view to the field's type and stores it on the target. For the seven clickable views it also
 * installs a listener that forwards to the single onViewClicked(View) handler, which tells them
 * apart by id. unbind clears the same twelve fields. Every lookup is required, so bind must run
 * after the layout has been set.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ImpactSearchActivity$$ViewBinder<T extends ImpactSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same local is reused for each clickable id, so the view that fills the field is also
        // the one that receives the listener.
        View view;
        // findRequiredView throws with the quoted description if the id is absent, so a layout
        // without this id fails here at bind time instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        // castView reports the field description if the found view is not of the declared type.
        target.ivSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        // The debouncing listener ignores a repeat click until the earlier one has been handled,
        // so quick double taps do not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in one expression, with no shared
        // local.
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
        // The field is a TextView, so the layout element behind iv_cancel must be a TextView for
        // the cast to succeed.
        target.ivCancel = (TextView) finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection' and method 'onViewClicked'");
        target.tvDirection = (TextView) finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory' and method 'onViewClicked'");
        target.tvCategory = (TextView) finder.castView(view, R.id.tv_category, "field 'tvCategory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etIflow = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_iflow, "field 'etIflow'"), R.id.et_iflow, "field 'etIflow'");
        // viewIflow and viewIfheight stay plain Views; the activity only changes their background
        // color.
        target.viewIflow = (View) finder.findRequiredView(source, R.id.view_iflow, "field 'viewIflow'");
        target.etIfheight = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_ifheight, "field 'etIfheight'"), R.id.et_ifheight, "field 'etIfheight'");
        target.viewIfheight = (View) finder.findRequiredView(source, R.id.view_ifheight, "field 'viewIfheight'");
        view = (View) finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = (TextView) finder.castView(view, R.id.btn_search, "field 'btnSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = (ImageView) finder.castView(view, R.id.iv_empty, "field 'ivEmpty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulling the fields drops the target's references to the views; the click listeners set in
     * bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.ivSearch = null;
        target.etContent = null;
        target.ivCancel = null;
        target.tvDirection = null;
        target.tvCategory = null;
        target.etIflow = null;
        target.viewIflow = null;
        target.etIfheight = null;
        target.viewIfheight = null;
        target.btnSearch = null;
        target.ivEmpty = null;
        target.tvAll = null;
    }
}
