/*
 * Wires the views of the personal details screen to the activity's fields and to its click
 * handler. For each id, bind looks up the view in the source, fails if it is absent, casts it to
 * the field's type and stores it on the target. The ll_dynamic, ll_dialogue and ll_focus
 * containers also get a click listener that forwards to target.onViewClicked, so that method must
 * keep telling those three ids apart. unbind clears every field that bind set.
 */
package com.dormerio.app.social;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

/**
 * T is bounded by PersonalDetailsActivity so the assignments below can reach its fields, which
 * have package access and sit in this same package.
 */
public class PersonalDetailsActivity$$ViewBinder<T extends PersonalDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it; source is the object
   * the finder searches for views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair follows the same pattern: findRequiredView throws if no view has the id, and
    // castView throws if the view is not of the field's type. The description string names the
    // field in that error, so a layout change that renames or retypes a view fails here at bind
    // time.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = (ImageView) finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tvFocus'");
    target.tvFocus = (TextView) finder.castView(view, R.id.tv_focus, "field 'tvFocus'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = (TextView) finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
    target.llGender = (LinearLayout) finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = (TextView) finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = (GridView) finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
    // The description names both the field and the method because this one view supplies the field
    // and the click binding.
    view = finder.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic' and method 'onViewClicked'");
    target.llDynamic = (LinearLayout) finder.castView(view, R.id.ll_dynamic, "field 'llDynamic'");
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap does not start the dynamic page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked switches on its id, which lets all three listeners
        // forward the same call.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
    target.tvAccount = (TextView) finder.castView(view, R.id.tv_account, "field 'tvAccount'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = (TextView) finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_major, "field 'tvMajor'");
    target.tvMajor = (TextView) finder.castView(view, R.id.tv_major, "field 'tvMajor'");
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
    target.tvRecord = (TextView) finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = (TextView) finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'tvPraise'");
    target.tvPraise = (TextView) finder.castView(view, R.id.tv_praise, "field 'tvPraise'");
    view = finder.findRequiredView(source, R.id.tv_should, "field 'tvShould'");
    target.tvShould = (TextView) finder.castView(view, R.id.tv_should, "field 'tvShould'");
    view = finder.findRequiredView(source, R.id.tv_release, "field 'tvRelease'");
    target.tvRelease = (TextView) finder.castView(view, R.id.tv_release, "field 'tvRelease'");
    view = finder.findRequiredView(source, R.id.ftl_label, "field 'ftlLabel'");
    target.ftlLabel = (FlowTagLayout) finder.castView(view, R.id.ftl_label, "field 'ftlLabel'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // Same field plus click pattern; for this id onViewClicked only shows a notice unless
    // likeState is 1.
    view = finder.findRequiredView(source, R.id.ll_dialogue, "field 'llDialogue' and method 'onViewClicked'");
    target.llDialogue = (LinearLayout) finder.castView(view, R.id.ll_dialogue, "field 'llDialogue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follow clicks also reach onViewClicked, which passes them through the login check before
    // toggling the follow state.
    view = finder.findRequiredView(source, R.id.ll_focus, "field 'llFocus' and method 'onViewClicked'");
    target.llFocus = (LinearLayout) finder.castView(view, R.id.ll_focus, "field 'llFocus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_focus1, "field 'tvFocus1'");
    target.tvFocus1 = (TextView) finder.castView(view, R.id.tv_focus1, "field 'tvFocus1'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * Sets each field from bind back to null so the activity no longer holds the views; the click
   * listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvFocus = null;
    target.tvAge = null;
    target.llGender = null;
    target.tvVip = null;
    target.gvPicture = null;
    target.llDynamic = null;
    target.tvAccount = null;
    target.tvRegister = null;
    target.tvMajor = null;
    target.tvRecord = null;
    target.tvCompany = null;
    target.tvPraise = null;
    target.tvShould = null;
    target.tvRelease = null;
    target.ftlLabel = null;
    target.llBottom = null;
    target.llDialogue = null;
    target.llFocus = null;
    target.tvFocus1 = null;
    target.nodata = null;
  }
}
