/*
 * Generated view binding for the impact-journal screen: bind looks up every widget the activity
 * uses by its layout id, casts it to the field's type and stores it on the target. Five of the
 * views also get click listeners that all forward to the same target.onViewClicked, which tells
 * them apart by view id. unbind undoes the field half of this.
 */
package com.dormerio.app.impact;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ImpactJournalActivity$$ViewBinder<T extends ImpactJournalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair runs in the same order. The quoted string only names the
   * field or method in the error ButterKnife raises when an id is missing from the inflated layout
   * or has the wrong type. So a layout change that drops one of these ids fails at bind time
   * rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap on the back arrow or a sort header fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_data, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_data, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.iv_if, "field 'ivIf'");
    target.ivIf = finder.castView(view, R.id.iv_if, "field 'ivIf'");
    // This and the other three header rows (audit cycle, shooting, reception cycle) share one
    // handler: changing onViewClicked changes the behaviour of all five clickable views.
    view = finder.findRequiredView(source, R.id.ll_if, "field 'llIf' and method 'onViewClicked'");
    target.llIf = finder.castView(view, R.id.ll_if, "field 'llIf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_cycle, "field 'ivCycle'");
    target.ivCycle = finder.castView(view, R.id.iv_cycle, "field 'ivCycle'");
    view = finder.findRequiredView(source, R.id.ll_audit_cycle, "field 'llAuditCycle' and method 'onViewClicked'");
    target.llAuditCycle = finder.castView(view, R.id.ll_audit_cycle, "field 'llAuditCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shooting, "field 'ivShooting'");
    target.ivShooting = finder.castView(view, R.id.iv_shooting, "field 'ivShooting'");
    view = finder.findRequiredView(source, R.id.ll_shooting, "field 'llShooting' and method 'onViewClicked'");
    target.llShooting = finder.castView(view, R.id.ll_shooting, "field 'llShooting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_recept_cycle, "field 'ivReceptCycle'");
    target.ivReceptCycle = finder.castView(view, R.id.iv_recept_cycle, "field 'ivReceptCycle'");
    view = finder.findRequiredView(source, R.id.ll_recept_cycle, "field 'llReceptCycle' and method 'onViewClicked'");
    target.llReceptCycle = finder.castView(view, R.id.ll_recept_cycle, "field 'llReceptCycle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_journal, "field 'lvJournal'");
    target.lvJournal = finder.castView(view, R.id.lv_journal, "field 'lvJournal'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Only the fields are nulled. The click listeners set in bind stay attached to their views and
   * keep a reference to the target until those views are discarded.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.ivBack = null;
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
  }
}
