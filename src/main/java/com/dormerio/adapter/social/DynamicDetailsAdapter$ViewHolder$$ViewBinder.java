/*
 * Connects each widget of a DynamicDetailsAdapter row to its ViewHolder field and releases them
 * again. ButterKnife.bind, called from the ViewHolder constructor, finds this binder by its class
 * name and runs bind once for each inflated row. unbind is the reverse step and sets every field
 * back to null.
 */
package com.dormerio.adapter.social;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class DynamicDetailsAdapter$ViewHolder$$ViewBinder<T extends DynamicDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup throws an exception naming the quoted field if the row layout lacks the id, and
    // castView throws the same way if the view is not of the field's type, so a layout change
    // shows up on the first inflate.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = (TextView) finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
    target.llGender = (LinearLayout) finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
    target.tvReply = (TextView) finder.castView(view, R.id.tv_reply, "field 'tvReply'");
  }

  @Override
  public void unbind(T target) {
    target.ivPortrait = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.llGender = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvReply = null;
  }
}
