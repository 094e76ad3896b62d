/*
 * Connects a GoodsClassifyAdapter.ViewHolder to its row. bind finds the image and text views by id
 * and stores them in the holder's fields, and unbind sets both fields back to null.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GoodsClassifyAdapter$ViewHolder$$ViewBinder<T extends GoodsClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name in its message when the id is absent,
        // so the row layout must contain both ids.
        view = (View) finder.findRequiredView(source, R.id.main_sort_img, "field 'mainSortImg'");
        target.mainSortImg = (ImageView) finder.castView(view, R.id.main_sort_img, "field 'mainSortImg'");
        view = (View) finder.findRequiredView(source, R.id.main_sort_text, "field 'mainSortText'");
        target.mainSortText = (TextView) finder.castView(view, R.id.main_sort_text, "field 'mainSortText'");
    }

    @Override
    public void unbind(T target) {
        target.mainSortImg = null;
        target.mainSortText = null;
    }
}
