/*
 * Plays one monitoring stream full screen with the Tencent live player. onCreate reads the stream
 * address from the videoUrl extra. setVideo builds a player bound to videoView, starts it and
 * attaches a listener that drives the spinner: begin hides it, loading shows it, and a network
 * disconnect hides it with an error toast. onDestroy stops playback and destroys the view, and the
 * back button just finishes.
 */
package com.dormerio.app.salesman.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.utils.ToastUtils;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MonitorPlayActivity extends BaseActivity {

    TXCloudVideoView videoView;
    ImageView ivBack;
    ProgressBar pbVideo;

    private String mVideoUrl = "";
    private TXLivePlayer mLivePlayer;
    /**
     * Passed unchanged to startPlay as the play type for mVideoUrl.
     */
    private int VIDEO_TYPE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the window is already full screen when the layout is
        // inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_monitor_play);
        ButterKnife.bind(this);
        mVideoUrl = getIntent().getStringExtra("videoUrl");
        setVideo();
    }

    private void setVideo() {
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // An empty or missing URL skips startPlay, hides the spinner and shows the failure toast,
        // yet the listener below is still attached.
        if (!TextUtils.isEmpty(mVideoUrl)) {
            mLivePlayer.startPlay(mVideoUrl, VIDEO_TYPE);
        } else {
            pbVideo.setVisibility(View.GONE);
            ToastUtils.showT(mContext, "监控视频加载失败");
        }
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                // Any event not listed leaves the spinner as it is.
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        pbVideo.setVisibility(View.GONE);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        pbVideo.setVisibility(View.VISIBLE);
                        break;
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        pbVideo.setVisibility(View.GONE);
                        ToastUtils.showT(mContext, "监控视频加载失败");
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLivePlayer.stopPlay(true); // true 代表清除最后一帧画面
        videoView.onDestroy();
    }

    public void onViewClicked() {
        finish();
    }
}
