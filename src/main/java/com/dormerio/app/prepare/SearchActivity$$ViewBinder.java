/*
 * Wires SearchActivity's seven view fields to the views in its layout by id, and sends clicks on
 * the search icon, the cancel view and the delete icon to the activity's one onViewClicked
 * handler. bind finds each id with findRequiredView, which fails when the view is missing, and
 * then casts it to the field's type with castView. unbind clears the same fields. bind must run
 * before the activity reads any of these fields.
 */
package com.dormerio.app.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

// Generated code from Butter Knife. Do not modify!
public class SearchActivity$$ViewBinder<T extends com.dormerio.app.prepare.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call goes onto the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    // The debouncing listener ignores a second click that comes before the first one has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_hot, "field 'ftHot'");
    target.ftHot = finder.castView(view, R.id.ft_hot, "field 'ftHot'");
    view = finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'");
    target.llHistory = finder.castView(view, R.id.ll_history, "field 'llHistory'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ft_history, "field 'ftHistory'");
    target.ftHistory = finder.castView(view, R.id.ft_history, "field 'ftHistory'");
  }

  /**
   * unbind nulls the seven fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivSearch = null;
    target.etContent = null;
    target.ivCancel = null;
    target.ftHot = null;
    target.llHistory = null;
    target.ivDelete = null;
    target.ftHistory = null;
  }
}
