/*
 * Binds the views of a CashDetailsActivity layout into the activity's fields and clears those
 * fields again. bind() looks up each view by id, casts it to the field's declared type and assigns
 * it. For the four clickable views it also attaches a click listener that forwards to
 * target.onViewClicked. unbind() sets every field it bound back to null, so the activity must not
 * touch these views after that call.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * The generic bound lets one binder serve CashDetailsActivity or any subclass, because it only
 * reads and writes the fields that class declares.
 */
public class CashDetailsActivity$$ViewBinder<T extends com.dormerio.app.backcash.CashDetailsActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so a layout missing any of these ids makes bind throw
     * instead of leaving a null field. The quoted description strings only appear in that error
     * message, to name the field or method that needed the view.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for the four clickable views, so the listener is attached to the same View
        // instance that was just stored in the field.
        View view;
        // castView casts to the type of the field on the left, so a layout view of another widget
        // type fails here at bind time.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.llTop = finder.castView(finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
        target.tvCoding = finder.castView(finder.findRequiredView(source, R.id.tv_coding, "field 'tvCoding'"), R.id.tv_coding, "field 'tvCoding'");
        target.tvBackprice = finder.castView(finder.findRequiredView(source, R.id.tv_backprice, "field 'tvBackprice'"), R.id.tv_backprice, "field 'tvBackprice'");
        target.tvBackstate = finder.castView(finder.findRequiredView(source, R.id.tv_backstate, "field 'tvBackstate'"), R.id.tv_backstate, "field 'tvBackstate'");
        target.llCsshback = finder.castView(finder.findRequiredView(source, R.id.ll_csshback, "field 'llCsshback'"), R.id.ll_csshback, "field 'llCsshback'");
        target.tvBacktime = finder.castView(finder.findRequiredView(source, R.id.tv_backtime, "field 'tvBacktime'"), R.id.tv_backtime, "field 'tvBacktime'");
        // The description names both the field and the click method because this single lookup
        // serves both.
        view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
        target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
        // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives before its
        // shared enabled flag is restored on the next main-thread pass, so a double tap runs
        // doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can switch on its id to tell
                // the four sources apart.
                target.onViewClicked(p0);
            }
        });
        target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvIncrease = finder.castView(finder.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease'"), R.id.tv_increase, "field 'tvIncrease'");
        target.tvComplete = finder.castView(finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete'"), R.id.tv_complete, "field 'tvComplete'");
        target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvReagnumber = finder.castView(finder.findRequiredView(source, R.id.tv_reagnumber, "field 'tvReagnumber'"), R.id.tv_reagnumber, "field 'tvReagnumber'");
        target.tvReagstate = finder.castView(finder.findRequiredView(source, R.id.tv_reagstate, "field 'tvReagstate'"), R.id.tv_reagstate, "field 'tvReagstate'");
        // This goes into a NoScrollListView field, so the layout's lv_goods view must be that
        // widget class for the cast to succeed.
        target.lvGoods = finder.castView(finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'"), R.id.lv_goods, "field 'lvGoods'");
        target.tvReagprice = finder.castView(finder.findRequiredView(source, R.id.tv_reagprice, "field 'tvReagprice'"), R.id.tv_reagprice, "field 'tvReagprice'");
        target.tvReagtime = finder.castView(finder.findRequiredView(source, R.id.tv_reagtime, "field 'tvReagtime'"), R.id.tv_reagtime, "field 'tvReagtime'");
        // Clicking this section leads to onViewClicked, which starts nothing while mOrderKey is
        // empty.
        view = finder.findRequiredView(source, R.id.ll_reagent, "field 'llReagent' and method 'onViewClicked'");
        target.llReagent = finder.castView(view, R.id.ll_reagent, "field 'llReagent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clicking this slice section reaches the same onViewClicked, which likewise ignores it
        // while mOrderKey is empty.
        view = finder.findRequiredView(source, R.id.ll_slice, "field 'llSlice' and method 'onViewClicked'");
        target.llSlice = finder.castView(view, R.id.ll_slice, "field 'llSlice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCashtime = finder.castView(finder.findRequiredView(source, R.id.tv_cashtime, "field 'tvCashtime'"), R.id.tv_cashtime, "field 'tvCashtime'");
        target.tvCreatetime = finder.castView(finder.findRequiredView(source, R.id.tv_createtime, "field 'tvCreatetime'"), R.id.tv_createtime, "field 'tvCreatetime'");
        // The exchange button starts out visible, but the load callbacks hide it unless the lineup
        // state is 1.
        view = finder.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onViewClicked'");
        target.tvExchange = finder.castView(view, R.id.tv_exchange, "field 'tvExchange'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared. The click listeners set in bind are not removed from
     * the views here.
     */
    @Override public void unbind(T target) {
        target.title = null;
        target.llTop = null;
        target.tvCoding = null;
        target.tvBackprice = null;
        target.tvBackstate = null;
        target.llCsshback = null;
        target.tvBacktime = null;
        target.tvDistance = null;
        target.tvTotal = null;
        target.tvIncrease = null;
        target.tvComplete = null;
        target.tvNumber = null;
        target.tvState = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvReagnumber = null;
        target.tvReagstate = null;
        target.lvGoods = null;
        target.tvReagprice = null;
        target.tvReagtime = null;
        target.llReagent = null;
        target.llSlice = null;
        target.tvCashtime = null;
        target.tvCreatetime = null;
        target.tvExchange = null;
    }
}
