/*
 * Drives the account-centre screens under Robolectric, signed in against a backend prepared before
 * each test. Each test opens one screen, follows the started activities with next, types and
 * submits, and then asserts on the toast shown and on the parameters the backend recorded for one
 * endpoint. Refused input is tried before valid input, so each test also shows that a refusal
 * leaves the screen open and a later retry on the same screen succeeds.
 */
package com.dormerio.my;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.prepare.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.alter.ModifyNicknameActivity;
import com.dormerio.app.alter.ModifyPhoneActivity;
import com.dormerio.app.alter.VerifyPhoneActivity;
import com.dormerio.app.my.PersonalActivity;
import com.dormerio.app.my.SetRemindActivity;
import com.dormerio.app.my.SettingActivity;
import com.dormerio.app.my.UserSafetyActivity;
import com.dormerio.app.prepare.ModifyPassActivity;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Account centre: profile, avatar, nickname, password, phone number and the settings page. */
@RunWith(RobolectricTestRunner.class)
public class AccountCentreTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		// The backend is prepared before signIn, and every test here relies on the signed-in user;
		// for example, the profile is expected to show UserNick1.
		AppTestSupport.backend();
		AppTestSupport.signIn();
	}

	/**
	 * Presses the right-hand button of the activity's TitleView with id title, which these screens
	 * use as their submit action. MineTest imports it too. The cast fails unless that view is a
	 * TitleView.
	 */
	static void clickTitleRight(Activity activity) {
		click(((TitleView) activity.findViewById(R.id.title)).getBtnRight());
	}

	@Test
	public void theNicknameIsChangedFromTheProfile() {
		SettingActivity settings = start(SettingActivity.class, new Intent()).get();
		click(settings, R.id.tv_individual);
		PersonalActivity personal = next(settings, PersonalActivity.class);
		// The nickname arrives asynchronously, so the test waits for the profile to show UserNick1
		// before it opens the editor, which must come prefilled with the same value.
		assertTrue(waitFor(() -> "UserNick1".equals(text(personal, R.id.tv_nickname))));
		click(personal, R.id.ll_nickname);
		ModifyNicknameActivity nickname = next(personal, ModifyNicknameActivity.class);
		assertEquals("UserNick1", text(nickname, R.id.et_nickname));
		// iv_empty empties the field, and submitting the empty nickname must be refused with a
		// toast while the screen stays open. The value typed next is the one sent.
		click(nickname, R.id.iv_empty);
		clickTitleRight(nickname);
		assertEquals("请输入新昵称", toast());
		type(nickname, R.id.et_nickname, "小王");
		clickTitleRight(nickname);
		// The editor finishing is the sign that the save succeeded, and only then are the toast
		// and the UserNick parameter checked.
		assertTrue(waitFor(nickname::isFinishing));
		assertEquals("修改成功", toast());
		assertEquals("小王", backend.lastRequest("/Center/UserNick").params.get("UserNick"));
	}

	@Test
	public void aPickedPictureBecomesTheAvatar() throws Exception {
		PersonalActivity personal = start(PersonalActivity.class, new Intent()).get();
		// Permissions are granted before the portrait row is tapped, and the next activity started
		// for a result must be an ACTION_GET_CONTENT picker.
		AppTestSupport.grantMediaPermissions();
		click(personal, R.id.ll_portrait);
		Intent pick = shadowOf(personal).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Returning RESULT_OK with the picture's Uri starts the upload. The portrait request must
		// then carry the backend address plus /Img/up.png as UserPic.
		shadowOf(personal).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("avatar.png")));
		assertTrue(waitFor(() -> backend.lastRequest("/Center/UserPortrait") != null));
		assertEquals(backend.getAddress() + "/Img/up.png", backend.lastRequest("/Center/UserPortrait").params.get("UserPic"));
	}

	@Test
	public void thePasswordIsChangedWhenTheNewOneIsTypedTwice() {
		UserSafetyActivity safety = start(UserSafetyActivity.class, new Intent()).get();
		click(safety, R.id.tv_password);
		ModifyPassActivity pass = next(safety, ModifyPassActivity.class);
		// A three-character original password is refused before the other two fields are looked
		// at.
		type(pass, R.id.et_password1, "123");
		click(pass, R.id.btn_modify);
		assertEquals("原始密码应大于6位", toast());
		type(pass, R.id.et_password1, "oldpass1");
		type(pass, R.id.et_password2, "newpass1");
		// The new and confirm passwords differ here, so the submit is refused. Retyping only the
		// confirm field to match is enough for the next submit.
		type(pass, R.id.et_password3, "newpass2");
		click(pass, R.id.btn_modify);
		assertEquals("确认密码输入不正确", toast());
		type(pass, R.id.et_password3, "newpass1");
		click(pass, R.id.btn_modify);
		assertTrue(waitFor(pass::isFinishing));
		assertEquals("修改成功", toast());
		assertEquals("newpass1", backend.lastRequest("/Center/ModifyPass").params.get("NewPass"));
		assertEquals("oldpass1", backend.lastRequest("/Center/ModifyPass").params.get("OldPass"));
	}

	@Test
	public void thePhoneNumberIsChangedAfterBothCodes() throws Exception {
		// The stored mobile is seeded before the screen opens, because the first code request must
		// send it as Mobile.
		MyApp.getInstance().setValue("mobile", "13800000000");
		// The controller is kept and not just the activity, because deliver needs it to hand the
		// modify screen's result back to this screen.
		ActivityController<UserSafetyActivity> running = start(UserSafetyActivity.class, new Intent());
		UserSafetyActivity safety = running.get();
		click(safety, R.id.ll_phone);
		VerifyPhoneActivity verify = next(safety, VerifyPhoneActivity.class);
		click(verify, R.id.btn_send);
		assertTrue(waitFor(() -> backend.lastRequest("/Center/EditPhoneCode") != null));
		assertEquals("13800000000", backend.lastRequest("/Center/EditPhoneCode").params.get("Mobile"));
		// A three-digit code is refused, and four digits are needed to go on.
		type(verify, R.id.et_verify, "123");
		click(verify, R.id.btn_nextstep);
		assertEquals("请输入4位验证码", toast());
		type(verify, R.id.et_verify, "1234");
		click(verify, R.id.btn_nextstep);
		// The next step is taken asynchronously, so the test waits for the started activity before
		// it takes it.
		assertTrue(waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null));
		ModifyPhoneActivity modify = next(verify, ModifyPhoneActivity.class);
		type(modify, R.id.et_phone, "13900000000");
		click(modify, R.id.btn_send);
		assertTrue(waitFor(() -> backend.lastRequest("/Center/NewPhoneCode") != null));
		type(modify, R.id.et_verify, "5678");
		click(modify, R.id.btn_nextstep);
		assertTrue(waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null));
		assertEquals("手机号修改成功", toast());
		// Once the result is delivered through the running controller, the safety page must show
		// the new number, and the last request must carry the second code, 5678.
		AppTestSupport.deliver(running, modify);
		assertEquals("13900000000", text(safety, R.id.tv_phone));
		assertEquals("5678", backend.lastRequest("/Center/NewPhone").params.get("Code"));
	}

	@Test
	public void settingsSwitchPushClearTheCacheAndCallForDeletion() {
		SettingActivity settings = start(SettingActivity.class, new Intent()).get();
		assertEquals("1.0", text(settings, R.id.tv_version));
		click(settings, R.id.tv_remind);
		SetRemindActivity remind = next(settings, SetRemindActivity.class);
		CheckBox box = remind.findViewById(R.id.cb_remind);
		// The reminder box starts checked, and one click must store "1" under isRemind.
		assertTrue(box.isChecked());
		click(box);
		assertEquals("1", MyApp.getInstance().getValue("isRemind"));

		// Clearing the cache needs the dialog to be confirmed, after which the size reads 0.00B.
		click(settings, R.id.ll_cache);
		clickDialogOk();
		assertEquals("0.00B", text(settings, R.id.tv_cache));

		// btn_cancel, once confirmed, starts a dial intent on this screen.
		click(settings, R.id.btn_cancel);
		clickDialogOk();
		assertEquals(Intent.ACTION_DIAL, shadowOf(settings).getNextStartedActivity().getAction());
	}

	@Test
	public void loggingOutEndsTheSessionOnce() {
		SettingActivity settings = start(SettingActivity.class, new Intent()).get();
		click(settings, R.id.btn_exit);
		clickDialogOk();
		assertEquals("退出成功", toast());
		assertFalse(MyApp.getInstance().isLogin());
		assertTrue(settings.isFinishing());
		// Only the last broadcast is checked, since earlier ones may come from other parts of the
		// app.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("loginout_succeed", sent.get(sent.size() - 1).getAction());

		// A second settings screen after logout must answer with the not-logged-in toast and start
		// nothing, so logout takes effect only once.
		SettingActivity again = start(SettingActivity.class, new Intent()).get();
		click(again, R.id.btn_exit);
		assertEquals("您未登录！", toast());
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
