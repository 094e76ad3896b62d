/*
 * Binds the views of SliceOrderActivity's layout to the activity's fields and routes clicks from
 * eight of them to the activity's single onViewClicked handler; unbind clears the fields again.
 * bind looks up each view by resource id through the Finder, then casts it to the field's declared
 * type, and reuses one local variable so each listener is attached to the view just found. Views
 * that are clickable get a DebouncingOnClickListener that passes the clicked View on, so the
 * activity tells them apart by id. unbind nulls all 33 fields, so the activity must not touch
 * these views after it runs.
 */
package com.dormerio.app.backcash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * Generic over T so a subclass of SliceOrderActivity can reuse the same binding; the fields are
 * assigned directly, so they must stay visible to this class (not private).
 */
public class SliceOrderActivity$$ViewBinder<T extends SliceOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in, which is the activity itself when the activity
   * calls ButterKnife.bind(this); every lookup below is required, so binding stops at the first id
   * the layout lacks.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent, and castView casts to
    // the field's type, so a layout whose view has a different type fails here at bind time rather
    // than at first use.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_mess1, "field 'tvMess1'");
    target.tvMess1 = finder.castView(view, R.id.tv_mess1, "field 'tvMess1'");
    view = finder.findRequiredView(source, R.id.tv_mess2, "field 'tvMess2'");
    target.tvMess2 = finder.castView(view, R.id.tv_mess2, "field 'tvMess2'");
    view = finder.findRequiredView(source, R.id.tv_mess3, "field 'tvMess3'");
    target.tvMess3 = finder.castView(view, R.id.tv_mess3, "field 'tvMess3'");
    view = finder.findRequiredView(source, R.id.tv_mess4, "field 'tvMess4'");
    target.tvMess4 = finder.castView(view, R.id.tv_mess4, "field 'tvMess4'");
    view = finder.findRequiredView(source, R.id.ll_species, "field 'llSpecies'");
    target.llSpecies = finder.castView(view, R.id.ll_species, "field 'llSpecies'");
    // The description names both the field and onViewClicked because this view is also given a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.av_other, "field 'avOther' and method 'onViewClicked'");
    target.avOther = finder.castView(view, R.id.av_other, "field 'avOther'");
    // The debouncing base class suppresses rapid repeated clicks before they reach doClick, which
    // matters for views whose handler opens a window or submits an order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Every clickable view forwards to the same method with itself as argument; the activity
        // switches on view.getId() to decide what the click means.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_other, "field 'etOther'");
    target.etOther = finder.castView(view, R.id.et_other, "field 'etOther'");
    view = finder.findRequiredView(source, R.id.ll_other, "field 'llOther'");
    target.llOther = finder.castView(view, R.id.ll_other, "field 'llOther'");
    view = finder.findRequiredView(source, R.id.et_type, "field 'etType'");
    target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
    // First of the three chooser views; each one opens a selection window in the activity's
    // handler.
    view = finder.findRequiredView(source, R.id.tv_choose1, "field 'tvChoose1' and method 'onViewClicked'");
    target.tvChoose1 = finder.castView(view, R.id.tv_choose1, "field 'tvChoose1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_number, "field 'llNumber'");
    target.llNumber = finder.castView(view, R.id.ll_number, "field 'llNumber'");
    view = finder.findRequiredView(source, R.id.av_number, "field 'avNumber'");
    target.avNumber = finder.castView(view, R.id.av_number, "field 'avNumber'");
    view = finder.findRequiredView(source, R.id.tv_choose2, "field 'tvChoose2' and method 'onViewClicked'");
    target.tvChoose2 = finder.castView(view, R.id.tv_choose2, "field 'tvChoose2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose3, "field 'tvChoose3' and method 'onViewClicked'");
    target.tvChoose3 = finder.castView(view, R.id.tv_choose3, "field 'tvChoose3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mainembed, "field 'llMainembed'");
    target.llMainembed = finder.castView(view, R.id.ll_mainembed, "field 'llMainembed'");
    view = finder.findRequiredView(source, R.id.ll_embed, "field 'llEmbed'");
    target.llEmbed = finder.castView(view, R.id.ll_embed, "field 'llEmbed'");
    view = finder.findRequiredView(source, R.id.ll_mainslice, "field 'llMainslice'");
    target.llMainslice = finder.castView(view, R.id.ll_mainslice, "field 'llMainslice'");
    view = finder.findRequiredView(source, R.id.ll_slice, "field 'llSlice'");
    target.llSlice = finder.castView(view, R.id.ll_slice, "field 'llSlice'");
    view = finder.findRequiredView(source, R.id.ll_dyeing, "field 'llDyeing'");
    target.llDyeing = finder.castView(view, R.id.ll_dyeing, "field 'llDyeing'");
    // The three antibody options share the handler, which keeps at most one of them selected.
    view = finder.findRequiredView(source, R.id.av_antibody1, "field 'avAntibody1' and method 'onViewClicked'");
    target.avAntibody1 = finder.castView(view, R.id.av_antibody1, "field 'avAntibody1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.av_antibody2, "field 'avAntibody2' and method 'onViewClicked'");
    target.avAntibody2 = finder.castView(view, R.id.av_antibody2, "field 'avAntibody2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.av_antibody3, "field 'avAntibody3' and method 'onViewClicked'");
    target.avAntibody3 = finder.castView(view, R.id.av_antibody3, "field 'avAntibody3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_antibody, "field 'etAntibody'");
    target.etAntibody = finder.castView(view, R.id.et_antibody, "field 'etAntibody'");
    view = finder.findRequiredView(source, R.id.ll_kangti, "field 'llKangti'");
    target.llKangti = finder.castView(view, R.id.ll_kangti, "field 'llKangti'");
    view = finder.findRequiredView(source, R.id.ll_antibody, "field 'llAntibody'");
    target.llAntibody = finder.castView(view, R.id.ll_antibody, "field 'llAntibody'");
    view = finder.findRequiredView(source, R.id.ll_mainpicture, "field 'llMainpicture'");
    target.llMainpicture = finder.castView(view, R.id.ll_mainpicture, "field 'llMainpicture'");
    view = finder.findRequiredView(source, R.id.ll_picture, "field 'llPicture'");
    target.llPicture = finder.castView(view, R.id.ll_picture, "field 'llPicture'");
    view = finder.findRequiredView(source, R.id.ll_statistics, "field 'llStatistics'");
    target.llStatistics = finder.castView(view, R.id.ll_statistics, "field 'llStatistics'");
    view = finder.findRequiredView(source, R.id.et_statistics, "field 'etStatistics'");
    target.etStatistics = finder.castView(view, R.id.et_statistics, "field 'etStatistics'");
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    // The order button takes the same path, and its click runs the activity's validation and
    // submission sequence.
    view = finder.findRequiredView(source, R.id.btn_placeorder, "field 'btnPlaceorder' and method 'onViewClicked'");
    target.btnPlaceorder = finder.castView(view, R.id.btn_placeorder, "field 'btnPlaceorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity keeps no view
   * references; the click listeners set in bind stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvMess1 = null;
    target.tvMess2 = null;
    target.tvMess3 = null;
    target.tvMess4 = null;
    target.llSpecies = null;
    target.avOther = null;
    target.etOther = null;
    target.llOther = null;
    target.etType = null;
    target.tvChoose1 = null;
    target.llNumber = null;
    target.avNumber = null;
    target.tvChoose2 = null;
    target.tvChoose3 = null;
    target.llMainembed = null;
    target.llEmbed = null;
    target.llMainslice = null;
    target.llSlice = null;
    target.llDyeing = null;
    target.avAntibody1 = null;
    target.avAntibody2 = null;
    target.avAntibody3 = null;
    target.etAntibody = null;
    target.llKangti = null;
    target.llAntibody = null;
    target.llMainpicture = null;
    target.llPicture = null;
    target.llStatistics = null;
    target.etStatistics = null;
    target.etNote = null;
    target.tvTotalPrice = null;
    target.btnPlaceorder = null;
  }
}
