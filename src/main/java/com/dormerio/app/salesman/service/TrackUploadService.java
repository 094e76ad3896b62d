/*
 * Runs as a foreground service that keeps a location listener and a binding to the step-counter
 * service for its whole life. Fixes arrive as often as LocationUtils delivers them, and the
 * listener uses lastUpload so that at most one upload starts per five-minute span. Each upload
 * sends the position and the current step count through StudyModel, and only a successful reply
 * triggers the broadcast.
 */
package com.dormerio.app.salesman.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.LocationUtils;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepService;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 轨迹上传前台服务：定位结果每隔 UPLOAD_SPAN 上报一次位置和当天步数，上报成功后发送
 * "position_upload" 广播（lon, lat, step, addr, daddr, time）
 */
public class TrackUploadService extends Service {
    /**
     * Five minutes in milliseconds: 5 × 60 × 1000 = 300000.
     */
    private static final long UPLOAD_SPAN = 5 * 60 * 1000;
    private LocationUtils locationUtils = new LocationUtils();
    /**
     * Set when the connection is made and cleared when it drops; while it is null, the upload
     * sends 0 steps.
     */
    private ISportStepInterface stepInterface;
    /**
     * Starting at zero makes the first fix upload at once, because the current time minus zero far
     * exceeds the span.
     */
    private long lastUpload = 0;

    private ServiceConnection stepConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            stepInterface = ISportStepInterface.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stepInterface = null;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder = new Notification.Builder(this);
        // Android 8.0 and later need a notification channel before a foreground notification can
        // show; earlier versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("track_upload", "轨迹上传", NotificationManager.IMPORTANCE_LOW));
            builder.setChannelId("track_upload");
        }
        // Notification id 1 with the app icon; calling this during onCreate makes the service
        // foreground from its first moment.
        startForeground(1, builder.setSmallIcon(getApplicationInfo().icon).setContentTitle("轨迹上传中").build());
        bindService(new Intent(this, TodayStepService.class), stepConnection, BIND_AUTO_CREATE);
        locationUtils.initLocation(this, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // lastUpload is set before the upload's outcome is known, so a failed upload still
                // waits a full span. For example, a fix 30 s after an upload is skipped, and the
                // first fix at or after 300 s goes through.
                if (System.currentTimeMillis() - lastUpload >= UPLOAD_SPAN) {
                    lastUpload = System.currentTimeMillis();
                    upload(location);
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then sets everything up again.
        return START_STICKY;
    }

    private void upload(BDLocation location) {
        final String lon = location.getLongitude() + "";
        final String lat = location.getLatitude() + "";
        final String addr = location.getLocationDescribe();
        final String daddr = location.getAddrStr();
        String step = "0";
        try {
            // The remote step call can throw; the failure is logged and 0 is sent instead.
            if (stepInterface != null) step = stepInterface.getCurrentTimeSportStep() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A final copy is needed because the callback captures it.
        final String steps = step;
        StudyModel.setPositionUpload(this, lon, lat, addr, daddr, steps, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    if (new Gson().fromJson(json, Result.class).isOk()) {
                        // The time extra records when the reply arrived, not when the fix was
                        // taken.
                        sendBroadcast(new Intent("position_upload").putExtra("lon", lon).putExtra("lat", lat)
                                .putExtra("step", steps).putExtra("addr", addr).putExtra("daddr", daddr)
                                .putExtra("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationUtils.stopLocation();
        // Releases the step-service binding made in onCreate.
        unbindService(stepConnection);
    }
}
