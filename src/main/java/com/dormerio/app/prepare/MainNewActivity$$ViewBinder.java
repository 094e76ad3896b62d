/*
 * Copies the main screen's views into the activity's fields and clears them again. bind looks up
 * each required view by id in the source and casts it to the field's type. If a view is missing,
 * ButterKnife fails and reports the quoted field name. unbind must list the same eight fields that
 * bind fills.
 */
package com.dormerio.app.prepare;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MainNewActivity$$ViewBinder<T extends MainNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up once and cast in the next call, so one local variable is reused for
    // every field.
    view = finder.findRequiredView(source, R.id.main_lin, "field 'mainLin'");
    target.mainLin = finder.castView(view, R.id.main_lin, "field 'mainLin'");
    view = finder.findRequiredView(source, R.id.help_lin, "field 'helpLin'");
    target.helpLin = finder.castView(view, R.id.help_lin, "field 'helpLin'");
    view = finder.findRequiredView(source, R.id.academic_lin, "field 'academicLin'");
    target.academicLin = finder.castView(view, R.id.academic_lin, "field 'academicLin'");
    view = finder.findRequiredView(source, R.id.dynamic_lin, "field 'dynamicLin'");
    target.dynamicLin = finder.castView(view, R.id.dynamic_lin, "field 'dynamicLin'");
    view = finder.findRequiredView(source, R.id.my_lin, "field 'myLin'");
    target.myLin = finder.castView(view, R.id.my_lin, "field 'myLin'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerlayout'");
    target.drawerlayout = finder.castView(view, R.id.drawerlayout, "field 'drawerlayout'");
  }

  /**
   * This drops the references so the activity's views are no longer held through these fields.
   * bind has to run again before they are used.
   */
  @Override public void unbind(T target) {
    target.mainLin = null;
    target.helpLin = null;
    target.academicLin = null;
    target.dynamicLin = null;
    target.myLin = null;
    target.llMain = null;
    target.llRight = null;
    target.drawerlayout = null;
  }
}
