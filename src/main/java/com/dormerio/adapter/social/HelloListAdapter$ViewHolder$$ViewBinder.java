/*
 * Connects the six widgets of a HelloListAdapter row, including the swipe container and its delete
 * button, to ViewHolder fields. ButterKnife.bind in the holder constructor finds this binder by
 * class name and calls bind once per inflated row, while unbind nulls all six fields.
 */
package com.dormerio.adapter.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.SwipeMenuLayout;

public class HelloListAdapter$ViewHolder$$ViewBinder<T extends HelloListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Every lookup is required. A missing id or a view of the wrong type throws with the quoted
    // field name, so the hello_list_item layout must keep all six ids.
    view = finder.findRequiredView(source, R.id.sml_item, "field 'smlItem'");
    target.smlItem = (SwipeMenuLayout) finder.castView(view, R.id.sml_item, "field 'smlItem'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_newmsg, "field 'tvNewmsg'");
    target.tvNewmsg = (TextView) finder.castView(view, R.id.tv_newmsg, "field 'tvNewmsg'");
    view = finder.findRequiredView(source, R.id.tv_del, "field 'tvDel'");
    target.tvDel = (TextView) finder.castView(view, R.id.tv_del, "field 'tvDel'");
  }

  @Override
  public void unbind(T target) {
    target.smlItem = null;
    target.llItem = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvNewmsg = null;
    target.tvDel = null;
  }
}
