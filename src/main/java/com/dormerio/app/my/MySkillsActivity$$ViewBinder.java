/*
 * Binds MySkillsActivity's title bar and skill list to their layout ids, throwing an exception if
 * either is missing; unbind clears both fields. No click listeners are attached here.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * 我的学科
 */
public class MySkillsActivity$$ViewBinder<T extends MySkillsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_skills, "field 'lvSkills'");
    target.lvSkills = finder.castView(view, R.id.lv_skills, "field 'lvSkills'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvSkills = null;
  }
}
