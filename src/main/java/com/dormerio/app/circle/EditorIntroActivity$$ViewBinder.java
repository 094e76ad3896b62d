/*
 * Binds EditorIntroActivity's title bar, content field and character counter by id into the
 * target's fields; unbind nulls those three fields again. It attaches no listeners; the activity
 * adds its text watcher and button handler itself after binding.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * Each lookup is required, so a missing id fails bind with the description string that names the
 * field.
 */
public class EditorIntroActivity$$ViewBinder<T extends EditorIntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.etContent = null;
    target.tvNumber = null;
  }
}
