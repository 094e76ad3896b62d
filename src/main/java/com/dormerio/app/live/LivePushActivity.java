/*
 * Shows a camera preview that is pushed live over RTMP, with a web page laid over it in a WebView
 * that can be hidden or shown. onCreate binds the views, creates the pusher, starts the preview on
 * videoView and starts pushing, then initView configures the WebView and loads the page.
 * onViewClicked switches the camera or toggles the page, and onDestroy stops the push and then the
 * preview. The pusher is only created in onCreate, so the later methods rely on it being set
 * there.
 */
package com.dormerio.app.live;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.utils.WebHost;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LivePushActivity extends BaseActivity {
    TXCloudVideoView videoView;
    ImageView tvSwitch;
    WebView vwContent;
    ImageView tvScreen;
    private TXLivePusher mLivePusher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push);
        // Binding has to come first, because startCameraPreview and initView use videoView and
        // vwContent.
        ButterKnife.bind(this);
        TXLivePushConfig mLivePushConfig = new TXLivePushConfig();
        mLivePusher = new TXLivePusher(this);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.startCameraPreview(videoView);
        // Pushing starts with a default config right after the preview starts. The listener below
        // is only attached afterwards, and both of its callbacks are empty, so push events and
        // network status have no effect.
        mLivePusher.startPusher("rtmp://push.media.example/live/n111?txSecret=YOUR_TX_SECRET&txTime=5EA9A47F".trim());
        //设置推流回调
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {

            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
        initView();
    }

    private void initView() {
        final WebSettings ws = vwContent.getSettings();
        ws.setJavaScriptEnabled(true);// 可用JS
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode lets a secure page load some insecure content such as images; the
            // setting only exists from API 21, hence the version check.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setBlockNetworkImage(false);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Scripts in the loaded page reach the WebHost object under the global name
        // AndroidWebView.
        vwContent.addJavascriptInterface(new WebHost(this), "AndroidWebView");
        vwContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);  //在当前的webview中跳转到新的url
                return true;
            }
        });
        vwContent.loadUrl("http://x.media.example:55151/?UserId=134");// 设置加载进来的页面

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_switch:
                mLivePusher.switchCamera();
                break;
            case R.id.tv_screen:
                // isShown is false when any ancestor is hidden as well, so the toggle follows
                // effective visibility rather than only this view's own flag.
                if (vwContent.isShown()) {
                    vwContent.setVisibility(View.GONE);
                } else {
                    vwContent.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the stream before releasing the camera preview when the screen goes away.
        mLivePusher.stopPusher();
        mLivePusher.stopCameraPreview(true);
    }
}
