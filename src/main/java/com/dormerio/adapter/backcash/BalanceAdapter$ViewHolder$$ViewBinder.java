/*
 * Fills the four view fields of a BalanceAdapter.ViewHolder from one inflated balance row, and
 * clears them again. bind must run before the holder's fields are read, and after unbind every one
 * of them is null.
 */
package com.dormerio.adapter.backcash;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class BalanceAdapter$ViewHolder$$ViewBinder<T extends BalanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public BalanceAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup uses findRequiredView, so a layout missing any of these ids fails at bind
        // time. The quoted field name in the error shows which holder field was being filled.
        target.tvOperating = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_operating, "field \'tvOperating\'"), R.id.tv_operating, "field \'tvOperating\'");
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field \'tvTime\'"), R.id.tv_time, "field \'tvTime\'");
        target.tvMoney = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money, "field \'tvMoney\'"), R.id.tv_money, "field \'tvMoney\'");
        target.viewBottom = (View)finder.findRequiredView(source, R.id.view_bottom, "field \'viewBottom\'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same four fields, so the holder keeps no references to the row's views.
        target.tvOperating = null;
        target.tvTime = null;
        target.tvMoney = null;
        target.viewBottom = null;
    }
}
