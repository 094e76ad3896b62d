/*
 * Assigns and releases the six view fields of a SliceHomeAdapter.ViewHolder for one
 * slice_home_item row. Each field is taken from the source view by id through the ButterKnife
 * finder, and unbind sets them back to null.
 */
package com.dormerio.adapter.backcash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

public class SliceHomeAdapter$ViewHolder$$ViewBinder<T extends SliceHomeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public SliceHomeAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every field is required. A missing id, or a view of the wrong class, stops binding with
        // an error that names the field.
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'"), R.id.tv_name, "field \'tvName\'");
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'"), R.id.tv_time, "field \'tvTime\'");
        target.tvSales = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sales, "field \'tvSales\'"), R.id.tv_sales, "field \'tvSales\'");
        target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_price, "field \'tvPrice\'"), R.id.tv_price, "field \'tvPrice\'");
        target.llPrice = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_price, "field \'llPrice\'"), R.id.ll_price, "field \'llPrice\'");
        // ivImage is cast to the app's SquareImageView, so the layout's iv_image element must be
        // of that class.
        target.ivImage = (SquareImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_image, "field \'ivImage\'"), R.id.iv_image, "field \'ivImage\'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder references no views and must be bound again before any reuse.
        target.tvName = null;
        target.tvTime = null;
        target.tvSales = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.ivImage = null;
    }
}
