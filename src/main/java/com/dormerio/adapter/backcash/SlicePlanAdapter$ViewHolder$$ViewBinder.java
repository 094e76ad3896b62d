/*
 * Binds and unbinds the four views of an item_slice_plan row for SlicePlanAdapter.ViewHolder: a
 * date label, a step icon, the step text and a details link.
 */
package com.dormerio.adapter.backcash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SlicePlanAdapter$ViewHolder$$ViewBinder<T extends SlicePlanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public SlicePlanAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required and throws, naming the field, if its id is missing. Layout ids
        // and holder fields must therefore stay in step.
        target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'");
        target.ivImage = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field \'ivImage\'"), R.id.iv_image, "field \'ivImage\'");
        target.tvText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_text, "field \'tvText\'"), R.id.tv_text, "field \'tvText\'");
        target.tvDetails = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_details, "field \'tvDetails\'"), R.id.tv_details, "field \'tvDetails\'");
    }

    @Override
    public void unbind(T target) {
        // Clearing drops all four view references from the holder.
        target.tvDate = null;
        target.ivImage = null;
        target.tvText = null;
        target.tvDetails = null;
    }
}
