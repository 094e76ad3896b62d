/*
 * Binds the single SquareImageView of a PictureAdapter grid cell to its holder field and clears it
 * in unbind. A missing id or a wrong view type throws when the holder is built.
 */
package com.dormerio.adapter.social;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

public class PictureAdapter$ViewHolder$$ViewBinder<T extends PictureAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = (SquareImageView) finder.castView(view, R.id.imageview, "field 'imageview'");
  }

  @Override
  public void unbind(T target) {
    target.imageview = null;
  }
}
