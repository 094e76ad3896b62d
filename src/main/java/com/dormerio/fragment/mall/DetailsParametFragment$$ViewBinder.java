/*
 * Binds the required ll_paramet container of DetailsParametFragment's layout into its llParamet
 * field on bind, and clears that field on unbind.
 */
package com.dormerio.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class DetailsParametFragment$$ViewBinder<T extends DetailsParametFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_paramet, "field 'llParamet'");
    target.llParamet = finder.<LinearLayout>castView(view, R.id.ll_paramet, "field 'llParamet'");
  }

  @Override
  public void unbind(T target) {
    target.llParamet = null;
  }
}
