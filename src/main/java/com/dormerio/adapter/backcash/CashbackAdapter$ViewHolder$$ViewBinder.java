/*
 * Assigns and clears the eight view fields of a CashbackAdapter.ViewHolder for one cash_back_item
 * row. ButterKnife.bind in the holder's constructor leads to bind, which pulls each view from the
 * source by id. unbind resets the same fields to null.
 */
package com.dormerio.adapter.backcash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CashbackAdapter$ViewHolder$$ViewBinder<T extends CashbackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public CashbackAdapter$ViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails if an id is absent from the layout. castView then checks that the
        // view found is the declared TextView or LinearLayout type, and reports the field name in
        // any error.
        target.tvNumber = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_number, "field \'tvNumber\'"), R.id.tv_number, "field \'tvNumber\'");
        // llLeft and llState are held as LinearLayouts because the adapter changes llLeft's
        // background and llState's selected flag.
        target.llLeft = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_left, "field \'llLeft\'"), R.id.ll_left, "field \'llLeft\'");
        target.tvBackcash = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_backcash, "field \'tvBackcash\'"), R.id.tv_backcash, "field \'tvBackcash\'");
        target.tvDate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'");
        target.tvPrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_price, "field \'tvPrice\'"), R.id.tv_price, "field \'tvPrice\'");
        target.tvState = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_state, "field \'tvState\'"), R.id.tv_state, "field \'tvState\'");
        target.llState = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_state, "field \'llState\'"), R.id.ll_state, "field \'llState\'");
        target.llOrder = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_order, "field \'llOrder\'"), R.id.ll_order, "field \'llOrder\'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears the fields in the same order they were set, leaving the holder with no
        // view references until it is bound again.
        target.tvNumber = null;
        target.llLeft = null;
        target.tvBackcash = null;
        target.tvDate = null;
        target.tvPrice = null;
        target.tvState = null;
        target.llState = null;
        target.llOrder = null;
    }
}
