/*
 * Signed-in tests of the screens reached after an order: reviews and follow-ups, reagent and usage
 * reports, a paper citation, coupons and card exchanges. Private helpers open goods from the order
 * list's third row, build rows straight from adapters and fill text fields. Item clicks and photo
 * answers idle the main looper so that posted work has run before the next check. Each submission
 * is checked through the parameters request() reads back and the screen started next, and swapped
 * replies are closed after each test.
 */
package com.dormerio.mall;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.mall.AddCommActivity;
import com.dormerio.app.mall.CouponsActivity;
import com.dormerio.app.mall.EvaluateSucceedActivity;
import com.dormerio.app.mall.ExchangeActivity;
import com.dormerio.app.mall.ForrecordActivity;
import com.dormerio.app.mall.LiteratureSucceedActivity;
import com.dormerio.app.mall.LiteratureUploadActivity;
import com.dormerio.app.mall.OrderEvaluateActivity;
import com.dormerio.app.mall.OrderEvaluateGoodsActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.mall.report.ReagentUploadActivity;
import com.dormerio.app.mall.report.ReportSucceedActivity;
import com.dormerio.app.mall.report.ReportUploadActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.live.Screens;
import com.dormerio.tools.widget.TitleView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After an order: reviews and follow-ups, usage reports, a cited paper, coupons and exchanges. */
@RunWith(RobolectricTestRunner.class)
public class ReviewRewardTest extends MallTestBase {

	/**
	 * Media permissions are granted up front because several tests attach a photo through the
	 * picker.
	 */
	@Before
	public void signIn() {
		AppTestSupport.signIn();
		AppTestSupport.grantMediaPermissions();
	}

	@After
	public void closeScreens() throws Exception {
		AppTestSupport.settle();
		Screens.close();
	}

	/** The order list's row 2 (waiting for review, with goods to report on) and the screen its button opens. */
	private static OrderEvaluateGoodsActivity fromOrderList(int button) {
		// Row 2 of the full order list is the one under test: button1 opens its goods for review,
		// and button4 opens them for report uploads.
		OrderListActivity orders = start(OrderListActivity.class, new Intent().putExtra("state", "")).get();
		ListView list = orders.findViewById(R.id.lv_order);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		click(list.getAdapter().getView(2, null, list).findViewById(button));
		return next(orders, OrderEvaluateGoodsActivity.class);
	}

	private static View row(Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * The row's action label is checked before clicking, so a row in the wrong state fails on its
	 * text rather than on the type of screen that opens.
	 */
	private static <T extends Activity> T openGoods(OrderEvaluateGoodsActivity goods, int position, String label, Class<T> type) {
		TextView action = row(goods, R.id.lv_goods, position).findViewById(R.id.tv_evaluate);
		assertEquals(label, action.getText().toString());
		click(action);
		return next(goods, type);
	}

	private static void type(Activity activity, String value, int... ids) {
		for (int id : ids) {
			((EditText) activity.findViewById(id)).setText(value);
		}
	}

	/**
	 * Idles the main looper after the item click, so work the click handler posts, such as opening
	 * a popup, has run before the next line looks for it.
	 */
	private static void clickItem(View adapterView, int position) {
		((AdapterView<?>) adapterView).performItemClick(null, position, position);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the most recently shown popup, which may already be dismissed, so isShowing is
	 * checked where that matters.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Answers the picker the screen opened with one photo (a .jpg, so it is kept as it is). */
	private static void pickPhoto(Activity activity) throws Exception {
		// The screen must have started a GET_CONTENT picker for a result. Answering it with
		// RESULT_OK and wb.jpg, then idling, lets the result be handled, after which the picture
		// grid holds 2 cells.
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("wb.jpg")));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(2, ((AdapterView<?>) activity.findViewById(R.id.gv_picture)).getAdapter().getCount());
	}

	private String uploaded() {
		// Image parameters of submitted forms are compared against this address built from the
		// backend's own address.
		return backend.getAddress() + "/Img/up.png";
	}

	private static boolean broadcast(String action) {
		// Looks through every broadcast the application has sent, not only those since an earlier
		// check.
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> action.equals(i.getAction()));
	}

	@Test
	public void reviewWithTagAndPhotoIsUploadedThenSubmitted() throws Exception {
		OrderEvaluateActivity evaluate = openGoods(fromOrderList(R.id.button1), 0, "评价晒单", OrderEvaluateActivity.class);
		assertEquals("规格：Standard1", text(evaluate, R.id.tv_specifica));
		ViewGroup tags = evaluate.findViewById(R.id.ft_impress);
		// Three impression tags load from the Impression request for product 1. Clicking the
		// second one is what sends ImpressId 2 below.
		assertTrue(waitFor(() -> tags.getChildCount() == 3));
		assertEquals("1", request("/Product/Impression").params.get("ProductId"));
		assertEquals("High sensitivity", ((TextView) tags.getChildAt(1)).getText().toString());
		click(tags.getChildAt(1));

		TitleView title = evaluate.findViewById(R.id.title);
		// Submitting before any text is entered is rejected with a toast.
		click(title.getBtnRight());
		assertEquals("请输入评论内容", toast());
		// Clicking cell 0 of the picture grid starts the picker that pickPhoto answers.
		clickItem(evaluate.findViewById(R.id.gv_picture), 0);
		pickPhoto(evaluate);
		type(evaluate, "Clean single band at 27 kDa", R.id.et_content);
		assertEquals("已经写 20 字可获得 40 积分", text(evaluate, R.id.tv_prompt));
		click(title.getBtnRight());
		assertTrue(waitFor(evaluate::isFinishing));
		BackendStub.Request sent = request("/Product/GoodsEvaluate");
		// The single picked photo is sent as the uploaded image address, and Score goes out as 5
		// although the test never sets a rating.
		assertEquals(uploaded(), sent.params.get("Images"));
		assertEquals("2", sent.params.get("ImpressId"));
		assertEquals("5", sent.params.get("Score"));
		assertEquals("205", sent.params.get("OrderCommodityId"));
		assertEquals("1", sent.params.get("Special"));
		assertTrue(broadcast("my_order_list"));

		EvaluateSucceedActivity done = next(evaluate, EvaluateSucceedActivity.class);
		// The success screen shows 40 points, the figure the prompt showed while typing.
		assertEquals("40", text(done, R.id.tv_showtext));
		click(done.findViewById(R.id.tv_details));
		// The details button starts the order list with state 4, followed by another screen
		// carrying the int extra return 4.
		assertEquals("4", next(done, OrderListActivity.class).getIntent().getStringExtra("state"));
		assertEquals(4, shadowOf(done).getNextStartedActivity().getIntExtra("return", 0));
	}

	@Test
	public void reviewIsNotSubmittedWhenItsImpressionsFailedToLoad() throws Exception {
		// The stub is swapped before the screen opens, so its very first Impression request is
		// refused; sent() with 0 waits for it. Even with text entered, submission then shows a
		// network toast, the screen stays open and no GoodsEvaluate reaches the stub.
		BackendStub stub = Screens.replyWith("/Product/Impression", "{\"status\":200,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		OrderEvaluateActivity evaluate = openGoods(fromOrderList(R.id.button1), 0, "评价晒单", OrderEvaluateActivity.class);
		sent(stub, "/Product/Impression", 0);
		type(evaluate, "Clean single band at 27 kDa", R.id.et_content);
		click(((TitleView) evaluate.findViewById(R.id.title)).getBtnRight());
		assertEquals("网络错误，请重试", toast());
		assertFalse(evaluate.isFinishing());
		assertEquals(0, count(stub, "/Product/GoodsEvaluate"));
	}

	@Test
	public void followUpReviewGoesBackToTheOrders() {
		// Row 1 offers a follow-up review. With no photo attached, Images is sent as an empty
		// string.
		AddCommActivity add = openGoods(fromOrderList(R.id.button1), 1, "追加评价", AddCommActivity.class);
		assertEquals("ELISA kit", text(add, R.id.tv_goods_name));
		type(add, "Still works after a month", R.id.et_content);
		click(((TitleView) add.findViewById(R.id.title)).getBtnRight());
		BackendStub.Request sent = request("/Product/AddComm");
		assertEquals("2", sent.params.get("CommodityEvaluateId"));
		assertEquals("206", sent.params.get("OrderCommodityId"));
		assertEquals("", sent.params.get("Images"));
		assertTrue(waitFor(() -> "评论追加成功".equals(toast())));
		// After success, the order list opens with state "" and then the main screen, in that
		// order.
		assertEquals("", next(add, OrderListActivity.class).getIntent().getStringExtra("state"));
		assertEquals(MainNewActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void reagentReportNeedsItsFieldsAndSendsItsPhoto() throws Exception {
		// button4 opens the same goods screen in report mode, with its own title and points rules.
		OrderEvaluateGoodsActivity goods = fromOrderList(R.id.button4);
		assertEquals("上传报告", text(goods, R.id.txt_title));
		assertEquals("上传报告最多可获得400积分", text(goods, R.id.tv_rules));
		ReagentUploadActivity report = openGoods(goods, 0, "上传报告", ReagentUploadActivity.class);
		// An empty form is stopped at its first required field, before any photo is picked.
		click(report.findViewById(R.id.tv_submit));
		assertEquals("请输入单位及专业", toast());

		clickItem(report.findViewById(R.id.gv_picture), 0);
		// The picture cell first shows a popup. Choosing tv_no dismisses it, and the picker is
		// still started, since pickPhoto then finds it.
		click(popup().getContentView().findViewById(R.id.tv_no));
		assertFalse(popup().isShowing());
		pickPhoto(report);
		type(report, "Shandong University", R.id.et_company, R.id.et_department, R.id.et_evaluate, R.id.et_content);
		click(report.findViewById(R.id.tv_submit));
		assertTrue(waitFor(report::isFinishing));
		BackendStub.Request sent = request("/Product/ReagentReport");
		assertEquals(uploaded(), sent.params.get("Image"));
		// One photo fills Image and leaves Image1 as an empty string.
		assertEquals("", sent.params.get("Image1"));
		assertEquals("205", sent.params.get("OrderCommodityId"));
		next(report, ReportSucceedActivity.class);
	}

	@Test
	public void usageReportAsksForTheSectionsOfTheChosenMethod() {
		ReportUploadActivity report = openGoods(fromOrderList(R.id.button4), 1, "上传报告", ReportUploadActivity.class);
		// Every listed text field is filled, yet submission under the default method still stops
		// on a field outside this list, as the toast shows.
		type(report, "x", R.id.et_company, R.id.et_department, R.id.et_evaluate, R.id.et_species, R.id.et_cells,
				R.id.et_sealing, R.id.et_eggs, R.id.et_dilution1, R.id.et_eggs1, R.id.et_dilution2, R.id.et_eggs2, R.id.et_name);
		click(report.findViewById(R.id.tv_submit));
		assertEquals("请输入上样量", toast());

		// Picking method 1, IHC, hides the sample section and instead requires the antigen field
		// and a slice choice; each is enforced by a toast until it is given.
		click(report.findViewById(R.id.tv_apply));
		clickItem(popup().getContentView().findViewById(R.id.lv_data), 1);
		assertEquals("IHC", text(report, R.id.tv_apply));
		assertEquals(View.GONE, report.findViewById(R.id.ll_sample).getVisibility());
		type(report, "Citrate pH 6.0", R.id.et_antigen);
		click(report.findViewById(R.id.tv_submit));
		assertEquals("请选择切片信息", toast());
		click(report.findViewById(R.id.tv_slice));
		// Slice option 0 is the value sent as Slice.
		clickItem(popup().getContentView().findViewById(R.id.lv_data), 0);
		click(report.findViewById(R.id.tv_submit));
		assertTrue(waitFor(report::isFinishing));
		BackendStub.Request sent = request("/Product/ReportUpload");
		assertEquals("IHC", sent.params.get("Apply"));
		assertEquals("石蜡", sent.params.get("Slice"));
		assertEquals("206", sent.params.get("Status"));
		assertEquals("上传成功", toast());
		next(report, ReportSucceedActivity.class);
	}

	@Test
	public void paperCitingAProductIsSubmitted() {
		LiteratureUploadActivity upload = start(LiteratureUploadActivity.class, new Intent()).get();
		// Opening the screen requests article 71 without any input from the test.
		assertEquals("71", request("/Product/AdminArticle").params.get("ArticleId"));
		click(upload.findViewById(R.id.tv_submit));
		assertEquals("请输入文章标题", toast());
		type(upload, "GFP tagging in HeLa", R.id.et_title);
		type(upload, "Cell Reports", R.id.et_name);
		type(upload, "31234567", R.id.et_pmid);
		type(upload, "7.5", R.id.et_factor);
		type(upload, "AB-1001", R.id.et_number);
		// All five fields are filled; only Pmid and Number are checked in the request.
		click(upload.findViewById(R.id.tv_submit));
		assertTrue(waitFor(upload::isFinishing));
		BackendStub.Request sent = request("/Product/ProductLiterature");
		assertEquals("31234567", sent.params.get("Pmid"));
		assertEquals("AB-1001", sent.params.get("Number"));
		LiteratureSucceedActivity done = next(upload, LiteratureSucceedActivity.class);
		// The previous button finishes the success screen and starts a fresh upload screen.
		click(done.findViewById(R.id.tv_previous));
		assertTrue(done.isFinishing());
		next(done, LiteratureUploadActivity.class);
	}

	@Test
	public void couponsByStateAndExchangeForACouponOrAJdCard() {
		CouponsActivity coupons = start(CouponsActivity.class, new Intent()).get();
		// Three coupons show in the first tab, and the second tab's label counts 2. The switch to
		// tl_tab3 is asserted without waiting, so its two rows must be in place as soon as the
		// click returns.
		assertTrue(waitFor(() -> ((ListView) coupons.findViewById(R.id.lv_coupons)).getAdapter().getCount() == 3));
		assertEquals("已使用 (2)", ((TextView) coupons.findViewById(R.id.tl_tab2).findViewById(R.id.tv_tab)).getText().toString());
		assertEquals("2024.05.01 - 2024.06.30", ((TextView) row(coupons, R.id.lv_coupons, 0).findViewById(R.id.tv_time)).getText().toString());
		assertEquals("试剂盒产品", ((TextView) row(coupons, R.id.lv_coupons, 2).findViewById(R.id.tv_goods)).getText().toString());
		click(coupons.findViewById(R.id.tl_tab3));
		assertEquals(2, ((ListView) coupons.findViewById(R.id.lv_coupons)).getAdapter().getCount());

		click(coupons.findViewById(R.id.tv_coupons));
		ExchangeActivity exchange = next(coupons, ExchangeActivity.class);
		ListView list = exchange.findViewById(R.id.lv_coupons);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
		View card = row(exchange, R.id.lv_coupons, 0);
		assertEquals("￥500", ((TextView) card.findViewById(R.id.tv_value)).getText().toString());
		assertEquals("12人", ((TextView) card.findViewById(R.id.tv_number)).getText().toString());
		// Exchanging a card takes a confirm dialog and sends row 0's card code. The popup then
		// shows the issued card number, which the copy button puts on the clipboard.
		click(card.findViewById(R.id.btn_exchange));
		clickDialogOk();
		assertEquals("JD500", request("/Welfare/JdYueExchange").params.get("Card"));
		assertTrue(waitFor(() -> popup() != null && popup().isShowing()));
		assertEquals("卡号：JD5000009", ((TextView) popup().getContentView().findViewById(R.id.tv_number)).getText().toString());
		click(popup().getContentView().findViewById(R.id.tv_copycard));
		assertEquals("卡号复制成功", toast());
		ClipboardManager clipboard = (ClipboardManager) exchange.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("JD5000009", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		popup().dismiss();

		click(exchange.findViewById(R.id.tl_tab1));
		View coupon = row(exchange, R.id.lv_coupons, 0);
		assertEquals("积分", ((TextView) coupon.findViewById(R.id.tv_symbol2)).getText().toString());
		assertEquals("有效期至 2024.12.31", ((TextView) coupon.findViewById(R.id.tv_validity)).getText().toString());
		// CouponCount is counted before exchanging, so the wait can show the count being reloaded
		// after a successful exchange.
		int loads = count(backend, "/Product/CouponCount");
		click(coupon.findViewById(R.id.btn_exchange));
		clickDialogOk();
		assertEquals("11", request("/Product/CouponExchange").params.get("CouponId"));
		assertTrue(waitFor(() -> "兑换成功".equals(toast())));
		assertTrue(waitFor(() -> count(backend, "/Product/CouponCount") > loads));
	}

	@Test
	public void exchangeRecordsShowTheirCardAndLeadToTheExchange() {
		ForrecordActivity records = start(ForrecordActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> ((ListView) records.findViewById(R.id.lv_coupons)).getAdapter().getCount() == 2));
		// Row 1 of the exchange records shows its discount and value, and its button reveals the
		// card password in a popup.
		View record = row(records, R.id.lv_coupons, 1);
		assertEquals("100元", ((TextView) record.findViewById(R.id.tv_discount)).getText().toString());
		assertEquals("3000", ((TextView) record.findViewById(R.id.tv_value)).getText().toString());
		click(record.findViewById(R.id.btn_exchange));
		assertEquals("密码：PASS-1002", ((TextView) popup().getContentView().findViewById(R.id.tv_password)).getText().toString());
		popup().dismiss();
		click(records.findViewById(R.id.btn_convert));
		// The convert button opens the exchange screen with the int extra tag 1.
		assertEquals(1, next(records, ExchangeActivity.class).getIntent().getIntExtra("tag", 0));
	}
}
