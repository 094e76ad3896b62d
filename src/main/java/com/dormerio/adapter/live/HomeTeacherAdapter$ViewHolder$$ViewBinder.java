/*
 * Connects the six view fields of HomeTeacherAdapter.ViewHolder to the children of the row passed
 * as source and clears them on unbind.
 */
package com.dormerio.adapter.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HomeTeacherAdapter$ViewHolder$$ViewBinder<T extends HomeTeacherAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must be present and of the field's type; findRequiredView and castView fail with the
     * quoted field name otherwise, so a layout that drops or retypes one of these ids breaks at
     * bind time.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
        target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
        view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
        target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
    }

    /**
     * Every field set in bind is reset to null here; a new field needs a line in both methods.
     */
    @Override
    public void unbind(T target) {
        target.ivCover = null;
        target.tvName = null;
        target.tvTitle = null;
        target.ivPlay = null;
        target.tvText = null;
        target.llState = null;
    }
}
