package com.dormerio.utils;

import android.content.Context;

/**
 * 网页与 App 交互，网页中以 window.AndroidWebView 调用
 */
public class WebHost {

	public WebHost(Context context) {
	}
}
