/*
 * Binds the eight view fields of LiveManageAdapter.ViewHolder to the views of one inflated row,
 * and clears them again. bind looks up each view by resource id through the ButterKnife Finder and
 * casts it to the field's declared type. unbind nulls the same fields so the holder stops holding
 * the row's views. ViewHolder's constructor calls ButterKnife.bind, which resolves this binder for
 * the holder.
 */
package com.dormerio.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveManageAdapter$ViewHolder$$ViewBinder<T extends LiveManageAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the row layout lacks
        // the id, so item_live_manage must contain every id used here.
        target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        // castView converts the found view to the field's type (TextView here); an id bound to an
        // incompatible widget fails at bind time rather than at first use.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.button3 = finder.castView(finder.findRequiredView(source, R.id.button3, "field 'button3'"), R.id.button3, "field 'button3'");
        target.button2 = finder.castView(finder.findRequiredView(source, R.id.button2, "field 'button2'"), R.id.button2, "field 'button2'");
        target.button1 = finder.castView(finder.findRequiredView(source, R.id.button1, "field 'button1'"), R.id.button1, "field 'button1'");
        target.button4 = finder.castView(finder.findRequiredView(source, R.id.button4, "field 'button4'"), R.id.button4, "field 'button4'");
    }

    @Override
    public void unbind(T target) {
        // Resets exactly the fields set in bind, so a field added to one method must be added to
        // the other.
        target.viewTop = null;
        target.tvName = null;
        target.tvType = null;
        target.tvState = null;
        target.button3 = null;
        target.button2 = null;
        target.button1 = null;
        target.button4 = null;
    }
}
