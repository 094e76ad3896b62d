/*
 * Opens the customer-service chat screen, either plain or with a JSON card in the "content" extra.
 * Phone support instead shows a confirmation dialog, which opens the dialer with the fixed service
 * number.
 */
package com.dormerio.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dormerio.app.kefu.KefuActivity;
import com.dormerio.tools.dialog.CallDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客服：在线客服(KefuActivity)与电话客服
 */
public class KeFuUtils {

	private static final String PHONE = "400-555-0199";

	public static void startMQChat(Context context) {
		context.startActivity(new Intent(context, KefuActivity.class));
	}

	/**
	 * 带一条咨询内容(如订单号)进入客服，内容以卡片形式显示在会话顶部
	 */
	public void startMQChat(Context context, String title) {
		// If title is null, org.json's put drops the key, so the card is sent as an empty object.
		JSONObject card = new JSONObject();
		try {
			card.put("title", title);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		context.startActivity(new Intent(context, KefuActivity.class).putExtra("content", card.toString()));
	}

	/**
	 * 从商品详情进入客服，商品卡片可一键发送给客服(MsgAdapter 读取 title、desc、price、imgurl、id)
	 */
	public void startMQChat(Context context, String productId, String productName, String productIdent,
			String specificaName, String icon) {
		// price carries specificaName and desc carries productIdent, so the card's keys don't
		// match the argument names.
		JSONObject card = new JSONObject();
		try {
			card.put("title", productName);
			card.put("desc", productIdent);
			card.put("price", specificaName);
			card.put("imgurl", icon);
			card.put("id", productId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		context.startActivity(new Intent(context, KefuActivity.class).putExtra("content", card.toString()));
	}

	/**
	 * 电话客服：确认后打开拨号盘
	 */
	public void setPhoneChat(final Context context) {
		final CallDialog dialog = new CallDialog(context);
		dialog.setTitle("联系客服").setMsg(PHONE).setOKText("拨打").setOnOKListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is closed before the dialer opens, so it is not still showing when
				// the user comes back.
				dialog.dismiss();
				// ACTION_DIAL only fills in the number in the dialer; nothing is called until the
				// user presses call.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + PHONE));
				// NEW_TASK lets this start the dialer from a context that isn't an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		});
		dialog.show();
	}
}
