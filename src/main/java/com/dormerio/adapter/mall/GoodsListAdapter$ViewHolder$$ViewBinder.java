/*
 * Connects a GoodsListAdapter.ViewHolder to a goods list row. bind finds eleven views by id: the
 * picture, five text views, four LinearLayouts and a divider. unbind nulls those same eleven
 * fields. Compared with the home row binder there is no second praise text and no second special
 * row, so the two holders cannot share a binder.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type stops bind with an error that quotes the field
        // name given here.
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.tv_integral1, "field 'tvIntegral1'");
        target.tvIntegral1 = (TextView) finder.castView(view, R.id.tv_integral1, "field 'tvIntegral1'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
        target.tvCommentNumber = (TextView) finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_high_praise, "field 'tvHighPraise'");
        target.tvHighPraise = (TextView) finder.castView(view, R.id.tv_high_praise, "field 'tvHighPraise'");
        view = (View) finder.findRequiredView(source, R.id.tv_literature, "field 'tvLiterature'");
        target.tvLiterature = (TextView) finder.castView(view, R.id.tv_literature, "field 'tvLiterature'");
        view = (View) finder.findRequiredView(source, R.id.ll_attribute, "field 'llAttribute'");
        target.llAttribute = (LinearLayout) finder.castView(view, R.id.ll_attribute, "field 'llAttribute'");
        view = (View) finder.findRequiredView(source, R.id.ll_specially, "field 'llSpecially'");
        target.llSpecially = (LinearLayout) finder.castView(view, R.id.ll_specially, "field 'llSpecially'");
        view = (View) finder.findRequiredView(source, R.id.ll_apply, "field 'llApply'");
        target.llApply = (LinearLayout) finder.castView(view, R.id.ll_apply, "field 'llApply'");
        view = (View) finder.findRequiredView(source, R.id.ll_comment, "field 'llComment'");
        target.llComment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'llComment'");
        // The divider keeps the plain View type, so it is stored without castView and any view
        // with this id is accepted.
        view = (View) finder.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
        target.viewDivider = view;
    }

    /**
     * After unbind every field is null, so the holder cannot update the row again until bind runs
     * again.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvGoodsName = null;
        target.tvIntegral1 = null;
        target.tvCommentNumber = null;
        target.tvHighPraise = null;
        target.tvLiterature = null;
        target.llAttribute = null;
        target.llSpecially = null;
        target.llApply = null;
        target.llComment = null;
        target.viewDivider = null;
    }
}
