/*
 * Full-screen splash that waits three seconds after each resume and then opens either the guide or
 * an advert. A "splash" preference flag decides: the value 1 leads to getAdvertis, and any other
 * value, including the default 0, leads to GuidenceActivity. getAdvertis opens AdvertisActivity
 * with the advert's countdown, image and link. It goes to the main home instead when the reply is
 * not ok or cannot be parsed. Both onResume and onPause clear the Handler's pending tasks, so
 * leaving before the delay ends cancels navigation, and coming back restarts the wait.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.AdvertisBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Created while the activity is constructed on the main thread, so delayed tasks run on that
     * thread and can start activities.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        getSharedPreferences("protect_guide", MODE_PRIVATE).getInt("protect_guide", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences("splash", MODE_PRIVATE);
        int isFirst = sp.getInt("splash", 0);
        // Clears any pending task before posting, so two resumes without a pause in between still
        // queue only one navigation.
        handler.removeCallbacksAndMessages(null);
        // Only the value 1 skips the guide. Any other stored value takes the guide path.
        if (isFirst == 1) {
            handler.postDelayed(() -> {
                getAdvertis();
            }, 3000);
        } else {
            // The flag is written when the guide opens, so a launch cut short during the delay
            // shows the guide on its next resume, and the guide is still shown at most once.
            handler.postDelayed(() -> {
                sp.edit().putInt("splash", 1).apply();
                startActivity(new Intent(this, GuidenceActivity.class));
                finish();
            }, 3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the pending navigation, so a splash that goes to the background does not open
        // another screen later.
        handler.removeCallbacksAndMessages(null);
    }

    private void getAdvertis() {
        StudyModel.getAdvertis(this, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    AdvertisBean baseBean = new Gson().fromJson(data, AdvertisBean.class);
                    // A not-ok reply sends the user to the main home instead of the advert screen.
                    if (baseBean.isOk()) {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, AdvertisActivity.class);
                        intent.putExtra("count_down", baseBean.getList().getS());
                        intent.putExtra("img_url", baseBean.getList().getImg_url());
                        intent.putExtra("url", baseBean.getList().getUrl());
                        startActivity(intent);
                    }else {
                        ToggleHome.goMainHome(SplashActivity.this);
                    }
                    // The splash finishes after either outcome, so Back does not return to it.
                    finish();
                } catch (Exception e) {
                    // Any failure, including a null bean from an empty body, also falls back to
                    // the main home.
                    ToggleHome.goMainHome(SplashActivity.this);
                    finish();
                }

            }
        });
    }
}
