/*
 * Attaches the help-request screen's widgets and click handling after its layout is set. bind
 * looks up three required views by id, casts them into the target's fields, and routes clicks on
 * the answer and back icons through debounced listeners to the target's single onViewClicked.
 * unbind clears those three fields.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class HelpDetailsNewActivity$$ViewBinder<T extends HelpDetailsNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lvComment = finder.castView((View) finder.findRequiredView(source, R.id.lv_comment, "field 'lvComment'"), R.id.lv_comment, "field 'lvComment'");
    target.springView = finder.castView((View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    View view;
    // The answer icon is both stored in a field and given a click listener, so one lookup serves
    // both.
    view = (View) finder.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = finder.castView(view, R.id.iv_answer, "field 'ivAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon gets only a listener; no field holds it, so unbind has nothing to clear for
    // it.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lvComment = null;
    target.springView = null;
    target.ivAnswer = null;
  }
}
