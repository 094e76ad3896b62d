/*
 * Plays one on-demand video with Tencent's TXVodPlayer inside a 16:9 box and implements
 * IVideoController, so play/pause, seeking, quality switching, closing and full-screen toggles all
 * act on the player and window. onCreate reads the "vertical" flag and "video_url" from the
 * intent, then initVideo sizes the box, starts playback and registers the event listener. Player
 * events flow the other way, driving the controller's loading indicator, toasts and progress bar.
 * mTrackingTouchTS is shared by seeking and progress events, so the bar is not overwritten right
 * after a user seek.
 */
package com.dormerio.app.live;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.interf.IVideoController;
import com.dormerio.tools.layout.VideoControllerLayout;
import com.dormerio.utils.ToastUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoViewActivity extends BaseActivity implements IVideoController{

    RelativeLayout rlVideo;
    TXCloudVideoView mView;
    VideoControllerLayout videoController;

    private TXVodPlayer mVodPlayer;
    private String videoUrl = "";
    private long mTrackingTouchTS = 0;
    private boolean isFullScreen = false;
    private boolean isVertical = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // Must follow setContentView so the views exist, since initVideo uses the bound fields
        // straight away.
        ButterKnife.bind(this);
        // Defaults to false; it decides whether full-screen toggles rotate the screen and whether
        // an empty URL shows the transcoding toast.
        isVertical = getIntent().getBooleanExtra("vertical",false);
        videoUrl = getIntent().getStringExtra("video_url");
        initVideo();
    }

    private void initVideo() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Height is 9/16 of the width with integer division, e.g. a width of 1080 px gives
        // 1080*9/16 = 607 px.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth,
                screenWidth*9/16);
        rlVideo.setLayoutParams(linearParams);
        videoController.setFullScreen();
        mVodPlayer = new TXVodPlayer(this);
        mVodPlayer.setPlayerView(mView);
        // With a missing or empty URL nothing is played; only in vertical mode is the spinner
        // cancelled and a toast shown saying the replay is still being transcoded.
        if (!TextUtils.isEmpty(videoUrl)){
            mVodPlayer.startPlay(videoUrl);
        }else {
            if (isVertical){
                videoController.cancelLoading();
                ToastUtils.showT(mContext,"回播视频正在转码中请稍等。");
            }
        }
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mVodPlayer.setVodListener(new ITXVodPlayListener() {

            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                switch (event) {
                    // loading
                    case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                        videoController.showLoading();
                        break;
                    // network disconnected
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        ToastUtils.showT(mContext,"视频播放失败");
                        videoController.cancelLoading();
                        break;
                    // playback ended
                    case 2006:
                        ToastUtils.showT(mContext,"视频播放结束");
                        break;
                    // playback started
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        videoController.cancelLoading();
                        break;
                    // playback progress
                    case 2005:
                        int progress = param.getInt("EVT_PLAY_PROGRESS");
                        int duration = param.getInt("EVT_PLAY_DURATION");
                        long curTS = System.currentTimeMillis();
                        // Progress events within 500 ms of the last accepted event or the last
                        // seek are dropped, e.g. a seek at t=1000 skips an event at t=1300 and
                        // accepts one at t=1600, which becomes the new stamp. Math.abs also drops
                        // events if the clock moved backwards by less than 500 ms.
                        if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                            // Leaves onPlayEvent entirely, so neither progress nor duration is
                            // updated for this event.
                            return;
                        }
                        mTrackingTouchTS = curTS;
                        videoController.setVideoProgress(progress);
                        videoController.setVideoLength(duration);
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    @Override  public void onDestroy() {
        super.onDestroy();
        // Playback is stopped before the view it renders into is released.
        mVodPlayer.stopPlay(true);
        mView.onDestroy();
    }

    @Override
    public boolean setPlayPause(boolean isPlay) {
        if (isPlay){
            mVodPlayer.pause();
        }else {
            mVodPlayer.resume();
        }
        return !isPlay;
    }

    @Override
    public void setVideoProgress(int progress) {
        mVodPlayer.seek(progress);
        // Stamping the seek time makes the listener ignore progress events for the next 500 ms, so
        // the bar stays where the user put it instead of jumping back to a stale position.
        mTrackingTouchTS = System.currentTimeMillis();
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void setClarity(String url) {
        // Switching quality restarts playback from the given URL through startPlay.
        mVodPlayer.startPlay(url);
    }

    @Override
    public void setScreen(boolean isFull) {
        // isFull true takes the screen out of full screen: it clears FLAG_FULLSCREEN and
        // FLAG_LAYOUT_NO_LIMITS and restores the 16:9 box; false sets both flags and lets the box
        // fill its parent.
        if (isFull){
            WindowManager.LayoutParams params =  getWindow().getAttributes();
            params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(params);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            LinearLayout.LayoutParams linearParams = null;
            int screenWidth;
            // The metrics are read before the rotation request takes effect, so for a landscape
            // video heightPixels is still the landscape screen's shorter side, which becomes the
            // portrait width.
            if (!isVertical){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                screenWidth = dm.heightPixels;
            }else {
                screenWidth = dm.widthPixels;
            }
            linearParams = new LinearLayout.LayoutParams(screenWidth,
                    screenWidth*9/16);
            rlVideo.setLayoutParams(linearParams);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }else {
            WindowManager.LayoutParams params =  getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            LinearLayout.LayoutParams linearParams = null;
            // Only non-vertical videos are turned to landscape; vertical ones just fill the
            // portrait window.
            if (!isVertical){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            rlVideo.setLayoutParams(linearParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        isFullScreen = !isFull;
    }
}
