/*
 * Connects a GoodsEvaluateAdapter.ViewHolder to a comment row. bind finds the star image and four
 * text views by id and stores them in the holder, and unbind sets all five fields back to null so
 * the holder stops pointing at the row's views.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GoodsEvaluateAdapter$ViewHolder$$ViewBinder<T extends GoodsEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field name in its message when the id is missing, and
        // castView fails the same way when the found view is not of the field's type.
        view = (View) finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
        target.ivScore = (ImageView) finder.castView(view, R.id.iv_score, "field 'ivScore'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
        target.tvSpecifica = (TextView) finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
        view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    }

    @Override
    public void unbind(T target) {
        target.ivScore = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvSpecifica = null;
        target.tvDate = null;
    }
}
