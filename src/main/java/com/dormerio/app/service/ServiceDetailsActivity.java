/*
 * Shows the details page of one service category. onCreate reads CategoryId and CategoryName from
 * the intent, titles the screen, sets up the WebView, and then calls getServiceDetails, which
 * fetches the category's HTML and loads it into the WebView. CategoryId is shared state: the same
 * five-id test (128 to 132) sets the button label, picks the endpoint and picks the click action,
 * so all three checks must be changed together. The bottom button either opens a chat through
 * KeFuUtils or goes through MoveUtils.isGoLogin to ApplyServiceActivity.
 */
package com.dormerio.app.service;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ServiceDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 服务详情界面的ActiVITY
 */

public class ServiceDetailsActivity extends BaseActivity {
    /**
     * Filled in by ServiceDetailsActivity$$ViewBinder, so these fields stay package-visible and
     * not private.
     */
    TitleView title;
    WebView wvContent;
    TextView btnApply;
    private String CategoryId = "";
    private String CategoryName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        // Must follow setContentView, because the binder looks up the views in the inflated
        // layout, and title and btnApply are used on the next lines.
        ButterKnife.bind(this);
        CategoryId = getIntent().getStringExtra("CategoryId");
        CategoryName = getIntent().getStringExtra("CategoryName");
        title.setTextTitle(CategoryName);
        // For category ids 128 to 132, the button text is replaced, and a tap opens a chat instead
        // of the apply screen.
        if (CategoryId.equals("128") || CategoryId.equals("129") || CategoryId.equals("130") || CategoryId.equals("131") || CategoryId.equals("132")) {
            btnApply.setText("联系客服");
        }
        WebSettings webSettings = wvContent.getSettings();
        //允许和JS交互
        webSettings.setJavaScriptEnabled(true);
        //允许加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 不限制网络图片
        webSettings.setBlockNetworkImage(false);
        // Each link is loaded back into this same WebView, and returning true stops the WebView
        // from also handling the URL itself.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 新页面仍然访问网页视图
                return true;
            }
        });
        // Called last so that the settings and the client are in place before any content arrives.
        getServiceDetails();
    }

    /**
     * Shows a progress dialog, picks one of two endpoint paths with the same five-id test, and
     * sends CategoryId through StudyModel, and the callback renders the reply.
     */
    private void getServiceDetails() {
        showProcessDialog("加载中...");
        String path = "";
        if (CategoryId.equals("128") || CategoryId.equals("129") || CategoryId.equals("130") || CategoryId.equals("131") || CategoryId.equals("132")) {
            path = "https://appapi.service.example/Index/ServerMCateRow";
        } else {
            path = "https://appapi.service.example/Index/ServerCateRow";
        }
        StudyModel.getServiceDetails(this, path, CategoryId, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    // Dismissed before parsing, so the dialog closes even when the parse throws.
                    DialogDimss();
                    ServiceDetailsBean result = new Gson().fromJson(str, ServiceDetailsBean.class);
                    if (result.isOk()) {
                        // The HTML comes from the content field of the reply's list and is loaded
                        // from the string with no base URL.
                        wvContent.loadDataWithBaseURL(null, result.getList().getContent(), "text/html", "utf-8", null);
                    }
                } catch (Exception e) {
                    // Malformed JSON, or a reply with no list, lands here and shows the generic
                    // error toast; a reply that is not ok shows nothing.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });

    }

    /**
     * Called by the binder's debounced listener on btnApply.
     */
    public void onViewClicked() {
        if (CategoryId.equals("128") || CategoryId.equals("129") || CategoryId.equals("130") || CategoryId.equals("131") || CategoryId.equals("132")) {
            KeFuUtils kefu = new KeFuUtils();
            kefu.startMQChat(mContext);
        } else {
            //申请服务
            MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                @Override
                public void onPass() {
                    startActivity(new Intent(mContext, ApplyServiceActivity.class)
                            .putExtra("CategoryId", CategoryId)
                            .putExtra("CategoryName", CategoryName)
                    );
                }
            });
        }
    }
}
