/*
 * Signs in before each test, then drives the order list and order detail screens. It checks the
 * rows rendered from the order replies, the intents each row button starts and the requests sent
 * after a confirming dialog. Intents are looked up with started(), which walks the queue of
 * started activities, since one click may start more than the screen under test.
 */
package com.dormerio.mall;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.mall.OrderDetailsActivity;
import com.dormerio.app.mall.OrderEvaluateGoodsActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.mall.OrderReceiveActivity;
import com.dormerio.app.mall.PaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My orders: the list by state with its actions, and an order's detail with confirm receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends MallTestBase {

	@Before
	public void signIn() {
		AppTestSupport.signIn();
	}

	/**
	 * Pops started intents until one targets type. Any intents popped before it are discarded, and
	 * an empty queue ends in an AssertionError naming the type.
	 */
	private static Intent started(android.app.Activity from, Class<?> type) {
		Intent next;
		while ((next = shadowOf(from).getNextStartedActivity()) != null) {
			if (type.getName().equals(next.getComponent().getClassName())) {
				return next;
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " started");
	}

	@Test
	public void orderListOffersPayTrackingEvaluationAndCancel() {
		OrderListActivity orders = AppTestSupport.start(OrderListActivity.class, new Intent().putExtra("state", "")).get();
		ListView list = orders.findViewById(R.id.lv_order);
		// The reply lists three orders, used here as an unpaid, a shipped and a completed one, in
		// that order.
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		assertEquals("", request("/Product/OrderList").params.get("State"));
		View unpaid = list.getAdapter().getView(0, null, list);
		View shipped = list.getAdapter().getView(1, null, list);
		View done = list.getAdapter().getView(2, null, list);
		assertEquals("待支付", ((TextView) unpaid.findViewById(R.id.tv_state)).getText().toString());
		assertEquals("待收货", ((TextView) shipped.findViewById(R.id.tv_state)).getText().toString());

		click(unpaid.findViewById(R.id.button1));
		Intent pay = started(orders, PaymentActivity.class);
		assertEquals("385.00", pay.getStringExtra("price"));
		assertEquals("DM20240501001", pay.getStringExtra("orderName"));

		click(shipped.findViewById(R.id.button3));
		// The shipped order's tracking button opens a web view whose url ends in the express query
		// for order 102.
		assertTrue(started(orders, ImpactWebviewActivity.class).getStringExtra("url").endsWith("ExpressQuery?OrderId=102"));

		click(done.findViewById(R.id.button1));
		assertTrue(started(orders, OrderEvaluateGoodsActivity.class).hasExtra("bean"));

		// Cancelling takes the button and then the dialog's OK. The count taken first lets the
		// wait confirm that the list reloaded after the cancel request.
		int loads = count(backend, "/Product/OrderList");
		click(unpaid.findViewById(R.id.button2));
		clickDialogOk();
		assertEquals("101", request("/Product/OrderCancel").params.get("OrderId"));
		assertTrue(waitFor(() -> count(backend, "/Product/OrderList") > loads));
	}

	@Test
	public void orderDetailConfirmsReceipt() {
		OrderDetailsActivity details = AppTestSupport.start(OrderDetailsActivity.class, new Intent().putExtra("order_id", "102")).get();
		assertTrue(waitFor(() -> text(details, R.id.tv_title).equals("订单号：DM20240501002")));
		assertEquals("待收货", text(details, R.id.tv_state));
		assertEquals("Shandong University", text(details, R.id.tv_invoice));
		assertEquals("支付：￥385.00", text(details, R.id.tv_payment));
		assertEquals("确认收货", text(details, R.id.button1));
		click(details.findViewById(R.id.button1));
		clickDialogOk();
		assertEquals("102", request("/Product/OrderReceive").params.get("OrderId"));
		// Waits until the receipt reply has started a screen, then skips any other started intents
		// to reach the receive screen. Its price arrives as the int 385, not the text 385.00.
		assertTrue(waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
		Intent receive = started(details, OrderReceiveActivity.class);
		assertEquals(385, receive.getIntExtra("price", 0));
	}
}
