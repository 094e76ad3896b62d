/*
 * Binds the four views EvaluateSucceedActivity uses by resource id. The continue and details text
 * views get debouncing click listeners that both forward to target.onViewClicked. unbind nulls all
 * four fields.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class EvaluateSucceedActivity$$ViewBinder<T extends EvaluateSucceedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws when its id is missing, and the message names the field and
    // method. The order does not matter, since each lookup assigns only its own field.
    view = finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
    target.tvContinue = finder.<TextView>castView(view, R.id.tv_continue, "field 'tvContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.<TextView>castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and tvShowtext get no listener here; the title's left button gets its handler in the
    // activity's onCreate.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.<TitleView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_showtext, "field 'tvShowtext'");
    target.tvShowtext = finder.<TextView>castView(view, R.id.tv_showtext, "field 'tvShowtext'");
  }

  @Override public void unbind(T target) {
    target.tvContinue = null;
    target.tvDetails = null;
    target.title = null;
    target.tvShowtext = null;
  }
}
