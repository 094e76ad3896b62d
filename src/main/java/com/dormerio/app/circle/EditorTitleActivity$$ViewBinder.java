/*
 * Binds EditorTitleActivity's title bar and its single text field by id into the target's fields,
 * and unbind sets both back to null.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * A layout without title or et_content makes bind fail with the description naming that field.
 */
public class EditorTitleActivity$$ViewBinder<T extends EditorTitleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.etContent = null;
  }
}
