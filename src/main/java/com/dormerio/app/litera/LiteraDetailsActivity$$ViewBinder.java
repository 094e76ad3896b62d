/*
 * Wires the detail screen's views into LiteraDetailsActivity through ButterKnife's Finder and
 * releases them again. bind looks up each view by id in the given source and casts it to the type
 * of the matching field on the target. For the clickable views it also attaches a click listener,
 * and every one of those listeners forwards to the target's single onViewClicked handler. unbind
 * clears every field it set, so the views can be dropped after the screen ends. bind must run
 * after the layout holding these ids has been inflated.
 */
package com.dormerio.app.litera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * The generic bound ties this binder to the activity and its subclasses, so the package-visible
 * fields can be assigned directly without reflection.
 */
public class LiteraDetailsActivity$$ViewBinder<T extends LiteraDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup: each view is found first, then cast into its
    // field, and for clickable views the same reference also receives a listener.
    View view;
    // findRequiredView fails with an exception when the id is absent from the source instead of
    // returning null, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.help_progress, "field 'helpProgress'");
    target.helpProgress = finder.castView(view, R.id.help_progress, "field 'helpProgress'");
    // The description also names onViewClicked because this view is both stored in a field and
    // given a click listener below.
    view = finder.findRequiredView(source, R.id.tv_pmid, "field 'tvPmid' and method 'onViewClicked'");
    // castView converts the found View to the field's declared type, here a TextView, and reports
    // the same field description if the cast fails.
    target.tvPmid = finder.castView(view, R.id.tv_pmid, "field 'tvPmid'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // The handler receives the clicked view and tells the buttons apart by v.getId(), so each
        // of these listeners can have the same body.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The time label and the time value are only displayed and get no listener, and the activity
    // changes their text for each state.
    view = finder.findRequiredView(source, R.id.tv_timetext, "field 'tvTimetext'");
    target.tvTimetext = finder.castView(view, R.id.tv_timetext, "field 'tvTimetext'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_aging, "field 'tvAging'");
    target.tvAging = finder.castView(view, R.id.tv_aging, "field 'tvAging'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = finder.castView(view, R.id.tv_service, "field 'tvService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The layout containers are cast to LinearLayout because that is the type of their fields, and
    // the activity toggles their visibility.
    view = finder.findRequiredView(source, R.id.ll_bottom2, "field 'llBottom2'");
    target.llBottom2 = finder.castView(view, R.id.ll_bottom2, "field 'llBottom2'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.ll_email, "field 'llEmail'");
    target.llEmail = finder.castView(view, R.id.ll_email, "field 'llEmail'");
    view = finder.findRequiredView(source, R.id.tv_cancel_help, "field 'tvCancelHelp' and method 'onViewClicked'");
    target.tvCancelHelp = finder.castView(view, R.id.tv_cancel_help, "field 'tvCancelHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom1, "field 'llBottom1'");
    target.llBottom1 = finder.castView(view, R.id.ll_bottom1, "field 'llBottom1'");
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // This image view is the only non-TextView that takes clicks, and the activity handles it in
    // the same case as tv_contact.
    view = finder.findRequiredView(source, R.id.iv_interflow, "field 'ivInterflow' and method 'onViewClicked'");
    target.ivInterflow = finder.castView(view, R.id.iv_interflow, "field 'ivInterflow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_prompting, "field 'tvPrompting'");
    target.tvPrompting = finder.castView(view, R.id.tv_prompting, "field 'tvPrompting'");
    view = finder.findRequiredView(source, R.id.tv_should_user, "field 'tvShouldUser' and method 'onViewClicked'");
    target.tvShouldUser = finder.castView(view, R.id.tv_should_user, "field 'tvShouldUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_should_user, "field 'llShouldUser'");
    target.llShouldUser = finder.castView(view, R.id.ll_should_user, "field 'llShouldUser'");
    view = finder.findRequiredView(source, R.id.tv_myemail, "field 'tvMyemail'");
    target.tvMyemail = finder.castView(view, R.id.tv_myemail, "field 'tvMyemail'");
    view = finder.findRequiredView(source, R.id.ll_myemail, "field 'llMyemail'");
    target.llMyemail = finder.castView(view, R.id.ll_myemail, "field 'llMyemail'");
  }

  /**
   * Sets each of the 24 fields back to null so the target holds no views after unbinding; the
   * click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.helpProgress = null;
    target.tvPmid = null;
    target.tvIntegral = null;
    target.tvUsername = null;
    target.tvTimetext = null;
    target.tvTime = null;
    target.tvAging = null;
    target.tvCancel = null;
    target.tvContact = null;
    target.tvService = null;
    target.llBottom2 = null;
    target.tvEmail = null;
    target.llEmail = null;
    target.tvCancelHelp = null;
    target.tvComplete = null;
    target.llBottom1 = null;
    target.tvCopy = null;
    target.ivInterflow = null;
    target.tvPrompting = null;
    target.tvShouldUser = null;
    target.llShouldUser = null;
    target.tvMyemail = null;
    target.llMyemail = null;
  }
}
