/*
 * Wires the views of ImpactIntroActivity's layout into that activity's fields, and routes taps on
 * seven of them to its onViewClicked method. bind looks each view up by resource id in the source,
 * casts it and stores it on the target, so every field is set before the activity's own code reads
 * it. unbind reverses only the field assignments, setting all fifteen back to null. Any use of
 * those fields after unbind would throw a NullPointerException.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollListView;

public class ImpactIntroActivity$$ViewBinder<T extends com.dormerio.app.impact.ImpactIntroActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up through the finder. findRequiredView throws an exception naming the field
   * when the id is absent from the layout, so a renamed or deleted view breaks binding at startup
   * rather than on first use.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each found view, so the same reference can be cast into a field and,
    // for clickable views, given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.iv_journal, "field 'ivJournal'");
    target.ivJournal = (ImageView) finder.castView(view, R.id.iv_journal, "field 'ivJournal'");
    view = (View) finder.findRequiredView(source, R.id.tv_if, "field 'tvIf'");
    target.tvIf = (TextView) finder.castView(view, R.id.tv_if, "field 'tvIf'");
    view = (View) finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'");
    target.tvAudit = (TextView) finder.castView(view, R.id.tv_audit, "field 'tvAudit'");
    view = (View) finder.findRequiredView(source, R.id.tv_recept, "field 'tvRecept'");
    target.tvRecept = (TextView) finder.castView(view, R.id.tv_recept, "field 'tvRecept'");
    view = (View) finder.findRequiredView(source, R.id.tv_shooting, "field 'tvShooting'");
    target.tvShooting = (TextView) finder.castView(view, R.id.tv_shooting, "field 'tvShooting'");
    view = (View) finder.findRequiredView(source, R.id.nlv_attribute, "field 'nlvAttribute'");
    target.nlvAttribute = (NoScrollListView) finder.castView(view, R.id.nlv_attribute, "field 'nlvAttribute'");
    // The description names both the field and the method because this view serves both. The
    // string only appears in the error raised when the view is missing.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores further taps that arrive in quick succession after one is
    // handled, so a fast double tap on back fires onViewClicked once. Every clickable view shares
    // that one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This follows the same pattern as the back button: assign the field first, then attach a
    // listener that forwards to the shared handler.
    view = (View) finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = (ImageView) finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'onViewClicked'");
    target.tvIntro = (TextView) finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_correlat, "field 'tvCorrelat' and method 'onViewClicked'");
    target.tvCorrelat = (TextView) finder.castView(view, R.id.tv_correlat, "field 'tvCorrelat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = (TextView) finder.castView(view, R.id.tv_experience, "field 'tvExperience'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
    target.tvWrite = (TextView) finder.castView(view, R.id.tv_write, "field 'tvWrite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every reference that bind stored, in the same order, so the target no longer holds the
   * layout's views after teardown.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvContent = null;
    target.ivJournal = null;
    target.tvIf = null;
    target.tvAudit = null;
    target.tvRecept = null;
    target.tvShooting = null;
    target.nlvAttribute = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvIntro = null;
    target.tvDetails = null;
    target.tvCorrelat = null;
    target.tvExperience = null;
    target.tvWrite = null;
  }
}
