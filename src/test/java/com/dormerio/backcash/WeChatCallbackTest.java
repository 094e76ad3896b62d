/*
 * Builds the intents that come back from WeChat to the app's callback activities and checks how
 * each activity hands a response on. A pay result becomes a weixin_pay broadcast and a share
 * result a video_share broadcast. A denied sign-in becomes a toast, and a granted one starts
 * WeixinLoginActivity with the code. payResult wraps fromWeChat for WXPayEntryActivity and is also
 * called from SliceServiceTest to finish a payment.
 */
package com.dormerio.backcash;

import static com.dormerio.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dormerio.AppTestSupport;
import com.dormerio.app.prepare.WeixinLoginActivity;
import com.dormerio.app.wxapi.WXEntryActivity;
import com.dormerio.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** WeChat's callbacks into the app: pay result, share result, sign-in code. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

	/** The intent WeChat starts the app's callback screen with, carrying a response (its extras and checksum). */
	static Intent fromWeChat(BaseResp resp) {
		// The response's own toBundle writes its fields into the extras, so the entry activity
		// reads back the same errCode and code.
		Bundle bundle = new Bundle();
		resp.toBundle(bundle);
		String content = "weixin://sendresp";
		int sdkVersion = 638058496;
		// The _mmessage_checksum value is produced from the same content, sdkVersion and package
		// passed as the other extras; keep the three in step when changing any of them.
		return new Intent().putExtras(bundle).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
				.putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdkVersion)
				.putExtra("_mmessage_appPackage", "com.tencent.mm")
				.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
	}

	/** WeChat Pay returns to the app with the given result code. */
	static WXPayEntryActivity payResult(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		// The activity is returned so callers can check that it finished, or inspect the
		// broadcasts and starts it made.
		return start(WXPayEntryActivity.class, fromWeChat(resp)).get();
	}

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Test
	public void thePayResultIsHandedOnAsAWeixinPayBroadcast() {
		// Result 0 finishes the entry screen and broadcasts weixin_pay with resultCode 0; the
		// default of -1 makes a missing extra fail the check.
		WXPayEntryActivity entry = payResult(0);
		assertTrue(entry.isFinishing());
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		Intent last = sent.get(sent.size() - 1);
		assertEquals("weixin_pay", last.getAction());
		assertEquals(0, last.getIntExtra("resultCode", -1));
	}

	@Test
	public void aSharedMessageAndASignInAreHandedOn() {
		SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
		shared.errCode = 0;
		// A share reply finishes the entry screen and is broadcast as video_share.
		assertTrue(start(WXEntryActivity.class, fromWeChat(shared)).get().isFinishing());
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("video_share", sent.get(sent.size() - 1).getAction());

		SendAuth.Resp denied = new SendAuth.Resp();
		// A sign-in with errCode -2 only shows a toast; one with a code and the default errCode 0
		// opens WeixinLoginActivity carrying that code.
		denied.errCode = -2;
		start(WXEntryActivity.class, fromWeChat(denied));
		assertEquals("取消授权", ShadowToast.getTextOfLatestToast());

		SendAuth.Resp granted = new SendAuth.Resp();
		granted.code = "wx-code-1";
		WXEntryActivity entry = start(WXEntryActivity.class, fromWeChat(granted)).get();
		Intent login = shadowOf(entry).getNextStartedActivity();
		assertEquals(WeixinLoginActivity.class.getName(), login.getComponent().getClassName());
		assertEquals("wx-code-1", login.getStringExtra("code"));
	}
}
