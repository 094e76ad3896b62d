/*
 * Attaches HelpPersonalActivity's layout views to its fields through ButterKnife and sends taps on
 * the choose text to the activity's onViewClicked. bind must run after the activity's content view
 * is set, and unbind clears the same four fields.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class HelpPersonalActivity$$ViewBinder<T extends HelpPersonalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the given description if the id is absent, and castView checks
    // the found view against the field's type.
    target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvEvaluation = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_evaluation, "field 'lvEvaluation'"), R.id.lv_evaluation, "field 'lvEvaluation'");
    target.springView = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    View view;
    // One lookup serves both the field and the click listener, which is why the description names
    // both.
    view = (View) finder.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = (TextView) finder.castView(view, R.id.tv_choose, "field 'tvChoose'");
    // The debouncing listener drops rapid repeat taps, so a burst of taps opens one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to these views.
    target.title = null;
    target.lvEvaluation = null;
    target.springView = null;
    target.tvChoose = null;
  }
}
