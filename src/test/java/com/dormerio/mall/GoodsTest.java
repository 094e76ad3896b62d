/*
 * Drives the goods list and goods detail screens under Robolectric. It checks what they render and
 * the parameters of the backend requests they send, read back through request(), which waits for
 * and returns the latest matching request made since the test began. Loading is asynchronous, so
 * each action is followed by waitFor on a visible result before asserting. Tests needing an
 * altered reply swap it in for one path with Screens.replyWith and call Screens.close in a finally
 * block, so it runs even when an assertion fails.
 */
package com.dormerio.mall;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.app.mall.report.ReagentDetailsActivity;
import com.dormerio.app.mall.report.ReportDetailsActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.fragment.mall.DetailsIntroduceFragment;
import com.dormerio.fragment.mall.DetailsParametFragment;
import com.dormerio.live.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Browsing the goods list, a goods detail with its tabs, reviews, literature and reports. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest extends MallTestBase {
	@Test
	public void goodsListShowsCategoryGoodsSortsAndOpensADetail() {
		// Category 121 of type 3 is what the list must forward: the ReagentList request below is
		// expected to carry CategoryId 121.
		GoodsListActivity list = AppTestSupport.start(GoodsListActivity.class,
				new Intent().putExtra("categoryid", "121").putExtra("categoryType", "3")).get();
		ListView listView = list.findViewById(R.id.list_view);
		LinearLayout tabs = list.findViewById(R.id.ll_category);
		// The result of this wait is not checked, so if it times out, the assertEquals lines that
		// follow are what report the actual row and tab counts.
		waitFor(() -> listView.getAdapter().getCount() == 2 && tabs.getChildCount() == 3);
		assertEquals(2, listView.getAdapter().getCount());
		assertEquals(3, tabs.getChildCount());
		assertEquals("121", request("/Product/ReagentList").params.get("CategoryId"));
		// The row is built straight from the adapter with a null convertView, so the test does not
		// depend on the ListView having laid out any children.
		View row = listView.getAdapter().getView(0, null, listView);
		assertEquals("Anti-GFP antibody", ((TextView) row.findViewById(R.id.tv_goods_name)).getText().toString());

		click(list.findViewById(R.id.ll_price));
		waitFor(() -> listView.getAdapter().getCount() == 2);
		// The price sort sends a second ReagentList request; because request() returns the latest
		// one, polling until it carries Sorting 6 skips the initial load's request.
		assertTrue(waitFor(() -> "6".equals(request("/Product/ReagentList").params.get("Sorting"))));

		// The position argument, not the row view, picks the item: position 1 is the second goods,
		// so the detail must open with goods_id 2 although the view passed is row 0.
		listView.performItemClick(row, 1, 1);
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("2", next.getStringExtra("goods_id"));
	}

	@Test
	public void goodsDetailShowsTheProductAndAddsItToTheCart() {
		AppTestSupport.signIn();
		GoodsDetailsActivity details = AppTestSupport.start(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", "1")).get();
		// The null check keeps the wait polling while the name view cannot be found, instead of
		// throwing.
		assertTrue(waitFor(() -> details.findViewById(R.id.tv_name) != null
				&& "Anti-GFP antibody".equals(((TextView) details.findViewById(R.id.tv_name)).getText().toString())));
		TextView add = details.findViewById(R.id.btn_addcart);
		assertTrue(add.isEnabled());
		click(add);
		// The test chose none of these values: goods 1, specification 11 and quantity 1 are what
		// the screen sends after loading the product.
		BackendStub.Request request = request("/Product/AddCart");
		assertEquals("1", request.params.get("GoodsId"));
		assertEquals("11", request.params.get("SpecificaId"));
		assertEquals("1", request.params.get("Number"));

		View collect = details.findViewById(R.id.ll_collection);
		click(collect);
		assertTrue(waitFor(collect::isSelected));

		click(details.findViewById(R.id.rl_shopping1));
		assertEquals(ShoppingActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		click(details.findViewById(R.id.tv_address));
		ListView addresses = com.dormerio.prepare.Ui.popup().getContentView().findViewById(R.id.lv_address);
		assertTrue(waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() > 1));
		addresses.performItemClick(null, 1, 1);
		assertTrue(waitFor(() -> "8".equals(request("/Product/GoodsDetailsNew").params.get("ShippingAddrId"))));
	}

	@Test
	public void serviceAfterAFailedGoodsLoadAsksForARefresh() throws Exception {
		// The swapped goods-detail reply carries status and error fields but no goods data. sent()
		// with 0 waits for that first request before the service button is tried.
		BackendStub stub = Screens.replyWith("/Product/GoodsDetailsNew", "{\"status\":200,\"message\":\"ok\",\"errcode\":0,\"errmsg\":\"ok\"}");
		try {
			GoodsDetailsActivity details = AppTestSupport.start(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", "1")).get();
			AppTestSupport.sent(stub, "/Product/GoodsDetailsNew", 0);
			View service = details.findViewById(R.id.ll_service);
			assertTrue(service.isShown());
			click(service);
			assertEquals("商品信息异常，请刷新页面", AppTestSupport.toast());
		} finally {
			Screens.close();
		}
	}

	@Test
	public void detailTabsShowReviewsLiteratureAndReports() {
		GoodsDetailsActivity details = AppTestSupport.start(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", "1")).get();
		// Reviews and literature are both requested on opening the detail, before any tab is
		// clicked; the wait needs both so neither later lookup runs on a missing request.
		assertTrue(waitFor(() -> request("/Product/GoodEvaluate") != null && request("/Product/GoodLiterature") != null));
		assertEquals("1", request("/Product/GoodEvaluate").params.get("ProductId"));
		click(details.findViewById(R.id.tl_report));
		assertTrue(waitFor(() -> details.findViewById(R.id.lv_report) != null
				&& ((ListView) details.findViewById(R.id.lv_report)).getAdapter() != null));
		ListView reports = details.findViewById(R.id.lv_report);
		assertEquals(2, reports.getAdapter().getCount());
		reports.performItemClick(null, 0, 0);
		Intent report = shadowOf(details).getNextStartedActivity();
		assertEquals(ReportDetailsActivity.class.getName(), report.getComponent().getClassName());
		reports.performItemClick(null, 1, 1);
		assertEquals(ReagentDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		ReportDetailsActivity shown = AppTestSupport.start(ReportDetailsActivity.class, report).get();
		assertTrue(waitFor(() -> "Cell Biology Lab".equals(((TextView) shown.findViewById(R.id.tv_company)).getText().toString())));
		assertEquals("1", request("/Product/ReagentDetails").params.get("ReportId"));
		assertEquals(View.VISIBLE, shown.findViewById(R.id.ll_sample).getVisibility());
	}

	@Test
	public void aRefusedReportReloadLeavesTheShownReportsOpening() throws Exception {
		GoodsDetailsActivity details = AppTestSupport.start(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", "1")).get();
		assertTrue(waitFor(() -> request("/Product/GoodLiterature") != null));
		click(details.findViewById(R.id.tl_report));
		assertTrue(waitFor(() -> details.findViewById(R.id.lv_report) != null
				&& ((ListView) details.findViewById(R.id.lv_report)).getAdapter() != null));
		// With the reports already shown, GoodReport is made to refuse with errcode 1, and the
		// login_succeed broadcast causes a reload that sent() waits for. The refused reply must
		// leave the shown list usable: clicking row 0 afterwards still has to open the report
		// screen.
		BackendStub stub = Screens.replyWith("/Product/GoodReport", "{\"status\":200,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		try {
			details.sendBroadcast(new Intent("login_succeed"));
			AppTestSupport.sent(stub, "/Product/GoodReport", 0);
			((ListView) details.findViewById(R.id.lv_report)).performItemClick(null, 0, 0);
			assertEquals(ReportDetailsActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		} finally {
			Screens.close();
		}
	}

	@Test
	public void aBrandChosenPastTheFoldedListGivesWayToAnotherOnceFolded() throws Exception {
		// This appends brands 3 and 4 after brand 2 in the stubbed classify reply. The replace
		// only works if the file holds exactly that closing text; otherwise the reply is unchanged
		// and brand 4 never appears.
		String more = "{\"PdparamId\":\"2\",\"Name\":\"Name2\"},{\"PdparamId\":\"3\",\"Name\":\"Name3\"},{\"PdparamId\":\"4\",\"Name\":\"Name4\"}]";
		String classify = new String(Files.readAllBytes(Paths.get("stubs/backend/data/Product/GoodsClassify.json")), "UTF-8")
				.replace("{\"PdparamId\":\"2\",\"Name\":\"Name2\"}]", more);
		BackendStub stub = Screens.replyWith("/Product/GoodsClassify", classify);
		try {
			GoodsListActivity list = AppTestSupport.start(GoodsListActivity.class,
					new Intent().putExtra("categoryid", "121").putExtra("categoryType", "3")).get();
			View menu = list.findViewById(R.id.right_menu);
			assertTrue(waitFor(() -> menu.findViewById(R.id.ngv_category) != null));
			AdapterView<?> brands = menu.findViewById(R.id.ngv_category);
			// The count is taken before any brand is clicked, so sent() with listed and listed + 1
			// checks the ReagentList requests caused by the two brand clicks in turn.
			int listed = AppTestSupport.count(stub, "/Product/ReagentList");
			clickItem(brands, 3);
			assertEquals("4", AppTestSupport.sent(stub, "/Product/ReagentList", listed).params.get("PdparamId"));
			// Brand position 3 (id 4) lies past the folded list. Folding with ll_more leaves three
			// brands, and picking position 0 must then send brand 1 rather than keep brand 4.
			click(menu.findViewById(R.id.ll_more));
			assertEquals(3, brands.getAdapter().getCount());
			clickItem(brands, 0);
			assertEquals("1", AppTestSupport.sent(stub, "/Product/ReagentList", listed + 1).params.get("PdparamId"));
		} finally {
			Screens.close();
		}
	}

	@Test
	public void aRebuiltDetailKeepsItsTabsAndItsProduct() {
		ActivityController<GoodsDetailsActivity> screen = AppTestSupport.start(GoodsDetailsActivity.class, new Intent().putExtra("goods_id", "1"));
		assertTrue(waitFor(() -> screen.get().findViewById(R.id.tv_introduce) != null));
		click(screen.get().findViewById(R.id.tv_introduce));
		// The counts are taken before recreate, so the checks below look at requests made by the
		// rebuilt activity.
		int evaluated = AppTestSupport.count(backend, "/Product/GoodEvaluate");
		int literature = AppTestSupport.count(backend, "/Product/GoodLiterature");
		screen.recreate();
		assertTrue(waitFor(() -> screen.get().findViewById(R.id.tv_paramet) != null));
		click(screen.get().findViewById(R.id.tv_paramet));
		int parameters = 0;
		// After the rebuild, the fragment manager must hold exactly one parameter fragment, and it
		// must be visible, while every introduce fragment is hidden; a duplicate left behind would
		// break the count of 1.
		for (Fragment fragment : screen.get().getSupportFragmentManager().getFragments()) {
			if (fragment instanceof DetailsParametFragment) {
				parameters++;
				assertTrue(fragment.isVisible());
			} else if (fragment instanceof DetailsIntroduceFragment) {
				assertTrue(fragment.isHidden());
			}
		}
		assertEquals(1, parameters);
		// The rebuilt screen requests reviews and literature again for ProductId 1, so the goods
		// id survives recreation.
		assertEquals("1", AppTestSupport.sent(backend, "/Product/GoodEvaluate", evaluated).params.get("ProductId"));
		assertEquals("1", AppTestSupport.sent(backend, "/Product/GoodLiterature", literature).params.get("ProductId"));
	}
}
