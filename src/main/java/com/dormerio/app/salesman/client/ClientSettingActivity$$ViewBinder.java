/*
 * Connects the client settings menu layout to its activity. bind finds the title and eight module
 * text views in the source, assigns each to the matching field of the target, and sends clicks on
 * the eight module views to the target's onViewClicked, which branches on the view ID. unbind
 * clears the same nine fields. Every lookup is required, so bind fails if the layout lacks any of
 * these IDs.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * T may be ClientSettingActivity or a subclass. Its bound fields must be visible from this
 * package.
 */
public class ClientSettingActivity$$ViewBinder<T extends ClientSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous listener captures it to forward the click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is bound without a listener, so clicks on it never reach onViewClicked.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description string is what a failed lookup reports. It names both the field and the
    // handler that rely on this ID.
    view = finder.findRequiredView(source, R.id.tv_module1, "field 'tvModule1' and method 'onViewClicked'");
    target.tvModule1 = finder.castView(view, R.id.tv_module1, "field 'tvModule1'");
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module2, "field 'tvModule2' and method 'onViewClicked'");
    target.tvModule2 = finder.castView(view, R.id.tv_module2, "field 'tvModule2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module3, "field 'tvModule3' and method 'onViewClicked'");
    target.tvModule3 = finder.castView(view, R.id.tv_module3, "field 'tvModule3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module4, "field 'tvModule4' and method 'onViewClicked'");
    target.tvModule4 = finder.castView(view, R.id.tv_module4, "field 'tvModule4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module5, "field 'tvModule5' and method 'onViewClicked'");
    target.tvModule5 = finder.castView(view, R.id.tv_module5, "field 'tvModule5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module6, "field 'tvModule6' and method 'onViewClicked'");
    target.tvModule6 = finder.castView(view, R.id.tv_module6, "field 'tvModule6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_module7, "field 'tvModule7' and method 'onViewClicked'");
    target.tvModule7 = finder.castView(view, R.id.tv_module7, "field 'tvModule7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last module view follows the same pattern. Whether a tap does anything is decided in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_module8, "field 'tvModule8' and method 'onViewClicked'");
    target.tvModule8 = finder.castView(view, R.id.tv_module8, "field 'tvModule8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops the activity's references to the nine views. The listeners attached in bind stay on the
   * views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvModule1 = null;
    target.tvModule2 = null;
    target.tvModule3 = null;
    target.tvModule4 = null;
    target.tvModule5 = null;
    target.tvModule6 = null;
    target.tvModule7 = null;
    target.tvModule8 = null;
  }
}
