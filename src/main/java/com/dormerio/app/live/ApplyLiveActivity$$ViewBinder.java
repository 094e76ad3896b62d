/*
 * Wires the live-application screen's views into an ApplyLiveActivity. bind looks up each view by
 * id in the given source, casts it to the type of the target field and stores it. For six of the
 * nine views it also attaches a click listener that forwards to the target's single onViewClicked
 * handler, which tells the views apart by id. unbind later drops all nine view references, and
 * bind must run before any of those fields are read.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ApplyLiveActivity$$ViewBinder<T extends com.dormerio.app.live.ApplyLiveActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView stops with the quoted description if an id is absent from the layout, so a
   * missing view halts binding at that point rather than leaving a null field; castView then
   * checks the view against the field's type, for example R.id.et_name must be an EditText.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one is
    // handled, so a quick double tap on these controls reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_abstract, "field 'etAbstract'");
    target.etAbstract = finder.castView(view, R.id.et_abstract, "field 'etAbstract'");
    // The next-step button goes through the same debounced listener, which keeps a double tap from
    // running validation and submitting twice.
    view = finder.findRequiredView(source, R.id.tv_nextstep, "field 'tvNextstep' and method 'onViewClicked'");
    target.tvNextstep = finder.castView(view, R.id.tv_nextstep, "field 'tvNextstep'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views and still
   * reference the target.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvType = null;
    target.etName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.etAbstract = null;
    target.tvNextstep = null;
    target.ivChoose = null;
    target.tvAgreement = null;
  }
}
