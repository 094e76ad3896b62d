/*
 * Connects the browse-history screen's views to the activity. The four tab, back and clear
 * controls each get a debouncing click listener that forwards to onViewClicked. The list, refresh
 * container and empty-state layout are only assigned to fields. unbind nulls all seven fields so
 * the activity no longer holds them.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MyBrowseActivity$$ViewBinder<T extends MyBrowseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The same view is used for both the field cast and its listener, so each click reaches
   * onViewClicked with that view, and the activity switches on its id; DebouncingOnClickListener
   * ignores repeat clicks that arrive in quick succession.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_reagent, "field 'tvReagent' and method 'onViewClicked'");
    target.tvReagent = finder.castView(view, R.id.tv_reagent, "field 'tvReagent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onViewClicked'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three get no click handling here; the list's item clicks are set up by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.lv_focus, "field 'lvFocus'");
    target.lvFocus = finder.castView(view, R.id.lv_focus, "field 'lvFocus'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override public void unbind(T target) {
    target.tvReagent = null;
    target.tvArticle = null;
    target.btnBack = null;
    target.tvEmpty = null;
    target.lvFocus = null;
    target.springView = null;
    target.nodata = null;
  }
}
