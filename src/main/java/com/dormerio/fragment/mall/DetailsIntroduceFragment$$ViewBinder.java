/*
 * Looks up each required view in DetailsIntroduceFragment's layout by id, casts it to its field's
 * type and stores it on the target. It also routes clicks on the download icon to the fragment's
 * onViewClicked. bind runs from ButterKnife.bind in the fragment's onCreateView. unbind runs from
 * ButterKnife.unbind in onDestroyView and clears the same five fields.
 */
package com.dormerio.fragment.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class DetailsIntroduceFragment$$ViewBinder<T extends DetailsIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.wv_content, "field 'wvContent'");
    target.wvContent = finder.<WebView>castView(view, R.id.wv_content, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.wv_operation, "field 'wvOperation'");
    target.wvOperation = finder.<WebView>castView(view, R.id.wv_operation, "field 'wvOperation'");
    view = finder.findRequiredView(source, R.id.ll_operation, "field 'llOperation'");
    target.llOperation = finder.<LinearLayout>castView(view, R.id.ll_operation, "field 'llOperation'");
    view = finder.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = finder.<ImageView>castView(view, R.id.iv_download, "field 'ivDownload'");
    // The listener goes on the iv_download view still held in view, and DebouncingOnClickListener
    // drops a repeat click that comes in too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
    target.textView9 = finder.<TextView>castView(view, R.id.textView9, "field 'textView9'");
  }

  @Override
  public void unbind(T target) {
    target.wvContent = null;
    target.wvOperation = null;
    target.llOperation = null;
    target.ivDownload = null;
    target.textView9 = null;
  }
}
