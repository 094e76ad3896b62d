/*
 * Binds the live-room detail layout to the twelve view fields of DetailsRoomActivity. Clicks on
 * the back icon, the teacher row, the online-service text and the bottom button all go to its
 * onViewClicked(View). The layout must be set before bind runs, since every lookup is required.
 * unbind later clears all twelve fields.
 */
package com.dormerio.app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class DetailsRoomActivity$$ViewBinder<T extends DetailsRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call throws with its description text when the id is missing from the
    // layout. castView throws when the found view is not the field's type. So removing or retyping
    // one of these ids in the layout fails here at bind time rather than later.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. All four listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onViewClicked'");
    target.rlTeacher = finder.castView(view, R.id.rl_teacher, "field 'rlTeacher'");
    // The whole teacher row is clickable, not just the photo or the name inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onViewClicked'");
    target.tvOnline = finder.castView(view, R.id.tv_online, "field 'tvOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = finder.castView(view, R.id.btn_bottom, "field 'btnBottom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The layout element with this id must be a FlowTagLayout for the cast to succeed.
    view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
    target.ftCategory = finder.castView(view, R.id.ft_category, "field 'ftCategory'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them; the activity must not touch its views
    // after this.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvState = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.rlTeacher = null;
    target.tvContent = null;
    target.tvOnline = null;
    target.btnBottom = null;
    target.llBottom = null;
    target.ftCategory = null;
  }
}
