/*
 * Binds the seven view fields of GoodLiteratureAdapter.ViewHolder to the views of an inflated
 * literature row, and releases them again. In one pass, bind looks up each id in source with
 * findRequiredView and casts the result with castView. unbind nulls the same seven fields.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GoodLiteratureAdapter$ViewHolder$$ViewBinder<T extends GoodLiteratureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView throw with the quoted field name, leaving every
        // field after it unset.
        view = (View) finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id.ll_main, "field 'llMain'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_pubmed, "field 'tvPubmed'");
        target.tvPubmed = (TextView) finder.castView(view, R.id.tv_pubmed, "field 'tvPubmed'");
        // The id tv_ownner is cast to LinearLayout to match the field's type, so a view of another
        // type at that id makes castView throw.
        view = (View) finder.findRequiredView(source, R.id.tv_ownner, "field 'tv_ownner'");
        target.tv_ownner = (LinearLayout) finder.castView(view, R.id.tv_ownner, "field 'tv_ownner'");
        view = (View) finder.findRequiredView(source, R.id.text_if, "field 'text_if'");
        target.text_if = (TextView) finder.castView(view, R.id.text_if, "field 'text_if'");
        view = (View) finder.findRequiredView(source, R.id.text_year, "field 'text_year'");
        target.text_year = (TextView) finder.castView(view, R.id.text_year, "field 'text_year'");
        view = (View) finder.findRequiredView(source, R.id.text_centent, "field 'text_centent'");
        target.text_centent = (TextView) finder.castView(view, R.id.text_centent, "field 'text_centent'");
    }

    @Override
    public void unbind(T target) {
        // After this the holder holds no views and must be bound again before getView can fill it.
        target.llMain = null;
        target.tvContent = null;
        target.tvPubmed = null;
        target.tv_ownner = null;
        target.text_if = null;
        target.text_year = null;
        target.text_centent = null;
    }
}
