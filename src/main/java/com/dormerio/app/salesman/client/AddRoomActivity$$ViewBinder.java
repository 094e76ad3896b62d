/*
 * Connects the add-room screen's layout to its activity. bind looks up eleven required views by id
 * and casts each into the matching field of the target. Seven of those views also get a debounced
 * click listener that forwards to the target's single onViewClicked method, so the target has to
 * tell the click sources apart by view id. unbind clears every field that bind set, so the
 * activity no longer holds the views.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class AddRoomActivity$$ViewBinder<T extends AddRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each lookup it still holds the raw view, so any
    // listener is attached to the same view whose cast was just stored.
    View view;
    // findRequiredView fails with the given description when the id is not in the inflated layout,
    // so a renamed or removed id shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one. This
    // keeps a double tap from, for example, opening two selector screens or sending two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onViewClicked'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two text inputs get field bindings only; the activity reads their contents when the user
    // submits.
    view = finder.findRequiredView(source, R.id.et_room, "field 'etRoom'");
    target.etRoom = finder.castView(view, R.id.et_room, "field 'etRoom'");
    view = finder.findRequiredView(source, R.id.iv_see, "field 'ivSee' and method 'onViewClicked'");
    target.ivSee = finder.castView(view, R.id.iv_see, "field 'ivSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the photo image and its surrounding layout route to onViewClicked, where a tap on an
    // empty photo falls through into the same capture path.
    view = finder.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onViewClicked'");
    target.llPhoto = finder.castView(view, R.id.ll_photo, "field 'llPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_note, "field 'etNote'");
    target.etNote = finder.castView(view, R.id.et_note, "field 'etNote'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fields nulled here must match the fields set in bind; a field added to bind but not
    // cleared here would keep its view reachable after unbind.
    target.title = null;
    target.tvLocation = null;
    target.tvSchool = null;
    target.tvBuilding = null;
    target.tvFloor = null;
    target.etRoom = null;
    target.ivSee = null;
    target.ivPhoto = null;
    target.llPhoto = null;
    target.etNote = null;
    target.tvSubmit = null;
  }
}
