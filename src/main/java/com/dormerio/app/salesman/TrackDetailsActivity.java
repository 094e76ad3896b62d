/*
 * Shows one salesman's track for the date passed in the intent's "date" extra: text fields for
 * name, distance, steps, start and end times and duration, and a map with start and end markers
 * joined by a line. onCreate initialises the map SDK before inflating the layout, configures the
 * map, then requests the track; the reply handler fills the text and draws the points. The
 * activity's resume, pause and destroy steps are passed on to the MapView.
 */
package com.dormerio.app.salesman;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.TrackDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description:轨迹详情
 */
public class TrackDetailsActivity extends BaseActivity {
    /**
     * These view fields are assigned by the generated ViewBinder in ButterKnife.bind.
     */
    TitleView title;
    MapView mMapView;
    TextView tvName;
    TextView tvDate;
    TextView tvDistance;
    TextView tvStep;
    TextView tvStartdate;
    TextView tvStarttime;
    TextView tvEnddata;
    TextView tvEndtime;
    TextView tvTime;
    /**
     * Taken from the intent, shown in tvDate and sent unchanged as the query date.
     */
    private String mDate = "";
    private BaiduMap mBaiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK must be initialised before setContentView, because inflating the layout
        // creates the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_track_details);
        ButterKnife.bind(this);
        mDate = getIntent().getStringExtra("date");
        tvDate.setText(mDate);
        mBaiduMap = mMapView.getMap();
        // 不显示缩放控件
        mMapView.showZoomControls(false);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        // Tilt and rotation gestures are turned off, so the map stays flat and unrotated.
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // Normal location mode with the direction arrow on and no custom marker, so the SDK's
        // default location icon is used.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,true,null);
        mBaiduMap.setMyLocationConfiguration(configuration);
        getTrackDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's lifecycle calls forwarded to it, here and in onPause
        // and onDestroy.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The location layer is switched off before the map view is destroyed, and both happen
        // before super.onDestroy.
        mMapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 查询轨迹
     */
    private void getTrackDetails() {
        StudyModel.getTrackDetails(this, mDate, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    TrackDetailsBean bean = new Gson().fromJson(result, TrackDetailsBean.class);
                    if (bean.isOk()) {
                        tvName.setText(bean.getList().getUserInfo().getUserName());
                        tvDistance.setText(bean.getList().getDistance().getDistance());
                        tvStep.setText(bean.getList().getStep());
                        // Start and end times are split on the space into date and time parts; a
                        // value with no space makes index 1 throw, and the catch shows the error
                        // toast.
                        tvStartdate.setText(bean.getList().getSTime().split(" ")[0]);
                        tvStarttime.setText(bean.getList().getSTime().split(" ")[1]);
                        tvEnddata.setText(bean.getList().getETime().split(" ")[0]);
                        tvEndtime.setText(bean.getList().getETime().split(" ")[1]);
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1 = format.parse(bean.getList().getSTime());
                        Date date2 = format.parse(bean.getList().getETime());
                        // Whole hours and leftover minutes come from the millisecond gap, with
                        // seconds cut off; e.g. 08:00:00 to 09:25:30 is 5,130,000 ms, so h is 1
                        // and m is 85 % 60 = 25, shown as 1h25min, while a gap under an hour shows
                        // only the minutes.
                        int h = (int) ((date2.getTime() - date1.getTime()) / (60 * 60 * 1000));
                        int m = (int) (((date2.getTime() - date1.getTime()) / (60 * 1000)) % 60);
                        if (h > 0) {
                            tvTime.setText(h + "h" + m + "min");
                        } else {
                            tvTime.setText(m + "min");
                        }
                        //初始化经纬度列表
                        List<LatLng> latLngs = new ArrayList<>();
                        // The first point gets the start marker, which also clears the map and
                        // centres it on that point, and the last point gets the end marker; with a
                        // single point only the start marker is drawn.
                        for (int i = 0; i < bean.getList().getList().size(); i++) {
                            LatLng latLng = new LatLng(bean.getList().getList().get(i).getLatitude(), bean.getList().getList().get(i).getLongitude());
                            latLngs.add(latLng);
                            if (i == 0) {
                                addOriginIcon(latLng);
                            } else if (i == bean.getList().getList().size() - 1) {
                                addTerminusIcon(latLng);
                            }
                        }
                        // A line needs at least two points, so a track with fewer gets markers
                        // only.
                        if (latLngs.size() >= 2) {
                            //设置折线的属性
                            OverlayOptions mOverlayOptions = new PolylineOptions()
                                    .width(10)
                                    .color(0xAAFF0000)
                                    .points(latLngs);
                            //在地图上绘制折线
                            mBaiduMap.addOverlay(mOverlayOptions);
                        }
                    } else {
                        // A rejected reply shows the server's message instead of the generic error
                        // text.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * 添加起点图标
     */
    private void addOriginIcon(LatLng latLng) {
        //先清除图层
        mBaiduMap.clear();
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.salesman_icon_21);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        // The camera is centred on the start point at zoom 18, so the view opens at the beginning
        // of the track.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * 添加终点图标
     */
    private void addTerminusIcon(LatLng latLng) {
        // 构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.salesman_icon_22);
        // 构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(latLng)
                .icon(bitmap);
        // 在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }
}
