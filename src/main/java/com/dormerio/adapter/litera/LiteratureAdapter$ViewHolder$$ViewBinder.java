/*
 * Fills the five TextView fields of LiteratureAdapter.ViewHolder from a row view and clears them
 * again. ButterKnife.bind in the holder's constructor reaches bind, so the fields are set before
 * getView writes to them.
 */
package com.dormerio.adapter.litera;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiteratureAdapter$ViewHolder$$ViewBinder<T extends LiteratureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_aging, "field 'tvAging'");
        target.tvAging = finder.castView(view, R.id.tv_aging, "field 'tvAging'");
    }

    @Override
    public void unbind(T target) {
        target.tvName = null;
        target.tvText = null;
        target.tvIntegral = null;
        target.tvTime = null;
        target.tvAging = null;
    }
}
