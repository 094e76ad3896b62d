/*
 * Robolectric tests of the home tab. Each test builds the main activity or a single screen through
 * the Ui and AppTestSupport helpers, drives its views, and then checks both what is shown and
 * which requests reached the BackendStub. The stub is fetched before every test. After each test
 * the app is settled and the location system property is cleared, so a location set by one test
 * does not carry into the next. Replies arrive asynchronously, so waitFor is used to poll until
 * each expected state appears.
 */
package com.dormerio.home;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.alter.CitySetActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.home.ExperimentFragment;
import com.dormerio.fragment.home.HomeFragment;
import com.dormerio.fragment.home.HomeMainFragment;
import com.dormerio.prepare.Ui;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Home tab: feed with cycling banner, city, reagent mall page with coupons, experiment page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * Shared stub handed out by AppTestSupport. Tests read its recorded requests and its base
	 * address, which the expected URLs are built from.
	 */
	private BackendStub backend;

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
	}

	@After
	public void tearDown() {
		AppTestSupport.settle();
		// The property is cleared here rather than inside the city test, so it is removed even
		// when an assertion in that test fails.
		System.clearProperty("baidu.location");
	}

	@Test
	public void theBannerCyclesAndItsPagesOpenTheirTargets() {
		MainNewActivity main = Ui.main();
		View home = Ui.fragment(main, HomeFragment.class).getView();
		// The ViewPager is taken as the ImageCycleView's first child, so this line depends on that
		// child order.
		ViewPager banner = (ViewPager) ((ImageCycleView) home.findViewById(R.id.ad_view)).getChildAt(0);
		// The pager has no adapter until the home reply is bound, so the check guards against null
		// before expecting three pages.
		assertTrue(waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3));
		assertEquals(0, banner.getCurrentItem());
		// Advancing the looper clock by three seconds should move the banner exactly one page,
		// from 0 to 1, with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, banner.getCurrentItem());
		// Counting the goods-detail requests before the click gives the baseline that
		// AppTestSupport.sent uses below.
		int details = AppTestSupport.count(backend, "/Product/GoodsDetailsNew");
		banner.getChildAt(1).performClick();
		assertEquals("2", next(main, GoodsDetailsActivity.class).getIntent().getStringExtra("goods_id"));
		// The goods page's reply is handled here, not in the next test.
		AppTestSupport.sent(backend, "/Product/GoodsDetailsNew", details);
		// Page 0 opens a web page instead of a goods page. Its URL is the stub address plus the
		// information path.
		banner.getChildAt(0).performClick();
		ImpactWebviewActivity page = next(main, ImpactWebviewActivity.class);
		WebView web = page.findViewById(R.id.webview);
		assertEquals(backend.getAddress() + "/Wap/SysHtml?InformationId=10", shadowOf(web).getLastLoadedUrl());
		// Besides the URL, the web view must be set to compatibility mixed-content mode.
		assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, web.getSettings().getMixedContentMode());
	}

	@Test
	public void aTapOnTheBannerBeforeAHomeReplyOpensNothing() throws Exception {
		// Screens.replyWith copies the usual stub replies into a temporary directory, replaces
		// /Index/NewHome with this errcode 1 body, starts a new stub on it and points the
		// dormerio.server property at that stub.
		BackendStub stub = com.dormerio.live.Screens.replyWith("/Index/NewHome", "{\"status\":200,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		try {
			MainNewActivity main = Ui.main();
			View home = Ui.fragment(main, HomeFragment.class).getView();
			// The home request reaches the overlay stub rather than the shared one, so the
			// baseline of 0 is checked there.
			AppTestSupport.sent(stub, "/Index/NewHome", 0);
			// Activities started while the screen launched are cleared, so the null check below
			// sees only what the tap started.
			shadowOf(main).clearNextStartedActivities();
			AppTestSupport.click(home.findViewById(R.id.iv_banner));
			assertEquals(null, shadowOf(main).getNextStartedActivity());
		} finally {
			// Closing in finally stops the overlay and restores the shared backend even if an
			// assertion fails.
			com.dormerio.live.Screens.close();
		}
	}

	@Test
	public void theLocatedCityIsSetFromTheHeader() {
		System.setProperty("baidu.location", "41.8,123.4,沈阳市,210100");
		// The permissions are granted before any screen is built, so they are already in place
		// when the city screen asks for a location.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		MainNewActivity main = Ui.main();
		Ui.fragment(main, HomeMainFragment.class).getView().findViewById(R.id.ll_location).performClick();
		CitySetActivity city = next(main, CitySetActivity.class);
		TextView current = city.findViewById(R.id.tv_current_city);
		// The current-city label changes only after the location arrives, so it is polled.
		assertTrue(waitFor(() -> "沈阳市".equals(current.getText().toString())));
		current.performClick();
		assertTrue(waitFor(city::isFinishing));
		// The tap must do two things: post the name to /Index/CurrentCity and store it on MyApp.
		assertEquals("沈阳市", backend.lastRequest("/Index/CurrentCity").params.get("CityName"));
		assertEquals("沈阳市", MyApp.getInstance().getCityName());
	}

	/**
	 * With no location property set, the label stays at its locating text. A tap on it must then
	 * neither send a request nor close the screen.
	 */
	@Test
	public void withoutALocationFixATapOnTheCityLineSubmitsNothing() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		CitySetActivity city = AppTestSupport.start(CitySetActivity.class, new android.content.Intent()).get();
		TextView current = city.findViewById(R.id.tv_current_city);
		assertTrue(waitFor(() -> "定位中...".equals(current.getText().toString())));
		// The request count is taken after the label has settled, as the baseline for the
		// no-request check.
		int sent = backend.getRequests().size();
		current.performClick();
		// The condition is already true, so only what waitFor does before checking matters here.
		// Its result is not asserted.
		waitFor(() -> true);
		assertEquals(sent, backend.getRequests().size());
		assertTrue(!city.isFinishing());
	}

	@Test
	public void signingInFromTheDrawerShowsTheCalendarAndAMissedDayIsMadeUp() {
		AppTestSupport.signIn();
		MainNewActivity main = Ui.main();
		// The menu is opened first. The sign button is then found inside the first child of
		// ll_right.
		Ui.fragment(main, HomeMainFragment.class).getView().findViewById(R.id.iv_menu).performClick();
		waitFor(() -> true);
		((android.view.ViewGroup) main.findViewById(R.id.ll_right)).getChildAt(0).findViewById(R.id.ll_sign).performClick();
		// The calendar is recognised as the latest dialog Robolectric recorded, and it must be a
		// SignCalendar.
		assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.dormerio.tools.widget.SignCalendar));
		android.app.Dialog calendar = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertTrue(backend.lastRequest("/Center/Sign") != null);
		TextView message = calendar.findViewById(R.id.tv_sign_msg);
		assertTrue(waitFor(() -> message.getText().toString().startsWith("您已连续签到1天")));
		// The missed day in slot 1 comes from the stub reply. The same string must later be sent
		// as SignDate when that day is filled.
		assertTrue(waitFor(() -> "2024-05-01".equals(Ui.text(calendar.getWindow().getDecorView(), R.id.tv_date1))));
		calendar.findViewById(R.id.ll_fillsign1).performClick();
		assertTrue(waitFor(() -> "补签成功".equals(Ui.text(calendar.getWindow().getDecorView(), R.id.tv_succeed))));
		assertEquals("2024-05-01", backend.lastRequest("/Center/AddFillSign").params.get("SignDate"));
	}

	@Test
	public void theReagentPageOffersTheCouponsOnShow() {
		MainNewActivity main = Ui.main();
		Ui.fragment(main, HomeMainFragment.class).getView().findViewById(R.id.tl_answer).performClick();
		// Opening the reagent page must send the coupon request and show a popup. Ui.popup is
		// checked for null first because the popup may not exist yet while polling.
		assertTrue(waitFor(() -> backend.lastRequest("/Product/DiscountCoupon") != null && Ui.popup() != null && Ui.popup().isShowing()));
		PopupWindow coupons = Ui.popup();
		// Both coupon texts come from the stub reply.
		assertEquals("KangText1", Ui.text(coupons.getContentView(), R.id.tv_mengKangText));
		assertEquals("ShiText1", Ui.text(coupons.getContentView(), R.id.tv_mengShiText));
	}

	@Test
	public void theExperimentPageShowsTheSignedInUsersRunningExperiments() {
		AppTestSupport.signIn();
		MainNewActivity main = Ui.main();
		View page = Ui.fragment(main, ExperimentFragment.class).getView();
		// The running-experiment count and the visible module both reflect the signed-in user's
		// data in the stub.
		assertTrue(waitFor(() -> "有1个进行中的实验".equals(Ui.text(page, R.id.tv_number))));
		assertEquals(View.VISIBLE, page.findViewById(R.id.ll_module1).getVisibility());
	}
}
