/*
 * Starts activities by class, and puts actions behind a login check that sends a guest to the
 * login screen instead.
 */
package com.dormerio.utils;

import android.content.Context;
import android.content.Intent;

import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.common.MyApp;

/**
 * 页面跳转
 */
public class MoveUtils {

	public static void go(Context context, Class<?> cls) {
		context.startActivity(new Intent(context, cls));
	}

	/**
	 * 登录拦截：已登录时执行 onPass，未登录时打开登录页
	 */
	public static void isGoLogin(Context context, OnPass onPass) {
		if (MyApp.getInstance().isLogin()) {
			onPass.onPass();
		} else {
			// onPass does not run after the user logs in; the caller's action has to be triggered
			// again.
			go(context, LoginActivity.class);
		}
	}

	public interface OnPass {
		void onPass();
	}
}
