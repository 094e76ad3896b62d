/*
 * Fills the four view fields of a SliceSignatureActivity from its inflated layout and empties them
 * again. ButterKnife calls bind once the layout is set and calls unbind when the binding is
 * released.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class SliceSignatureActivity$$ViewBinder<T extends com.dormerio.app.backcash.SliceSignatureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by resource id and cast to its field's type. findRequiredView fails with
   * the quoted field description if an id is absent, so the layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.sp_signature, "field 'spSignature'");
    target.spSignature = (SignaturePad) finder.castView(view, R.id.sp_signature, "field 'spSignature'");
    view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
    target.tvText = (TextView) finder.castView(view, R.id.tv_text, "field 'tvText'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = (TextView) finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
  }

  /**
   * Clears the same four fields that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.spSignature = null;
    target.tvText = null;
    target.tvSignature = null;
  }
}
