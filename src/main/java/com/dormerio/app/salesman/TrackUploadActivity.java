/*
 * Screen for starting and stopping a location-tracking upload service and showing the latest
 * position broadcast to it. onCreate binds the views, registers a receiver for the position_upload
 * action and, on Android 6.0 and later, asks the user to exempt the app from battery optimizations
 * unless it already is. The receiver copies the broadcast's string extras into six labels. The
 * start and stop buttons reach onViewClicked through the view binder.
 */
package com.dormerio.app.salesman;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.service.TrackUploadService;
import com.dormerio.tools.widget.TitleView;

/**
 * 轨迹上传页面
 */
public class TrackUploadActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks to recognise the return from the battery
     * optimization dialog.
     */
    private static final int REQUEST_IGNORE_BATTERY_CODE = 1001;
    TitleView title;
    TextView tvLongitude;
    TextView tvLatitude;
    TextView tvStep;
    TextView tvAddress;
    TextView tvDaddress;
    TextView tvTime;
    TextView tvStart;
    TextView tvStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_upload);
        ButterKnife.bind(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("position_upload");// 关注位置上传广播
        // Registered here and unregistered in onDestroy, so position updates reach the labels for
        // the whole life of the screen.
        mContext.registerReceiver(receiver, intentFilter);
        gotoSettingIgnoringBatteryOptimizations();
    }
    //申请忽略电池优化
    private void gotoSettingIgnoringBatteryOptimizations() {
        // The exemption API does not exist below Android 6.0, so on older versions nothing is
        // requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isIgnoringBatteryOptimizations()) {
                return;
            }

            try{
                Intent intent = new Intent();
                String packageName = getPackageName();

                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                // Opens the system dialog for this package, and the user's choice comes back
                // through onActivityResult. An error, such as no screen handling the action, is
                // only printed.
                startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    private boolean isIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = this.getPackageName();
            PowerManager pm = (PowerManager)this.getSystemService(Context.POWER_SERVICE);
            return pm.isIgnoringBatteryOptimizations(packageName);
        }
        // Only reached below Android 6.0, where the caller never asks.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled battery request gets a response: a toast asking the user to turn the
        // exemption on. An accepted request and any other result are ignored.
        switch (resultCode) {
            case RESULT_OK:
                break;
            case RESULT_CANCELED:
                if (requestCode == REQUEST_IGNORE_BATTERY_CODE) {
                    Toast.makeText(this, "请用户开启忽略电池优化~", Toast.LENGTH_LONG).show();
                }
                break;
            default:

        }
    }
    /**
     * 位置上传接收器
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each label shows its fixed prefix plus the matching extra. An absent extra is
            // appended as the text null.
            if ("position_upload".equals(intent.getAction())) {
                tvLongitude.setText("经度：" + intent.getStringExtra("lon"));
                tvLatitude.setText("纬度：" + intent.getStringExtra("lat"));
                tvStep.setText("步数：" + intent.getStringExtra("step"));
                tvAddress.setText("地址：" + intent.getStringExtra("addr"));
                tvDaddress.setText("详细地址：" + intent.getStringExtra("daddr"));
                tvTime.setText("上传时间：" + intent.getStringExtra("time"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_start:
                intent = new Intent(mContext, TrackUploadService.class);
                // A service started through startForegroundService must call startForeground
                // shortly after it starts, or the system stops the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }

                break;
            case R.id.tv_stop:
                // Stopping needs no version check, since stopService ends the service whichever
                // call started it.
                stopService(new Intent(this, TrackUploadService.class));
                break;
            default:
                break;
        }
    }
}
