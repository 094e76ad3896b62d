/*
 * Binds the single tvName TextView of DetailsRoomAdapter.ViewHolder when ButterKnife.bind runs in
 * the holder's constructor, and nulls it on unbind.
 */
package com.dormerio.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class DetailsRoomAdapter$ViewHolder$$ViewBinder<T extends DetailsRoomAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Fails with the quoted description if the row has no tv_name view.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
