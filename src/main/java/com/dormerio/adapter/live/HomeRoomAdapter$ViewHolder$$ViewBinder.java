/*
 * Connects each of the twelve view fields of HomeRoomAdapter.ViewHolder to the child with the
 * matching id inside the row passed as source, and clears them again on unbind.
 */
package com.dormerio.adapter.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * ButterKnife.bind, called from the holder's constructor, finds this binder by the holder's class
 * name plus this suffix, so renaming or moving ViewHolder means renaming this class to match.
 */
public class HomeRoomAdapter$ViewHolder$$ViewBinder<T extends HomeRoomAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each id in source and casts the view to the field's type before storing it.
     * findRequiredView fails when an id is absent and castView fails when the type doesn't match,
     * both naming the quoted field, so a layout that drops or retypes one of these ids breaks here
     * at bind time rather than with a null later.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
        target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_lecturer, "field 'tvLecturer'");
        target.tvLecturer = finder.castView(view, R.id.tv_lecturer, "field 'tvLecturer'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
        view = finder.findRequiredView(source, R.id.ll_state, "field 'llState'");
        target.llState = finder.castView(view, R.id.ll_state, "field 'llState'");
        view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind'");
        target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
        view = finder.findRequiredView(source, R.id.iv_remind, "field 'ivRemind'");
        target.ivRemind = finder.castView(view, R.id.iv_remind, "field 'ivRemind'");
        view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
        target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    }

    /**
     * Resets every field set in bind to null so the holder stops referencing the row's views; a
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tvDate = null;
        target.tvTime = null;
        target.ivState = null;
        target.tvName = null;
        target.tvType = null;
        target.tvLecturer = null;
        target.tvState = null;
        target.llState = null;
        target.llRemind = null;
        target.tvNumber = null;
        target.ivRemind = null;
        target.ivPhoto = null;
    }
}
