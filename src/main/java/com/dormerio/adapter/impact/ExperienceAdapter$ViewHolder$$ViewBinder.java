/*
 * Copies the fifteen widget references of an ExperienceAdapter.ViewHolder out of one row view, and
 * clears them again. bind looks up each widget by its resource id through the Finder, with the row
 * view as the source, and casts it to the type of the field it fills. unbind sets the same fields
 * back to null. The holder's constructor calls ButterKnife.bind with the inflated row, and that
 * call is the path into bind.
 */
package com.dormerio.adapter.impact;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ExperienceAdapter$ViewHolder$$ViewBinder<T extends ExperienceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is the strict lookup: a missing id makes the bind fail instead of
        // leaving a null field. The quoted field description names the field in that failure.
        // castView then casts to the field's declared type, so a layout view of the wrong class
        // also fails here.
        target.ivPortrait = finder.castView((View) finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'"), R.id.iv_portrait, "field 'ivPortrait'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.tvDirection = finder.castView((View) finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'"), R.id.tv_direction, "field 'tvDirection'");
        target.tvSelect = finder.castView((View) finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'");
        target.tvAudit = finder.castView((View) finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'"), R.id.tv_audit, "field 'tvAudit'");
        target.tvCycle = finder.castView((View) finder.findRequiredView(source, R.id.tv_cycle, "field 'tvCycle'"), R.id.tv_cycle, "field 'tvCycle'");
        target.llLaud = finder.castView((View) finder.findRequiredView(source, R.id.ll_laud, "field 'llLaud'"), R.id.ll_laud, "field 'llLaud'");
        target.ivLaud = finder.castView((View) finder.findRequiredView(source, R.id.iv_laud, "field 'ivLaud'"), R.id.iv_laud, "field 'ivLaud'");
        target.tvLaud = finder.castView((View) finder.findRequiredView(source, R.id.tv_laud, "field 'tvLaud'"), R.id.tv_laud, "field 'tvLaud'");
        target.tvRevert = finder.castView((View) finder.findRequiredView(source, R.id.tv_revert, "field 'tvRevert'"), R.id.tv_revert, "field 'tvRevert'");
        target.tvCost = finder.castView((View) finder.findRequiredView(source, R.id.tv_cost, "field 'tvCost'"), R.id.tv_cost, "field 'tvCost'");
        // The row layout must hold a NoScrollListView under nlv_revert, because that is the type
        // of the field the cast fills.
        target.nlvRevert = finder.castView((View) finder.findRequiredView(source, R.id.nlv_revert, "field 'nlvRevert'"), R.id.nlv_revert, "field 'nlvRevert'");
        target.llRevert = finder.castView((View) finder.findRequiredView(source, R.id.ll_revert, "field 'llRevert'"), R.id.ll_revert, "field 'llRevert'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the row's widgets. A holder must
        // not be filled with data again until bind has run once more.
        target.ivPortrait = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvDirection = null;
        target.tvSelect = null;
        target.tvAudit = null;
        target.tvCycle = null;
        target.llLaud = null;
        target.ivLaud = null;
        target.tvLaud = null;
        target.tvRevert = null;
        target.tvCost = null;
        target.nlvRevert = null;
        target.llRevert = null;
    }
}
