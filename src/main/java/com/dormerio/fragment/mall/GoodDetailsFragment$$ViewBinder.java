/*
 * Binds the three tab labels of GoodDetailsFragment's layout into its fields. A click on any of
 * them goes to the fragment's single onViewClicked(View), which tells the tabs apart by the
 * clicked view's id. unbind clears the three fields and is reached through ButterKnife.unbind in
 * onDestroyView.
 */
package com.dormerio.fragment.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class GoodDetailsFragment$$ViewBinder<T extends GoodDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if a tab id is absent from the layout, naming both the field and the
    // method in its message.
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = finder.<TextView>castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    // The clicked view p0 is passed on so onViewClicked can switch on its id, and
    // DebouncingOnClickListener drops a repeat click that comes in too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paramet, "field 'tvParamet' and method 'onViewClicked'");
    target.tvParamet = finder.<TextView>castView(view, R.id.tv_paramet, "field 'tvParamet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_packag, "field 'tvPackag' and method 'onViewClicked'");
    target.tvPackag = finder.<TextView>castView(view, R.id.tv_packag, "field 'tvPackag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvIntroduce = null;
    target.tvParamet = null;
    target.tvPackag = null;
  }
}
