/*
 * Wires the views of MyFocusActivity's layout into its fields and routes their clicks to its
 * handler. bind looks up each view by resource id in source and casts it into the matching field
 * on target. For the three tab labels and the back button, it also attaches a listener that
 * forwards to target.onViewClicked. unbind clears the same seven fields, so bind must run before
 * the activity touches any of them.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class MyFocusActivity$$ViewBinder<T extends MyFocusActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, so a layout that drops one of these ids fails at bind time instead of leaving a null
    // field.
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
    view = finder.findRequiredView(source, R.id.tv_impact, "field 'tvImpact' and method 'onViewClicked'");
    target.tvImpact = finder.castView(view, R.id.tv_impact, "field 'tvImpact'");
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
    // The list, the refresh container and the empty-state view are bound as fields only, with no
    // listener attached.
    view = finder.findRequiredView(source, R.id.lv_focus, "field 'lvFocus'");
    target.lvFocus = finder.castView(view, R.id.lv_focus, "field 'lvFocus'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.tvReagent = null;
    target.tvArticle = null;
    target.tvImpact = null;
    target.btnBack = null;
    target.lvFocus = null;
    target.springView = null;
    target.nodata = null;
  }
}
