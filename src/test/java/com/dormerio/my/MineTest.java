/*
 * Covers the Mine tab of the main screen and the pages it opens, signed in against a backend
 * prepared before each test. Most tests start a page, wait for its text or list to load, act on
 * it, and then check either the next started activity or a request the backend recorded. sentSince
 * and count are compared against a request count taken earlier, so the loads before the action are
 * not mistaken for it. Screens.replyWith sets a failure body for one endpoint, and tearDown closes
 * Screens after settle.
 */
package com.dormerio.my;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.backcash.Ui.allText;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.backcash.Ui.popup;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.my.AccountCentreTest.clickTitleRight;
import static com.dormerio.prepare.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.kefu.KefuActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.my.AboutActivity;
import com.dormerio.app.my.FeedbackActivity;
import com.dormerio.app.my.HelpCenterActivity;
import com.dormerio.app.my.IntegralActivity;
import com.dormerio.app.my.MyBrowseActivity;
import com.dormerio.app.my.MyFocusActivity;
import com.dormerio.app.my.MyMsgActivity;
import com.dormerio.app.my.MySkillsActivity;
import com.dormerio.app.my.MyTaskActivity;
import com.dormerio.app.my.SettingActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.fragment.my.MyNewFragment;
import com.dormerio.live.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Mine tab and the pages it opens: points, tasks, messages, favourites, history, skills, about, help. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
		AppTestSupport.signIn();
	}

	@After
	public void tearDown() throws Exception {
		AppTestSupport.settle();
		Screens.close();
	}

	@Test
	public void theMineTabShowsMyAccountAndOpensItsPages() {
		// The protect_guide preference is set to 1 with commit, which writes it synchronously
		// before the main screen starts. Both tab tests do this first.
		RuntimeEnvironment.getApplication().getSharedPreferences("protect_guide", Context.MODE_PRIVATE).edit().putInt("protect_guide", 1).commit();
		MainNewActivity main = start(MainNewActivity.class, new Intent()).get();
		click(main, R.id.my_lin);
		// The fragment is reached through its static getInstance. The test waits for both the
		// instance and its view, because the tab is built only after the click.
		assertTrue(waitFor(() -> MyNewFragment.getInstance() != null && MyNewFragment.getInstance().getView() != null));
		View mine = MyNewFragment.getInstance().getView();
		assertTrue(waitFor(() -> "UserNick1".equals(allText(mine.findViewById(R.id.tv_username)))));
		assertEquals("1", allText(mine.findViewById(R.id.tv_integralnum)));
		// ids and pages are parallel arrays, so clicking ids[i] must start pages[i]; for example,
		// i = 4 clicks iv_setting and expects SettingActivity. getNextStartedActivity consumes
		// each intent, so every check sees only its own click.
		int[] ids = {R.id.ll_integral, R.id.tv_collect, R.id.tv_record, R.id.tv_skills, R.id.iv_setting};
		Class<?>[] pages = {IntegralActivity.class, MyFocusActivity.class, MyBrowseActivity.class, MySkillsActivity.class, SettingActivity.class};
		for (int i = 0; i < ids.length; i++) {
			click(mine.findViewById(ids[i]));
			assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void signingOutClearsTheOrderBadgeOfTheMineTab() {
		RuntimeEnvironment.getApplication().getSharedPreferences("protect_guide", Context.MODE_PRIVATE).edit().putInt("protect_guide", 1).commit();
		org.robolectric.android.controller.ActivityController<MainNewActivity> main = start(MainNewActivity.class, new Intent());
		click(main.get(), R.id.my_lin);
		assertTrue(waitFor(() -> MyNewFragment.getInstance() != null && MyNewFragment.getInstance().getView() != null));
		// The badge is the tv_count inside the ol_payorder entry, and the test first waits until
		// it becomes visible.
		View badge = MyNewFragment.getInstance().getView().findViewById(R.id.ol_payorder).findViewById(R.id.tv_count);
		assertTrue(waitFor(() -> badge.getVisibility() == View.VISIBLE));
		// Logging out directly and then pausing and resuming the main screen must leave the badge
		// gone.
		com.dormerio.common.MyApp.getInstance().logout();
		main.pause().resume();
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void pointsAreEarnedWithTasksAndListed() {
		MyTaskActivity task = start(MyTaskActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> "2".equals(text(task, R.id.tv_complete))));
		assertEquals("领取奖励", text(task, R.id.tv_receive));
		ViewGroup tasks = task.findViewById(R.id.ll_task);
		// Three task rows are shown. The first row starts nothing, and the second opens the order
		// list with state "4".
		assertEquals(3, tasks.getChildCount());
		click(tasks.getChildAt(0));
		assertEquals(null, shadowOf(task).getNextStartedActivity());
		click(tasks.getChildAt(1));
		assertEquals("4", next(task, OrderListActivity.class).getIntent().getStringExtra("state"));
		click(task, R.id.tv_receive);
		assertTrue(waitFor(() -> "领取成功".equals(toast())));

		IntegralActivity points = start(IntegralActivity.class, new Intent()).get();
		ListView list = points.findViewById(R.id.iv_integral);
		// The points list loads asynchronously and must end up containing 320 across exactly four
		// rows.
		assertTrue(waitFor(() -> allText(list).contains("320")));
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 4));
	}

	@Test
	public void aRefusedRewardClosesItsProgressDialog() throws Exception {
		// The reward endpoint answers with status 500 and message busy. The toast must show that
		// message, and the latest dialog must no longer be showing.
		Screens.replyWith("/Center/TaskReceive", "{\"status\":500,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		MyTaskActivity task = start(MyTaskActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> "2".equals(text(task, R.id.tv_complete))));
		click(task, R.id.tv_receive);
		assertTrue(waitFor(() -> "busy".equals(toast())));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void aFinishedTaskRunShowsItsCompletionWindow() {
		MyTaskActivity task = start(MyTaskActivity.class, new Intent().putExtra("taskEnd", true).putExtra("taskNum", "3")
				.putExtra("tIntegral", "30")).get();
		// Idling the main looper runs the posted work that shows the completion popup. With
		// tIntegral "30", the popup must read a total of 30 points.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("共获得 30 积分", allText(popup(R.id.tv_integral)));
		click(popup(R.id.tv_details));
		assertTrue(next(task, ImpactWebviewActivity.class).getIntent().getStringExtra("url").endsWith("InformationId=7"));
	}

	@Test
	public void systemMessagesAreReadAndDeleted() {
		int sent = backend.getRequests().size();
		// type 1 selects system messages. The same value must come back as the Type of the
		// delete-all request.
		MyMsgActivity messages = start(MyMsgActivity.class, new Intent().putExtra("type", 1)).get();
		ListView list = messages.findViewById(R.id.lv_message);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		// The third of the three rows must show its ll_details section.
		assertEquals(View.VISIBLE, list.getAdapter().getView(2, null, list).findViewById(R.id.ll_details).getVisibility());
		// Opening the list must by itself send AllRead, with no further action.
		assertTrue(waitFor(() -> com.dormerio.backcash.Ui.sentSince(sent, "/Center/AllRead") != null));
		clickTitleRight(messages);
		clickDialogOk();
		assertTrue(waitFor(() -> com.dormerio.backcash.Ui.sentSince(sent, "/Center/DleAllMsg") != null));
		assertEquals("1", backend.lastRequest("/Center/DleAllMsg").params.get("Type"));
	}

	@Test
	public void favouritesAndHistoryAreListedAndHistoryCleared() {
		MyFocusActivity focus = start(MyFocusActivity.class, new Intent()).get();
		ListView favourites = focus.findViewById(R.id.lv_focus);
		assertTrue(waitFor(() -> favourites.getAdapter() != null && favourites.getAdapter().getCount() >= 3));
		MyBrowseActivity browse = start(MyBrowseActivity.class, new Intent()).get();
		ListView history = browse.findViewById(R.id.lv_focus);
		assertTrue(waitFor(() -> history.getAdapter() != null && history.getAdapter().getCount() >= 3));
		// The baseline is taken after both lists have loaded, so sentSince can only find the
		// DelProBrowse sent by clearing the history.
		int sent = backend.getRequests().size();
		click(browse, R.id.tv_empty);
		clickDialogOk();
		assertTrue(waitFor(() -> com.dormerio.backcash.Ui.sentSince(sent, "/Center/DelProBrowse") != null));
	}

	@Test
	public void twoQuickUnfollowsRemoveTheProductsTapped() {
		MyFocusActivity focus = start(MyFocusActivity.class, new Intent()).get();
		ListView list = focus.findViewById(R.id.lv_focus);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		int before = count(backend, "/Center/DeletePro");
		// Both unfollows are tapped and confirmed with btn_2 without waiting for a reply in
		// between, on rows 0 and 1 built fresh from the adapter. Exactly two DeletePro calls must
		// follow, leaving only Name3.
		for (int i = 0; i < 2; i++) {
			list.getAdapter().getView(i, null, list).findViewById(R.id.iv_delete).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_2).performClick();
		}
		assertTrue(waitFor(() -> count(backend, "/Center/DeletePro") == before + 2 && list.getAdapter().getCount() == 1));
		assertEquals("Name3", allText(list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)));
	}

	@Test
	public void aProductRowStillShownAfterAFailedTabLoadOpensThatProduct() throws Exception {
		// The impact tab's load fails with status 500. The product rows already shown must stay,
		// and tapping row 0 must still open goods_id "2".
		BackendStub overlay = Screens.replyWith("/Sci/MyImpact", "{\"status\":500,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		MyFocusActivity focus = start(MyFocusActivity.class, new Intent()).get();
		ListView list = focus.findViewById(R.id.lv_focus);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		click(focus, R.id.tv_impact);
		sent(overlay, "/Sci/MyImpact", 0);
		clickItem(list, 0);
		Intent opened = shadowOf(focus).getNextStartedActivity();
		assertEquals(GoodsDetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("2", opened.getStringExtra("goods_id"));
	}

	@Test
	public void mySkillsAreSavedAsTheSelectedIds() {
		MySkillsActivity skills = start(MySkillsActivity.class, new Intent()).get();
		ListView list = skills.findViewById(R.id.lv_skills);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		// Saving without touching the list must send the ids that start out selected, as
		// "11,21,31".
		clickTitleRight(skills);
		assertTrue(waitFor(skills::isFinishing));
		assertEquals("保存成功", toast());
		assertEquals("11,21,31", backend.lastRequest("/Center/SaveMySkills").params.get("Skills"));
	}

	@Test
	public void feedbackIsSentFromTheAboutPage() {
		AboutActivity about = start(AboutActivity.class, new Intent()).get();
		click(about, R.id.tv_agreement);
		assertTrue(next(about, ImpactWebviewActivity.class).getIntent().getStringExtra("url").endsWith("InformationId=75"));
		click(about, R.id.tv_feedback);
		FeedbackActivity feedback = next(about, FeedbackActivity.class);
		// Submitting is refused twice in order, first for a missing question type and then for
		// missing content.
		clickTitleRight(feedback);
		assertEquals("请选择反馈问题", toast());
		click(feedback, R.id.tv_question);
		ListView types = (ListView) popup(R.id.lv_type);
		// Clicking position 1 of the type popup must put the second type's text into tv_question.
		types.performItemClick(types.getChildAt(1), 1, 1);
		assertEquals("体验不合理，我要提出意见", text(feedback, R.id.tv_question));
		clickTitleRight(feedback);
		assertEquals("请输入反馈内容", toast());
		type(feedback, R.id.et_content, "希望增加夜间模式");
		clickTitleRight(feedback);
		assertTrue(waitFor(feedback::isFinishing));
		assertEquals("提交成功", toast());
		assertEquals("希望增加夜间模式", backend.lastRequest("/Center/Feedback").params.get("Content"));
	}

	@Test
	public void theHelpCentreListsQuestionsByCategoryAndOpensTheChat() {
		HelpCenterActivity help = start(HelpCenterActivity.class, new Intent()).get();
		ViewGroup categories = help.findViewById(R.id.ll_category);
		// Three categories are built, and the answers load for CateId 1 without any tap.
		assertTrue(waitFor(() -> categories.getChildCount() == 3));
		ListView answers = help.findViewById(R.id.lv_answer);
		assertTrue(waitFor(() -> allText(answers).contains("如何修改密码")));
		assertEquals("1", backend.lastRequest("/Center/HelpCenter").params.get("CateId"));
		click(help, R.id.tv_service);
		next(help, KefuActivity.class);
	}
}
