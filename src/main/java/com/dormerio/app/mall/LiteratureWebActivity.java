/*
 * Shows a web page whose URL and optional title arrive as intent extras, with JavaScript, zoom and
 * a page bridge object enabled. A progress bar tracks loading. The header shows the extra title
 * or, when that is empty, the page's own title. The back button steps back through the web history
 * before closing the screen.
 */
package com.dormerio.app.mall;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.utils.WebHost;

/**
 * 网页展示页面
 */
public class LiteratureWebActivity extends BaseActivity {
    TextView tvTitle;
    ImageView btnBack;
    ProgressBar pbWebview;
    WebView webview;
    private String strUrl = "";
    private String strTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_literatureweb);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // defaults. The later checks use TextUtils.isEmpty, which treats null and empty alike.
        strUrl = getIntent().getStringExtra("url");
        strTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        initView();
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//允许http与https混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false); // 不阻止网络图片加载

        webSettings.setSupportZoom(true); //支持缩放 
        webSettings.setBuiltInZoomControls(true); //启用内置缩放
        webSettings.setUseWideViewPort(true); //支持viewport
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕
        webSettings.setDisplayZoomControls(false);//隐藏+-
        //单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Exposes a WebHost bound to this activity to page scripts under the name AndroidWebView,
        // which relies on JavaScript being enabled above.
        webview.addJavascriptInterface(new WebHost(this), "AndroidWebView");
        //不调用第三方浏览器打开
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        //设置进度条
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Values below 100 keep the bar shown and updated, and 100 hides it. For example,
                // 40 shows the bar at 40, and a finished load removes it from the layout.
                if (progress < 100) {
                    pbWebview.setVisibility(View.VISIBLE);
                    pbWebview.setProgress(progress);
                } else {
                    ///进度条消失
                    pbWebview.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title extra was given, so an explicit title
                // is never overwritten.
                if (TextUtils.isEmpty(strTitle)) {
                    tvTitle.setText(title);
                }
            }
        });
        webview.loadUrl(strUrl);
    }

    public void onViewClicked() {
        // When there is history, for example after following a link inside the page, the button
        // goes back one page. On the first page it closes the activity.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
