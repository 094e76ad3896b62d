/*
 * Keeps the latest location fix in four string fields, updated by the Baidu location listener for
 * as long as the screen lives, and shows it in the address line. Signing in is refused until the
 * first fix sets the latitude. After that, the current values and a freshly formatted HH:mm time
 * go to the sign edit screen as extras. The clock text is refreshed only in onResume, so it shows
 * the time at which the screen last came to the front.
 */
package com.dormerio.app.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.LocationUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到首页：定位当前位置，签到/签退进入 SignEditActivity（拍水印照片 WaterCameraActivity），
 * 右上角签到记录，底部签到统计
 */
public class SignHomeActivity extends BaseActivity implements View.OnClickListener {
    TextView tvAddress;
    TextView tvTime;
    private String mAddr = "";
    private String mAddress = "";
    private String mLat = "";
    private String mLon = "";
    /**
     * Started in onCreate and stopped in onDestroy.
     */
    private LocationUtils locationUtils = new LocationUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_home);
        TitleView title = (TitleView) findViewById(R.id.title);
        title.setTextTitle("签到");
        title.getBtnRight().setText("记录");
        title.setRightVisibility(View.VISIBLE);
        title.getBtnRight().setOnClickListener(this);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvTime = (TextView) findViewById(R.id.tv_time);
        findViewById(R.id.tv_sign).setOnClickListener(this);
        findViewById(R.id.tv_statistics).setOnClickListener(this);
        locationUtils.initLocation(mContext, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Coordinates become strings by concatenation; for example, latitude 31.2 gives
                // "31.2". A non-empty mLat therefore means at least one fix has arrived.
                mLat = location.getLatitude() + "";
                mLon = location.getLongitude() + "";
                mAddr = location.getLocationDescribe();
                mAddress = location.getAddrStr();
                // The place description and street address are joined with a space; a null part
                // shows up as the text null.
                tvAddress.setText(mAddr + " " + mAddress);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The click handler formats the clock again at tap time instead of reading this text, so
        // the extra carries the minute of the tap.
        tvTime.setText(new SimpleDateFormat("HH:mm").format(new Date()));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sign) {
            // mLat starts empty and only the listener sets it, so this blocks signing in before
            // the first fix.
            if (TextUtils.isEmpty(mLat)) {
                ToastUtils.showT(mContext, "正在定位，请稍后");
                return;
            }
            // SignEditActivity takes the photos (WaterCameraActivity) and submits the sign-in.
            startActivity(new Intent(mContext, SignEditActivity.class).putExtra("addr", mAddr).putExtra("address", mAddress)
                    .putExtra("time", new SimpleDateFormat("HH:mm").format(new Date())).putExtra("access", mAddr)
                    .putExtra("lat", mLat).putExtra("lon", mLon));
        } else if (view.getId() == R.id.tv_statistics) {
            MoveUtils.go(mContext, SignStatisticsActivity.class);
        } else {
            // Only the title's right button is registered besides the two views above, so this
            // branch opens the record list.
            MoveUtils.go(mContext, SignRecordActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationUtils.stopLocation();
    }
}
