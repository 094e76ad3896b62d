/*
 * Binds the four clickable views of CreateInterestActivity (back, direction, location and next
 * step) into its fields and gives each a debouncing click listener that forwards to the activity's
 * one onViewClicked, which chooses the action by view id. unbind nulls those four fields, while
 * the listeners remain on the views.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class CreateInterestActivity$$ViewBinder<T extends CreateInterestActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because every anonymous listener captures it; findRequiredView raises an
     * error naming the field and method if an id is absent from the layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection' and method 'onViewClicked'");
        target.tvDirection = finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
        target.tvNextstep = finder.castView(view, R.id.tv_nextstep, "field 'tvNextstep'");
        // Rapid repeat taps on next step are dropped here before they reach the validation in
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvDirection = null;
        target.tvLocation = null;
        target.tvNextstep = null;
    }
}
