/*
 * Walks the sign-in, registration, password-reset and WeChat sign-in flows under Robolectric,
 * starting signed out against a backend prepared for each test. Each flow types into fields, taps,
 * follows the started activities with next, and checks toasts, the app's login state, the stored
 * user id and the parameters the backend recorded. Refused input is tried before valid input, and
 * one test shows that refused sign-in input sends no request at all.
 */
package com.dormerio.prepare;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.prepare.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.prepare.BindingUserActivity;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.prepare.PerfectInfoActivity;
import com.dormerio.app.prepare.RegistrActivity;
import com.dormerio.app.prepare.RegistrSucceedActivity;
import com.dormerio.app.prepare.ResetPassActivity;
import com.dormerio.app.prepare.RetrievePassActivity;
import com.dormerio.app.prepare.WeixinLoginActivity;
import com.dormerio.app.service.ApplyServiceActivity;
import com.dormerio.app.wxapi.WXEntryActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.common.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account jobs: sign-in behind the login gate, registration, password recovery, WeChat sign-in with phone binding. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Held so that tests can read the requests this test's backend recorded.
	 */
	private BackendStub backend;

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
	}

	@Test
	public void signInThroughTheGateStoresTheSessionAndTheGatedScreenOpens() {
		MainNewActivity main = Ui.main();
		assertFalse(MyApp.getInstance().isLogin());
		// Signed out, home module 4 must lead to the login screen instead of its own page.
		Ui.fragment(main, com.dormerio.fragment.home.HomeFragment.class).getView().findViewById(R.id.ll_module4).performClick();
		LoginActivity login = next(main, LoginActivity.class);
		type(login, R.id.et_phone, "13800000000");
		type(login, R.id.et_password, "secret1");
		click(login, R.id.btn_login);
		// The login screen finishing marks a successful sign-in. After it, the session holds user
		// 1001.
		assertTrue(waitFor(login::isFinishing));
		assertEquals("13800000000", backend.lastRequest("/Login/Login").params.get("Mobile"));
		assertTrue(MyApp.getInstance().isLogin());
		assertEquals("1001", MyApp.getInstance().getUserId_2());
		assertEquals("登录成功", AppTestSupport.toast());
		// The same tap after signing in must open ApplyServiceActivity.
		Ui.fragment(main, com.dormerio.fragment.home.HomeFragment.class).getView().findViewById(R.id.ll_module4).performClick();
		next(main, ApplyServiceActivity.class);
	}

	@Test
	public void anEmptyPasswordOrAShortPhoneIsRefusedWithoutARequest() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The request count is taken before either attempt and must be unchanged after both are
		// refused.
		int sent = backend.getRequests().size();
		type(login, R.id.et_phone, "1380000");
		click(login, R.id.btn_login);
		assertEquals("请输入正确的手机号", AppTestSupport.toast());
		type(login, R.id.et_phone, "13800000000");
		click(login, R.id.btn_login);
		assertEquals("请输入密码", AppTestSupport.toast());
		assertEquals(sent, backend.getRequests().size());
		assertFalse(MyApp.getInstance().isLogin());
	}

	@Test
	public void registerWithSmsCodeThenProfileReachesTheSucceedPage() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.tv_register);
		RegistrActivity reg = next(login, RegistrActivity.class);
		type(reg, R.id.et_phone, "13700000000");
		click(reg, R.id.tv_send);
		assertTrue(waitFor(() -> backend.lastRequest("/Login/RegSmsCode") != null));
		// Only the length of SmsKey is checked, which must be 32 characters.
		assertEquals(32, backend.lastRequest("/Login/RegSmsCode").params.get("SmsKey").length());
		type(reg, R.id.et_code, "1234");
		type(reg, R.id.et_password, "abc123");
		// With code and password filled in, btn_next stays disabled until iv_choose is tapped.
		assertFalse(reg.findViewById(R.id.btn_next).isEnabled());
		click(reg, R.id.iv_choose);
		click(reg, R.id.btn_next);
		assertTrue(waitFor(reg::isFinishing));
		PerfectInfoActivity info = next(reg, PerfectInfoActivity.class);
		click(info, R.id.btn_enter);
		assertEquals("请选择性别", AppTestSupport.toast());
		click(info, R.id.tv_gender);
		// Picking position 0 for gender must be sent as Sex "1", while position 0 of the record
		// list is sent as RecordId "0".
		choose(0);
		type(info, R.id.et_mentor, "Wang");
		// iv_empty5 must empty the mentor field.
		click(info, R.id.iv_empty5);
		assertEquals("", AppTestSupport.text(info, R.id.et_mentor));
		// Each field gets "x" plus its own id, giving distinct non-empty values. Each
		// single-element array only wraps one id.
		for (int[] field : new int[][]{{R.id.et_name}, {R.id.et_tutors}, {R.id.et_company}, {R.id.et_major}, {R.id.et_mentor}}) {
			type(info, field[0], "x" + field[0]);
		}
		click(info, R.id.tv_record);
		choose(0);
		click(info, R.id.tv_entran);
		// The entrance popup is confirmed with btn_queding without anything being chosen.
		Ui.popup().getContentView().findViewById(R.id.btn_queding).performClick();
		click(info, R.id.btn_enter);
		assertTrue(waitFor(info::isFinishing));
		BackendStub.Request sent = backend.lastRequest("/Login/Register");
		assertEquals("13700000000", sent.params.get("Mobile"));
		assertEquals("1", sent.params.get("Sex"));
		assertEquals("0", sent.params.get("RecordId"));
		RegistrSucceedActivity done = next(info, RegistrSucceedActivity.class);
		assertNotNull(done);
	}

	/**
	 * Picks an entry in the current popup's lv_type list. The view passed is null and the id is 0,
	 * so this only works where the click handler uses the position alone.
	 */
	private static void choose(int position) {
		ListView list = Ui.popup().getContentView().findViewById(R.id.lv_type);
		list.performItemClick(null, position, 0);
	}

	@Test
	public void forgottenPasswordIsResetAndLeadsBackToLogin() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.tv_forget);
		RetrievePassActivity retrieve = next(login, RetrievePassActivity.class);
		type(retrieve, R.id.et_phone, "13600000000");
		click(retrieve, R.id.tv_send);
		assertTrue(waitFor(() -> backend.lastRequest("/Login/SmsCode") != null));
		type(retrieve, R.id.et_code, "5678");
		click(retrieve, R.id.btn_next);
		// The code check runs asynchronously, so the test waits for the started activity before it
		// takes the reset screen.
		assertTrue(waitFor(() -> shadowOf(retrieve).peekNextStartedActivity() != null));
		ResetPassActivity reset = next(retrieve, ResetPassActivity.class);
		type(reset, R.id.et_password1, "newpass1");
		type(reset, R.id.et_password2, "newpass2");
		click(reset, R.id.btn_submit);
		assertEquals("确认密码输入不正确", AppTestSupport.toast());
		type(reset, R.id.et_password2, "newpass1");
		click(reset, R.id.btn_submit);
		assertTrue(waitFor(() -> shadowOf(reset).peekNextStartedActivity() != null));
		// The code typed on the previous screen must reach the reset request.
		assertEquals("5678", backend.lastRequest("/Login/ResetPass").params.get("Code"));
		assertEquals("密码重置成功", AppTestSupport.toast());
		next(reset, LoginActivity.class);
	}

	@Test
	public void weChatSignInOfAnUnboundAccountBindsOnlyAnAcceptedPhoneAndOpensTheMainScreen() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = 0;
		resp.code = "wx-code-1";
		// Passes a successful authorisation response with its code straight to onResp.
		entry.onResp(resp);
		WeixinLoginActivity weixin = next(entry, WeixinLoginActivity.class);
		// The union id is looked up, and because the account is unbound the screen finishes and
		// opens phone binding.
		assertTrue(waitFor(weixin::isFinishing));
		assertEquals("wx-union-1", backend.lastRequest("/Login/UnionidExist").params.get("Unionid"));
		BindingUserActivity bind = next(weixin, BindingUserActivity.class);
		// A seven-digit phone is refused when sending a code. Binding with a code before any code
		// was sent is refused too.
		type(bind, R.id.et_phone, "1390000");
		click(bind, R.id.tv_send);
		assertEquals("请输入正确的手机号", AppTestSupport.toast());
		type(bind, R.id.et_code, "4321");
		click(bind, R.id.btn_binding);
		assertEquals("输入验证码错误", AppTestSupport.toast());
		type(bind, R.id.et_phone, "13900000000");
		click(bind, R.id.tv_send);
		assertTrue(waitFor(() -> backend.lastRequest("/Login/BindTelSms") != null));
		type(bind, R.id.et_code, "4321");
		click(bind, R.id.btn_binding);
		assertTrue(waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null));
		assertEquals("wx-union-1", backend.lastRequest("/Login/BindCode").params.get("Unionid"));
		assertEquals("13900000000", backend.lastRequest("/Login/BindCode").params.get("Mobile"));
		// After binding, the session holds user 1002 and the main screen opens.
		assertEquals("1002", MyApp.getInstance().getUserId_2());
		next(bind, MainNewActivity.class);
	}

	@Test
	public void aCancelledWeChatAuthorisationShowsWhyAndStartsNothing() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendAuth.Resp resp = new SendAuth.Resp();
		// -2 is the WeChat SDK's user-cancelled code. The entry must show a toast, start nothing
		// and finish.
		resp.errCode = -2;
		entry.onResp(resp);
		assertNull(shadowOf(entry).getNextStartedActivity());
		assertEquals("取消授权", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());
	}
}
