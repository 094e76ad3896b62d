/*
 * Binds the single tv_complete view into CreateCompleteActivity's field and routes its clicks,
 * with rapid repeats dropped, to the activity's onViewClicked; unbind clears that field to null.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class CreateCompleteActivity$$ViewBinder<T extends CreateCompleteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the field is released here; the click listener stays attached to the view itself.
     */
    @Override
    public void unbind(T target) {
        target.tvComplete = null;
    }
}
