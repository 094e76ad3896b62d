/*
 * Adds an Alipay entry point that reports only success or failure to a listener on the main
 * thread. It reuses the parent's WeChat payment and its result-code mapping.
 */
package com.dormerio.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 切片订单支付：微信同 PayMethodUtils，支付宝结果回调 PayListener(主线程)
 */
public class PayUtils extends PayMethodUtils {

	public void setZhifbPay(final Context context, final String orderInfo, final PayListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
				final boolean paid = getResultCode(result) == 0;
				// Posting to a Handler on the main looper lets the listener update views; a cancel
				// (-2) reaches onFailure like any other failure.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (paid) {
							listener.onSucceed();
						} else {
							listener.onFailure();
						}
					}
				});
			}
		}).start();
	}

	public interface PayListener {
		void onSucceed();

		void onFailure();
	}
}
