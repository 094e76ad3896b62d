/*
 * Wires the eight views of a MyShouldNewAdapter row holder and clears them on unbind. Each id is
 * found with findRequiredView and cast to its field's type with castView, so a missing or mistyped
 * view makes binding throw, with the quoted field text in the message.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyShouldNewAdapter$ViewHolder$$ViewBinder<T extends MyShouldNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds the same ids as the MyHelpNewAdapter binder except btn_left, which this holder has no
   * field for.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.btn_operat, "field 'btnOperat'");
    target.btnOperat = finder.castView(view, R.id.btn_operat, "field 'btnOperat'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Nulls every field that bind assigned, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.llItem = null;
    target.tvClassify = null;
    target.tvState = null;
    target.tvContent = null;
    target.tvType = null;
    target.tvIntegral = null;
    target.btnOperat = null;
    target.tvTime = null;
  }
}
