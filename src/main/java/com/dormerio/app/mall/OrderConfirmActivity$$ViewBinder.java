/*
 * Connects OrderConfirmActivity's view fields to the views in its layout and sends their clicks to
 * one handler. bind looks up each id in source through the Finder, casts the view to the field's
 * type and assigns it on target. Eight views (rl_prompt, rl_address, ll_goods_more, btn_submit,
 * tv_invoice, tv_payment, tv_coupons, tv_distribution) also get a listener that calls
 * target.onViewClicked. That method tells the views apart by id. unbind clears every field bind
 * set, so nothing may read them afterwards. The activity calls bind right after setContentView, so
 * the ids are present in the inflated layout.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * T is bounded by OrderConfirmActivity so the binder can write its package-private view fields and
 * call onViewClicked directly.
 */
public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the layout has no view with this
        // id, so a renamed or removed id breaks the screen as soon as it binds. castView fails the
        // same way when the view's class does not match the field type (here a TitleView).
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // One local is reused for each clickable view, so the listener goes on the same instance
        // that is stored in the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.rl_prompt, "field 'rlPrompt' and method 'onViewClicked'");
        target.rlPrompt = finder.castView(view, R.id.rl_prompt, "field 'rlPrompt'");
        // DebouncingOnClickListener drops a tap that arrives before the previous debounced click
        // has been dispatched, which keeps a quick double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method, so adding a clickable id here also
                // needs a matching case in onViewClicked's switch, or the tap does nothing.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = finder.castView(view, R.id.rl_address, "field 'rlAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener are display-only; the activity only sets their text,
        // visibility or adapter.
        target.tvNoadres = finder.castView(finder.findRequiredView(source, R.id.tv_noadres, "field 'tvNoadres'"), R.id.tv_noadres, "field 'tvNoadres'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.ivArrow = finder.castView(finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'");
        target.ngvGoods = finder.castView(finder.findRequiredView(source, R.id.ngv_goods, "field 'ngvGoods'"), R.id.ngv_goods, "field 'ngvGoods'");
        target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ll_goods_more, "field 'llGoodsMore' and method 'onViewClicked'");
        target.llGoodsMore = finder.castView(view, R.id.ll_goods_more, "field 'llGoodsMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance, "field 'tvBalance'");
        target.etRemark = finder.castView(finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // The activity switches btnSubmit on and off through setEnabled; a disabled view gets no
        // click, so this listener then never runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUser = finder.castView(finder.findRequiredView(source, R.id.ll_user, "field 'llUser'"), R.id.ll_user, "field 'llUser'");
        target.ivArrow1 = finder.castView(finder.findRequiredView(source, R.id.iv_arrow1, "field 'ivArrow1'"), R.id.iv_arrow1, "field 'ivArrow1'");
        target.tvTotal = finder.castView(finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvPrice = finder.castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
        target.tvSendprice = finder.castView(finder.findRequiredView(source, R.id.tv_sendprice, "field 'tvSendprice'"), R.id.tv_sendprice, "field 'tvSendprice'");
        view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
        target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment' and method 'onViewClicked'");
        target.tvPayment = finder.castView(view, R.id.tv_payment, "field 'tvPayment'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
        target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_distribution, "field 'tvDistribution' and method 'onViewClicked'");
        target.tvDistribution = finder.castView(view, R.id.tv_distribution, "field 'tvDistribution'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvPrompt is the last field bound; bind is finished only if every lookup above succeeded.
        target.tvPrompt = finder.castView(finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'"), R.id.tv_prompt, "field 'tvPrompt'");
    }

    /**
     * unbind leaves the click listeners attached to the views and only drops the activity's
     * references.
     */
    @Override
    public void unbind(T target) {
        // After these assignments, any callback that still reads a field, such as a late network
        // result, would see null.
        target.title = null;
        target.rlPrompt = null;
        target.rlAddress = null;
        target.tvNoadres = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.ivArrow = null;
        target.ngvGoods = null;
        target.tvNum = null;
        target.llGoodsMore = null;
        target.tvBalance = null;
        target.etRemark = null;
        target.tvIntegral = null;
        target.btnSubmit = null;
        target.llUser = null;
        target.ivArrow1 = null;
        target.tvTotal = null;
        target.tvPrice = null;
        target.tvSendprice = null;
        target.tvInvoice = null;
        target.tvPayment = null;
        target.tvCoupons = null;
        target.tvDistribution = null;
        target.tvPrompt = null;
    }
}
