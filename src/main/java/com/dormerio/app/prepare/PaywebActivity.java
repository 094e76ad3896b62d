/*
 * Shows a web page, by default a payment page, in a WebView with a title bar, a progress bar and a
 * back button. onCreate registers a receiver for the weixin_pay broadcast and reads the url and
 * title extras; initView then sets up the WebView and loads the page, and onDestroy unregisters
 * the receiver. A title passed in the intent takes precedence over the page's own title. The back
 * button steps back through web history before it closes the screen.
 */
package com.dormerio.app.prepare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.dormerio.utils.ToastUtils;
import com.dormerio.utils.WebHost;

public class PaywebActivity extends BaseActivity {


    TextView tvTitle;
    ImageView btnBack;
    ProgressBar pbWebview;
    WebView webview;
    private String strUrl = "";
    private String strTitle = "";
    /**
     * Reports the payment result from the resultCode extra: 0 shows nothing, -2 shows a cancel
     * toast, and any other value, including the default -1 when the extra is missing, shows a
     * failure toast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("weixin_pay".equals(intent.getAction())) {
                int resultCode = intent.getIntExtra("resultCode", -1);
                //支付成功，不提示
                if (resultCode == 0) {

                    //支付取消
                } else if (resultCode == -2) {
                    ToastUtils.showT(context, "支付取消！");
                    //支付失败
                } else {
                    ToastUtils.showT(context, "支付失败！");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("weixin_pay");
        // Registered here and unregistered in onDestroy; the two must stay paired, or the receiver
        // outlives the activity.
        registerReceiver(receiver, filter);

        strUrl = getIntent().getStringExtra("url");

        strTitle = getIntent().getStringExtra("title");
        // getStringExtra returns null for a missing extra and TextUtils.isEmpty treats null and
        // empty alike, so either case falls back to the built-in address.
        if (TextUtils.isEmpty(strUrl)) {
            strUrl = "http://appapi.payhost.example:8081/ceshi/pay";
        }

        if (!TextUtils.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }
        initView();

    }

    private void initView() {
        WebSettings settings = webview.getSettings();
        // 支持JavaScript
        settings.setJavaScriptEnabled(true);
        // 允许 http 与 https 混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 不屏蔽网络图片
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 添加 本地交互类
        webview.addJavascriptInterface(new WebHost(this), "AndroidWebView");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // The bar stays visible and tracks progress while the page loads and is hidden at
                // 100; a value of 40 shows a bar at 40 and 100 removes it.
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
                // Used only when the intent gave no title, so a title passed by the caller is
                // never replaced by the page's.
                if (TextUtils.isEmpty(strTitle)) {
                    tvTitle.setText(title);
                }
            }
        });

        webview.loadUrl(strUrl);
    }

    public void onViewClicked() {
        // Goes back to the previous page while web history exists; only on the first page does the
        // tap close the screen.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
