/*
 * Wires every progress view of a ProgressLayout to its field by id and clears them all again.
 * There are four steps, each with an icon and a label, plus six connector views.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ProgressLayout$$ViewBinder<T extends ProgressLayout>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup throws with the field name in its message if source lacks the id, so a layout
     * missing any of these fourteen views fails at bind time rather than later.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Plain View fields need no castView step; only the ImageView and TextView fields are
        // type-checked.
        target.viewProgress1 = (View) finder.findRequiredView(source, R.id.view_progress1, "field 'viewProgress1'");
        // castView confirms the found view is an ImageView and otherwise fails with a message
        // naming the field, instead of a bare cast error later.
        target.ivProgress1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_progress1, "field 'ivProgress1'"), R.id.iv_progress1, "field 'ivProgress1'");
        target.tvProgress1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress1, "field 'tvProgress1'"), R.id.tv_progress1, "field 'tvProgress1'");
        // Assignment order does not matter here, since each field depends only on its own id.
        target.viewProgress22 = (View) finder.findRequiredView(source, R.id.view_progress22, "field 'viewProgress22'");
        target.viewProgress21 = (View) finder.findRequiredView(source, R.id.view_progress21, "field 'viewProgress21'");
        target.ivProgress2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_progress2, "field 'ivProgress2'"), R.id.iv_progress2, "field 'ivProgress2'");
        target.tvProgress2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress2, "field 'tvProgress2'"), R.id.tv_progress2, "field 'tvProgress2'");
        target.viewProgress32 = (View) finder.findRequiredView(source, R.id.view_progress32, "field 'viewProgress32'");
        target.viewProgress31 = (View) finder.findRequiredView(source, R.id.view_progress31, "field 'viewProgress31'");
        target.ivProgress3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_progress3, "field 'ivProgress3'"), R.id.iv_progress3, "field 'ivProgress3'");
        target.tvProgress3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress3, "field 'tvProgress3'"), R.id.tv_progress3, "field 'tvProgress3'");
        target.viewProgress4 = (View) finder.findRequiredView(source, R.id.view_progress4, "field 'viewProgress4'");
        target.ivProgress4 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_progress4, "field 'ivProgress4'"), R.id.iv_progress4, "field 'ivProgress4'");
        target.tvProgress4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_progress4, "field 'tvProgress4'"), R.id.tv_progress4, "field 'tvProgress4'");
    }

    /**
     * Nulls all fourteen fields so the target stops referencing the views; setState reads them, so
     * it needs a fresh bind afterwards.
     */
    @Override
    public void unbind(T target) {
        target.viewProgress1 = null;
        target.viewProgress21 = null;
        target.viewProgress22 = null;
        target.viewProgress31 = null;
        target.viewProgress32 = null;
        target.viewProgress4 = null;
        target.ivProgress1 = null;
        target.ivProgress2 = null;
        target.ivProgress3 = null;
        target.ivProgress4 = null;
        target.tvProgress1 = null;
        target.tvProgress2 = null;
        target.tvProgress3 = null;
        target.tvProgress4 = null;
    }
}
