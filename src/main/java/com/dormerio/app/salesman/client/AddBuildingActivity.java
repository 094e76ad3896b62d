/*
 * Collects a new building's school, name, address, coordinates and note, then posts them with
 * StudyModel.setAddBuilding. The location listener fills the address, coordinates and mCityId from
 * the first fix that carries an area code. Picking a map point replaces the address and
 * coordinates, and picking a school stores its id and label in screenBean. onViewClicked gates
 * each action on the fields it needs, and onDestroy stops location updates before tearing down the
 * map.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.client.ClientMapActivity;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.LocationUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

/**
 * Form for adding a building under a chosen school. The address and coordinates come from the
 * first usable location fix, or from a point picked in ClientMapActivity. The school comes from
 * SelectSchoolActivity, which needs the city id derived from that fix.
 */
public class AddBuildingActivity extends BaseActivity {

    TitleView title;
    TextView tvLocation;
    TextView tvSchool;
    EditText etBuilding;
    MapView mMapView;
    View viewBg;
    EditText etAddress;
    ImageView ivSee;
    EditText etNote;
    TextView tvSubmit;

    /**
     * Holds the chosen school's id and label. It comes from the "bean" extra or is created empty,
     * so later code uses it without a null check.
     */
    private ClientScreenBean screenBean;
    /**
     * When true, a successful submit goes to SelectBuildingActivity instead of toasting and
     * finishing.
     */
    private boolean isSelect = false;
    private BaiduMap mBaiduMap;
    /**
     * Empty until the first usable location fix, and both the school picker and submit refuse to
     * proceed while it is empty.
     */
    private String mCityId = "";
    private String mAddress = "";
    /**
     * Coordinates are kept as strings, taken from a fix or from the map screen's "lat" and "lon"
     * extras, and sent as they are in the add request.
     */
    private String mLongitude = "";
    private String mLatitude = "";
    /**
     * Cleared by the first fix that has an area code, after which fixes only move the location
     * dot.
     */
    private boolean isFirstLoc = true;
    private LocationUtils locationUtils = new LocationUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the map SDK is initialized before the layout's MapView is
        // inflated.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_add_building);
        ButterKnife.bind(this);
        screenBean = (ClientScreenBean) getIntent().getSerializableExtra("bean");
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        if (screenBean == null) {
            screenBean = new ClientScreenBean();
        }
        if (!TextUtils.isEmpty(screenBean.getSchoolText())) {
            tvSchool.setText(screenBean.getSchoolText());
        }
        mBaiduMap = mMapView.getMap();
        mMapView.showZoomControls(false);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//不支持3D
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);//不支持旋转
        // NORMAL mode with direction enabled and a null icon, so the map draws its default
        // location marker.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true, null);
        mBaiduMap.setMyLocationConfiguration(config);
        locationUtils.initLocation(mContext, new MyLocationListenner());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_school:
                // The school list is requested with the city id, so it cannot open until a fix has
                // set mCityId.
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                startActivityForResult(new Intent(mContext, SelectSchoolActivity.class)
                        .putExtra("CityId", mCityId), 1);
                break;
            case R.id.view_bg:
                // Request code 2 returns a picked address and coordinates, and request code 1
                // above returns the school.
                startActivityForResult(new Intent(this, ClientMapActivity.class), 2);
                break;
            case R.id.iv_see:
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }
                startActivity(new Intent(mContext, SeeAddedActivity.class)
                        .putExtra("type", 2)
                        .putExtra("schoolId", screenBean.getSchoolId()));
                break;
            // Checks run in the order city, school, address, building name, and the first failing
            // check shows its toast and returns. The note may be empty.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(mCityId)) {
                    ToastUtils.showT(mContext, "正在获取位置...");
                    return;
                }
                if (TextUtils.isEmpty(screenBean.getSchoolId())) {
                    ToastUtils.showT(mContext, "请选择学校");
                    return;
                }
                if (TextUtils.isEmpty(mAddress)) {
                    ToastUtils.showT(mContext, "无法获取当前城市");
                    return;
                }
                if (TextUtils.isEmpty(etBuilding.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入建筑物名称");
                    return;
                }
                setAddBuilding();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as when the child screen closes without setting a result, leaves all
        // state unchanged, and resultCode is not checked.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Storing the id lets submit and the view-added icon use the newly chosen school.
                screenBean.setSchoolId(data.getStringExtra("schoolId"));
                screenBean.setSchoolText(data.getStringExtra("school"));
                tvSchool.setText(data.getStringExtra("school"));
                break;
            case 2:
                // Expects "address", "lat" and "lon" extras, with the coordinates as decimal
                // strings, since Double.valueOf parses them for the marker.
                mAddress = data.getStringExtra("address");
                mLatitude = data.getStringExtra("lat");
                mLongitude = data.getStringExtra("lon");
                etAddress.setText(mAddress);
                etAddress.setSelection(mAddress.length());
                showPointLocation(new LatLng(Double.valueOf(mLatitude),
                        Double.valueOf(mLongitude)));
                break;
        }
    }

    /**
     * 单点定位
     *
     * @param point 定位点
     */
    private void showPointLocation(LatLng point) {
        // Clearing first keeps a single marker on the map when a point is picked more than once.
        mBaiduMap.clear();//清除其他图层数据
        //overlay
        BitmapDescriptor markers = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location);
        MarkerOptions oa = new MarkerOptions().position(point).icon(markers);
        mBaiduMap.addOverlay(oa);//添加数据图层
        //放大地图
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres on the point at zoom 18 with an immediate jump, unlike the animated move used
        // for the first fix.
        builder.target(point).zoom(18);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    //添加楼宇
    private void setAddBuilding() {
        showProcessDialog("提交中...");
        // Sends school id, building name, address, longitude, latitude and note, in that order.
        StudyModel.setAddBuilding(mContext, screenBean.getSchoolId(), etBuilding.getText().toString(),
                mAddress, mLongitude, mLatitude, etNote.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // The dialog is dismissed before parsing, so it closes on success, on
                            // a server failure and on a parse error alike.
                            DialogDimss();
                            Result bean = new Gson().fromJson(result, Result.class);
                            if (bean.isOk()) {
                                if (isSelect) {
                                    MoveUtils.go(mContext, SelectBuildingActivity.class);
                                } else {
                                    ToastUtils.showT(mContext, "添加成功");
                                    finish();
                                }
                            } else {
                                ToastUtils.showT(mContext, bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse failures and any other exception in the callback show the
                            // generic error prompt.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    //定位
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix, usable or not, updates the location dot, with its radius used as the
            // accuracy.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            // Fixes without an area code are skipped for the form, and so is every fix after the
            // first accepted one.
            if (TextUtils.isEmpty(location.getAdCode()) || !isFirstLoc) {
                return;
            }
            isFirstLoc = false;
            mLatitude = location.getLatitude() + "";
            mLongitude = location.getLongitude() + "";
            // The street address and the location description are joined with no separator.
            mAddress = location.getAddrStr() + location.getLocationDescribe();
            tvLocation.setText("当前城市：" + location.getCity());
            etAddress.setText(mAddress);
            etAddress.setSelection(mAddress.length());
            //将定位城市转为学校所属城市
            mCityId = location.getAdCode().substring(0, 4) + "00";
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            //放大地图
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18);
            // Animated, unlike showPointLocation, and no marker overlay is added for the fix
            // itself.
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped before the map is torn down, because the listener writes to
        // mBaiduMap on every fix.
        locationUtils.stopLocation();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }
}
