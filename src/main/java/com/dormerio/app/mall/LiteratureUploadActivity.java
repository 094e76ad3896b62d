/*
 * Lets the user submit a literature record. On creation it fetches an explanatory article from the
 * server and renders that article's HTML in the web view, and the submit button checks five text
 * fields before posting them. Both server calls go through StudyModel, with callbacks that parse
 * the JSON reply with Gson. A successful post opens LiteratureSucceedActivity and finishes this
 * form, while a parse failure shows a generic error toast.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.AdminArticleBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 文献投稿
 */
public class LiteratureUploadActivity extends BaseActivity {

    TitleView title;
    EditText etTitle;
    EditText etName;
    EditText etPmid;
    EditText etFactor;
    EditText etNumber;
    WebView wvContent;
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_literature_upload);
        ButterKnife.bind(this);

        // Runs after binding because its callback writes into wvContent.
        getAdminArticle();
    }

    /**
     * 获取后台说明文章
     */
    private void getAdminArticle() {
        // If parsing the reply or reading the bean throws, the user sees the generic error prompt.
        // When isOk is false, the web view is simply left empty.
        StudyModel.getAdminArticle(mContext, "71", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    AdminArticleBean articleBean = new Gson().fromJson(result, AdminArticleBean.class);
                    if (articleBean.isOk()) {
                        setWebView(articleBean.getList().getInformationContent());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void setWebView(String content) {
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置支持js
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//允许http与https混合内容
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setBlockNetworkImage(false); // 不阻止网络图片加载
        // Links tapped in the article load inside this same web view. Returning true tells WebView
        // that the app handled the navigation itself.
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // With a null base URL and the text/html type, the server's HTML string is rendered
        // directly, decoded as UTF-8.
        wvContent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    public void onViewClicked() {
        // Fields are checked top to bottom, and only the first empty one is reported: it gets a
        // toast and focus, and submission stops. TextUtils.isEmpty treats only zero length as
        // empty, so a field of spaces passes.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.showT(this, "请输入文章标题");
            SystemUtils.setEditFocusable(etTitle);
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.showT(this, "请输入杂志名称");
            SystemUtils.setEditFocusable(etName);
            return;
        }
        if (TextUtils.isEmpty(etPmid.getText().toString())) {
            ToastUtils.showT(this, "请输入PMID");
            SystemUtils.setEditFocusable(etPmid);
            return;
        }
        if (TextUtils.isEmpty(etFactor.getText().toString())) {
            ToastUtils.showT(this, "请输入影响因子");
            SystemUtils.setEditFocusable(etFactor);
            return;
        }
        if (TextUtils.isEmpty(etNumber.getText().toString())) {
            ToastUtils.showT(this, "请输入使用Acme产品货号");
            SystemUtils.setEditFocusable(etNumber);
            return;
        }
        // Reached only when all five fields are non-empty.
        setProductLiterature();
    }

    private void setProductLiterature() {
        showProcessDialog("提交中...");
        StudyModel.setProductLiterature(mContext, etTitle.getText().toString(), etName.getText().toString(), etPmid.getText().toString(),
                etFactor.getText().toString(), etNumber.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        // The progress dialog is dismissed before parsing, so it closes on
                        // success, on a not-ok reply and on a parse error alike.
                        DialogDimss();
                        try {
                            Result resultBean = new Gson().fromJson(result, Result.class);
                            if (resultBean.isOk()) {
                                startActivity(new Intent(mContext, LiteratureSucceedActivity.class));
                                // Finishing here keeps the filled form out of the back stack. The
                                // success screen's previous button opens a new, empty form
                                // instead.
                                finish();
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

}
