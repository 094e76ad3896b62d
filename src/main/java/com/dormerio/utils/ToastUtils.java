/*
 * Shows short messages, either as a standard Toast or as a centered MyToast.
 */
package com.dormerio.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dormerio.tools.widget.MyToast;

/**
 * show 为系统样式的提示，showT 为居中的自定义样式提示(MyToast)
 */
public class ToastUtils {

	public static void show(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showT(Context context, String msg) {
		MyToast toast = MyToast.makeText(context, msg, Toast.LENGTH_SHORT);
		// Zero offsets leave the message exactly at the screen center.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
