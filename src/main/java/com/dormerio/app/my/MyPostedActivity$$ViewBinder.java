/*
 * Wires MyPostedActivity's views after ButterKnife.bind. Each required view is looked up by id in
 * the source and cast into the matching target field. The back button and the two tab labels also
 * get a click listener that forwards to the target's onViewClicked, which picks the action by view
 * id. unbind clears the same four fields.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * 我发表的
 */
public class MyPostedActivity$$ViewBinder<T extends MyPostedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the
    // inflated layout, so binding must follow setContentView.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores repeated taps that arrive before the main thread
    // re-enables clicks, so a double tap does not switch tabs or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dynamic, "field 'tvDynamic' and method 'onViewClicked'");
    target.tvDynamic = finder.castView(view, R.id.tv_dynamic, "field 'tvDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_articles, "field 'tvArticles' and method 'onViewClicked'");
    target.tvArticles = finder.castView(view, R.id.tv_articles, "field 'tvArticles'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvDynamic = null;
    target.tvArticles = null;
    target.contentLayout = null;
  }
}
