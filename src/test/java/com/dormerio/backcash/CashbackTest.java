package com.dormerio.backcash;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.backcash.Ui.sentSince;
import static com.dormerio.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.backcash.BalanceListActivity;
import com.dormerio.app.backcash.CashDetailsActivity;
import com.dormerio.app.backcash.CashRulesActivity;
import com.dormerio.app.backcash.CashbackActivity;
import com.dormerio.app.backcash.MyBalanceActivity;
import com.dormerio.app.backcash.SliceConfirmActivity;
import com.dormerio.app.backcash.SliceHomeActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cashback queue codes, their details and rules, and the balance they pay into. */
@RunWith(RobolectricTestRunner.class)
public class CashbackTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
		AppTestSupport.signIn();
	}

	@Test
	public void sliceQueueCodesAreTrackedFromTheSliceHome() {
		SliceHomeActivity home = start(SliceHomeActivity.class, new Intent()).get();
		int sent = backend.getRequests().size();
		click(home, R.id.ll_module2);
		CashbackActivity cashback = next(home, CashbackActivity.class);
		ListView list = cashback.findViewById(R.id.lv_data);
		// The list fills only when the async reply is handled, so waitFor runs the looper until
		// four entries are there.
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 4));
		// The first load of the queue codes asks for State "0".
		assertEquals("0", sentSince(sent, "/Cashback/Sliceback").params.get("State"));
		assertEquals("已有 128 个返现码参与排队", ((android.widget.TextView) list.findViewById(R.id.tv_number)).getText().toString());

		// Touching the tab layout inside the list must send the request again, now with State "1".
		click(list.findViewById(R.id.tl_cashback));
		assertTrue(waitFor(() -> "1".equals(sentSince(sent, "/Cashback/Sliceback").params.get("State"))));

		// Picking position 1 must open that code's details with isReagent set to 2.
		list.performItemClick(null, 1, 0);
		CashDetailsActivity details = next(cashback, CashDetailsActivity.class);
		assertEquals(2, details.getIntent().getIntExtra("isReagent", 0));
		// The details screen sends the code QS001 as LineUpId and fills its fields from the reply.
		assertTrue(waitFor(() -> "QS001".equals(text(details, R.id.tv_coding))));
		assertEquals("QS001", backend.lastRequest("/Cashback/CashDetails").params.get("LineUpId"));
		assertEquals("HE染色", text(details, R.id.tv_name));
		click(details, R.id.ll_slice);
		// The slice entry on the details screen passes the order number SL1001 on to
		// SliceConfirmActivity.
		assertEquals("SL1001", next(details, SliceConfirmActivity.class).getIntent().getStringExtra("OrderNumber"));
	}

	@Test
	public void theReagentTabLoadsItsOwnCodesAndRules() {
		// The screen is started with tag 2; touching the first tab afterwards must request
		// /Cashback/Reagback.
		CashbackActivity cashback = start(CashbackActivity.class, new Intent().putExtra("tag", 2)).get();
		int sent = backend.getRequests().size();
		click(cashback, R.id.ll_tab1);
		assertTrue(waitFor(() -> sentSince(sent, "/Cashback/Reagback") != null));
		click(cashback, R.id.tv_rules);
		// The rules link opens the web screen for InformationId=58, and CashRulesActivity loads
		// that same page into its own WebView.
		assertTrue(next(cashback, ImpactWebviewActivity.class).getIntent().getStringExtra("url").endsWith("InformationId=58"));
		CashRulesActivity rules = start(CashRulesActivity.class, new Intent()).get();
		assertTrue(shadowOf((WebView) rules.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("InformationId=58"));
	}

	@Test
	public void theBalanceShowsItsLatestRecordsAndTheFullList() {
		CashbackActivity cashback = start(CashbackActivity.class, new Intent()).get();
		click(cashback, R.id.tv_balance);
		MyBalanceActivity balance = next(cashback, MyBalanceActivity.class);
		// The balance screen shows 65.00 from the reply, and its detail area holds six children.
		assertTrue(waitFor(() -> "65.00".equals(text(balance, R.id.tv_money))));
		ViewGroup detail = balance.findViewById(R.id.ll_detail);
		assertEquals(6, detail.getChildCount());
		// The second of those children must show a record of "-50 元".
		assertTrue(Ui.allText(detail.getChildAt(1)).contains("-50 元"));
		click(balance, R.id.ll_more);
		BalanceListActivity list = next(balance, BalanceListActivity.class);
		ListView records = list.findViewById(R.id.lv_balance);
		// The full list screen must show six records once its reply has been handled.
		assertTrue(waitFor(() -> records.getAdapter().getCount() == 6));
	}
}
