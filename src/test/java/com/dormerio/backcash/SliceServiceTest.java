/*
 * Drives the slice-service screens under Robolectric against the shared backend from
 * AppTestSupport. Most tests start one activity, act on its views by clicks, popup choices and
 * typed text, and follow the next started activity with next. They then check both what the screen
 * shows and the parameters of the request the backend recorded last for a path. Tests that must
 * prove a request was not made first note the request count and pass it to sentSince.
 * openFirstProject is the shared route from the home list into the first project page, used by the
 * ordering and sharing tests.
 */
package com.dormerio.backcash;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.backcash.Ui.popup;
import static com.dormerio.backcash.Ui.sentSince;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.security.rp.RPSDK;
import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.backcash.SignSucceedActivity;
import com.dormerio.app.backcash.SliceConfirmActivity;
import com.dormerio.app.backcash.SliceHomeActivity;
import com.dormerio.app.backcash.SliceOrderActivity;
import com.dormerio.app.backcash.SlicePactActivity;
import com.dormerio.app.backcash.SlicePayActivity;
import com.dormerio.app.backcash.SlicePlanActivity;
import com.dormerio.app.backcash.SliceProjectActivity;
import com.dormerio.app.backcash.SliceRecordActivity;
import com.dormerio.app.backcash.SliceRefundActivity;
import com.dormerio.app.backcash.SliceSignatureActivity;
import com.dormerio.app.backcash.SliceSubmitActivity;
import com.dormerio.app.backcash.SliceSucceedActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.live.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Slice service: order, follow an order through contract and signing, refund, pay, share. */
@RunWith(RobolectricTestRunner.class)
public class SliceServiceTest {

	@Before
	public void setUp() throws Exception {
		// The return value is discarded; the tests read the static AppTestSupport.backend field
		// instead.
		AppTestSupport.backend();
		AppTestSupport.signIn();
	}

	@After
	public void tearDown() throws Exception {
		AppTestSupport.settle();
		// accountPaymentWaitsForTheRealPersonVerification switches the RPSDK test result to
		// AUDIT_PASS; resetting it to AUDIT_NOT after every test keeps that pass from reaching the
		// next test.
		RPSDK.setResultForTest(RPSDK.AUDIT.AUDIT_NOT);
		// Closes the reply overlay that two tests install with Screens.replyWith; it runs after
		// every test, including those that installed none.
		Screens.close();
	}

	/**
	 * Opens the home list, expects exactly 3 entries and taps the first, then expects the project
	 * page to show the name from the reply and to have requested /Pathology/SliceProject with
	 * PathologyId 11, so the first entry maps to that id.
	 */
	private static SliceProjectActivity openFirstProject() {
		SliceHomeActivity home = start(SliceHomeActivity.class, new Intent()).get();
		ListView list = home.findViewById(R.id.nslv_reagent);
		// The adapter can still be null right after start, so the count is read only after waitFor
		// sees one.
		assertTrue(waitFor(() -> list.getAdapter() != null));
		assertEquals(3, list.getAdapter().getCount());
		list.performItemClick(list.getChildAt(0), 0, 0);
		SliceProjectActivity project = next(home, SliceProjectActivity.class);
		assertTrue(waitFor(() -> "HE染色".equals(text(project, R.id.tv_name))));
		assertEquals("11", backend.lastRequest("/Pathology/SliceProject").params.get("PathologyId"));
		return project;
	}

	@Test
	public void ordersASlicingServiceFromTheProjectPage() {
		SliceProjectActivity project = openFirstProject();
		click(project, R.id.btn_placeorder);
		SliceOrderActivity order = next(project, SliceOrderActivity.class);
		ViewGroup species = order.findViewById(R.id.ll_species);
		// The three species options are views added to ll_species once their reply arrives, so
		// waiting on the child count waits for that reply.
		assertTrue(waitFor(() -> species.getChildCount() == 3));
		click(species.getChildAt(0));
		((EditText) order.findViewById(R.id.et_type)).setText("肝脏");
		// Each of the three choices opens a popup that is answered through tv_no in the popup
		// shown last; tv_choose3 then shows that popup's answer text.
		for (int id : new int[] {R.id.tv_choose1, R.id.tv_choose2, R.id.tv_choose3}) {
			click(order, id);
			click(popup(R.id.tv_no));
		}
		assertEquals("否", text(order, R.id.tv_choose3));
		click(((ViewGroup) order.findViewById(R.id.ll_dyeing)).getChildAt(0));
		click(order, R.id.btn_placeorder);
		// Submission finishes asynchronously, so the next activity is only peeked until it exists;
		// next() then takes it and checks that it is SliceSubmitActivity.
		assertTrue(waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
		next(order, SliceSubmitActivity.class);
		// The submit carries the typed tissue as Type, Embed as 2, and a Sample text that contains
		// the first species' name.
		java.util.Map<String, String> sent = backend.lastRequest("/Pathology/SliceSubmit").params;
		assertEquals("肝脏", sent.get("Type"));
		assertEquals("2", sent.get("Embed"));
		assertTrue(sent.get("Sample").contains("小鼠"));
	}

	@Test
	public void anOrderNeedsItsSpeciesAndTissue() {
		// Marks how many requests existed before this test acted, so sentSince looks only at later
		// ones.
		int sent = backend.getRequests().size();
		SliceOrderActivity order = start(SliceOrderActivity.class, new Intent()).get();
		ViewGroup species = order.findViewById(R.id.ll_species);
		assertTrue(waitFor(() -> species.getChildCount() == 3));
		// Species is checked before tissue: with neither set, the first toast asks for species,
		// and after species index 1 is chosen the next toast asks for the tissue type.
		click(order, R.id.btn_placeorder);
		assertEquals("请选择种属", toast());
		click(species.getChildAt(1));
		click(order, R.id.btn_placeorder);
		assertEquals("请输入组织类型", toast());
		// No submit may follow the mark, since both checks stop the order on the device.
		assertNull(sentSince(sent, "/Pathology/SliceSubmit"));
	}

	@Test
	public void anOrderIsSignedFromTheListThroughTheContract() {
		SliceRecordActivity record = start(SliceRecordActivity.class, new Intent()).get();
		ListView list = record.findViewById(R.id.lv_order);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		// getView(0, null, list) builds a fresh row for the first order, so its button text can be
		// read without a layout pass.
		View row = list.getAdapter().getView(0, null, list);
		TextView sign = row.findViewById(R.id.button1);
		assertEquals("签订合同", sign.getText().toString());
		click(sign);
		SlicePactActivity pact = next(record, SlicePactActivity.class);
		// The contract page loads an HTML page under the backend's address, named after the order
		// number SL1001.
		assertEquals(backend.getAddress() + "/Pact/SL1001.html", shadowOf((android.webkit.WebView) pact.findViewById(R.id.webview)).getLastLoadedUrl());
		click(pact, R.id.tv_signature);
		SliceSignatureActivity signature = next(pact, SliceSignatureActivity.class);
		View pad = signature.findViewById(R.id.sp_signature);
		// Submitting a signature stays disabled until something is drawn on the pad.
		org.junit.Assert.assertFalse(signature.findViewById(R.id.tv_signature).isEnabled());
		// One stroke: down at (10,10), a move to (60,40) 20 ms later, and up at (90,80) at 40 ms,
		// all sharing down time t as MotionEvent.obtain expects.
		Runnable draw = () -> {
			long t = SystemClock.uptimeMillis();
			pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
			pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
			pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 80, 0));
		};
		draw.run();
		assertTrue(signature.findViewById(R.id.tv_signature).isEnabled());
		// The title bar's right button clears the pad and disables submission again, so a second
		// stroke is drawn before signing.
		TextView clear = ((com.dormerio.tools.widget.TitleView) signature.findViewById(R.id.title)).getBtnRight();
		assertEquals("清除", clear.getText().toString());
		click(clear);
		org.junit.Assert.assertFalse(signature.findViewById(R.id.tv_signature).isEnabled());
		draw.run();
		click(signature, R.id.tv_signature);
		// Every activity started from the signature screen is drained into this list while
		// waiting, so the count below can prove the success screen opened exactly once and not
		// merely that it opened.
		java.util.List<String> started = new java.util.ArrayList<>();
		assertTrue(waitFor(() -> {
			for (Intent intent; (intent = shadowOf(signature).getNextStartedActivity()) != null; ) {
				started.add(intent.getComponent() + " " + intent.getStringExtra("OrderNumber"));
			}
			// Each entry joins the component's toString with the OrderNumber extra, so this
			// matches a SignSucceedActivity start for SL1001.
			return started.contains("ComponentInfo{com.dormerio.app/" + SignSucceedActivity.class.getName() + "} SL1001");
		}));
		assertEquals(1, started.stream().filter(s -> s.contains(SignSucceedActivity.class.getName())).count());
		assertEquals("SL1001", backend.lastRequest("/Pathology/SliceSign").params.get("OrderNumber"));
		// Images must equal the uploaded image's address on the backend, /Img/up.png.
		assertEquals(backend.getAddress() + "/Img/up.png", backend.lastRequest("/Pathology/SliceSign").params.get("Images"));
	}

	@Test
	public void aRecycledRowOfAnOrderWithoutTimeDropsThePreviousOrdersButtons() throws Exception {
		// The overlay answers /Pathology/SliceRecord with two orders: SL1002 in State 3 with a
		// Create_Time, and SL1005 in State 6 without one.
		BackendStub orders = Screens.replyWith("/Pathology/SliceRecord", "{\"status\":200,\"message\":\"ok\",\"errcode\":0,\"List\":{\"OrderList\":["
				+ "{\"OrderNumber\":\"SL1002\",\"Create_Time\":\"2024-05-01 10:00\",\"Price\":\"300\",\"State\":3,\"PayType\":\"1\"},"
				+ "{\"OrderNumber\":\"SL1005\",\"Price\":\"500\",\"State\":6,\"PayType\":\"1\"}]}}");
		SliceRecordActivity record = start(SliceRecordActivity.class, new Intent()).get();
		// Checks that the overlay got a list request after mark 0 before the list is read.
		sent(orders, "/Pathology/SliceRecord", 0);
		ListView list = record.findViewById(R.id.lv_order);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
		// The row built for SL1002 shows a pay button; handing that same View back for SL1005 must
		// hide both buttons, so nothing from the recycled row carries over to an order that lacks
		// those fields.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("支付订单", ((TextView) row.findViewById(R.id.button1)).getText().toString());
		list.getAdapter().getView(1, row, list);
		assertEquals(View.GONE, row.findViewById(R.id.button1).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.button2).getVisibility());
	}

	@Test
	public void theConfirmPageShowsTheOrderAndLeadsToContractAndPlan() {
		SliceConfirmActivity confirm = start(SliceConfirmActivity.class, new Intent().putExtra("OrderNumber", "SL1001")).get();
		// The button text comes from the order reply, so waiting on it waits for the page to load.
		assertTrue(waitFor(() -> "签订合同".equals(text(confirm, R.id.btn_placeorder))));
		assertEquals("订单号：SL1001", text(confirm, R.id.tv_ordernum));
		assertEquals("待签字", text(confirm, R.id.tv_state));
		assertEquals(1, ((ViewGroup) confirm.findViewById(R.id.ll_species)).getChildCount());
		click(confirm, R.id.btn_placeorder);
		// The contract is opened with the key orderNumber, whereas the confirm page itself was
		// started with OrderNumber.
		Intent pact = shadowOf(confirm).getNextStartedActivity();
		assertEquals(SlicePactActivity.class.getName(), pact.getComponent().getClassName());
		assertEquals("SL1001", pact.getStringExtra("orderNumber"));
		click(confirm, R.id.rl_schedule);
		SlicePlanActivity plan = next(confirm, SlicePlanActivity.class);
		assertTrue(waitFor(() -> backend.lastRequest("/Pathology/SlicePlan") != null));
		// The plan request sends OrderId 301, not the order number SL1001 that the page was opened
		// with.
		assertEquals("301", backend.lastRequest("/Pathology/SlicePlan").params.get("OrderId"));
		assertNotNull(plan);
	}

	@Test
	public void aRefundIsAskedAfterConfirmation() {
		SliceRefundActivity refund = start(SliceRefundActivity.class, new Intent().putExtra("orderNumber", "SL1003")
				.putExtra("orderPrice", "400").putExtra("state", "待验收")).get();
		// The amount line shows the orderPrice extra, 400.
		assertEquals("退款金额：400元", text(refund, R.id.tv_refund));
		((EditText) refund.findViewById(R.id.et_reason)).setText("样本有误");
		click(refund, R.id.btn_refund);
		// The refund goes out only after OK in the confirmation dialog; success then shows a toast
		// and moves to the order record list.
		clickDialogOk();
		assertTrue(waitFor(() -> shadowOf(refund).peekNextStartedActivity() != null));
		assertEquals("退款申请提交成功，请等待系统审核。", toast());
		next(refund, SliceRecordActivity.class);
		assertEquals("样本有误", backend.lastRequest("/Pathology/OrderRefund").params.get("Reason"));
	}

	@Test
	public void accountPaymentWaitsForTheRealPersonVerification() {
		int sent = backend.getRequests().size();
		SlicePayActivity pay = start(SlicePayActivity.class, new Intent().putExtra("orderNumber", "SL1002")).get();
		// The total of 200 appears once the SL1002 order has loaded.
		assertTrue(waitFor(() -> "200".equals(text(pay, R.id.tv_total_price))));
		click(pay, R.id.btn_payorder);
		assertEquals("请选择支付方式", toast());
		click(pay, R.id.tv_payment);
		// iv_jizhang picks account payment and iv_confirm applies it; the pay button then reads as
		// a user-verification step.
		click(popup(R.id.iv_jizhang));
		click(popup(R.id.iv_confirm));
		assertEquals("用户认证", text(pay, R.id.btn_payorder));
		// With the RPSDK result at AUDIT_NOT, as tearDown leaves it, verification ends in a cancel
		// toast and no OrderPay request is made after the mark.
		click(pay, R.id.btn_payorder);
		assertTrue(waitFor(() -> "用户取消".equals(toast())));
		assertNull(sentSince(sent, "/Pathology/OrderPay"));

		// Once verification passes, the same button sends OrderPay with PayType 3 and opens the
		// success screen with the order number.
		RPSDK.setResultForTest(RPSDK.AUDIT.AUDIT_PASS);
		click(pay, R.id.btn_payorder);
		assertTrue(waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null));
		assertEquals("3", backend.lastRequest("/Pathology/OrderPay").params.get("PayType"));
		assertEquals("SL1002", next(pay, SliceSucceedActivity.class).getIntent().getStringExtra("OrderNumber"));
	}

	@Test
	public void weChatPaymentShowsTheResultTheWeChatCallbackSends() {
		int sent = backend.getRequests().size();
		SlicePayActivity pay = start(SlicePayActivity.class, new Intent().putExtra("orderNumber", "SL1002")).get();
		assertTrue(waitFor(() -> "200".equals(text(pay, R.id.tv_total_price))));
		click(pay, R.id.tv_payment);
		click(popup(R.id.iv_weixin));
		click(popup(R.id.iv_confirm));
		click(pay, R.id.btn_payorder);
		// WeChat pay sends OrderPay with PayType 1 at once; its outcome arrives later through
		// WXPayEntryActivity.
		assertTrue(waitFor(() -> sentSince(sent, "/Pathology/OrderPay") != null));
		assertEquals("1", sentSince(sent, "/Pathology/OrderPay").params.get("PayType"));
		// Returns from WeChat with errCode -2, the SDK's user-cancel code; the pay screen shows a
		// cancel toast and starts nothing.
		WeChatCallbackTest.payResult(-2);
		assertTrue(waitFor(() -> "支付取消！".equals(toast())));
		assertNull(shadowOf(pay).peekNextStartedActivity());
	}

	@Test
	public void aProjectIsSharedAsACopiedPassword() {
		SliceProjectActivity project = openFirstProject();
		click(project, R.id.iv_share);
		// The tv_circle target ends in a toast asking the user to install the WeChat client.
		click(popup(R.id.tv_circle));
		assertEquals("请安装微信客户端", toast());
		click(project, R.id.iv_share);
		// The tv_weixin target instead puts a text on the clipboard containing the project name in
		// 【】 followed by #, and shows a dialog whose message names the project.
		click(popup(R.id.tv_weixin));
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
		assertTrue(copied, copied.contains("【HE染色】#"));
		Dialog hint = ShadowDialog.getLatestDialog();
		assertTrue(hint.isShowing());
		assertTrue(((TextView) hint.findViewById(R.id.tv_msg)).getText().toString().contains("HE染色"));
	}

	@Test
	public void aProjectThatFailedToLoadIgnoresItsTabsAndShare() throws Exception {
		// errcode 1 marks the reply as failed even though status is 200; the page must then ignore
		// tab clicks and not open the share popup.
		BackendStub failed = Screens.replyWith("/Pathology/SliceProject", "{\"status\":200,\"message\":\"ok\",\"errcode\":1,\"errmsg\":\"已下架\"}");
		SliceProjectActivity project = start(SliceProjectActivity.class, new Intent().putExtra("PathologyId", "11")).get();
		sent(failed, "/Pathology/SliceProject", 0);
		click(project, R.id.tl_tab2);
		assertFalse(project.findViewById(R.id.tl_tab2).isSelected());
		click(project, R.id.iv_share);
		// No popup window may have been shown at all.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}
}
