/*
 * Plays one room's live stream and shows that room's chat web page beneath it. onCreate reads the
 * room id and sizes the video area to a 16:9 box. It then configures and loads the chat WebView
 * and requests the room details; the response either opens the end screen or starts the player.
 * Player disconnects are checked on a worker thread and reported to mHandler, which also receives
 * the page-load timeout from a Timer. The isCallback flag, set by message 2, makes the next
 * room-details response end the session instead of restarting playback. Back and the toggle button
 * switch between full screen and the 16:9 box, and the share button sends a WeChat mini program
 * card.
 */
package com.dormerio.app.live;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DetailsRoomBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.HttpUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;
import com.dormerio.utils.WebHost;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Timer;
import java.util.TimerTask;

public class LiveVideoActivity extends BaseActivity {
    RelativeLayout rlVideo; //视频播放
    TXCloudVideoView videoView;
    WebView vwContent;
    ImageView ivBack;
    ImageView tvScreen;
    ProgressBar pbVideo;
    ProgressBar pbWebview;
    ImageView ivShare;
    TextView tvTitle;
    /**
     * Starts as true so that the setScreen call in onCreate flips it to false and applies the 16:9
     * layout first.
     */
    private boolean isFullScreen = true; //true为全屏，false为竖屏
    private int mWidth = 0; //屏幕宽度
    private String mTitle = ""; //直播标题
    private String mName = ""; //主播昵称
    private String imgUrl = ""; //主播头像
    private String mLiveId = ""; //直播ID
    private String mVideoUrl = ""; //视频地址
    private TXLivePlayer mLivePlayer;  //腾讯直播组
    /**
     * Passed to startPlay as the play type; setVideo sets it to 1 just before playback starts.
     */
    private int VIDEO_TYPE = 3;//类型
    private IWXAPI api;
    private Timer timer;
    /**
     * Milliseconds a chat page may take to load before the timer posts message 1, which reloads
     * the page if it is still loading.
     */
    private long timeout = 10000; //网页加载超时 10秒
    /**
     * Set only by handler message 2. Once it is true, a room state of 3 leads to the end screen
     * instead of a new setVideo call.
     */
    private boolean isCallback = false;  //是否回调
    private static final String CHAT_URL = "https://live.example/chat/Applications/Chat/Web/index.php";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_live_video);
        ButterKnife.bind(this);
        // The room id is used for the room request, the chat page query and the share path. It is
        // null when the extra is missing.
        mLiveId = getIntent().getStringExtra("liveId");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The width must be known before setScreen sizes the video box from it. For example, a
        // 1080-pixel-wide screen gives 1080 × 9 / 16 = 607.5, which integer division truncates to
        // a box 607 pixels high.
        mWidth = dm.widthPixels;
        setScreen(); //设置竖屏
        // The chat page starts loading while the room-details request is still pending.
        initView();
        getDetailsRoom();
    }

    private void getDetailsRoom() {
        StudyModel.getDetailsRoom(mContext, mLiveId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    DetailsRoomBean bean = new Gson().fromJson(result, DetailsRoomBean.class);
                    if (bean.isOk()) {
                        mTitle = bean.getList().getTitle();
                        mName = bean.getList().getUserName();
                        imgUrl = bean.getList().getPhoto();
                        mVideoUrl = bean.getList().getLiveUrl();
                        tvTitle.setText(bean.getList().getMess());
                        // State 4 means the broadcast has ended, so the end screen opens with that
                        // text. For state 3, playback starts on the first response, but after a
                        // disconnect flagged by isCallback the end screen reports a host network
                        // error instead. Any other state only updates the title.
                        if (bean.getList().getState() == 4) {
                            startActivity(new Intent(mContext, LiveOverActivity.class)
                                    .putExtra("text", "直播结束")
                                    .putExtra("name", mName)
                                    .putExtra("imgUrl", imgUrl));
                            finish();
                        } else if (bean.getList().getState() == 3) {
                            if (isCallback) {
                                startActivity(new Intent(mContext, LiveOverActivity.class)
                                        .putExtra("text", "主播网络错误，请稍后重新进入。")
                                        .putExtra("name", mName)
                                        .putExtra("imgUrl", imgUrl));
                                finish();
                            } else {
                                setVideo();
                            }
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures and missing fields, such as a null list object, end here with
                    // a toast while the screen stays open.
                    ToastUtils.showT(mContext, "直播间信息加载失败");
                }
            }
        });
    }

    /**
     * Only this method creates api, so share does nothing until setVideo has run. It runs at most
     * once, because a refetch happens only after isCallback has been set.
     */
    private void setVideo() {
        // 初始化微信API接口
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        final String appID = "WX_APP_ID_PLACEHOLDER";
        // 将用户的appID注册到微信
        api.registerApp(appID);
        VIDEO_TYPE = 1;
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // With no stream URL there is nothing to play, so the indicator is hidden and the screen
        // leaves with the host network error message.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            mLivePlayer.startPlay(mVideoUrl, VIDEO_TYPE);
        } else {
            pbVideo.setVisibility(View.GONE);
            startActivity(new Intent(mContext, LiveOverActivity.class)
                    .putExtra("text", "主播网络错误，请稍后重新进入。")
                    .putExtra("name", mName)
                    .putExtra("imgUrl", imgUrl));
            finish();
        }
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // The online check runs on a new thread and only its result goes to mHandler,
                // where views may be touched. If the device is online, message 2 refetches the
                // room state; otherwise message 3 closes with a local network error.
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {  //播放失败
                    pbVideo.setVisibility(View.GONE);
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Message msg = new Message();
                            if (HttpUtils.isOnline()) {
                                msg.what = 2;  //网站挂了
                            } else {
                                msg.what = 3;  //手机没网
                            }
                            mHandler.sendMessage(msg);
                        }
                    }).start();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) { //播放开始隐藏dialog
                    // pbVideo acts as the buffering indicator: it is shown while the stream loads
                    // and hidden when play begins or fails.
                    pbVideo.setVisibility(View.GONE);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {//缓冲中
                    pbVideo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });
    }

    /**
     * 获取直播间点击进去的URL地址
     */
    private void initView() {
        // JavaScript must be enabled for the chat page's scripts to run and to reach the object
        // registered below.
        WebSettings settings = vwContent.getSettings();
        //设置是否允许执行JavaScript脚本，默认为false。设置为true时，会存在XSS攻漏洞
        settings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            //https和http混合模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置是否关闭webview加载图片，false为加载图片,true为不加载图片
        settings.setBlockNetworkImage(false);
        //LayoutAlgorithm是一个枚举用来布局的算法
        //整个页面的排版使用单一队列
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= 21) {
            //https和http混合模式
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setBlockNetworkImage(false);

        // Page scripts reach the WebHost object under the name AndroidWebView.
        vwContent.addJavascriptInterface(new WebHost(this), "AndroidWebView");

        vwContent.setWebViewClient(new WebViewClient() {
            /**
             * 直播站点的网页不调用系统浏览器， 而是在本WebView中显示，其他网页交给系统浏览器打开
             */
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only https URLs on the same host as CHAT_URL stay in this WebView. Anything else
                // goes to another app through ACTION_VIEW, and the link is silently dropped if no
                // app can open it. Returning true means the WebView never loads a URL on its own;
                // same-host pages go through loadUrl.
                if (isChatPage(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(final WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pbWebview.setVisibility(View.VISIBLE);
                // A new timer replaces the previous one on every page start. The first check runs
                // after timeout ms: message 1 is posted, the handler reloads if progress is below
                // 100, and the timer stops.
                if (timer != null) {
                    timer.cancel();
                }
                // The task keeps pageTimer locally so it cancels its own timer, even after timer
                // has been replaced by a later page start.
                final Timer pageTimer = new Timer();
                timer = pageTimer;
                TimerTask tt = new TimerTask() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                        pageTimer.cancel();
                        pageTimer.purge();
                    }
                };
                // The first run waits timeout ms (10 s). The task then cancels its own Timer, so
                // Timer lets no further runs happen despite the 1 ms period.
                timer.schedule(tt, timeout, 1);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                pbWebview.setVisibility(View.GONE);
                // Cancelling here stops the timeout reload, so a page that finishes within 10 s is
                // never reloaded.
                timer.cancel();
                timer.purge();
            }
        });
        // The chat page receives device=1, the current user id and the room id as query
        // parameters.
        vwContent.loadUrl(CHAT_URL + "?device=1&UserId="
                + MyApp.getInstance().getUserId_2() + "&room_id=" + mLiveId);
    }

    /**
     * Compares the scheme and host case-insensitively against CHAT_URL. A null URL, a URL without
     * a host, or an http link to the same host all give false, because the scheme must be https.
     */
    private boolean isChatPage(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = Uri.parse(CHAT_URL).getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null && host.equalsIgnoreCase(uri.getHost());
    }

    /**
     * 全屏竖屏切换
     */
    private void setScreen() {
        // The flag is flipped before the layout changes. Leaving full screen applies the mWidth by
        // mWidth*9/16 box and shows the status bar and title; entering it fills the parent and
        // hides both.
        if (isFullScreen) {
            isFullScreen = false;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    mWidth, mWidth * 9 / 16);
            rlVideo.setLayoutParams(params);
            //显示状态栏
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            isFullScreen = true;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            rlVideo.setLayoutParams(params);
            //隐藏状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Created with the no-argument constructor on the main thread, so messages are handled there
     * and may touch views. 1 reloads the page if still loading, 2 refetches the room, 3 leaves with a network
     * error.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 网页加载超时
                    if (vwContent.getProgress() < 100) {
                        vwContent.reload();
                    }
                    break;
                case 2:
                    // 网站挂了
                    isCallback = true;
                    getDetailsRoom();
                    break;
                case 3:
                    //手机无网
                    startActivity(new Intent(mContext, LiveOverActivity.class)
                            .putExtra("text", "您的网络出现错误，请重新进入")
                            .putExtra("name", mName)
                            .putExtra("imgUrl", imgUrl));
                    finish();
                    break;
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // In full screen, back only returns to the 16:9 layout; from that layout it closes
                // the screen. onBackPressed applies the same rule.
                if (isFullScreen) {
                    setScreen();
                } else {
                    finish();
                }
                break;
            case R.id.tv_screen:
                setScreen();
                break;
            case R.id.iv_share:
                setShare();
                break;
        }
    }

    /**
     * 分享直播
     */
    private void setShare() {
        //判断是否安装微信客户端
        if (!SystemUtils.isInstallByread(this, "com.tencent.mm")) {
            ToastUtils.show(this, "请安装微信客户端");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始id
        miniProgramObj.path = "/pages/live-player-demo/play?LiveId=" + mLiveId;            //小程序页面路径
        miniProgramObj.webpageUrl = "https://live.example"; // 低版本网页链接
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = mTitle;                    // 小程序消息title
        msg.description = "小程序消息Desc";               // 小程序消息desc
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.live_share);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);  // 小程序消息封面图片
        msg.thumbData = BitmapUtils.bmpByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction tag for this share request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;// 分享到会话
        if (api != null) {
            api.sendReq(req);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player with true so its last frame is cleared. It then cancels any pending
        // page timer so it cannot post to mHandler after destruction, and finally releases the
        // video view.
        super.onDestroy();
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (timer != null) {
            timer.cancel();
        }
        videoView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            setScreen();
        } else {
            finish();
        }
    }
}
