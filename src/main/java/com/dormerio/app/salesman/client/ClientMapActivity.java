/*
 * Lets the user pick a location on a Baidu map and returns it to the caller as an activity result.
 * The location listener handles the device's first fix: it stores the address and coordinates,
 * recenters the map, drops a marker and clears isFirstLoc, so later fixes only move the location
 * dot. The position button sets the flag again so the next fix recenters. Map and POI taps drop a
 * marker through showPointLocation, and confirm returns the stored strings as 'address', 'lat' and
 * 'lon' extras.
 */
package com.dormerio.app.salesman.client;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.utils.LocationUtils;

/**
 * 地图
 */

public class ClientMapActivity extends BaseActivity {
    ImageView ivBack;
    MapView mMapView;
    ImageView ivPosition;
    TextView tvAddress;
    TextView tvConfirm;
    ImageView ivSearch;

    private BaiduMap mBaiduMap;

    // 判断是否首次定位或者重新定位
    private boolean isFirstLoc = true;
    /**
     * These stay empty strings until the first fix, so confirming before then returns empty
     * extras.
     */
    private String mAddress = "";
    private String mLat = "";
    private String mLon = "";

    private PoiSearch mPoiSearch;
    private LocationUtils locationUtils = new LocationUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //百度地图初始化
        SDKInitializer.initialize(getApplicationContext());

        setContentView(R.layout.activity_client_map);
        ButterKnife.bind(this);

        mBaiduMap = mMapView.getMap();

        // 隐藏缩放控件
        mMapView.showZoomControls(false);

        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        BitmapDescriptor mCurrentMarker = null;
        // A null marker icon makes the map draw its default location icon.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker));
        // Fixes arrive in MyLocationListenner until stopLocation is called in onDestroy.
        locationUtils.initLocation(mContext, new MyLocationListenner());

        //地图点击监听事件
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showPointLocation(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                showPointLocation(mapPoi.getPosition());
            }
        });

    }

    //显示地图位置坐标
    private void showPointLocation(LatLng latLng){
        //清除地图已有标注
        mBaiduMap.clear();
        //定位图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_location);
        //定义markerOptions对象
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmap);
        //在地图上添加marker
        mBaiduMap.addOverlay(markerOptions);

        //移动到定位点
        MapStatus.Builder builder = new MapStatus.Builder();
        // Both map taps and the first fix center the camera on the marker at zoom 18, replacing
        // any earlier marker through clear.
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_position:
                // Resetting the flag makes the next fix recenter the map and overwrite the stored
                // address and coordinates.
                isFirstLoc = true;
                break;
            case R.id.tv_confirm:
                // The coordinates travel as strings built from doubles; latitude 39.9 becomes
                // "39.9".
                Intent intent = new Intent();
                intent.putExtra("address", mAddress);
                intent.putExtra("lat", mLat);
                intent.putExtra("lon", mLon);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix updates the location dot, whether or not it recenters the map.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            if (isFirstLoc) {
                isFirstLoc = false;
                // The two parts are joined by string concatenation, so a null part would show up
                // as the text "null".
                mAddress = location.getAddress() + location.getLocationDescribe();
                tvAddress.setText(mAddress);
                mLat = location.getLatitude() + "";
                mLon = location.getLongitude() + "";
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                // Drops the marker at the same point after clearing any earlier one.
                showPointLocation(ll);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        // Stops location updates so the listener no longer updates the destroyed map.
        locationUtils.stopLocation();
        if(null != mPoiSearch){
            mPoiSearch.destroy();
        }

    }
}
