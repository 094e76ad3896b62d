/*
 * Binds the web screen's title, back button, progress bar and web view by id. Back button clicks
 * go to the no-argument onViewClicked. unbind clears the four fields. Every lookup is required, so
 * a missing id fails during bind.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ImpactWebviewActivity$$ViewBinder<T extends ImpactWebviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        // The back button is the only view given a listener; the debouncing listener ignores a
        // repeat click until the earlier one is handled.
        view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = (ImageView) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.pbWebview = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_webview, "field 'pbWebview'"), R.id.pb_webview, "field 'pbWebview'");
        // The web view is cast from the required lookup, so the layout element behind webview must
        // be a WebView.
        target.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.btnBack = null;
        target.pbWebview = null;
        target.webview = null;
    }
}
