/*
 * Binds the title bar and photo ImageView of the photo viewer to the activity's fields in bind,
 * failing if either id is missing from the layout, and sets both fields back to null in unbind.
 */
package com.dormerio.app.salesman.client;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class PhotoSeeActivity$$ViewBinder<T extends com.dormerio.app.salesman.client.PhotoSeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.ivPhoto = null;
  }
}
