/*
 * Binds the single tvWaiting field of HomeWaitingAdapter.ViewHolder to the tv_waiting view of the
 * row and clears it on unbind; bind fails if the row has no such TextView.
 */
package com.dormerio.adapter.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HomeWaitingAdapter$ViewHolder$$ViewBinder<T extends HomeWaitingAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_waiting, "field 'tvWaiting'");
        target.tvWaiting = finder.castView(view, R.id.tv_waiting, "field 'tvWaiting'");
    }

    @Override
    public void unbind(T target) {
        target.tvWaiting = null;
    }
}
