/*
 * Checks a fixed permission group for each feature. When any are missing, it shows one shared
 * explanation dialog and requests only the missing ones. The calling Activity's
 * onRequestPermissionsResult later gets the group's request code and can test the grants with
 * allGranted.
 */
package com.dormerio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.dormerio.tools.dialog.PermissionDailog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：全部已授权时返回 true；否则弹出使用说明并申请，返回 false，
 * 结果在页面的 onRequestPermissionsResult 中处理，并调用 closedialog 关闭说明
 * 请求码：1 圈子、2 销售员、3 媒体、4 语音、5 读写
 */
public class PermissionsUtils {

	/**
	 * Static so that closedialog, called from any page's result handler, can reach the one dialog
	 * open at a time; it keeps the Context given to check until it is closed.
	 */
	private static PermissionDailog dialog;

	private static boolean check(Context context, String[] permissions, int requestCode, String title, String content) {
		// Only permissions not yet granted are collected and requested, so a second run after a
		// partial grant asks only for the rest.
		List<String> denied = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
				denied.add(permission);
			}
		}
		if (denied.isEmpty()) {
			return true;
		}
		// Any earlier explanation dialog is dismissed before a new one replaces the static
		// reference.
		closedialog();
		dialog = new PermissionDailog(context, title, content);
		dialog.show();
		// context must be an Activity, since the request is sent through it.
		ActivityCompat.requestPermissions((Activity) context, denied.toArray(new String[denied.size()]), requestCode);
		return false;
	}

	/** True when something was asked and every permission in the result was granted. */
	public static boolean allGranted(int[] grantResults) {
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		// An empty array, as when the request is interrupted, gives false even though the loop
		// found nothing denied.
		return grantResults.length > 0;
	}

	public static void closedialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}

	public static boolean getCirclePermissions(Context context) {
		return check(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION}, 1,
				"相机和位置权限使用说明:", "使用相机和定位获取照片和城市信息用来创建圈子");
	}

	public static boolean getSalesmanPermissions(Context context) {
		return check(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2,
				"位置、相机及存储权限使用说明:", "使用定位记录拜访轨迹，使用相机及存储拍摄和保存签到照片");
	}

	public static boolean getMediaPermissions(Context context) {
		return check(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3,
				"相机及读写权限使用说明:", "使用相机及读写权限来拍摄或选择图片、视频并上传");
	}

	public static boolean getVoicePermissions(Context context) {
		return check(context, new String[]{Manifest.permission.RECORD_AUDIO}, 4,
				"麦克风权限使用说明:", "使用麦克风进行语音输入和直播");
	}

	public static boolean getReadwritePermissions(Context context) {
		return check(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5,
				"读写权限使用说明:", "使用读写权限来下载和保存文件");
	}
}
