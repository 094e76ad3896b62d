/*
 * Binds ivImage, tvName and tvType of HomeCourseAdapter.ViewHolder from a course row when the
 * holder's constructor calls ButterKnife.bind, and nulls them on unbind.
 */
package com.dormerio.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HomeCourseAdapter$ViewHolder$$ViewBinder<T extends HomeCourseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if its id is absent from the row.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the row's views from the holder.
        target.ivImage = null;
        target.tvName = null;
        target.tvType = null;
    }
}
