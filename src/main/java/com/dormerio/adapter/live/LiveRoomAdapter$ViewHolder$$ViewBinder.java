/*
 * Fills and clears the seven view fields of LiveRoomAdapter.ViewHolder for one inflated row. bind
 * finds each view by id through the ButterKnife Finder and casts it to the field's type, and
 * unbind nulls the same fields. ButterKnife.bind in the holder's constructor runs this binder.
 */
package com.dormerio.adapter.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveRoomAdapter$ViewHolder$$ViewBinder<T extends LiveRoomAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // viewTop is assigned without a cast because the field is a plain View.
        target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        // ivPhoto must be an image-capable view in item_live_room, or the cast fails while the row
        // is created.
        target.ivPhoto = finder.castView(finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'"), R.id.iv_photo, "field 'ivPhoto'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.button1 = finder.castView(finder.findRequiredView(source, R.id.button1, "field 'button1'"), R.id.button1, "field 'button1'");
    }

    @Override
    public void unbind(T target) {
        // Mirrors bind field by field, so the two lists must be kept in step.
        target.viewTop = null;
        target.tvTitle = null;
        target.tvType = null;
        target.tvState = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.button1 = null;
    }
}
