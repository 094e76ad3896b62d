/*
 * Draws a video control overlay over a player. It has a top bar with back and title, a bottom bar
 * with pause, seek bar, time labels, clarity and screen buttons, a clarity panel and a loading
 * spinner. User actions go to the host through IVideoController, which the constructing Context
 * must implement, and the host pushes length, position and title back through the public setters.
 * A Handler hides both bars with slide animations five seconds after the latest click, and each
 * click cancels and restarts that timer. Call setVideoLength before setVideoProgress so the
 * progress fits the seek bar's maximum.
 */
package com.dormerio.tools.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.interf.IVideoController;

public class VideoControllerLayout extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    /**
     * These fields are package-private, not private, because the binder in this package assigns
     * them directly.
     */
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout rlControllerTop;
    ImageView ivPause;
    SeekBar sbProgress;
    TextView tvNowtime;
    TextView tvAlltime;
    TextView tvClarity;
    ImageView ivScreen;
    LinearLayout rlControllerBottom;
    RelativeLayout rlController;
    LinearLayout llClarity;

    ProgressBar pbVideo;

    private TextView currentView;
    /**
     * Starts true and is afterwards whatever setPlayPause returns, so the host decides the play
     * state.
     */
    private boolean isPlay = true;//控制开始/暂停
    private boolean isFullScreen = false;//控制全屏/小屏

    private TranslateAnimation topOutAnim;//控制上部分的消失
    private TranslateAnimation topInAnim;//控制上部分的显示
    private TranslateAnimation botInAnim;//控制下部分的显示
    private TranslateAnimation botOutAnim;//控制下部分的消失

    private Context mContext;
    private IVideoController mIVideo;

    public VideoControllerLayout(Context context) {
        this(context, null);
    }

    public VideoControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Clicks, seek-bar releases and setFullScreen all call mIVideo, so they need the context
        // to implement IVideoController.
        if (context instanceof IVideoController) {
            mIVideo = (IVideoController) mContext;
        }
        LayoutInflater.from(context).inflate(R.layout.layout_video_controller, this);
        // Binding needs the inflated views, and the three steps below need the bound fields:
        // sbProgress is null until here.
        ButterKnife.bind(this);
        initAnim();
        setVideoController();
        sbProgress.setOnSeekBarChangeListener(this);
    }

    /**
     * Builds four 500 ms slides measured in each bar's own height. topOutAnim moves 0 to -1 and
     * ends GONE, and topInAnim moves -1 to 0 and ends VISIBLE. botOutAnim moves 0 to 1 and ends
     * GONE, and botInAnim moves 1 to 0 and ends VISIBLE. setFillAfter holds the end position.
     */
    private void initAnim() {
        //控制上部分的消失
        topOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1);
        topOutAnim.setDuration(500);
        topOutAnim.setFillAfter(true);
        topOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ending GONE makes the getVisibility checks in onViewClicked treat the bar as
                // hidden; fill-after alone would only keep it drawn off-screen.
                rlControllerTop.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //控制上部分的显示
        topInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,-1,Animation.RELATIVE_TO_SELF,0);
        topInAnim.setDuration(500);
        topInAnim.setFillAfter(true);
        topInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlControllerTop.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //控制下部分的显示
        botInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1,Animation.RELATIVE_TO_SELF,0);
        botInAnim.setDuration(500);
        botInAnim.setFillAfter(true);
        botInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlControllerBottom.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //控制下部分的消失
        botOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,0,
                Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,0,Animation.RELATIVE_TO_SELF,1);
        botOutAnim.setDuration(500);
        botOutAnim.setFillAfter(true);
        botOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlControllerBottom.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The field initializer runs after super() and before the constructor body, so the handler
     * exists when the constructor calls setVideoController. It uses the looper of the thread that
     * constructs the view.
     */
    private Handler videoControllerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The hide runnable is posted on this same handler, so
                // removeCallbacksAndMessages(null) cancels it as well as any queued message 0.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isShown also requires visible ancestors. The bars stay up while the
                        // clarity panel is open, and nothing re-arms the timer here, so they then
                        // remain until another click.
                        if (rlControllerTop.isShown() && !llClarity.isShown()) {
                            rlControllerBottom.startAnimation(botOutAnim);
                            rlControllerTop.startAnimation(topOutAnim);
                        }
                    }
                }, 5 * 1000);
            }
        }
    };

    //延时隐藏控制器
    private void setVideoController() {
        videoControllerHandler.sendEmptyMessage(0);
    }

    public void setVideoLength(int length) {
        // length is in the seek bar's units and printed as minutes:seconds, e.g. 125 gives
        // "02:05". From 6000 upward the minute field grows past two digits, as in "100:00".
        tvAlltime.setText(String.format("%02d:%02d", length / 60, length % 60));
        sbProgress.setMax(length);
    }

    /**
     * seconds is the position, on the same scale as the maximum set by setVideoLength.
     */
    public void setVideoProgress(int seconds) {
        // Same format as the total, e.g. 75 gives "01:15"; this label changes only here, not while
        // the user drags.
        tvNowtime.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        sbProgress.setProgress(seconds);
    }

    public void setVideoTitle(String name) {
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(name);
    }

    public void showLoading() {
        if (!pbVideo.isShown()) {
            pbVideo.setVisibility(VISIBLE);
        }
    }

    public void cancelLoading() {
        if (pbVideo.isShown()) {
            pbVideo.setVisibility(GONE);
        }
    }

    public void setFullScreen(){
        // Sends the state before toggling it: the first call passes false, the second true, and
        // they alternate from then on.
        mIVideo.setScreen(isFullScreen);
        isFullScreen = !isFullScreen;
    }

    public void onViewClicked(View view) {
        // Every click restarts the five-second hide timer; the rl_controller case then cancels it
        // again before it decides whether to hide or show.
        videoControllerHandler.removeCallbacksAndMessages(null);//取消延时设置
        setVideoController();//重新开启延时
        switch (view.getId()) {
            case R.id.iv_back://返回
                mIVideo.onFinish();
                break;
            case R.id.iv_pause://暂停/继续
                if (rlControllerBottom.getVisibility() == VISIBLE){
                    // The icon is marked with the old state before the host answers: with isPlay
                    // true the icon is selected, then isPlay takes the result of
                    // setPlayPause(true).
                    ivPause.setSelected(isPlay);
                    isPlay = mIVideo.setPlayPause(isPlay);
                }
                break;
            case R.id.tv_clarity://清晰度设置
                if (rlControllerTop.getVisibility() == VISIBLE) {
                    if (llClarity.isShown()) {
                        llClarity.setVisibility(GONE);
                    } else {
                        llClarity.setVisibility(VISIBLE);
                    }
                }
                break;
            case R.id.iv_screen://全屏与小屏切换
                if (rlControllerBottom.getVisibility() == VISIBLE) {
                    setFullScreen();
                }
                break;
            case R.id.rl_controller://显示/隐藏
                // Cancels the timer restarted above; hiding needs none, and the show branch arms a
                // fresh one after its animations start.
                videoControllerHandler.removeCallbacksAndMessages(null);//取消控制器设置
                if (rlControllerTop.getVisibility() == VISIBLE) {
                    rlControllerTop.startAnimation(topOutAnim);
                    rlControllerBottom.startAnimation(botOutAnim);
                } else {
                    // The bars must be VISIBLE before the in animations, because a GONE view is
                    // not drawn and its slide would not appear.
                    rlControllerTop.setVisibility(VISIBLE);
                    rlControllerBottom.setVisibility(VISIBLE);
                    rlControllerTop.startAnimation(topInAnim);
                    rlControllerBottom.startAnimation(botInAnim);
                    setVideoController();
                }
                // The clarity panel closes on every tap of the overlay background, whether the
                // bars hide or show.
                llClarity.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the final position on release goes to the host; onProgressChanged ignores the
        // values in between.
        mIVideo.setVideoProgress(seekBar.getProgress());
    }
}
