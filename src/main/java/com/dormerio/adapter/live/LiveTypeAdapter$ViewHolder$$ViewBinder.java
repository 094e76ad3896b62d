/*
 * Binds and clears the single name TextView of LiveTypeAdapter.ViewHolder by resource id through
 * the ButterKnife Finder.
 */
package com.dormerio.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveTypeAdapter$ViewHolder$$ViewBinder<T extends LiveTypeAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Fails when circle_type_item has no tv_name view.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
