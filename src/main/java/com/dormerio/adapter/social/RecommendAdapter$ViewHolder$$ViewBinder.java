/*
 * Binds each of the eight view fields of a RecommendAdapter.ViewHolder to the view with the
 * matching resource id in a source, and clears them again. bind looks up each view as required, so
 * a missing id fails the bind instead of leaving a field null, and then casts the view to the
 * field's declared type. unbind sets every field back to null so the holder no longer holds the
 * row's views. ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.dormerio.adapter.social;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls: the finder first locates the view under source, then casts it to
   * the target field's type. The quoted field name appears in the finder's error message if that
   * step fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
    target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.imageview1, "field 'imageview1'");
    target.imageview1 = finder.castView(view, R.id.imageview1, "field 'imageview1'");
    view = finder.findRequiredView(source, R.id.imageview2, "field 'imageview2'");
    target.imageview2 = finder.castView(view, R.id.imageview2, "field 'imageview2'");
    view = finder.findRequiredView(source, R.id.imageview3, "field 'imageview3'");
    target.imageview3 = finder.castView(view, R.id.imageview3, "field 'imageview3'");
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tvFocus'");
    target.tvFocus = finder.castView(view, R.id.tv_focus, "field 'tvFocus'");
  }

  /**
   * Releases every reference set in bind; the holder cannot be used for drawing again until bind
   * runs once more.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAge = null;
    target.llGender = null;
    target.tvCompany = null;
    target.imageview1 = null;
    target.imageview2 = null;
    target.imageview3 = null;
    target.tvFocus = null;
  }
}
