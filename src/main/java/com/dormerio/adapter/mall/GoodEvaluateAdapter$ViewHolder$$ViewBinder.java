/*
 * Fills every view field of GoodEvaluateAdapter.ViewHolder from an inflated evaluation row, and
 * clears those fields again. The holder's constructor calls ButterKnife.bind(this, view), which
 * reaches bind. For each of the seventeen fields, bind first finds the view by its id inside
 * source and then casts it to the field's type. unbind sets the same seventeen fields back to
 * null.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollGridView;

/**
 * The type bound lets this binder serve ViewHolder or any subclass of it, so it can assign
 * target's fields directly.
 */
public class GoodEvaluateAdapter$ViewHolder$$ViewBinder<T extends GoodEvaluateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each found view is only held until it has been
        // cast and stored in its field.
        View view;
        // findRequiredView throws with the quoted field name when source has no view with this id,
        // so a layout missing any of these ids stops binding there and leaves every later field
        // unset.
        view = (View) finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        // castView throws when the found view is not of the field's type; the quoted text only
        // feeds that error message.
        target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
        view = (View) finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = (TextView) finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = (View) finder.findRequiredView(source, R.id.iv_score, "field 'ivScore'");
        target.ivScore = (ImageView) finder.castView(view, R.id.iv_score, "field 'ivScore'");
        view = (View) finder.findRequiredView(source, R.id.ll_attribute, "field 'llAttribute'");
        target.llAttribute = (LinearLayout) finder.castView(view, R.id.ll_attribute, "field 'llAttribute'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = (View) finder.findRequiredView(source, R.id.ngv_picture, "field 'ngvPicture'");
        // Both picture grids and the attribute grid are cast to NoScrollGridView, so the layout
        // must declare that exact type (or a subclass) at these ids.
        target.ngvPicture = (NoScrollGridView) finder.castView(view, R.id.ngv_picture, "field 'ngvPicture'");
        view = (View) finder.findRequiredView(source, R.id.ll_addcomm, "field 'llAddcomm'");
        target.llAddcomm = (LinearLayout) finder.castView(view, R.id.ll_addcomm, "field 'llAddcomm'");
        view = (View) finder.findRequiredView(source, R.id.tv_addtime, "field 'tvAddtime'");
        target.tvAddtime = (TextView) finder.castView(view, R.id.tv_addtime, "field 'tvAddtime'");
        view = (View) finder.findRequiredView(source, R.id.tv_addcontent, "field 'tvAddcontent'");
        target.tvAddcontent = (TextView) finder.castView(view, R.id.tv_addcontent, "field 'tvAddcontent'");
        view = (View) finder.findRequiredView(source, R.id.ngv_addpicture, "field 'ngvAddpicture'");
        target.ngvAddpicture = (NoScrollGridView) finder.castView(view, R.id.ngv_addpicture, "field 'ngvAddpicture'");
        view = (View) finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
        target.tvSpecifica = (TextView) finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
        view = (View) finder.findRequiredView(source, R.id.tv_revert, "field 'tvRevert'");
        target.tvRevert = (TextView) finder.castView(view, R.id.tv_revert, "field 'tvRevert'");
        view = (View) finder.findRequiredView(source, R.id.ngv_attribute, "field 'ngvAttribute'");
        target.ngvAttribute = (NoScrollGridView) finder.castView(view, R.id.ngv_attribute, "field 'ngvAttribute'");
        view = (View) finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
        target.llName = (LinearLayout) finder.castView(view, R.id.ll_name, "field 'llName'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder no longer refers to any row view, and it must be bound again
        // before a row can be filled through it.
        target.ivPortrait = null;
        target.tvUsername = null;
        target.tvTime = null;
        target.llTop = null;
        target.ivScore = null;
        target.llAttribute = null;
        target.tvContent = null;
        target.ngvPicture = null;
        target.llAddcomm = null;
        target.tvAddtime = null;
        target.tvAddcontent = null;
        target.ngvAddpicture = null;
        target.tvSpecifica = null;
        target.tvRevert = null;
        target.ngvAttribute = null;
        target.llName = null;
        target.tvName = null;
    }
}
