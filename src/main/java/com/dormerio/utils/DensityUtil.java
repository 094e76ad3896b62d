/*
 * Converts dp to pixels using the screen density, and reads the status bar height from the
 * platform's dimension resource.
 */
package com.dormerio.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

	/**
	 * dp 转 px，四舍五入
	 */
	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds the result: 3dp at density 1.5 gives 4.5 + 0.5,
		// which is 5px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 状态栏高度(px)，取不到时为 0
	 */
	public static int getStatusBarHeight(Context context) {
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
	}
}
