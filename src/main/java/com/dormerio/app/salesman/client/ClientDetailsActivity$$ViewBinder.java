/*
 * Attaches a ClientDetailsActivity to its layout by finding fourteen required views by id and
 * storing each in the matching field. Only ivPhoto and tvModify get click listeners, and both
 * forward to onViewClicked, which branches on the clicked view's id. The other views are
 * display-only and are filled in by the activity once its data loads. unbind clears all fourteen
 * fields.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ClientDetailsActivity$$ViewBinder<T extends ClientDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its description text if the id is missing from the layout, so every
    // listed id is required.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_major, "field 'tvMajor'");
    target.tvMajor = finder.castView(view, R.id.tv_major, "field 'tvMajor'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // Clicks on the image go through the debouncing listener to onViewClicked with the image view
    // itself, so its id selects the photo branch.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity only toggles its visibility.
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // One listener serves two behaviours: onViewClicked chooses between them by the label the
    // activity put on this view.
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
    target.tvModify = finder.castView(view, R.id.tv_modify, "field 'tvModify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tutor and entrance views are bound like the others, and the activity sets their
    // visibility each time data arrives.
    view = finder.findRequiredView(source, R.id.tv_tutor, "field 'tvTutor'");
    target.tvTutor = finder.castView(view, R.id.tv_tutor, "field 'tvTutor'");
    view = finder.findRequiredView(source, R.id.tv_entran, "field 'tvEntran'");
    target.tvEntran = finder.castView(view, R.id.tv_entran, "field 'tvEntran'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvMajor = null;
    target.tvRecord = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.tvTime = null;
    target.tvModify = null;
    target.tvTutor = null;
    target.tvEntran = null;
  }
}
