/*
 * Lets the user set their city from the device location. onCreate binds the views, sets up the
 * title and the current-city tap, then asks for location permission and, once it is granted or on
 * devices below API 23, starts a Baidu location fix. A good fix shows the city and stores its area
 * code in MyApp. Tapping the city sends it to the server through StudyModel.setCurrentCity, and
 * the reply sets MyApp's city and closes the screen. A denied permission or a failed fix opens a
 * dialog whose OK button submits 沈阳市 instead, and locationService is kept so that onDestroy can
 * stop a fix still running.
 */
package com.dormerio.app.alter;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CurrentCityBean;
import com.dormerio.common.MyApp;
import com.dormerio.service.LocationService;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.dialog.XDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

import java.util.ArrayList;

public class CitySetActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    FlowTagLayout flAddress;
    TextView tvCurrentCity;
    TextView tvNoService;
    TextView tvNotAccess;
    public final static String TAG = "CitySetActivity";
    /**
     * Stays empty until a fix succeeds, and is then the city name the tap handler submits.
     */
    private String currentCity="";
    private boolean isInService;
    private LocationService locationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_set);
        // Binding must come before initView and requestLocationPermissions, because the view fields are null
        // until then.
        ButterKnife.bind(this);
        initView();
        requestLocationPermissions();
    }

    private void startLocation() {
        // Each call builds a new client, and the field keeps only the latest one for onDestroy to
        // stop.
        final LocationService service = new LocationService(getApplicationContext());
        locationService = service;
        service.setLocationOption(service.getDefaultLocationClientOption());
        service.registerListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // On the failure path the label keeps 定位中..., so the tap handler in initView keeps
                // ignoring taps. On success the label is replaced by the city below.
                tvCurrentCity.setVisibility(View.VISIBLE);
                tvCurrentCity.setText("定位中...");
                int locType = bdLocation.getLocType();
                // Only GPS, network and offline fixes count as success. Any other location type
                // goes to the failure branch.
                boolean success = locType == BDLocation.TypeGpsLocation ||
                        locType == BDLocation.TypeNetWorkLocation ||
                        locType == BDLocation.TypeOffLineLocation;
                if (success) {
                    DialogDimss();
                    String city = bdLocation.getCity();
                    currentCity=city;
                    // Stopping after the first good fix makes the lookup one-shot.
                    service.stop();
                    tvCurrentCity.setVisibility(View.VISIBLE);
                    tvCurrentCity.setText(city);
                    MyApp.getInstance().setCityCode(bdLocation.getAdCode());
                    // The label is marked selected only when the fixed city contains the name
                    // MyApp already holds and MyApp reports isLocation. For example, a fix of 沈阳市
                    // against a stored 沈阳 selects it.
                    if(city.contains(MyApp.getInstance().getCityName())&&MyApp.getInstance().isLocation()){
                        tvCurrentCity.setSelected(true);

                    }

                } else {
                    DialogDimss();
                    service.stop();
                    tvNoService.setVisibility(View.GONE);
                    tvNotAccess.setVisibility(View.GONE);
                    // On API 23 and above, a denial is handled in onRequestPermissionsResult and
                    // location is not started, so reaching here means the fix itself failed.
                    showNoPermissionDialog();
                }
            }
        });
        service.start();
    }

    /**
     * Explanation dialog shown while the system permission prompt is open. It is dismissed once
     * location starts or a denial is handled.
     */
    PermissionDailog permissionDailog;

    /**
     * On API 23 and above, collects whichever of fine and coarse location are not yet granted. If
     * any are missing, it shows the explanation dialog and asks the system, and the answer arrives
     * in onRequestPermissionsResult. If none are missing, location starts at once. Below API 23
     * there is no runtime prompt, so location starts directly.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestLocationPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            /*** 定位权限 ***/
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                permissionDailog = new PermissionDailog(CitySetActivity.this, "定位权限使用说明:", "使用定位获取用户所在城市信息");
                permissionDailog.show();
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            } else {
                startLocation();
                if (permissionDailog != null) {
                    permissionDailog.dismiss();
                }
            }
        } else {
            if (permissionDailog != null) {
                permissionDailog.dismiss();
            }
            startLocation();
        }
    }

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult handles results
     * without comparing against it.
     */
    public static final int SDK_PERMISSION_REQUEST = 102;

    private void initView() {
        tvTitle.setText("城市定位");
        flAddress.setTagCheckedMode(3);
        // Replaces the listener the view binder set, so taps on the current city come here rather
        // than to onClick.
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignoring taps while the label reads 定位中... keeps a lookup in progress, or a
                // failed one, from submitting a city.
                if(!tvCurrentCity.getText().toString().equals("定位中...")){
                    setCurrentCity(currentCity);

                }
            }
        });
    }

    /**
     * Sends the city to the server. On an ok reply MyApp stores the area id from the response;
     * otherwise it stores area id 0. In both cases it stores the name with true, and then the
     * activity finishes. Any exception while parsing or applying the reply is swallowed, and the
     * screen stays open.
     */
    private void setCurrentCity(final String cityName){
        StudyModel.setCurrentCity(this,cityName, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    CurrentCityBean cityBean=new Gson().fromJson(result,CurrentCityBean.class);
                    if(cityBean.isOk()){
                        MyApp.getInstance().setCity(cityBean.getList().getAreaId(),cityName,true);
                    }else {
                        MyApp.getInstance().setCity(0,cityName,true);
                    }
                    finish();
                }catch (Exception e){

                }
            }
        });
    }

    /**
     * Receives the binder clicks for iv_back, tv_title and tv_current_city. Only iv_back acts, and
     * tv_current_city's binder listener has already been replaced by initView.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied permission is enough to show 定位失败 and the fallback dialog and return without
        // locating. An empty grantResults skips the loop and starts location.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (permissionDailog != null) {
                    permissionDailog.dismiss();
                }
                tvCurrentCity.setText("定位失败");
                showNoPermissionDialog();
                return;
            }
        }
        startLocation();
        if (permissionDailog != null) {
            permissionDailog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the client of the last fix started, so its listener no longer runs after the
        // activity is gone.
        if (locationService != null) {
            locationService.stop();
        }
        super.onDestroy();
    }

    /**
     * The OK button submits 沈阳市, then dismisses and finishes right away, before the server
     * replies. setCurrentCity's own finish runs later, when the reply arrives.
     */
    private void showNoPermissionDialog() {
        final XDialog dg = new XDialog(CitySetActivity.this, R.layout.layout_no_permission);
        dg.setText(R.id.tv_message, "    位置服务未开启，请到手机“系统-设置”中开启位置服务，未开启状态下默认为您展示沈阳预定路线");
        dg.setOnClickListener(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCurrentCity("沈阳市");
                dg.dismiss();
                finish();
            }
        });
        dg.show();
    }
}
