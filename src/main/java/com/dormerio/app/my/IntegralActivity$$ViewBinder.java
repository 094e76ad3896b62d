/*
 * Connects IntegralActivity's title, tvText1, ivIntegral and springView fields to the layout by
 * id; bind must run before the activity uses them, and unbind clears the same four fields.
 */
package com.dormerio.app.my;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class IntegralActivity$$ViewBinder<T extends IntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, and castView
    // converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_text1, "field 'tvText1'");
    target.tvText1 = finder.castView(view, R.id.tv_text1, "field 'tvText1'");
    view = finder.findRequiredView(source, R.id.iv_integral, "field 'ivIntegral'");
    target.ivIntegral = finder.castView(view, R.id.iv_integral, "field 'ivIntegral'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvText1 = null;
    target.ivIntegral = null;
    target.springView = null;
  }
}
