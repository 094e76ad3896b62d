/*
 * Binds TrainingDetailsActivity's title bar, submit button, list and pull-to-refresh container
 * from its layout for ButterKnife, wires the submit button's clicks to onViewClicked, and nulls
 * the fields on unbind.
 */
package com.dormerio.app.training;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class TrainingDetailsActivity$$ViewBinder<T extends TrainingDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the method, so a missing button is reported as
    // breaking the click binding as well.
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so
    // rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.lv_training, "field 'lvTraining'");
    target.lvTraining = (ListView) finder.castView(view, R.id.lv_training, "field 'lvTraining'");
    view = (View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  /**
   * Nulls each bound field so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.btnSubmit = null;
    target.lvTraining = null;
    target.springView = null;
  }
}
