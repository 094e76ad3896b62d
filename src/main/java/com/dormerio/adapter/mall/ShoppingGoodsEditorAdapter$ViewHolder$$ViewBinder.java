/*
 * Fills and clears the view fields of a ShoppingGoodsEditorAdapter row holder, the same way as the
 * binder for ShoppingGoodsAdapter. It leaves out the iv_nogoods view, which this holder does not
 * declare.
 */
package com.dormerio.adapter.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ShoppingGoodsEditorAdapter$ViewHolder$$ViewBinder<T extends ShoppingGoodsEditorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is found by its id, failing with an error that names the field if the id is
        // absent. It is then cast to the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
        target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
        target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
        view = finder.findRequiredView(source, R.id.tv_integral1, "field 'tvIntegral1'");
        target.tvIntegral1 = finder.castView(view, R.id.tv_integral1, "field 'tvIntegral1'");
        view = finder.findRequiredView(source, R.id.snv_number, "field 'snvNumber'");
        target.snvNumber = finder.castView(view, R.id.snv_number, "field 'snvNumber'");
        view = finder.findRequiredView(source, R.id.tv_symbol, "field 'tvSymbol'");
        target.tvSymbol = finder.castView(view, R.id.tv_symbol, "field 'tvSymbol'");
    }

    @Override
    public void unbind(T target) {
        // Drops all seven view references that bind set.
        target.ivState = null;
        target.ivImage = null;
        target.tvGoodsName = null;
        target.tvSpecifica = null;
        target.tvIntegral1 = null;
        target.snvNumber = null;
        target.tvSymbol = null;
    }
}
