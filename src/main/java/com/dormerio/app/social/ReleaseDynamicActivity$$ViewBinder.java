/*
 * Connects ReleaseDynamicActivity's title bar, text input and picture grid fields to the views in
 * its layout for ButterKnife, and clears those fields again on unbind.
 */
package com.dormerio.app.social;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class ReleaseDynamicActivity$$ViewBinder<T extends ReleaseDynamicActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * layout, and castView does likewise when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = (EditText) finder.castView(view, R.id.et_content, "field 'etContent'");
    view = (View) finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = (GridView) finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
  }

  /**
   * Nulls each bound field so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.etContent = null;
    target.gvPicture = null;
  }
}
