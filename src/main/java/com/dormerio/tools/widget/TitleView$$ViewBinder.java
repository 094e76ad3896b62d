/*
 * Connects TitleView's child views to its fields by id and sends clicks on the left, menu and
 * right buttons to the target's onViewClicked. bind looks up each id in source, casts it to the
 * field's type and assigns it. unbind clears the same five fields. bind can only work once the
 * layout holding these ids is inside source, because findRequiredView fails when an id is absent,
 * and the quoted description is what names the failing field.
 */
package com.dormerio.tools.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class TitleView$$ViewBinder<T extends TitleView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener captures the final target, not this
        // variable, so reassigning it later does not affect earlier listeners.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = (RelativeLayout) finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = (ImageView) finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        // The clicked view is passed on so onViewClicked can tell the buttons apart by id; the
        // debouncing base drops a click that arrives too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_menu, "field 'btnMenu' and method 'onViewClicked'");
        target.btnMenu = (ImageView) finder.castView(view, R.id.btn_menu, "field 'btnMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title text gets no listener, so it is only filled in, never clicked through this
        // binder.
        view = (View) finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
        target.txtTitle = (TextView) finder.castView(view, R.id.txt_title, "field 'txtTitle'");
        view = (View) finder.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
        target.btnRight = (TextView) finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.rlTitle = null;
        target.btnLeft = null;
        target.btnMenu = null;
        target.txtTitle = null;
        target.btnRight = null;
    }
}
