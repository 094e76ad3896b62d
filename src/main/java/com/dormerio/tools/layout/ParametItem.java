/*
 * A name/value row that adds itself to a given LinearLayout only when its value is non-empty. It
 * shows the value either as plain text or, through initWebView, as HTML in an embedded WebView in
 * place of the text view.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dormerio.app.R;

public class ParametItem extends FrameLayout {
    private Context mContext;
    private TextView tvText;
    private TextView tvName;
    private WebView wvText;

    public ParametItem(Context context) {
        this(context,null);
    }

    public ParametItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        LayoutInflater.from(context).inflate(R.layout.item_paramet,this);
        tvName=(TextView) findViewById(R.id.tv_name);
        tvText=(TextView) findViewById(R.id.tv_text);
        wvText=(WebView) findViewById(R.id.wv_text);

    }

    /**
     * An empty or null text skips the row entirely: nothing is set and the view is never added.
     * Call at most once per instance, because adding a view that already has a parent fails.
     */
    public void initView( LinearLayout layout, String name, String text){
        if (!TextUtils.isEmpty(text)) {
            tvName.setText(name);
            tvText.setText(text);
            layout.addView(this);
        }
    }

    public void initWebView( LinearLayout layout, String name, String text){
        if (!TextUtils.isEmpty(text)) {
            tvName.setText(name);
            tvText.setVisibility(GONE);
            wvText.setVisibility(VISIBLE);
            WebSettings settings = wvText.getSettings();
            settings.setJavaScriptEnabled(true);
            // setMixedContentMode exists only from API 21, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setBlockNetworkImage(false);
            // Link taps load into this same WebView instead of being handed to another app, and
            // returning true marks the URL as handled here.
            wvText.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            // With no base URL, the text is rendered as an HTML document encoded as UTF-8.
            wvText.loadDataWithBaseURL(null,text,  "text/html", "utf-8", null);
            layout.addView(this);
        }
    }
}
