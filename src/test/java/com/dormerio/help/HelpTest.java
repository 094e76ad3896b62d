/*
 * Exercises the help (question and answer) screens and the helper ranking under Robolectric
 * against the backend stub, checking validation toasts and the parameters of each request sent.
 * Most steps follow one pattern: count a path's requests, perform the action, then call sent with
 * that count to get the request it caused and check its params. The location system property set
 * by the Q&A test is cleared in tearDown. Some tests change the signed-in user, reply stub or
 * activity lifecycle to reach owner-only, empty-list and rebuilt-screen cases.
 */
package com.dormerio.help;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.answer;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.pick;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.help.*;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.app.my.MyShouldHelpActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.ranking.RankingListActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.tools.http.RemoteDataHandler;
import com.google.gson.Gson;
import com.dormerio.prepare.Ui;
import com.dormerio.tools.widget.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

/** Help (Q&A) jobs and the helper ranking. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	/**
	 * The stub returned by backend() in setUp, which count, sent and lastRequest read.
	 */
	private BackendStub backend;

	@Before
	public void setUp() throws Exception {
		backend = backend();
		AppTestSupport.signIn();
	}

	@After
	public void tearDown() {
		AppTestSupport.settle();
		// Clears the location property so a value set in one test does not reach the next.
		System.clearProperty("baidu.location");
	}

	/**
	 * Forms in this module submit through the right button of their TitleView bar.
	 */
	private static void submit(android.app.Activity a) {
		click(((TitleView) a.findViewById(R.id.title)).getBtnRight());
	}

	private static ListView list(android.app.Activity a, int id) {
		return (ListView) a.findViewById(id);
	}

	@Test
	public void qaTabListsHelpRequestsAndFiltersByState() {
		// The baseline is taken before the main screen is built, so the list request sent on
		// opening the Q&A tab is counted after it.
		int before = count(backend, "/Stu/HelpNewList");
		// The property holds four comma-separated values; the last, 110100, is the city code that
		// the CityId checks below expect.
		System.setProperty("baidu.location", "39.9,116.4,北京市,110100");
		MainNewActivity main = Ui.main();
		// The first launch's location fix sets the city after the drawer is built.
		assertTrue(waitFor(() -> com.dormerio.common.MyApp.getInstance().getCityId() == 110100));
		click(main, R.id.academic_lin);
		sent(backend, "/Stu/HelpNewList", before);
		ListView lv = list(main, R.id.lv_help);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() >= 4));
		// Each filter click takes its own baseline, so sent returns the request that click caused
		// rather than an earlier one.
		click(main, R.id.iv_screen);
		int filtered = count(backend, "/Stu/HelpNewList");
		click(main, R.id.tv_online);
		// The online filter sends Status 0, the current-city filter sends CityId 110100, and the
		// national filter sends an empty CityId.
		assertEquals("0", sent(backend, "/Stu/HelpNewList", filtered).params.get("Status"));
		int city = count(backend, "/Stu/HelpNewList");
		click(main, R.id.tv_current);
		assertEquals("110100", sent(backend, "/Stu/HelpNewList", city).params.get("CityId"));
		int national = count(backend, "/Stu/HelpNewList");
		click(main, R.id.tv_national);
		assertEquals("", sent(backend, "/Stu/HelpNewList", national).params.get("CityId"));
		// List position 1 opens the details of help 1.
		lv.performItemClick(null, 1, 0);
		assertEquals("1", next(main, HelpDetailsNewActivity.class).getIntent().getStringExtra("help_id"));
		int good = count(backend, "/Stu/FindGoodList");
		// The answer entry opens AnswerActivity, which loads its own list and has its own city
		// filter.
		click(main, R.id.tv_answer);
		AnswerActivity all = next(main, AnswerActivity.class);
		sent(backend, "/Stu/FindGoodList", good);
		assertTrue(waitFor(() -> list(all, R.id.lv_help).getAdapter().getCount() >= 3));
		int goodCity = count(backend, "/Stu/FindGoodList");
		click(all, R.id.tv_current);
		assertEquals("110100", sent(backend, "/Stu/FindGoodList", goodCity).params.get("CityId"));
	}

	@Test
	public void releaseAHelpRequestWithCategoryAndPoints() {
		HelpReleaseNewActivity release = start(HelpReleaseNewActivity.class, new Intent()).get();
		// The form checks the title before the category, so each empty submit gives the next
		// missing field's toast.
		submit(release);
		assertEquals("请输入标题", toast());
		((EditText) release.findViewById(R.id.et_title)).setText("PCR fails");
		submit(release);
		assertEquals("请选择实验分类", toast());
		click(release, R.id.tv_type);
		HelpTypeActivity type = pick(release, HelpTypeActivity.class);
		ViewGroup tags = (ViewGroup) type.findViewById(R.id.ft_category);
		assertTrue(waitFor(() -> tags.getChildCount() == 3));
		// Tag 1 is shown as Name1-Name2 and later sent as TypeId 2 with ParentTypeId 1.
		click(tags.getChildAt(1));
		answer(release, type);
		assertEquals("Name1-Name2", ((TextView) release.findViewById(R.id.tv_type)).getText().toString());
		click(release, R.id.tv_integral);
		BonusPointsActivity points = pick(release, BonusPointsActivity.class);
		assertTrue(waitFor(() -> list(points, R.id.lv_integral).getAdapter() != null && list(points, R.id.lv_integral).getAdapter().getCount() == 3));
		// Points row 2 is sent as OutIntegral 3.
		list(points, R.id.lv_integral).performItemClick(null, 2, 0);
		answer(release, points);
		((EditText) release.findViewById(R.id.et_content)).setText("No band after 35 cycles.");
		int issued = count(backend, "/Stu/HelpIssue");
		submit(release);
		BackendStub.Request request = sent(backend, "/Stu/HelpIssue", issued);
		assertEquals("2", request.params.get("TypeId"));
		assertEquals("1", request.params.get("ParentTypeId"));
		assertEquals("3", request.params.get("OutIntegral"));
		// On success the form finishes and opens the success screen, whose details link opens help
		// 1 and loads its comments.
		assertTrue(waitFor(release::isFinishing));
		HelpSucceedActivity done = next(release, HelpSucceedActivity.class);
		click(done, R.id.tv_details);
		int comments = count(backend, "/Stu/HelpComment");
		assertEquals("1", next(done, HelpDetailsNewActivity.class).getIntent().getStringExtra("help_id"));
		sent(backend, "/Stu/HelpComment", comments);
	}

	@Test
	public void answerAHelpRequestSignsUpThenPostsTheAnswer() {
		// Logs in as a different user, so help 1 is seen by someone other than its requester and
		// the answer button becomes visible; for the default user it stays GONE, as the next test
		// checks.
		com.dormerio.common.MyApp.getInstance().setUserLogin("13800000001", "other", "Other", "ticket-2", "1002", "1", "1", false);
		int comments = count(backend, "/Stu/HelpComment");
		HelpDetailsNewActivity details = start(HelpDetailsNewActivity.class, new Intent().putExtra("isMyEnter", false).putExtra("help_id", "1")).get();
		sent(backend, "/Stu/HelpComment", comments);
		assertTrue(waitFor(() -> details.findViewById(R.id.iv_answer).getVisibility() == View.VISIBLE));
		click(details, R.id.iv_answer);
		PopupWindow pop = Ui.popup();
		// Submitting the popup with no text is refused with a toast.
		click(pop.getContentView().findViewById(R.id.btn_submit));
		assertEquals("请输入评论内容", toast());
		((EditText) pop.getContentView().findViewById(R.id.et_content)).setText("Raise the annealing temperature.");
		int answered = count(backend, "/Stu/HelpEvaluate");
		click(pop.getContentView().findViewById(R.id.btn_submit));
		assertEquals("1", sent(backend, "/Stu/HelpEvaluate", answered).params.get("HelpId"));
		// Answering posts the evaluation with HelpId 1, and a sign-up request is also made.
		assertNotNull(backend.lastRequest("/Stu/HelpSign"));
		assertTrue(waitFor(() -> "评论成功".equals(toast())));
	}

	@Test
	public void requesterAdoptsAnAnswerAndOpensTheHelpersProfile() {
		int comments = count(backend, "/Stu/HelpComment");
		HelpDetailsNewActivity details = start(HelpDetailsNewActivity.class, new Intent().putExtra("isMyEnter", false).putExtra("help_id", "1")).get();
		sent(backend, "/Stu/HelpComment", comments);
		ListView lv = list(details, R.id.lv_comment);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 5));
		assertEquals(View.GONE, details.findViewById(R.id.iv_answer).getVisibility());
		// Comment row 2 has the adopt action; after the confirm dialog the adopt request sends
		// HelpSignId 2.
		View row = lv.getAdapter().getView(2, null, lv);
		click(row.findViewById(R.id.tv_adopt));
		int adopted = count(backend, "/Stu/HelpAdopt");
		clickDialogOk();
		assertEquals("2", sent(backend, "/Stu/HelpAdopt", adopted).params.get("HelpSignId"));

		HelpPersonalActivity profile = start(HelpPersonalActivity.class, new Intent().putExtra("isChoose", false)
				.putExtra("help_user_id", "1001").putExtra("user_id", "2").putExtra("help_id", "1")).get();
		assertTrue(waitFor(() -> list(profile, R.id.lv_evaluation).getAdapter().getCount() >= 3));
		// ToUserId follows the user_id extra 2, not help_user_id.
		assertEquals("2", backend.lastRequest("/Stu/HelpPersonal").params.get("ToUserId"));
		// Choosing this helper is confirmed through the dialog, sends SelectedShould, and closes
		// the profile.
		click(profile, R.id.tv_choose);
		int chosen = count(backend, "/Stu/SelectedShould");
		clickDialogOk();
		assertEquals("2", sent(backend, "/Stu/SelectedShould", chosen).params.get("ToUserId"));
		assertTrue(waitFor(profile::isFinishing));
	}

	@Test
	public void requesterDeletesAReplyThroughTheBottomMenuAndTheListIsReloaded() {
		HelpDetailsNewActivity details = start(HelpDetailsNewActivity.class, new Intent().putExtra("isMyEnter", false).putExtra("help_id", "1")).get();
		ListView lv = list(details, R.id.lv_comment);
		// Also waits for the request thread pool to go idle, so that no late load is counted after
		// the baselines below.
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 5 && RemoteDataHandler.threadPool.getActiveCount() == 0));
		// Comment row 1 holds a nested reply list; a long click on reply 1 opens the menu with the
		// delete action.
		ListView replies = (ListView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.lv_reply);
		replies.getAdapter().getView(1, null, replies).findViewById(R.id.tv_text).performLongClick();
		int deleted = count(backend, "/Stu/DelReply"), comments = count(backend, "/Stu/HelpComment");
		click(Ui.popup().getContentView().findViewById(R.id.tv_delete));
		// Deleting sends ReplyId 2 with HelpId 1, and then the comment list is requested again.
		BackendStub.Request request = sent(backend, "/Stu/DelReply", deleted);
		assertEquals("2", request.params.get("ReplyId"));
		assertEquals("1", request.params.get("HelpId"));
		sent(backend, "/Stu/HelpComment", comments);
	}

	@Test
	public void releaseWithAPictureVoiceInputAndAVideoSendsTheirUrls() throws Exception {
		com.dormerio.common.MyApp.getInstance().initSdk();
		// Starts the SDKs and grants camera, storage and audio permissions, so the picture, video
		// and voice paths are allowed.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
		// The bean passed as an extra prefills the category, so this release needs no type pick
		// before HelpIssue.
		OrderSubmitBean.ListBean.StuCatearrBean bean = new Gson().fromJson("{'ParentId':'1','HelpNameId':'2','ParentName':'A','Name':'B'}", OrderSubmitBean.ListBean.StuCatearrBean.class);
		HelpReleaseNewActivity release = start(HelpReleaseNewActivity.class, new Intent().putExtra("bean", bean)).get();
		((EditText) release.findViewById(R.id.et_title)).setText("PCR fails");
		click(release, R.id.tv_integral);
		// The points result is delivered straight to the request the screen asked for, with
		// integral 5.
		shadowOf(release).receiveResult(AppTestSupport.asked(release), Activity.RESULT_OK, new Intent().putExtra("integral", "5"));
		// Focusing the content field shows the bottom bar that holds the media actions.
		release.findViewById(R.id.et_content).requestFocus();
		assertEquals(View.VISIBLE, release.findViewById(R.id.ll_bottom).getVisibility());
		click(release, R.id.tv_voice);
		// With no speech engine present, voice input only shows this toast.
		assertEquals("no speech engine (20001)", toast());
		File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gel.mp4");
		Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
		// Writes a small file and registers a frame for its path, so the video thumbnail lookup
		// has a bitmap to return.
		ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		click(release, R.id.iv_picture);
		int uploads = count(backend, "/Fileupload/uploadimages");
		// The picked picture is uploaded, and the content then starts with an img tag.
		shadowOf(release).receiveResult(AppTestSupport.asked(release), Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("gel.png")));
		sent(backend, "/Fileupload/uploadimages", uploads);
		assertTrue(waitFor(() -> ((EditText) release.findViewById(R.id.et_content)).getText().toString().startsWith("<img src='")));
		click(release, R.id.ll_video);
		int images = count(backend, "/Fileupload/uploadimages");
		// The picked video's file name is shown, and another upload request is made.
		shadowOf(release).receiveResult(AppTestSupport.asked(release), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		assertTrue(waitFor(() -> "gel.mp4".equals(((TextView) release.findViewById(R.id.tv_video)).getText().toString())));
		sent(backend, "/Fileupload/uploadimages", images);
		int issued = count(backend, "/Stu/HelpIssue");
		submit(release);
		BackendStub.Request request = sent(backend, "/Stu/HelpIssue", issued);
		// The URLs are built from the stub's own address, so each one points back to it.
		assertEquals("<img src='" + backend.getAddress() + "/Img/up.png'>", request.params.get("Content"));
		assertEquals(backend.getAddress() + "/Video/up.mp4", request.params.get("VideoUrl"));
		assertEquals(backend.getAddress() + "/Img/up.png", request.params.get("ImgUrl"));
		assertEquals("5", request.params.get("OutIntegral"));
	}

	@Test
	public void evaluateNeedsATagThenSendsToTheHelperCommentEndpoint() {
		HelpEvaluateActivity evaluate = start(HelpEvaluateActivity.class, new Intent().putExtra("type", "1").putExtra("user_id", "2").putExtra("help_id", "1")).get();
		ViewGroup tags = (ViewGroup) evaluate.findViewById(R.id.ft_impress);
		assertTrue(waitFor(() -> tags.getChildCount() == 3));
		// Submitting with no tag is refused; children 0 and 2 are then chosen and sent as Impress
		// 1,3.
		click(evaluate, R.id.tv_submit);
		assertEquals("请选择评价标签", toast());
		click(tags.getChildAt(0));
		click(tags.getChildAt(2));
		((EditText) evaluate.findViewById(R.id.et_content)).setText("Quick and clear.");
		int sentBefore = count(backend, "/Stu/forHelperComment");
		click(evaluate, R.id.tv_submit);
		assertEquals("1,3", sent(backend, "/Stu/forHelperComment", sentBefore).params.get("Impress"));
		// After sending, the screen starts MyHelpActivity.
		assertTrue(waitFor(() -> {
			Intent started = shadowOf(evaluate).peekNextStartedActivity();
			return started != null && MyHelpActivity.class.getName().equals(started.getComponent().getClassName());
		}));
	}

	@Test
	public void myRequestsAndMyAnswersListByState() {
		int puts = count(backend, "/Stu/MyPutList");
		// The state extra 2 becomes Tag 2 on the list request, and the statistics are loaded too.
		MyHelpActivity mine = start(MyHelpActivity.class, new Intent().putExtra("state", 2)).get();
		assertTrue(waitFor(() -> count(backend, "/Stu/MyPutList") > puts));
		assertNotNull(backend.lastRequest("/Center/HelpStatis"));
		assertTrue(waitFor(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/Stu/MyPutList") && "2".equals(r.params.get("Tag")))));
		int should = count(backend, "/Stu/MyHelpList");
		start(MyShouldHelpActivity.class, new Intent().putExtra("state", 1)).get();
		assertTrue(waitFor(() -> count(backend, "/Stu/MyHelpList") > should));
		assertNotNull(backend.lastRequest("/Litera/ShouldHelpStatis"));
		// Without a state extra, both screens select the all tab.
		assertTrue(start(MyHelpActivity.class, new Intent()).get().findViewById(R.id.tl_all).isSelected());
		assertTrue(start(MyShouldHelpActivity.class, new Intent()).get().findViewById(R.id.tl_all).isSelected());
	}

	@Test
	public void aRebuiltMyHelpScreenStillAsksForItsTabsState() {
		org.robolectric.android.controller.ActivityController<MyHelpActivity> mine = start(MyHelpActivity.class, new Intent().putExtra("state", 2));
		assertTrue(waitFor(() -> backend.getRequests().stream().anyMatch(r -> r.path.equals("/Stu/MyPutList") && "2".equals(r.params.get("Tag")))));
		// Settles first, so the request count taken next includes the loads from the first
		// creation.
		AppTestSupport.settle();
		int before = backend.getRequests().size();
		mine.recreate();
		// skip(before) looks only at requests made after recreate, so the earlier Tag 2 request
		// cannot satisfy the wait.
		assertTrue(waitFor(() -> backend.getRequests().stream().skip(before).anyMatch(r -> r.path.equals("/Stu/MyPutList") && "2".equals(r.params.get("Tag")))));
	}

	@Test
	public void anEmptyQaListKeepsItsTabsAndSaysSo() throws Exception {
		// Replaces the help list reply with an empty List; the finally block closes it so other
		// tests are not served it.
		BackendStub stub = com.dormerio.live.Screens.replyWith("/Stu/HelpNewList",
				"{\"status\":200,\"message\":\"success\",\"errcode\":0,\"errmsg\":\"ok\",\"List\":[]}");
		try {
			MainNewActivity main = Ui.main();
			click(main, R.id.academic_lin);
			// The stub is new, so a baseline of 0 picks its first help list request.
			sent(stub, "/Stu/HelpNewList", 0);
			View qa = Ui.fragment(main, com.dormerio.fragment.home.AnswerFragment.class).getView();
			// With an empty list the refresh container stays visible.
			assertEquals(View.VISIBLE, qa.findViewById(R.id.spring_view).getVisibility());
		} finally {
			com.dormerio.live.Screens.close();
		}
	}

	@Test
	public void helpMessageMarksItReadAndOpensTheRequest() {
		HelpMsgActivity messages = start(HelpMsgActivity.class, new Intent()).get();
		ListView lv = list(messages, R.id.lv_helpmsg);
		assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() >= 3));
		int read = count(backend, "/Stu/MsgRead");
		// Message 1 is marked read with StuCommId 2, then help 2 opens and loads its comments.
		lv.performItemClick(null, 1, 0);
		assertEquals("2", sent(backend, "/Stu/MsgRead", read).params.get("StuCommId"));
		assertTrue(waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null));
		int comments = count(backend, "/Stu/HelpComment");
		assertEquals("2", next(messages, HelpDetailsNewActivity.class).getIntent().getStringExtra("help_id"));
		sent(backend, "/Stu/HelpComment", comments);
	}

	@Test
	public void rankingShowsYearWeekAndMonthHelpers() {
		int year = count(backend, "/index/RankingYList");
		RankingListActivity ranking = start(RankingListActivity.class, new Intent()).get();
		// The year ranking is loaded on start, and the week and month tabs each send their own
		// request.
		sent(backend, "/index/RankingYList", year);
		RecyclerView rv = (RecyclerView) ranking.findViewById(R.id.rv_ranking);
		assertTrue(waitFor(() -> rv.getAdapter().getItemCount() >= 3));
		int week = count(backend, "/index/RankingWeekList");
		click(ranking, R.id.ll_weeks);
		sent(backend, "/index/RankingWeekList", week);
		int month = count(backend, "/index/RankingMList");
		click(ranking, R.id.ll_month);
		sent(backend, "/index/RankingMList", month);
		// Binds row 0 directly; its avatar opens the profile of user 1 with the choose action
		// hidden.
		RecyclerView.ViewHolder holder = rv.getAdapter().onCreateViewHolder(rv, rv.getAdapter().getItemViewType(0));
		rv.getAdapter().onBindViewHolder(holder, 0);
		click(holder.itemView.findViewById(R.id.iv_user));
		HelpPersonalActivity helper = next(ranking, HelpPersonalActivity.class);
		assertEquals("1", helper.getIntent().getStringExtra("user_id"));
		assertEquals(View.GONE, helper.findViewById(R.id.tv_choose).getVisibility());
	}
}
