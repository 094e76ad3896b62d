/*
 * Wires ServiceDetailsActivity's views for ButterKnife: bind looks up each view by id in source,
 * casts it into the matching target field, and gives the apply button a click listener that calls
 * onViewClicked, while unbind sets the three fields back to null. findRequiredView fails on an id
 * missing from the layout, so bind must run only after the content view has been set.
 */
package com.dormerio.app.service;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        
        view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
        target.wvContent = finder.castView(view, R.id.wv_content, "field 'wvContent'");
        
        view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not start
        // the chat or the apply screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.wvContent = null;
        target.btnApply = null;
    }
}
