/*
 * Binds CircleIntroActivity's view fields to views in its inflated layout and sends clicks on
 * eight of those views to the activity's single onViewClicked method. bind looks up each id
 * through the ButterKnife Finder, casts the view to the field's type and stores it on the target;
 * unbind sets all 23 fields back to null. bind must run after the layout is set, because every
 * lookup is mandatory.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.view.ObservableScrollView;

/**
 * The generic bound lets bind and unbind write the package-private view fields of
 * CircleIntroActivity or any subclass directly.
 */
public class CircleIntroActivity$$ViewBinder<T extends com.dormerio.app.circle.CircleIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a click listener, so the same found
    // instance is stored and wired.
    View view;
    // findRequiredView fails with an exception if the id is absent; the description string only
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view matches the field's declared type and reports the same
    // field name if it does not.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // handled, so a double tap does not open two screens or send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one expression; nothing else is done with
    // them here.
    target.svCircle = finder.castView(finder.findRequiredView(source, R.id.sv_circle, "field 'svCircle'"), R.id.sv_circle, "field 'svCircle'");
    // viewTop is kept as a plain View, so no cast is needed; the activity only changes its alpha.
    target.viewTop = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTopbg = finder.castView(finder.findRequiredView(source, R.id.iv_topbg, "field 'ivTopbg'"), R.id.iv_topbg, "field 'ivTopbg'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewClicked'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvDistance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.iv_editor, "field 'ivEditor' and method 'onViewClicked'");
    target.ivEditor = finder.castView(view, R.id.iv_editor, "field 'ivEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntro = finder.castView(finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'"), R.id.tv_intro, "field 'tvIntro'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvCate = finder.castView(finder.findRequiredView(source, R.id.tv_cate, "field 'tvCate'"), R.id.tv_cate, "field 'tvCate'");
    target.llMembers = finder.castView(finder.findRequiredView(source, R.id.ll_members, "field 'llMembers'"), R.id.ll_members, "field 'llMembers'");
    view = finder.findRequiredView(source, R.id.iv_members, "field 'ivMembers' and method 'onViewClicked'");
    target.ivMembers = finder.castView(view, R.id.iv_members, "field 'ivMembers'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCircledynamic = finder.castView(finder.findRequiredView(source, R.id.ll_circledynamic, "field 'llCircledynamic'"), R.id.ll_circledynamic, "field 'llCircledynamic'");
    // This row and the iv_dynamic icon below share one case in onViewClicked, so tapping either
    // one does the same thing.
    view = finder.findRequiredView(source, R.id.ll_clickdynamic, "field 'llClickdynamic' and method 'onViewClicked'");
    target.llClickdynamic = finder.castView(view, R.id.ll_clickdynamic, "field 'llClickdynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDynamic = finder.castView(finder.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic'"), R.id.ll_dynamic, "field 'llDynamic'");
    view = finder.findRequiredView(source, R.id.iv_dynamic, "field 'ivDynamic' and method 'onViewClicked'");
    target.ivDynamic = finder.castView(view, R.id.iv_dynamic, "field 'ivDynamic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.iv_titeditor, "field 'ivTiteditor' and method 'onViewClicked'");
    target.ivTiteditor = finder.castView(view, R.id.iv_titeditor, "field 'ivTiteditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.svCircle = null;
    target.viewTop = null;
    target.tvJoin = null;
    target.ivTopbg = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvDistance = null;
    target.ivEditor = null;
    target.tvIntro = null;
    target.tvType = null;
    target.tvCate = null;
    target.llMembers = null;
    target.ivMembers = null;
    target.llCircledynamic = null;
    target.llClickdynamic = null;
    target.llDynamic = null;
    target.ivDynamic = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.ivTiteditor = null;
    target.tvTitle = null;
  }
}
