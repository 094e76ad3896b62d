/*
 * Looks up the six views of AddCommActivity's layout by id through the ButterKnife finder and
 * stores each, cast to its field's declared type, in the matching target field. Every lookup is
 * required, so a layout without one of these ids makes bind fail with the quoted field name in the
 * error.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class AddCommActivity$$ViewBinder<T extends AddCommActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
        target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
        target.gvPicture = finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
    }

    /**
     * Drops the activity's view references after unbinding; the fields listed here must stay in
     * step with those set in bind.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.ivImage = null;
        target.tvGoodsName = null;
        target.tvSpecifica = null;
        target.etContent = null;
        target.gvPicture = null;
    }
}
