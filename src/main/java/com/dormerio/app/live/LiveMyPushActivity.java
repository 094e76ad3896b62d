/*
 * Streams the camera live to the push address passed in the intent while showing the room's chat
 * page in a WebView overlay. onCreate reads the room id, push address, name and image URL from the
 * intent. It then calls initLiveConfig to set up the camera view with a connection listener and
 * initView to configure and load the chat page, and starts streaming last. A stream write error
 * sends the user to LiveOverActivity, and the isError flag keeps that to one time. Each page start
 * schedules a Timer task that posts message 1 to mHandler after timeout; the handler reloads if
 * progress is below 100, and onPageFinished cancels the timer.
 */
package com.dormerio.app.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.utils.WebHost;

import java.util.Timer;
import java.util.TimerTask;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;

/**
 * 我的直播推流
 */
public class LiveMyPushActivity extends BaseActivity {

    private static final String CHAT_PAGE = "https://live.example/chat/Applications/Chat/Web/index.php";

    WebView vwContent;
    StreamLiveCameraView videoView;
    ImageView ivBack;
    ImageView tvSwitch;
    ImageView tvScreen;
    ProgressBar pbWebview;
    private String mLiveId = "";
    private String rtmpUrl = "";
    private StreamAVOption streamAVOption;
    private Timer timer;
    /**
     * Delay in milliseconds, 10 × 1000 = 10000, before the page-load check runs.
     */
    private long timeout = 10 * 1000;

    private String mName = "";
    private String imgUrl = "";
    /**
     * Created in a field initializer on the thread that builds the activity, so handleMessage runs
     * there and can touch the WebView.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //判断进度条，超过10s，还没加载完默认加载失败
                    if (vwContent.getProgress() < 100) {
                        // reload fires onPageStarted again, which schedules a new timer, so the
                        // check repeats every 10 s until a load reaches 100.
                        vwContent.reload();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_live_mypush);
        ButterKnife.bind(this);
        mLiveId = getIntent().getStringExtra("liveId");
        // The extra key "pust_url" must match the sender's spelling exactly.
        rtmpUrl = getIntent().getStringExtra("pust_url");
        mName = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgurl");

        // Both init steps must come before startStreaming, because they give videoView its options
        // and state listener.
        initLiveConfig();
        initView();
        videoView.startStreaming(rtmpUrl);
    }

    public void initLiveConfig() {
        streamAVOption = new StreamAVOption();
        streamAVOption.streamUrl = rtmpUrl;
        // The same URL is set in the options and passed again to startStreaming in onCreate.
        videoView.init(this, streamAVOption);
        videoView.addStreamStateListener(resConnectionListener);
    }

    RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onOpenConnectionResult(int result) {
        }

        @Override
        public void onWriteError(int error) {
            //要防止多次执行
            if (!isError) {
                // The flag is set before startActivity, so a second write error that arrives
                // before finish takes effect does nothing.
                isError = true;
                // Passing network false makes LiveOverActivity hide its portrait row.
                startActivity(new Intent(mContext, LiveOverActivity.class)
                        .putExtra("text", "您的网络不通畅请重新开启直播！")
                        .putExtra("network", false)
                        .putExtra("name", mName)
                        .putExtra("imgUrl", imgUrl));
                finish();
            }
        }

        @Override
        public void onCloseConnectionResult(int result) {
        }//断开连接
    };

    private boolean isError = false;


    private void initView() {
        //web
        WebSettings settings = vwContent.getSettings();
        settings.setJavaScriptEnabled(true);
        // Mixed content mode is set from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Exposes a WebHost to page script under the name AndroidWebView.
        vwContent.addJavascriptInterface(new WebHost(this), "AndroidWebView");

        vwContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the chat page's scheme and host stay in this WebView; any other link
                // goes to ACTION_VIEW, and a missing handler is caught so the tap does nothing.
                // Returning true stops the WebView from loading the URL on its own.
                if (isChatPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pbWebview.setVisibility(View.VISIBLE);
                //开启定时器
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                /**
                 * 网页请求超时
                 *
                 */
                TimerTask timerTask = new TimerTask() {
                    // Runs 10000 ms after the page starts. It posts one check to the UI thread,
                    // which reloads if progress is below 100, and cancels its timer.
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                        timer.cancel();
                        timer.purge();
                    }
                };
                //10s之后执行此任务timeout
                timer.schedule(timerTask, timeout, 1);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pbWebview.setVisibility(View.GONE);
                // Cancelling here means a page that finishes within 10 s is never reloaded.
                timer.cancel();
                timer.purge();
            }
        });
        // The first load adds device=1, the user id from MyApp and this room's id to the chat page
        // address.
        vwContent.loadUrl(CHAT_PAGE + "?device=1&UserId="
                + MyApp.getInstance().getUserId_2() + "&room_id=" + mLiveId);
    }

    /**
     * Compares only scheme and host, ignoring case. A different path on the same host counts as
     * the chat page, and a URL with no scheme gives false.
     */
    private boolean isChatPage(String url) {
        Uri uri = Uri.parse(url);
        Uri chat = Uri.parse(CHAT_PAGE);
        return chat.getScheme().equalsIgnoreCase(uri.getScheme())
                && chat.getHost().equalsIgnoreCase(uri.getHost());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //退出直播
            case R.id.iv_back:
                // The back button and the system back key show the same confirmation dialog, and
                // only OK finishes the activity.
                final CallDialog dialog = new CallDialog(mContext);
                dialog.setMsg("确定退出直播？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
                dialog.show();
                break;
            //切换摄像头
            case R.id.tv_switch:
                videoView.swapCamera();
                break;
            //隐藏界面
            case R.id.tv_screen:
                // isShown is also false when an ancestor is hidden, so in that case this branch
                // makes the chat view visible.
                if (vwContent.isShown()) {
                    vwContent.setVisibility(View.GONE);
                } else {
                    vwContent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        final CallDialog dialog = new CallDialog(mContext);
        dialog.setMsg("确定退出直播？").setOnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // The timer and any pending message 1 are cleared before the WebView is destroyed, so the
        // handler cannot call reload on a destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeMessages(1);
        vwContent.destroy();
        super.onDestroy();
        // Releases the camera stream view after the activity's own teardown.
        videoView.destroy();
    }
}
