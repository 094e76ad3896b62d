/*
 * Shows a salesman's tracking home screen. onCreate binds views and fetches the day's track
 * summary, and the response chooses between a signed-in layout and a not-signed layout. When
 * signed in but not signed out, a Handler ticks the elapsed time every second and the upload
 * service may be started. The returned track points are drawn as start and end markers joined by a
 * polyline. With no points, or no sign-in, LocationUtils feeds fixes to MyLocationListenner, which
 * centres the map on the device. onResume re-checks permissions, and onDestroy stops location, the
 * timer and the map.
 */
package com.dormerio.app.salesman;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.salesman.service.TrackUploadService;
import com.dormerio.bean.TrackHomeBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.LocationUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 跟踪首页
 */
public class TrackHomeActivity extends BaseActivity {

    TitleView title;
    TextView tvDistance;
    MapView mMapView;
    TextView tvStep;
    TextView tvSignin;
    TextView tvSigntime;
    TextView tvCurtime;
    /**
     * llYessign and llNosign are toggled together in getTrackHome, one VISIBLE and the other GONE;
     * onRestart tests llNosign to decide whether to refetch.
     */
    LinearLayout llYessign;
    LinearLayout llNosign;

    /**
     * Assigned in onCreate from the MapView; checkPermission configures it once every requested
     * permission is granted.
     */
    private BaiduMap mBaiduMap;

    /**
     * Created on the main thread with the activity, so timeRunable's posts run on the UI thread
     * where it updates tvCurtime.
     */
    private Handler mhandle = new Handler();
    /**
     * Sign-in time from the server in yyyy-MM-dd HH:mm:ss form; set only in the signed-in branch
     * of getTrackHome and parsed by timeRunable on each tick.
     */
    private String mSigntime = "";

    /**
     * One LocationUtils per activity: getTrackHome may call initLocation on it, and onDestroy
     * calls stopLocation.
     */
    private LocationUtils locationUtils = new LocationUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Initialised before setContentView so the SDK is ready when the layout's MapView is
        // inflated.
        SDKInitializer.initialize(this);
        setContentView(R.layout.activity_track_home);

        title = findViewById(R.id.title);
        tvDistance = findViewById(R.id.tv_distance);
        mMapView = findViewById(R.id.bmapView);
        tvStep = findViewById(R.id.tv_step);
        tvSignin = findViewById(R.id.tv_signin);
        tvSigntime = findViewById(R.id.tv_signtime);
        tvCurtime = findViewById(R.id.tv_curtime);
        llYessign = findViewById(R.id.ll_yessign);
        llNosign = findViewById(R.id.ll_nosign);
        // Taken once here; checkPermission, the marker helpers, the location listener and
        // onDestroy all work on this same map.
        mBaiduMap = mMapView.getMap();

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoveUtils.go(mContext, TrackRecordActivity.class);
            }
        });
        tvSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoveUtils.go(mContext, SignHomeActivity.class);
            }
        });

        // Initial load; onRestart repeats it only while the not-signed layout is visible.
        getTrackHome();
    }

    /**
     * 基本权限管理
     */
    private void checkPermission() {

        // Collects only the permissions not yet granted, checking each of the three on its own.
        List<String> permissionList = new ArrayList<>();
        // 定位精确位置
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            // Request code 1. On this pass the map setup in the else branch is skipped; it runs
            // only on a later call that finds all three granted, such as the next onResume.
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            // 不显示缩放控件
            mMapView.showZoomControls(false);
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            //关闭俯视手势
            mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
            //禁用旋转手势
            mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
            // 定位模式，普通模式
            MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
            // true turns on direction display, and null keeps the SDK's default location marker.
            mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null));
        }

    }

    @Override
    protected void onResume() {

        super.onResume();
        mMapView.onResume();
        // The check runs on every resume, so map setup is retried each time the activity returns
        // to the foreground.
        checkPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
        // Refetches only while the not-signed layout shows; once signed in, returning here does
        // not reload, which also keeps timeRunable from being posted a second time.
        if (llNosign.isShown()) {
            getTrackHome();
        }
    }

    private void getTrackHome() {
        // The callback does the JSON parse and all UI updates. Any exception inside it, including
        // a malformed body or a null nested object, shows the generic error toast.
        StudyModel.getTrackHome(this, new IBase.CallBack() {
            @Override
            public void onResult(String body) {
                try {
                    DialogDimss();
                    TrackHomeBean trackHomeBean = new Gson().fromJson(body, TrackHomeBean.class);
                    // When isOk is false, only the server message is toasted and the layouts are
                    // left as they were.
                    if (trackHomeBean.isOk()) {
                        tvDistance.setText(trackHomeBean.getList().getDistance().getDistance());
                        tvStep.setText(trackHomeBean.getList().getStep());
                        if (trackHomeBean.getList().getNowSign() == 1) {
                            //签到了
                            llYessign.setVisibility(View.VISIBLE);
                            llNosign.setVisibility(View.GONE);
                            mSigntime = trackHomeBean.getList().getCreate_Time();
                            // Keeps the text after the first space, the HH:mm:ss part of the
                            // server time; a value with no space makes index 1 throw, which lands
                            // in the outer catch.
                            tvSigntime.setText(mSigntime.split(" ")[1]);
                            // Endtime 1 fixes the label at the signed-out text and skips both the
                            // ticking timer and the service start.
                            if (trackHomeBean.getList().getEndtime() == 1) {
                                tvCurtime.setText("已签退");
                            } else {
                                // Starts the per-second elapsed-time ticker at once; it reposts
                                // itself until onDestroy removes it.
                                mhandle.post(timeRunable);

                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH");
                                    Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                    // Starts TrackUploadService only when it is not already
                                    // running and TimeFormatUtil.isStopService returns false for
                                    // now. Failures are printed and ignored, so the track below is
                                    // still drawn.
                                    if (!SystemUtils.isServiceExisted(mContext, "com.dormerio.app.salesman.service.TrackUploadService")//没有服务在运行并且处于服务时间内
                                            && !TimeFormatUtil.isStopService(curDate)) {
                                        Intent intent = new Intent(mContext, TrackUploadService.class);
                                        // 8.0及以上
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            startForegroundService(intent);
                                        } else {
                                            // 8.0以下
                                            startService(intent);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            List<LatLng> points = new ArrayList<LatLng>();
                            // Converts each returned point in order. The first also clears the map
                            // and places the start marker, and the last gets the end marker. With
                            // three points, index 0 gets the start icon, index 2 the end icon, and
                            // index 1 only joins the line.
                            for (int intexs = 0; intexs < trackHomeBean.getList().getList().size(); intexs++) {
                                LatLng latLng = new LatLng(trackHomeBean.getList().getList().get(intexs).getLatitude(), trackHomeBean.getList().getList().get(intexs).getLongitude());
                                points.add(latLng);
                                if (intexs == 0) {
                                    addOriginIcon(latLng);
                                } else if (intexs == trackHomeBean.getList().getList().size() - 1) {
                                    addTerminusIcon(latLng);
                                }
                            }
                            // A line needs at least two points. A single point leaves only the
                            // start marker and starts no location; no points fall back to live
                            // location centring.
                            if (points.size() > 1) {
                                // Width 10 and ARGB colour 0xAAFF0000, red with partial alpha,
                                // added after the markers already placed.
                                OverlayOptions ooPolyline = new PolylineOptions().width(10)
                                        .color(0xAAFF0000).points(points);
                                mBaiduMap.addOverlay(ooPolyline);
                            } else if (points.isEmpty()) {
                                locationUtils.initLocation(mContext, new MyLocationListenner());
                            }

                        } else {
                            //没有签到

                            llYessign.setVisibility(View.GONE);
                            llNosign.setVisibility(View.VISIBLE);

                            // Not signed in, so no track is drawn and the map follows the device
                            // through MyLocationListenner.
                            locationUtils.initLocation(mContext, new MyLocationListenner());
                        }
                    } else
                        ToastUtils.showT(mContext, trackHomeBean.getMsg());
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Recomputes the displayed elapsed time from mSigntime on each run rather than counting ticks,
     * so a late tick does not make the value drift.
     */
    private Runnable timeRunable = new Runnable() {

        @Override
        public void run() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
            DateFormat df = new SimpleDateFormat("HH:mm:ss");
            try {
                // A value not matching the pattern is printed, and the label keeps its previous
                // text; the next tick is still scheduled.
                Date d = sdf.parse(mSigntime);
                // 加上固定偏移量，使已签到时长按本地时区格式化为时:分:秒
                tvCurtime.setText(df.format(System.currentTimeMillis() + 1546272000000L - d.getTime()));
            } catch (ParseException exception) {
                exception.printStackTrace();
            }
            // Reschedules itself every 1000 ms; the loop ends only when onDestroy removes it.
            mhandle.postDelayed(this, 1000);
        }
    };

    //地图上添加图标
    private void addOriginIcon(LatLng latLng) {
        // Clears every earlier overlay, so a redraw starts fresh; getTrackHome reaches index 0
        // before later markers and the polyline are added. It then centres on the start point at
        // zoom 18 without animation.
        mBaiduMap.clear();
        BitmapDescriptor bitmapDescriptor = null;
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.salesman_icon_21);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(option);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    //地图上添加图标
    private void addTerminusIcon(LatLng latLng) {
        // Adds a marker without clearing or moving the camera, so it sits alongside the start
        // marker and polyline.
        BitmapDescriptor bitmapDescriptor = null;
        bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.salesman_icon_22);
        OverlayOptions option = new MarkerOptions().position(latLng).icon(bitmapDescriptor);
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop first, then pending ticks are removed, and the location layer is
        // turned off before MapView.onDestroy releases the map.
        locationUtils.stopLocation();
        mhandle.removeCallbacks(timeRunable);
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
    }

    /**
     * 定位服务的服务监听函数
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        // 定位结果，包括位置信息、精度半径信息等
        public void onReceiveLocation(BDLocation location) {

            MyLocationData locData = null;
            // Each fix pushes its position and accuracy radius to the location layer, then
            // animates the camera to that point at zoom 18.
            locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();

            mBaiduMap.setMyLocationData(locData);// 设置定位数据
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        }

    }
}
