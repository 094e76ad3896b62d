/*
 * Previews a post before it is published. The HTML fragment from the intent is wrapped in a styled
 * page and shown in a WebView, and the right button sends the post's image URL, title, tid, video
 * URL and text to the server. The intent extras read in onCreate feed both the preview and the
 * publish request, and a successful publish opens ReleaseSucceedActivity.
 */
package com.dormerio.app.science;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

public class PreviewViewActivity extends BaseActivity {
    TextView tvTitle;
    ImageView btnBack;
    ProgressBar pbWebview;
    WebView webview;
    TextView btnRight;
    private String imgUrl = "";
    private String strTitle = "";
    private String tid = "";
    private String videoUrl = "";
    private String strText = "";
    private String strHtml = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_view);
        ButterKnife.bind(this);
        imgUrl = getIntent().getStringExtra("imgUrl");
        strTitle = getIntent().getStringExtra("title");
        tid = getIntent().getStringExtra("tid");
        videoUrl = getIntent().getStringExtra("videoUrl");
        strText = getIntent().getStringExtra("html");
        // The fragment is inserted as-is inside a padded div. The page styles scale images in it
        // to full width and set the text colour, size and line height.
        strHtml = "<!doctype html>" +
                "<html><head><meta charset=\"utf-8\"><title>预览</title><style>*{margin: 0; padding: 0;}" +
                ".img_c img{width: 100%;height: auto;}.img_c{ color:#5c5b5d; line-height:28px;font-size:14px}" +
                "</style></head><body><div class=\"img_c\" style=\"padding:15px\">" + strText + "</div></body></html>";
        initView();
    }

    private void initView() {
        WebSettings ws = webview.getSettings();
        ws.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21 onward, hence the version check.
        // Compatibility mode relaxes the blocking of mixed http and https content.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setBlockNetworkImage(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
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
                // The progress bar stays visible while progress is below 100 and is hidden once
                // the page completes.
                if (newProgress < 100) {
                    pbWebview.setVisibility(View.VISIBLE);
                    pbWebview.setProgress(newProgress);
                } else {
                    pbWebview.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // With a null base URL the page is loaded with about:blank as its base, so relative URLs
        // in the fragment do not resolve against any site.
        webview.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
    }

    /**
     * Shows a dialog, sends the publish request and dismisses the dialog when the reply comes. A
     * reply whose isOk is false just closes the dialog with no message, while a parse failure
     * shows the error toast.
     */
    private void setRelease() {
        showProcessDialog("发布中...");
        StudyModel.setRelease(this, imgUrl, strTitle, tid, videoUrl, strText, new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(s, Result.class);
                    if (result.isOk()) {
                        startActivity(new Intent(PreviewViewActivity.this, ReleaseSucceedActivity.class));
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Back steps through the WebView's history first and closes the screen only when there is
     * nothing to go back to. The right button publishes.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (webview != null) {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.btn_right:
                setRelease();
                break;
        }
    }
}
