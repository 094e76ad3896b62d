/*
 * Shows a contract document in a JavaScript-enabled web view, loaded from the url extra. The
 * signature button passes this screen's orderNumber extra on to the signing screen and then
 * finishes this screen, so going back from signing skips the contract.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * 切片订单合同：展示合同文件（url），签订合同进入 SliceSignatureActivity（orderNumber）
 */
public class SlicePactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_pact);
        ((TitleView) findViewById(R.id.title)).setTextTitle("合同");
        WebView webview = (WebView) findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.tv_signature).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SliceSignatureActivity.class)
                        .putExtra("orderNumber", getIntent().getStringExtra("orderNumber")));
                finish();
            }
        });
    }
}
