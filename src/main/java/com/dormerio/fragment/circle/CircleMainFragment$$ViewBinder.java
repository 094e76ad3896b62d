/*
 * Connects CircleMainFragment's title, lvCircle and springView fields to views in the inflated
 * layout: bind looks up each id as a required view, casts it to the field's type and assigns it,
 * and unbind sets the same three fields back to null.
 */
package com.dormerio.fragment.circle;

import android.view.View;

import butterknife.ButterKnife;

import com.like.view.R;

public class CircleMainFragment$$ViewBinder<T extends com.dormerio.fragment.circle.CircleMainFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, com.dormerio.app.R.id.lv_circle, "field 'lvCircle'");
    target.lvCircle = finder.castView(view, com.dormerio.app.R.id.lv_circle, "field 'lvCircle'");
    view = finder.findRequiredView(source, com.dormerio.app.R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, com.dormerio.app.R.id.spring_view, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    // Drops the fragment's references to the bound views.
    target.title = null;
    target.lvCircle = null;
    target.springView = null;
  }
}
