/*
 * Wires the views of the impact details screen to the activity's fields and routes six of them to
 * one click handler. bind looks up each view by id in the given source, casts it to the field's
 * type and stores it on the target. unbind clears the same eighteen fields. The clickable views
 * all call target.onViewClicked, which tells them apart by view id, so a new clickable view needs
 * both a listener here and a case in that switch.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.LineChart;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class ImpactDetailsActivity$$ViewBinder<T extends com.dormerio.app.impact.ImpactDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. A missing id in the inflated layout, or a view of the wrong type,
   * ends binding with an exception whose message names the field, so the layout and the field
   * types must stay in step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup; it matters only where a click listener is
    // attached right after the cast.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_journal, "field 'ivJournal'");
    target.ivJournal = finder.castView(view, R.id.iv_journal, "field 'ivJournal'");
    view = finder.findRequiredView(source, R.id.tv_if, "field 'tvIf'");
    target.tvIf = finder.castView(view, R.id.tv_if, "field 'tvIf'");
    view = finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'");
    target.tvAudit = finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view = finder.findRequiredView(source, R.id.tv_recept, "field 'tvRecept'");
    target.tvRecept = finder.castView(view, R.id.tv_recept, "field 'tvRecept'");
    view = finder.findRequiredView(source, R.id.tv_shooting, "field 'tvShooting'");
    target.tvShooting = finder.castView(view, R.id.tv_shooting, "field 'tvShooting'");
    view = finder.findRequiredView(source, R.id.ll_curve, "field 'llCurve'");
    target.llCurve = finder.castView(view, R.id.ll_curve, "field 'llCurve'");
    view = finder.findRequiredView(source, R.id.line_chart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.line_chart, "field 'lineChart'");
    view = finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'");
    target.tvDirection = finder.castView(view, R.id.tv_direction, "field 'tvDirection'");
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'tvComments'");
    target.tvComments = finder.castView(view, R.id.tv_comments, "field 'tvComments'");
    // The description names both the field and the method, so a failed lookup also reports that
    // the click handler is affected.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores further clicks until the re-enable step it posts
    // after the first click has run. A quick double tap therefore does not call onViewClicked
    // twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_correlat, "field 'tvCorrelat' and method 'onViewClicked'");
    target.tvCorrelat = finder.castView(view, R.id.tv_correlat, "field 'tvCorrelat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = finder.castView(view, R.id.tv_experience, "field 'tvExperience'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
    target.tvWrite = finder.castView(view, R.id.tv_write, "field 'tvWrite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // springView gets no listener here; the activity sets its refresh listener itself after
    // binding.
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  /**
   * Clears each bound field so the target keeps no references to its views. The listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.ivJournal = null;
    target.tvIf = null;
    target.tvAudit = null;
    target.tvRecept = null;
    target.tvShooting = null;
    target.llCurve = null;
    target.lineChart = null;
    target.tvDirection = null;
    target.tvComments = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvDetails = null;
    target.tvCorrelat = null;
    target.tvExperience = null;
    target.tvWrite = null;
    target.springView = null;
  }
}
