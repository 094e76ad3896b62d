/*
 * Connects SliceConfirmActivity's view fields to the views of its inflated layout, and sends
 * clicks on six of those views to its single onViewClicked handler. bind looks up each id in
 * source through the ButterKnife Finder, casts the view to the field's declared type and stores it
 * on target. The clickable views get a debouncing listener in the same step. unbind clears every
 * field that bind set, so the activity holds no view references afterwards. bind needs the layout
 * to be in place already, which SliceConfirmActivity.onCreate arranges by calling ButterKnife.bind
 * after setContentView.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * The type parameter lets the same binder serve SliceConfirmActivity or a subclass of it.
 * ButterKnife finds this class by the target class name plus the $$ViewBinder suffix.
 */
public class SliceConfirmActivity$$ViewBinder<T extends SliceConfirmActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Assigns every field in layout order and wires the click-handling views as it reaches them.
     * Binding either finishes completely or stops with an exception at the first id that fails.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable view: it holds the raw View so a listener can be attached
        // after the cast result has been stored in the field.
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // goes into that error message. castView throws if the found view is not of the field's
        // type. Either failure stops binding here, leaving this field and all later fields null.
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.tvMess1 = finder.castView(finder.findRequiredView(source, R.id.tv_mess1, "field 'tvMess1'"), R.id.tv_mess1, "field 'tvMess1'");
        target.tvOrdernum = finder.castView(finder.findRequiredView(source, R.id.tv_ordernum, "field 'tvOrdernum'"), R.id.tv_ordernum, "field 'tvOrdernum'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.llContract = finder.castView(finder.findRequiredView(source, R.id.ll_contract, "field 'llContract'"), R.id.ll_contract, "field 'llContract'");
        // The description names both the field and onViewClicked because this id serves both
        // purposes. The same three-step pattern (find, cast into the field, attach a listener)
        // repeats for the other five clickable views.
        view = finder.findRequiredView(source, R.id.tv_contract, "field 'tvCntract' and method 'onViewClicked'");
        target.tvCntract = finder.castView(view, R.id.tv_contract, "field 'tvCntract'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap does not open two screens. doClick passes the tapped view
        // on, and onViewClicked chooses the action from its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is final so the anonymous listener can capture it; the activity stays
                // reachable through this listener for as long as the view is.
                target.onViewClicked(v);
            }
        });
        target.llSpecies = finder.castView(finder.findRequiredView(source, R.id.ll_species, "field 'llSpecies'"), R.id.ll_species, "field 'llSpecies'");
        target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
        target.llDecalcified = finder.castView(finder.findRequiredView(source, R.id.ll_decalcified, "field 'llDecalcified'"), R.id.ll_decalcified, "field 'llDecalcified'");
        // The only field of the custom SliceAttrView type, so the layout must place that view (or
        // a subclass) under this id, or castView fails.
        target.savDispose1 = finder.castView(finder.findRequiredView(source, R.id.sav_dispose1, "field 'savDispose1'"), R.id.sav_dispose1, "field 'savDispose1'");
        target.llEmbed = finder.castView(finder.findRequiredView(source, R.id.ll_embed, "field 'llEmbed'"), R.id.ll_embed, "field 'llEmbed'");
        target.llMainembed = finder.castView(finder.findRequiredView(source, R.id.ll_mainembed, "field 'llMainembed'"), R.id.ll_mainembed, "field 'llMainembed'");
        target.llSlice = finder.castView(finder.findRequiredView(source, R.id.ll_slice, "field 'llSlice'"), R.id.ll_slice, "field 'llSlice'");
        target.llMainslice = finder.castView(finder.findRequiredView(source, R.id.ll_mainslice, "field 'llMainslice'"), R.id.ll_mainslice, "field 'llMainslice'");
        target.llDyeing = finder.castView(finder.findRequiredView(source, R.id.ll_dyeing, "field 'llDyeing'"), R.id.ll_dyeing, "field 'llDyeing'");
        target.llMaindyeing = finder.castView(finder.findRequiredView(source, R.id.ll_maindyeing, "field 'llMaindyeing'"), R.id.ll_maindyeing, "field 'llMaindyeing'");
        target.llAntibody = finder.castView(finder.findRequiredView(source, R.id.ll_antibody, "field 'llAntibody'"), R.id.ll_antibody, "field 'llAntibody'");
        target.tvAntibody = finder.castView(finder.findRequiredView(source, R.id.tv_antibody, "field 'tvAntibody'"), R.id.tv_antibody, "field 'tvAntibody'");
        target.llPicture = finder.castView(finder.findRequiredView(source, R.id.ll_picture, "field 'llPicture'"), R.id.ll_picture, "field 'llPicture'");
        target.llMainpicture = finder.castView(finder.findRequiredView(source, R.id.ll_mainpicture, "field 'llMainpicture'"), R.id.ll_mainpicture, "field 'llMainpicture'");
        target.tvNote = finder.castView(finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'"), R.id.tv_note, "field 'tvNote'");
        target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.llMainstatistics = finder.castView(finder.findRequiredView(source, R.id.ll_mainstatistics, "field 'llMainstatistics'"), R.id.ll_mainstatistics, "field 'llMainstatistics'");
        target.llStatistics = finder.castView(finder.findRequiredView(source, R.id.ll_statistics, "field 'llStatistics'"), R.id.ll_statistics, "field 'llStatistics'");
        target.tvDescribe = finder.castView(finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
        target.llInforma = finder.castView(finder.findRequiredView(source, R.id.ll_informa, "field 'llInforma'"), R.id.ll_informa, "field 'llInforma'");
        target.tvPayment = finder.castView(finder.findRequiredView(source, R.id.tv_payment, "field 'tvPayment'"), R.id.tv_payment, "field 'tvPayment'");
        target.llUser = finder.castView(finder.findRequiredView(source, R.id.ll_user, "field 'llUser'"), R.id.ll_user, "field 'llUser'");
        target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
        target.tvCard = finder.castView(finder.findRequiredView(source, R.id.tv_card, "field 'tvCard'"), R.id.tv_card, "field 'tvCard'");
        target.tvInvoice = finder.castView(finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice'"), R.id.tv_invoice, "field 'tvInvoice'");
        target.tvTaxnum = finder.castView(finder.findRequiredView(source, R.id.tv_taxnum, "field 'tvTaxnum'"), R.id.tv_taxnum, "field 'tvTaxnum'");
        target.tvMobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'"), R.id.tv_mobile, "field 'tvMobile'");
        target.tvBank = finder.castView(finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'"), R.id.tv_bank, "field 'tvBank'");
        target.llRefund = finder.castView(finder.findRequiredView(source, R.id.ll_refund, "field 'llRefund'"), R.id.ll_refund, "field 'llRefund'");
        target.tvRefund = finder.castView(finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund'"), R.id.tv_refund, "field 'tvRefund'");
        // The banner text becomes clickable here, but onViewClicked acts on it only when the
        // loaded order's state is 5.
        view = finder.findRequiredView(source, R.id.tv_mess4, "field 'tvMess4' and method 'onViewClicked'");
        target.tvMess4 = finder.castView(view, R.id.tv_mess4, "field 'tvMess4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTotalPrice = finder.castView(finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvPaytext = finder.castView(finder.findRequiredView(source, R.id.tv_paytext, "field 'tvPaytext'"), R.id.tv_paytext, "field 'tvPaytext'");
        view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
        target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A disabled view receives no clicks on Android, so the activity's setEnabled(false) calls
        // are what keep this handler from running in those order states.
        view = finder.findRequiredView(source, R.id.btn_placeorder, "field 'btnPlaceorder' and method 'onViewClicked'");
        target.btnPlaceorder = finder.castView(view, R.id.btn_placeorder, "field 'btnPlaceorder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBudget = finder.castView(finder.findRequiredView(source, R.id.ll_budget, "field 'llBudget'"), R.id.ll_budget, "field 'llBudget'");
        target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // The field is declared LinearLayout, so castView requires a LinearLayout or subclass
        // under this id, whatever the id's prefix suggests.
        view = finder.findRequiredView(source, R.id.rl_schedule, "field 'rlSchedule' and method 'onViewClicked'");
        target.rlSchedule = finder.castView(view, R.id.rl_schedule, "field 'rlSchedule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets each field back to null in the same order bind assigned them. The click listeners are
     * not detached here; they go away with the views. Any field added to bind needs a matching
     * line here, or it keeps its view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvMess1 = null;
        target.tvOrdernum = null;
        target.tvState = null;
        target.llContract = null;
        target.tvCntract = null;
        target.llSpecies = null;
        target.tvType = null;
        target.llDecalcified = null;
        target.savDispose1 = null;
        target.llEmbed = null;
        target.llMainembed = null;
        target.llSlice = null;
        target.llMainslice = null;
        target.llDyeing = null;
        target.llMaindyeing = null;
        target.llAntibody = null;
        target.tvAntibody = null;
        target.llPicture = null;
        target.llMainpicture = null;
        target.tvNote = null;
        target.tvDate = null;
        target.llMainstatistics = null;
        target.llStatistics = null;
        target.tvDescribe = null;
        target.llInforma = null;
        target.tvPayment = null;
        target.llUser = null;
        target.tvUsername = null;
        target.tvCard = null;
        target.tvInvoice = null;
        target.tvTaxnum = null;
        target.tvMobile = null;
        target.tvBank = null;
        target.llRefund = null;
        target.tvRefund = null;
        target.tvMess4 = null;
        target.tvTotalPrice = null;
        target.tvPaytext = null;
        target.tvOnline = null;
        target.tvPhone = null;
        target.btnPlaceorder = null;
        target.llBudget = null;
        target.llBottom = null;
        target.tvName = null;
        target.tvTime = null;
        // Last binding cleared, which completes the list that bind filled.
        target.rlSchedule = null;
    }
}
