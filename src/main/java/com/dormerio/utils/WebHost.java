package com.dormerio.utils;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.bean.WxPayBean;
import com.google.gson.Gson;

/**
 * 网页与 App 交互，网页中以 window.AndroidWebView 调用
 */
public class WebHost {

	private Context context;

	public WebHost(Context context) {
		this.context = context;
	}

	/**
	 * 网页发起微信支付，json 为支付参数(与 WxPayBean 的 List 相同)，结果以广播 "weixin_pay" 返回
	 */
	@JavascriptInterface
	public void wxPay(String json) {
		new PayMethodUtils().setWeixinPay(context, new Gson().fromJson(json, WxPayBean.ListBean.class));
	}

	/**
	 * 网页要求登录
	 */
	@JavascriptInterface
	public void goLogin() {
		MoveUtils.go(context, LoginActivity.class);
	}

	/**
	 * 关闭当前网页
	 */
	@JavascriptInterface
	public void goBack() {
		if (context instanceof Activity) {
			((Activity) context).finish();
		}
	}
}
