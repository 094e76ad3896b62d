/*
 * Binds ServiceSucceedActivity's single view for ButterKnife: it finds tv_complete, stores it in
 * tvComplete and routes its clicks to onViewClicked, and unbind clears the field.
 */
package com.dormerio.app.service;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ServiceSucceedActivity$$ViewBinder<T extends ServiceSucceedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        View view;
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        // Debounced so that repeated fast taps do not trigger the navigation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        
    }

    @Override
    public void unbind(T target) {
        target.tvComplete = null;
    }
}
