/*
 * Starts WeChat Pay with request fields issued by the server. Alipay instead runs on a background
 * thread, and its result status is turned into a small code sent as a "weixin_pay" broadcast.
 */
package com.dormerio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.dormerio.bean.WxPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付：微信(结果由 WXPayEntryActivity 以广播 "weixin_pay" 发出)与支付宝
 * (结果同样以广播 "weixin_pay" 发出，resultCode：0 成功，-2 取消，其余失败)
 */
public class PayMethodUtils {

	/**
	 * 用服务端下发的参数调起微信支付；未安装微信时不会发出请求
	 */
	public void setWeixinPay(Context context, WxPayBean.ListBean bean) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppid());
		// The app id is registered before sendReq so that WeChat accepts the request.
		api.registerApp(bean.getAppid());
		PayReq req = new PayReq();
		req.appId = bean.getAppid();
		req.partnerId = bean.getPartnerid();
		req.prepayId = bean.getPrepayid();
		req.packageValue = bean.getPackage();
		req.nonceStr = bean.getNoncestr();
		req.timeStamp = bean.getTimestamp();
		req.sign = bean.getSign();
		api.sendReq(req);
	}

	/**
	 * 支付宝支付，orderInfo 为服务端签好的订单串，showLoading 为是否显示支付宝的加载框
	 */
	public void setZhifbPay(final Context context, final String orderInfo, final boolean showLoading) {
		// payV2 blocks until Alipay finishes, so it runs on its own thread; context must be an
		// Activity because of the cast.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, showLoading);
				Intent intent = new Intent("weixin_pay");
				// Using the same action as WeChat lets one receiver handle both kinds of payment.
				intent.putExtra("resultCode", getResultCode(result));
				context.sendBroadcast(intent);
			}
		}).start();
	}

	/**
	 * 支付宝 resultStatus：9000 成功 → 0，6001 取消 → -2，其余 → -1
	 */
	static int getResultCode(Map<String, String> result) {
		// A null map or a missing status falls through to -1, and so does any other status, such
		// as "4000".
		String status = result == null ? null : result.get("resultStatus");
		if ("9000".equals(status)) {
			return 0;
		}
		return "6001".equals(status) ? -2 : -1;
	}
}
