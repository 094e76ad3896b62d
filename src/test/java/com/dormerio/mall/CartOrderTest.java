/*
 * Tests of the cart, order confirmation and payment screens, run signed in against the mall stub
 * data and read back through MallTestBase's request helper. WeChat results are fed in by building
 * WXPayEntryActivity and calling onResp with a cancelled PayResp, so no payment is made. Where a
 * screen queues several started activities, they are drained in a loop until the expected one
 * turns up.
 */
package com.dormerio.mall;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.mall.OrderConfirmActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.mall.OrderSucceedActivity;
import com.dormerio.app.mall.PaymentActivity;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.app.wxapi.WXPayEntryActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.live.Screens;
import com.dormerio.tools.widget.TitleView;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The shopping cart, confirming an order, and paying (WeChat answers through WXPayEntryActivity; nothing is paid). */
@RunWith(RobolectricTestRunner.class)
public class CartOrderTest extends MallTestBase {

	@Before
	public void signIn() {
		AppTestSupport.signIn();
	}

	/** WeChat hands its pay result to WXPayEntryActivity; here the user backed out (errCode -2). */
	private static void weChatAnswersCancelled() {
		// create alone is enough before calling onResp. The entry screen must finish itself once
		// it has handled the result.
		WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
		PayResp resp = new PayResp();
		resp.errCode = -2;
		entry.onResp(resp);
		assertTrue(entry.isFinishing());
	}

	@Test
	public void cartShowsChosenGoodsTogglesAllAndChecksOut() {
		ShoppingActivity cart = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
		// Six chosen items across two cart rows, totalling 514.00, give the count shown in the
		// checkout label.
		assertTrue(waitFor(() -> text(cart, R.id.btn_settlement).equals("去结算 (6)")));
		assertEquals(2, ((ListView) cart.findViewById(R.id.lv_shopping)).getAdapter().getCount());
		assertEquals("￥514.00", text(cart, R.id.tv_total));

		// A tap on select-all clears every choice. The label loses its count, UpdateCart is sent
		// with Type 0, and checkout is disabled. A second tap restores all six.
		click(cart.findViewById(R.id.ll_choose));
		assertTrue(waitFor(() -> text(cart, R.id.btn_settlement).equals("去结算")));
		assertEquals("0", request("/Product/UpdateCart").params.get("Type"));
		assertFalse(cart.findViewById(R.id.btn_settlement).isEnabled());
		click(cart.findViewById(R.id.ll_choose));
		assertTrue(waitFor(() -> text(cart, R.id.btn_settlement).equals("去结算 (6)")));

		click(cart.findViewById(R.id.btn_settlement));
		assertEquals(OrderConfirmActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cartEditorDeletesTheChosenGoods() {
		ShoppingActivity cart = Robolectric.buildActivity(ShoppingActivity.class).setup().get();
		assertTrue(waitFor(() -> text(cart, R.id.btn_settlement).equals("去结算 (6)")));
		// The title's right button switches the bottom button into delete mode.
		click(((TitleView) cart.findViewById(R.id.title)).getBtnRight());
		assertEquals("删除", text(cart, R.id.btn_settlement));
		// In delete mode no goods are chosen at first, so select-all brings the count back to six.
		click(cart.findViewById(R.id.ll_choose));
		assertEquals("删除 (6)", text(cart, R.id.btn_settlement));
		click(cart.findViewById(R.id.btn_settlement));
		clickDialogOk();
		assertTrue(waitFor(() -> "删除成功".equals(toast())));
		// The chosen cart ids are sent joined by commas.
		assertEquals("1,2,3,4", request("/Product/GoodsDel").params.get("CartIds"));
	}

	/**
	 * Builds the confirm screen and waits for the default address. Every caller relies on the same
	 * totals checked here.
	 */
	private OrderConfirmActivity confirm() {
		OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
		assertTrue(waitFor(() -> text(confirm, R.id.tv_name).equals("Li Wei")));
		assertEquals("￥385.00", text(confirm, R.id.tv_total));
		assertEquals("共3件", text(confirm, R.id.tv_num));
		return confirm;
	}

	/**
	 * Opens the payment popup, taps the option view with the given id and confirms. The popup is
	 * the latest one recorded for the application.
	 */
	private static void choosePayment(OrderConfirmActivity confirm, int option) {
		click(confirm.findViewById(R.id.tv_payment));
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		click(window.getContentView().findViewById(option));
		click(window.getContentView().findViewById(R.id.iv_confirm));
	}

	@Test
	public void orderSubmittedForWeChatPayShowsTheUnpaidOutcome() {
		OrderConfirmActivity confirm = confirm();
		choosePayment(confirm, R.id.iv_weixin);
		assertEquals("微信", text(confirm, R.id.tv_payment));
		click(confirm.findViewById(R.id.btn_submit));
		clickDialogOk();
		// The WeChat choice is sent as PayType 101 together with the default address id 7.
		assertEquals("101", request("/Product/OrderSubmit").params.get("PayType"));
		assertEquals("7", request("/Product/OrderSubmit").params.get("ShippingAddrId"));

		// The cancelled result reaches the confirm screen, which shows the cancel toast and opens
		// the order list with an empty state extra.
		weChatAnswersCancelled();
		assertTrue(waitFor(() -> "支付取消！".equals(toast())));
		Intent next = shadowOf(confirm).getNextStartedActivity();
		// Other started activities can be queued ahead of the order list, so they are skipped
		// until it appears.
		while (next != null && !OrderListActivity.class.getName().equals(next.getComponent().getClassName())) {
			next = shadowOf(confirm).getNextStartedActivity();
		}
		assertEquals("", next.getStringExtra("state"));
	}

	@Test
	public void orderPaidFromTheBalanceOpensTheSuccessPage() {
		OrderConfirmActivity confirm = confirm();
		click(confirm.findViewById(R.id.btn_submit));
		// Submitting before any payment method is chosen stops at the choose-payment toast.
		assertEquals("请选择支付方式", toast());
		choosePayment(confirm, R.id.iv_yue);
		click(confirm.findViewById(R.id.btn_submit));
		clickDialogOk();
		// The balance choice is sent as PayType 104.
		assertEquals("104", request("/Product/OrderSubmit").params.get("PayType"));
		assertTrue(waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null));
		Intent next = shadowOf(confirm).getNextStartedActivity();
		while (next != null && !OrderSucceedActivity.class.getName().equals(next.getComponent().getClassName())) {
			next = shadowOf(confirm).getNextStartedActivity();
		}
		assertTrue(next != null);
		// The success screen is built from the captured intent. Pressing back finishes it and
		// opens the order list.
		OrderSucceedActivity succeed = Robolectric.buildActivity(OrderSucceedActivity.class, next).setup().get();
		succeed.onBackPressed();
		assertTrue(succeed.isFinishing());
		assertEquals(OrderListActivity.class.getName(), shadowOf(succeed).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anOrderThatFailedToLoadOffersNoChoicesThatNeedIt() throws Exception {
		// OrderConfirm is answered with errcode 1. The payment, coupon and more-goods taps must
		// then open no popup and start no activity.
		BackendStub stub = Screens.replyWith("/Product/OrderConfirm", "{\"status\":200,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		try {
			OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class).setup().get();
			AppTestSupport.sent(stub, "/Product/OrderConfirm", 0);
			click(confirm.findViewById(R.id.tv_payment));
			click(confirm.findViewById(R.id.tv_coupons));
			click(confirm.findViewById(R.id.ll_goods_more));
			assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
			assertEquals(null, shadowOf(confirm).getNextStartedActivity());
		} finally {
			Screens.close();
		}
	}

	@Test
	public void aConfirmScreenThatWasLeftIgnoresALaterPayResult() {
		// The screen is settled, then taken through pause, stop and destroy before the pay result
		// arrives. After the main looper idles, it must have started nothing.
		ActivityController<OrderConfirmActivity> left = Robolectric.buildActivity(OrderConfirmActivity.class).setup();
		AppTestSupport.settle();
		left.pause().stop().destroy();
		weChatAnswersCancelled();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(null, shadowOf(left.get()).getNextStartedActivity());
	}

	@Test
	public void payingAnUnpaidOrderWithWeChatShowsItWasNotPaid() {
		PaymentActivity pay = AppTestSupport.start(PaymentActivity.class,
				new Intent().putExtra("price", "385.00").putExtra("orderName", "DM20240501001")).get();
		// The price and orderName extras fill both the label and the Pay request.
		assertEquals("微信支付385.00元", text(pay, R.id.tv_payment));
		click(pay.findViewById(R.id.tv_payment));
		assertEquals("DM20240501001", request("/Product/Pay").params.get("OrderName"));
		assertEquals("101", request("/Product/Pay").params.get("PayType"));
		weChatAnswersCancelled();
		assertTrue(waitFor(() -> "支付取消！".equals(toast())));
		// Unlike the confirm flow, the payment screen starts nothing after a cancelled result.
		assertEquals(null, shadowOf(pay).getNextStartedActivity());
	}
}
