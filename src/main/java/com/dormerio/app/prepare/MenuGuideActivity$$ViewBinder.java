/*
 * Puts the guide screen's image into ivImage and routes clicks on it to onViewClicked through a
 * debouncing listener, which drops repeated clicks that arrive in quick succession. unbind clears
 * only the field and leaves the listener on the view.
 */
package com.dormerio.app.prepare;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class MenuGuideActivity$$ViewBinder<T extends MenuGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage' and method 'onViewClicked'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivImage = null;
  }
}
