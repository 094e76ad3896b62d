/*
 * Shows a page in an embedded WebView. onCreate reads the url and an optional title from the
 * extras, then initView sets up the view, adds a JavaScript bridge and both clients, and loads the
 * url. The header shows the extra title if one was given, otherwise the page's own title once it
 * arrives. The progress bar follows loading, and the back button steps back through web history
 * before it closes the screen.
 */
package com.dormerio.app.impact;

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

public class ImpactWebviewActivity extends BaseActivity {
    TextView tvTitle;
    ImageView btnBack;
    ProgressBar pbWebview;
    WebView webview;
    private String strUrl = "";
    private String strTitle = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        strUrl = getIntent().getStringExtra("url");
        strTitle = getIntent().getStringExtra("title");
        // A title given in the extras is fixed; onReceivedTitle then leaves the header alone.
        if (!TextUtils.isEmpty(strTitle))
            tvTitle.setText(strTitle);
        initView();
    }

    private void initView() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript must be on for page scripts to reach the WebHost object exposed below under
        // the name AndroidWebView.
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置允许HTTP和HTTPS混合内容
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false);
        // A wide viewport together with overview mode makes the page load zoomed out to fit the
        // screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webview.addJavascriptInterface(new WebHost(this), "AndroidWebView");
        //加载后显示网页的地方，而非调用系统浏览器
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps every link inside this view.
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is shown and updated while progress is below 100 and hidden once it
                // reaches 100.
                if (newProgress < 100) {
                    pbWebview.setVisibility(View.VISIBLE);
                    pbWebview.setProgress(newProgress);
                } else {
                    pbWebview.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title is used only when no title came with the intent.
                if (TextUtils.isEmpty(strTitle)) {
                    tvTitle.setText(title);
                }
            }
        });
        webview.loadUrl(strUrl);
    }

    /**
     * Goes back one page in the web history if there is one; otherwise it closes the screen.
     */
    public void onViewClicked() {
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
