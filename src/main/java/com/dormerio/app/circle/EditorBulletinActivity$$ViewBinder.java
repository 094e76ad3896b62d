/*
 * Binds EditorBulletinActivity's title bar, two text fields and character counter by id, casting
 * each into the matching target field. unbind clears the same four fields. No click listeners are
 * attached here, so the activity wires its own handlers after ButterKnife.bind returns.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * Each findRequiredView call fails with its description string if that id is absent from source.
 */
public class EditorBulletinActivity$$ViewBinder<T extends EditorBulletinActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.etName = null;
    target.etContent = null;
    target.tvNumber = null;
  }
}
