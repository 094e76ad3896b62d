/*
 * Wires the menu layout's views for ButterKnife: bind looks up five required views in the given
 * source, stores three of them in the target's tvAll, tvOnline and tvScene fields, and gives all
 * five a debouncing listener that passes the clicked view to the target's single onViewClicked.
 * unbind clears only those three fields, and the listeners stay on the views.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * 绑定视图并注册点击事件
 */
public class ScreenMenuNewLayout$$ViewBinder<T extends ScreenMenuNewLayout> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these ids
    // must exist in the source that is bound.
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_scene, "field 'tvScene' and method 'onViewClicked'");
    target.tvScene = finder.castView(view, R.id.tv_scene, "field 'tvScene'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_national and tv_current only get click handling and no field, so the target tells them
    // apart by view id alone.
    view = finder.findRequiredView(source, R.id.tv_national, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_current, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvAll = null;
    target.tvOnline = null;
    target.tvScene = null;
  }
}
