/*
 * Serves as the salesman home screen: it greets the user with the name and position held by the
 * MyApp singleton and opens one of four feature screens when an entry is tapped. On creation it
 * checks the activity recognition permission on Android 9 and later. It requests that permission
 * unless it is already granted or a rationale is due. onRequestPermissionsResult records a grant
 * for request code 1 in hasActivityRecognition. checkPermission holds a separate flow for the
 * location, camera, storage and audio permissions under request codes 2 and 0.
 */
package com.dormerio.app.salesman;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.camera.MonitorListActivity;
import com.dormerio.app.salesman.client.ClientSettingActivity;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 业务员
 */
public class SalesmanActivity extends BaseActivity {

    TitleView title;
    TextView tvName;
    TextView tvOccupation;
    TextView tvRecord;
    TextView tvSignin;
    TextView tvClient;
    TextView tvMonitoring;

    /**
     * Starts true and stays true below Android 9, where no check is made; on newer devices
     * requestActivityRecognition sets it from the current permission state.
     */
    private boolean hasActivityRecognition = true;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    /**
     * Requested as one batch under REQUEST_EXTERNAL_STORAGE when write storage is missing, then
     * checked one by one on Android 6 and later.
     */
    private String[] PERMISSIONS_STORAGE = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salesman);
        ButterKnife.bind(this);
        // The check runs before the labels are filled; any permission dialog it opens is
        // asynchronous and does not hold up the rest of onCreate.
        requestActivityRecognition();
        // A null name or position would print as the text null after the prefix, because of Java
        // string concatenation.
        tvName.setText("您好" + MyApp.getInstance().getUserName());
        tvOccupation.setText("职位：" + MyApp.getInstance().getPosition());
    }

    private void checkPermission() {
        // Only the write storage state decides whether the whole array is requested. If it is
        // granted, missing location, camera or audio permissions are not requested by this step.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE);
        }

        // Per-permission states are checked only from Android 6, where runtime permissions exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<String>();
            for (String sPermission : PERMISSIONS_STORAGE) {
                int permissionState = checkSelfPermission(sPermission);
                // Each denied permission posts its own toast, so three denied permissions give
                // three toasts; permissions in any other state are collected for a request with
                // code 0.
                if (permissionState == PackageManager.PERMISSION_GRANTED) {

                } else if (permissionState == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "请在设置中手动开启相关权限", Toast.LENGTH_SHORT).show();
                } else {
                    permissionsList.add(sPermission);
                }

            }
            int i = permissionsList.size();
            if (i > 0) {
                String[] strings = new String[permissionsList.size()];
                permissionsList.toArray(strings);
                requestPermissions(strings, 0);
            }

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each entry opens its screen through MoveUtils with mContext, and unknown ids are
            // ignored.
            case R.id.tv_record:
                MoveUtils.go(mContext, TrackHomeActivity.class);
                break;
            case R.id.tv_signin:
                MoveUtils.go(mContext, SignHomeActivity.class);
                break;
            case R.id.tv_client:
                MoveUtils.go(mContext, ClientSettingActivity.class);
                break;
            case R.id.tv_monitoring:
                MoveUtils.go(mContext, MonitorListActivity.class);
                break;
            default:
                break;
        }
    }

    private void requestActivityRecognition() {
        // Below Android 9 nothing is checked and hasActivityRecognition keeps its initial true.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
            Log.d("TAG", "[权限]ACTIVITY_RECOGNITION 未获得");
            int recognitionPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION");
            if (PackageManager.PERMISSION_GRANTED != recognitionPermission) {
                //判断是否具有权限；
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this, "android.permission.ACTIVITY_RECOGNITION")) {
                    //如果用户曾经拒绝过权限申请，再次请求权限时，这里会返回true
                    hasActivityRecognition = false;
                    Log.d("TAG", "[权限]ACTIVITY_RECOGNITION 以拒绝，需要进入设置权限界面打开");
                } else {
                    // The flag is cleared before the request, so it stays false until
                    // onRequestPermissionsResult reports a grant.
                    hasActivityRecognition = false;
                    //第一次请求，或者未勾选<不在提示>的用户拒绝，都会返回false，可以尝试申请权限
                    ActivityCompat.requestPermissions(this,
                            new String[]{"android.permission.ACTIVITY_RECOGNITION"},
                            1);
                    Log.d("TAG", "[权限]ACTIVITY_RECOGNITION 未彻底拒绝拒绝，请求用户同意");
                }
            } else {
                // Already granted, so no dialog is shown.
                hasActivityRecognition = true;
                Log.d("TAG", "[权限]ACTIVITY_RECOGNITION ready");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 matches the activity recognition request; codes 0 and 2 from checkPermission
            // fall to default and are ignored.
            case 1:
                // Walks the parallel permissions and grantResults arrays. With the single
                // requested permission there is one entry: a grant sets the flag to true, while a
                // refusal only logs and leaves it false. An empty result, as when the request is
                // interrupted, leaves the flag unchanged.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("TAG", "[权限]ACTIVITY_RECOGNITION 申请成功");
                        hasActivityRecognition = true;
                        //用户同意权限
                    } else {
                        //权限被拒绝了
                        Log.d("TAG", "[权限]ACTIVITY_RECOGNITION 申请失败");
                    }
                }
                break;
            default:
                break;
        }
    }
}
