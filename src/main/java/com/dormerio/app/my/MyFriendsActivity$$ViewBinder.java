/*
 * Binds the friends screen's two tab labels, back button, list and pull-to-refresh container into
 * the activity's package-visible fields. Clicks on the three clickable views all go to the
 * activity's single onViewClicked handler, which branches on view id. bind must run before the
 * activity touches these fields, and unbind sets them all back to null.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MyFriendsActivity$$ViewBinder<T extends MyFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without any of
    // these ids fails at bind time rather than later through a null field.
    view = finder.findRequiredView(source, R.id.tv_reagent, "field 'tvReagent' and method 'onViewClicked'");
    target.tvReagent = finder.castView(view, R.id.tv_reagent, "field 'tvReagent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_article, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = finder.castView(view, R.id.tv_article, "field 'tvArticle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list and the refresh container get fields only, with no click listener; taps on list
    // items are wired in the activity itself.
    view = finder.findRequiredView(source, R.id.lv_focus, "field 'lvFocus'");
    target.lvFocus = finder.castView(view, R.id.lv_focus, "field 'lvFocus'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    target.tvReagent = null;
    target.tvArticle = null;
    target.btnBack = null;
    target.lvFocus = null;
    target.springView = null;
  }
}
