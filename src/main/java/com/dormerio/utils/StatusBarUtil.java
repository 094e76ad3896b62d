/*
 * Changes the status bar of an AppCompatActivity's window: its color, whether content draws under
 * it, whether the root view is padded for it, and whether its icons are dark.
 */
package com.dormerio.utils;

import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：沉浸、颜色、深色图标
 */
public class StatusBarUtil {

	/**
	 * 设置根布局是否为状态栏留出空间
	 */
	public static void setRootViewFitsSystemWindows(AppCompatActivity activity, boolean fitSystemWindows) {
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (content != null && content.getChildCount() > 0) {
			// Only the first child of android.R.id.content, the activity's layout root, is
			// changed; before setContentView adds it, nothing happens.
			content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
		}
	}

	/**
	 * 透明状态栏，内容延伸到状态栏下
	 */
	public static void setTranslucentStatus(AppCompatActivity activity) {
		Window window = activity.getWindow();
		// The translucent flag is cleared because it keeps setStatusBarColor from taking effect;
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		window.setStatusBarColor(Color.TRANSPARENT);
	}

	public static void setStatusBarColor(AppCompatActivity activity, int color) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}

	/**
	 * 状态栏深色(dark=true)或浅色图标；6.0 以下不支持，返回 false
	 */
	public static boolean setStatusBarDarkTheme(AppCompatActivity activity, boolean dark) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return false;
		}
		View decorView = activity.getWindow().getDecorView();
		// Reading the current flags first keeps the others when the light flag is toggled, such as
		// the full-screen layout flags set by setTranslucentStatus.
		int vis = decorView.getSystemUiVisibility();
		if (dark) {
			vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		} else {
			vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		}
		decorView.setSystemUiVisibility(vis);
		return true;
	}
}
