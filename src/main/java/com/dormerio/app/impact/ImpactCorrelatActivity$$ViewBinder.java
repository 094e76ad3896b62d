/*
 * Binds the activity's views to its fields once its layout is set, looking up each view by
 * resource id and casting it to the field's type. A missing view fails with the quoted field name.
 * The four sort headers and the back icon also get a click listener that forwards to the
 * activity's single onViewClicked handler, which tells them apart by id. unbind clears every field
 * that bind set, so the activity stops holding the views.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class ImpactCorrelatActivity$$ViewBinder<T extends ImpactCorrelatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each click listener must be attached right
    // after its own lookup, before view is reassigned to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = (TextView) finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.iv_if, "field 'ivIf'");
    target.ivIf = (ImageView) finder.castView(view, R.id.iv_if, "field 'ivIf'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it. The listener set just below goes on this same LinearLayout.
    view = finder.findRequiredView(source, R.id.ll_if, "field 'llIf' and method 'onViewClicked'");
    target.llIf = (LinearLayout) finder.castView(view, R.id.ll_if, "field 'llIf'");
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap on a
    // header starts one re-sort, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the clicked view is passed on
        // so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cycle, "field 'ivCycle'");
    target.ivCycle = (ImageView) finder.castView(view, R.id.iv_cycle, "field 'ivCycle'");
    view = finder.findRequiredView(source, R.id.ll_audit_cycle, "field 'llAuditCycle' and method 'onViewClicked'");
    target.llAuditCycle = (LinearLayout) finder.castView(view, R.id.ll_audit_cycle, "field 'llAuditCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shooting, "field 'ivShooting'");
    target.ivShooting = (ImageView) finder.castView(view, R.id.iv_shooting, "field 'ivShooting'");
    view = finder.findRequiredView(source, R.id.ll_shooting, "field 'llShooting' and method 'onViewClicked'");
    target.llShooting = (LinearLayout) finder.castView(view, R.id.ll_shooting, "field 'llShooting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_recept_cycle, "field 'ivReceptCycle'");
    target.ivReceptCycle = (ImageView) finder.castView(view, R.id.iv_recept_cycle, "field 'ivReceptCycle'");
    view = finder.findRequiredView(source, R.id.ll_recept_cycle, "field 'llReceptCycle' and method 'onViewClicked'");
    target.llReceptCycle = (LinearLayout) finder.castView(view, R.id.ll_recept_cycle, "field 'llReceptCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_journal, "field 'lvJournal'");
    target.lvJournal = (ListView) finder.castView(view, R.id.lv_journal, "field 'lvJournal'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
    // The back icon goes through the same handler, where the iv_back case finishes the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the same fields that bind sets; a field added to bind should also be cleared here.
    target.title = null;
    target.tvData = null;
    target.ivIf = null;
    target.llIf = null;
    target.ivCycle = null;
    target.llAuditCycle = null;
    target.ivShooting = null;
    target.llShooting = null;
    target.ivReceptCycle = null;
    target.llReceptCycle = null;
    target.lvJournal = null;
    target.springView = null;
    target.nodata = null;
    target.ivBack = null;
  }
}
