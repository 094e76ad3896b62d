/*
 * Reads system services and package data: screen metrics, version name, network state, installed
 * packages and running services. Also moves focus into an EditText.
 */
package com.dormerio.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.EditText;

import java.util.List;

/**
 * 系统信息：网络、屏幕、版本、已安装应用、服务
 */
public class SystemUtils {

	/**
	 * 屏幕尺寸(widthPixels 等)
	 */
	public static DisplayMetrics getScreenInfo(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * 版本名，如 "1.0.0"；取不到时为 ""
	 */
	public static String getVersion(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// versionName can be absent from the manifest, so null becomes "", the same as the
			// not-found case.
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * 当前是否有可用的网络连接
	 */
	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service and no active network both count as disconnected.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static boolean isNet(Context context) {
		return isConnected(context);
	}

	/**
	 * 是否安装了包名为 packageName 的应用(如微信 "com.tencent.mm")
	 */
	public static boolean isInstallByread(Context context, String packageName) {
		try {
			// getPackageInfo throws NameNotFoundException for a package that isn't installed, and
			// that is the only failure turned into false.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * 类名为 className 的服务是否正在运行
	 */
	public static boolean isServiceExisted(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE asks for every running service; the match needs the full class name.
		List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
		for (ActivityManager.RunningServiceInfo info : services) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 让输入框获得焦点，光标移到末尾
	 */
	public static void setEditFocusable(EditText editText) {
		// Both focusable flags are set before requestFocus, which does nothing on a view that
		// can't take focus.
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// Selecting at the text length puts the cursor after the last character.
		editText.setSelection(editText.getText().length());
	}
}
