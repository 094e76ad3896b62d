/*
 * Connects the client filter screen's layout to its activity. bind looks up the title and eleven
 * tappable text views in the inflated source, stores each in the matching field of the target, and
 * sends clicks on all but the title to the single handler onViewClicked, which tells them apart by
 * view ID. unbind later clears the same twelve fields. Every lookup is required, so bind has to
 * run after the layout is set.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * The bound on T lets this binder serve ClientScreenActivity or a subclass. The fields it writes
 * must stay non-private in that activity so this package can assign them.
 */
public class ClientScreenActivity$$ViewBinder<T extends ClientScreenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The Finder hides where views are searched, so source can be an activity or a view. target is
   * final because each anonymous listener below captures it to forward the click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is absent. castView then casts
    // the view to the field's declared type, here TitleView.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the click handler, so a failed lookup points to
    // both uses of this ID.
    view = finder.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = finder.castView(view, R.id.tv_starttime, "field 'tvStarttime'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore opens only one picker or screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
    target.tvState1 = finder.castView(view, R.id.tv_state1, "field 'tvState1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state2, "field 'tvState2' and method 'onViewClicked'");
    target.tvState2 = finder.castView(view, R.id.tv_state2, "field 'tvState2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state3, "field 'tvState3' and method 'onViewClicked'");
    target.tvState3 = finder.castView(view, R.id.tv_state3, "field 'tvState3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = finder.castView(view, R.id.tv_school, "field 'tvSchool'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building, "field 'tvBuilding' and method 'onViewClicked'");
    target.tvBuilding = finder.castView(view, R.id.tv_building, "field 'tvBuilding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewClicked'");
    target.tvFloor = finder.castView(view, R.id.tv_floor, "field 'tvFloor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = finder.castView(view, R.id.tv_room, "field 'tvRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search view follows the same pattern; onViewClicked decides what the tap means from the
    // view ID alone.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets the twelve fields bound above back to null, dropping the activity's references to the
   * views. Listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvState1 = null;
    target.tvState2 = null;
    target.tvState3 = null;
    target.tvCity = null;
    target.tvSchool = null;
    target.tvBuilding = null;
    target.tvFloor = null;
    target.tvRoom = null;
    target.tvSearch = null;
  }
}
