/*
 * Used by ButterKnife.bind for ReagentTypeActivity. bind stores the grid, the container layout and
 * the close icon in the activity's fields, and gives only the close icon a debounced listener.
 * unbind nulls all three.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ReagentTypeActivity$$ViewBinder<T extends com.dormerio.app.mall.ReagentTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_classify, "field 'gvClassify'");
    target.gvClassify = finder.castView(view, R.id.gv_classify, "field 'gvClassify'");
    view = finder.findRequiredView(source, R.id.ll_reagent, "field 'llReagent'");
    target.llReagent = finder.castView(view, R.id.ll_reagent, "field 'llReagent'");
    view = finder.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = finder.castView(view, R.id.iv_shut, "field 'ivShut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked: the close icon is the only clickable view bound
        // here, so no id check is needed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gvClassify = null;
    target.llReagent = null;
    target.ivShut = null;
  }
}
