/*
 * Connects the profile screen's views to a PersonalActivity instance. bind finds each view by id
 * in the source, casts it to the field's type and assigns it. The portrait row and the nickname
 * row also get listeners that forward clicks to the activity's onViewClicked, which tells them
 * apart by id. unbind clears the same eleven fields.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class PersonalActivity$$ViewBinder<T extends PersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the description in its message when an id is missing, so every
    // view bound here must exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.ll_portrait, "field 'llPortrait' and method 'onViewClicked'");
    target.llPortrait = finder.castView(view, R.id.ll_portrait, "field 'llPortrait'");
    // The debouncing listener drops repeat taps until it re-enables itself on the main thread, so
    // a double tap on the portrait row starts the permission and picker flow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    // The description names both the field and the method because this one view backs both, and
    // that text shows in the error if the id is missing.
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_majors, "field 'tvMajors'");
    target.tvMajors = finder.castView(view, R.id.tv_majors, "field 'tvMajors'");
    view = finder.findRequiredView(source, R.id.tv_culture, "field 'tvCulture'");
    target.tvCulture = finder.castView(view, R.id.tv_culture, "field 'tvCulture'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these drops the activity's references to its views; the listeners set in bind stay
    // attached to the views.
    target.title = null;
    target.ivPortrait = null;
    target.llPortrait = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvUsername = null;
    target.tvGender = null;
    target.tvDate = null;
    target.tvCompany = null;
    target.tvMajors = null;
    target.tvCulture = null;
  }
}
