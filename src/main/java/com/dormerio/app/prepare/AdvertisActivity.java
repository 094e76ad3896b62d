/*
 * Shows a full-screen ad whose image URL, link URL and countdown length come from the launching
 * Intent, then moves on to the main home screen. A java.util.Timer fires every second on a
 * background thread and only posts message 0 to notificationHandler. The handler decrements
 * count_down on the main thread, shows it in tvTiming and, at zero or below, goes home, finishes
 * and cancels the timer. onViewClicked, reached through the ViewBinder's listeners, either closes
 * early or opens strUrl in ImpactWebviewActivity above the home screen. getAdvertis sets up the
 * same timer and views from a server response instead, and goes home when the response is not ok
 * or cannot be parsed.
 */
package com.dormerio.app.prepare;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.AdvertisBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;

import java.util.Timer;
import java.util.TimerTask;

public class AdvertisActivity extends BaseActivity {
    ImageView ivAdver;
    TextView tvTiming;
    LinearLayout llClose;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Seconds left; the handler lowers it before showing it, so a start value of 5 shows 4, 3, 2,
     * 1, 0 at roughly 0 s, 1 s, 2 s, 3 s and 4 s.
     */
    private int count_down;
    /**
     * Link for the jump view; onViewClicked uses TextUtils.isEmpty on it, which treats a null
     * extra the same as an empty string.
     */
    private String strUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置当前Activity为全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_advertis);
        // bind also attaches the click listeners, which the findViewById lookups below do not do.
        ButterKnife.bind(this);
        ivAdver = (ImageView) findViewById(R.id.iv_adver);
        tvTiming = (TextView) findViewById(R.id.tv_timing);
        llClose = (LinearLayout) findViewById(R.id.ll_close);

        // initData uses llClose and ivAdver, so it must run after the views are set.
        initData();
    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        llClose.setVisibility(View.VISIBLE);
        // If the Intent has no "count_down" extra, the countdown is 5 seconds.
        count_down = getIntent().getIntExtra("count_down", 5);
        strUrl = getIntent().getStringExtra("url");
        // If the image fails to load, the zanwu placeholder is shown.
        Glide.with(this).load(getIntent().getStringExtra("img_url")).error(R.mipmap.zanwu).into(ivAdver);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Views may only be changed on the main thread, so the timer thread just sends a
                // message to the handler.
                notificationHandler.sendEmptyMessage(0x0);
            }
        };
        // A delay of 0 makes the first tick run at once, and the period is 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    private void getAdvertis() {
        StudyModel.getAdvertis(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    AdvertisBean bean = new Gson().fromJson(result, AdvertisBean.class);
                    // Only an ok response restarts the countdown with the server's seconds, link
                    // and image.
                    if (bean.isOk()) {
                        count_down = bean.getList().getS();
                        llClose.setVisibility(View.VISIBLE);
                        strUrl = bean.getList().getUrl();
                        Glide.with(AdvertisActivity.this).load(bean.getList().getImg_url()).error(R.mipmap.zanwu)
                                .into(ivAdver);

                        timer = new Timer();
                        timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                notificationHandler.sendEmptyMessage(0x0);
                            }
                        };
                        timer.schedule(timerTask, 0, 1000);
                    } else {
                        ToggleHome.goMainHome(AdvertisActivity.this);
                        finish();
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                    }
                } catch (Exception e) {
                    ToggleHome.goMainHome(AdvertisActivity.this);
                    finish();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                }
            }
        });
    }

    /**
     * new Handler() uses the looper of the thread that creates the activity, so handleMessage runs
     * on the main thread.
     */
    private Handler notificationHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                count_down--;
                tvTiming.setText(count_down + "");
                // Because the check is <= 0, a countdown extra of 0 or less leaves on the first
                // tick, for example 0 becomes -1.
                if (count_down <= 0) {
                    ToggleHome.goMainHome(AdvertisActivity.this);
                    finish();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops its background thread from posting more ticks after the
        // activity is gone.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * The ViewBinder's debounced listeners call this for both ll_close and tv_jump.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                ToggleHome.goMainHome(AdvertisActivity.this);
                finish();
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                break;
            case R.id.tv_jump:
                // With no link, a tap on the jump view does nothing and the countdown keeps
                // running.
                if (!TextUtils.isEmpty(strUrl)) {
                    ToggleHome.goMainHome(AdvertisActivity.this);
                    // The web view is started after the home screen, so it opens above it.
                    startActivity(new Intent(AdvertisActivity.this, ImpactWebviewActivity.class).
                            putExtra("url", strUrl));
                    finish();
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                }
                break;
        }
    }

}
