/*
 * Owns one Baidu LocationClient. initLocation replaces any earlier client with a new one that
 * sends repeating updates to the given listener, and stopLocation stops it.
 */
package com.dormerio.utils;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：bd09ll 坐标，每 3 秒一次，带地址；页面销毁时 stopLocation
 */
public class LocationUtils {

	private LocationClient mLocationClient;

	public void initLocation(Context context, BDLocationListener listener) {
		// Stopping first keeps a second initLocation call from leaving the old client still
		// sending updates.
		stopLocation();
		// The application context keeps the client from holding on to an activity.
		mLocationClient = new LocationClient(context.getApplicationContext());
		mLocationClient.registerLocationListener(listener);
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		option.setScanSpan(3000);
		option.setOpenGps(true);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
	}

	/**
	 * 未开始定位时什么也不做
	 */
	public void stopLocation() {
		if (mLocationClient != null) {
			mLocationClient.stop();
		}
	}
}
