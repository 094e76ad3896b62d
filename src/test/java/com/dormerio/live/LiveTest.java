/*
 * Robolectric tests of the live screens: the home lists, room, teacher and course details,
 * watching a live or a replay, applying as a teacher or for a live, and managing one's own lives.
 * Each test signs in against the shared BackendStub and calls MyApp.initSdk first. Tests that need
 * another room reply swap in a Screens overlay, and tearDown always calls Screens.close to restore
 * the shared stub. ROOM is a format string whose %d sets the room State and whose %s sets the
 * VideoUrl, so one body covers the live, ended and unconverted-replay cases.
 */
package com.dormerio.live;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.live.ApplyLiveActivity;
import com.dormerio.app.live.ApplySucceedActivity;
import com.dormerio.app.live.ApplyTeacherActivity;
import com.dormerio.app.live.DetailsCourseActivity;
import com.dormerio.app.live.DetailsRoomActivity;
import com.dormerio.app.live.DetailsTeacherActivity;
import com.dormerio.app.live.LiveCourseActivity;
import com.dormerio.app.live.LiveHomeActivity;
import com.dormerio.app.live.LiveManageActivity;
import com.dormerio.app.live.LiveMyPushActivity;
import com.dormerio.app.live.LiveOverActivity;
import com.dormerio.app.live.LiveRoomActivity;
import com.dormerio.app.live.LiveTeacherActivity;
import com.dormerio.app.live.LiveTypeActivity;
import com.dormerio.app.live.LiveVideoActivity;
import com.dormerio.app.live.VideoViewActivity;
import com.dormerio.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class LiveTest {
	/**
	 * For example, String.format(ROOM, 4, "") gives a room in State 4 with an empty VideoUrl. The
	 * tests pair State 3 with the watch-live button, and State 4 with the replay button and the
	 * live-over screen.
	 */
	private static final String ROOM = "{\"status\":200,\"message\":\"ok\",\"errcode\":0,\"List\":{\"LiveId\":\"11\",\"Title\":\"Room\","
			+ "\"UserId\":\"2002\",\"State\":%d,\"UserName\":\"Teacher Wang\",\"LiveTeacherId\":\"21\",\"Mess\":\"Be on time\","
			+ "\"LiveUrl\":\"rtmp://live.example/room11\",\"VideoUrl\":\"%s\",\"Speciality\":[\"PCR\"]}}";
	/**
	 * Shared stub from AppTestSupport, replaced for the duration of a test only when
	 * Screens.replyWith is called.
	 */
	private BackendStub backend;

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
		// Every test runs as the signed-in user, and the chat URL checked later expects that user
		// as UserId=1001.
		AppTestSupport.signIn();
		com.dormerio.common.MyApp.getInstance().initSdk();
	}

	@After
	public void tearDown() throws Exception {
		AppTestSupport.settle();
		// Screens.close stops an overlay only when one exists, so this is harmless for tests that
		// never called replyWith.
		Screens.close();
	}

	/**
	 * Returns the item count of the adapter behind the view with this id. It fails with a cast
	 * error if that view is not an AdapterView, and with a null pointer if no adapter is set yet.
	 */
	private static int count(Activity activity, int id) {
		return ((AdapterView<?>) activity.findViewById(id)).getAdapter().getCount();
	}

	@Test
	public void liveHomeShowsRoomsTeachersCoursesAndOpensTheirLists() {
		LiveHomeActivity home = start(LiveHomeActivity.class, new Intent()).get();
		// Three rows in lv_content show that the home reply has been bound. The other lists are
		// filled from the same reply, so they are checked once, right after.
		assertTrue(waitFor(() -> count(home, R.id.lv_content) == 3));
		assertTrue(Screens.visible(home.findViewById(R.id.ll_live)));
		assertTrue(Screens.visible(home.findViewById(R.id.iv_manage)));
		assertEquals(2, count(home, R.id.lv_waiting));
		assertEquals(2, count(home, R.id.gv_teacher));
		assertEquals(2, count(home, R.id.gv_content));

		click(home.findViewById(R.id.tv_module4));
		LiveRoomActivity rooms = next(home, LiveRoomActivity.class);
		assertTrue(waitFor(() -> count(rooms, R.id.lv_content) == 3));
		// The room list's request must carry State 4.
		assertEquals("4", backend.lastRequest("/Live/LiveRoom").params.get("State"));
		// Tapping row index 2 must open the room whose id is 13 in the stub list.
		clickItem(rooms.findViewById(R.id.lv_content), 2);
		assertEquals("13", next(rooms, DetailsRoomActivity.class).getIntent().getStringExtra("liveId"));

		// The home activity stays alive behind each opened list, so its module buttons can be
		// clicked again in turn.
		click(home.findViewById(R.id.tv_module2));
		LiveTeacherActivity teachers = next(home, LiveTeacherActivity.class);
		assertTrue(waitFor(() -> count(teachers, R.id.lv_content) == 3));

		click(home.findViewById(R.id.tv_module3));
		LiveCourseActivity courses = next(home, LiveCourseActivity.class);
		assertTrue(waitFor(() -> count(courses, R.id.lv_content) == 3));
		clickItem(courses.findViewById(R.id.lv_content), 0);
		DetailsCourseActivity course = next(courses, DetailsCourseActivity.class);
		assertTrue(waitFor(() -> "Course one".equals(text(course, R.id.tv_title))));
		click(course.findViewById(R.id.btn_bottom));
		// The player is checked only through its intent. The video URL is the stub address joined
		// to the course video path.
		Intent play = shadowOf(course).getNextStartedActivity();
		assertEquals(backend.getAddress() + "/Video/c41.mp4", play.getStringExtra("video_url"));
	}

	@Test
	public void aReminderSetFromTheHomeListStaysWhenItsRowIsBoundAgain() {
		LiveHomeActivity home = start(LiveHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> count(home, R.id.lv_content) == 3));
		ListView list = home.findViewById(R.id.lv_content);
		// The row is built by calling getView directly with a null convertView, so the click lands
		// on a view the list did not attach.
		click(list.getAdapter().getView(0, null, list).findViewById(R.id.iv_remind));
		assertTrue(waitFor(() -> "设置成功".equals(toast())));
		// A second getView with a null convertView rebuilds row 0 from the adapter's data. The
		// checks below therefore read state the adapter kept, not the clicked view.
		android.view.View row = list.getAdapter().getView(0, null, list);
		assertFalse(row.findViewById(R.id.iv_remind).isEnabled());
		assertEquals("6人已预约", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
	}

	@Test
	public void roomDetailSetsAReminderAndOpensTheTeacher() {
		DetailsRoomActivity room = start(DetailsRoomActivity.class, new Intent().putExtra("liveId", "11")).get();
		assertTrue(waitFor(() -> "开播提醒".equals(text(room, R.id.btn_bottom))));
		click(room.findViewById(R.id.btn_bottom));
		// The bottom button opens a confirmation dialog. The reminder request is sent only after
		// OK.
		clickDialogOk();
		assertTrue(waitFor(() -> "设置成功".equals(toast())));
		assertEquals("11", backend.lastRequest("/Live/LiveRemind").params.get("LiveId"));
		// Besides the request, a broadcast with action live_remind must have been sent.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "live_remind".equals(i.getAction())));

		click(room.findViewById(R.id.rl_teacher));
		DetailsTeacherActivity teacher = next(room, DetailsTeacherActivity.class);
		// The teacher screen receives the LiveTeacherId from the room reply.
		assertEquals("21", teacher.getIntent().getStringExtra("liveTeacherId"));
		assertTrue(waitFor(() -> backend.lastRequest("/Live/DetailsTeacher") != null && "Teacher Wang".equals(text(teacher, R.id.tv_name))));
	}

	@Test
	public void watchingALiveRoomPlaysItWithChatAndSharingNeedsWeChat() throws Exception {
		// State 3 with an empty VideoUrl makes the bottom button show the watch-live text.
		Screens.replyWith("/Live/DetailsRoom", String.format(ROOM, 3, ""));
		DetailsRoomActivity room = start(DetailsRoomActivity.class, new Intent().putExtra("liveId", "11")).get();
		assertTrue(waitFor(() -> "观看直播".equals(text(room, R.id.btn_bottom))));
		click(room.findViewById(R.id.btn_bottom));
		LiveVideoActivity live = next(room, LiveVideoActivity.class);
		assertTrue(waitFor(() -> "Be on time".equals(text(live, R.id.tv_title))));
		String chat = shadowOf((WebView) live.findViewById(R.id.vw_content)).getLastLoadedUrl();
		// The chat page's URL must end with the device flag, the signed-in user id and the room
		// id.
		assertTrue(chat, chat.endsWith("?device=1&UserId=1001&room_id=11"));
		assertFalse(live.isFinishing());
		click(live.findViewById(R.id.iv_share));
		// Sharing needs the WeChat client. Here a toast asks for it to be installed instead.
		assertEquals("请安装微信客户端", toast());
	}

	@Test
	public void anEndedLiveShowsTheLiveOverScreen() throws Exception {
		Screens.replyWith("/Live/DetailsRoom", String.format(ROOM, 4, ""));
		// Started directly with an ended room (State 4), the video screen must finish itself and
		// open LiveOverActivity.
		LiveVideoActivity live = start(LiveVideoActivity.class, new Intent().putExtra("liveId", "11")).get();
		assertTrue(waitFor(live::isFinishing));
		LiveOverActivity over = next(live, LiveOverActivity.class);
		assertEquals("直播结束", text(over, R.id.tv_text));
		assertEquals("Teacher Wang", text(over, R.id.tv_name));
	}

	@Test
	public void replayOpensThePlayerAndAnUnconvertedReplayIsExplained() throws Exception {
		Screens.replyWith("/Live/DetailsRoom", String.format(ROOM, 4, ""));
		DetailsRoomActivity room = start(DetailsRoomActivity.class, new Intent().putExtra("liveId", "11")).get();
		// State 4 turns the bottom button into the replay action.
		assertTrue(waitFor(() -> "观看回播".equals(text(room, R.id.btn_bottom))));
		click(room.findViewById(R.id.btn_bottom));
		VideoViewActivity player = next(room, VideoViewActivity.class);
		assertTrue(player.getIntent().getBooleanExtra("vertical", false));
		// With an empty VideoUrl the player still opens in vertical mode, and a toast explains
		// that the replay is still being transcoded.
		assertEquals("回播视频正在转码中请稍等。", toast());
	}

	@Test
	public void applyingAsTeacherUploadsThePhotoAndGoesOnToApplyLive() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ApplyTeacherActivity apply = start(ApplyTeacherActivity.class, new Intent()).get();
		// With every field empty, the next-step button stops at the nickname check first.
		click(apply.findViewById(R.id.tv_nextstep));
		assertEquals("请输入您的昵称", toast());

		click(apply.findViewById(R.id.iv_photo));
		// The photo tap starts an activity for a result. Its intent is captured so a picture can
		// be handed back as if the user had chosen it.
		Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
		// The upload count is taken before the result is delivered, so sent can detect the new
		// upload.
		int uploads = AppTestSupport.count(backend, "/Fileupload/uploadimages");
		shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("face.png")));
		AppTestSupport.sent(backend, "/Fileupload/uploadimages", uploads);
		((EditText) apply.findViewById(R.id.et_name)).setText("Tester");
		((EditText) apply.findViewById(R.id.et_abstract)).setText("Ten years of PCR");
		// The specialty request must have been made before submitting, and the submitted Specialty
		// is then expected to be ELISA.
		assertTrue(waitFor(() -> backend.lastRequest("/Live/Specialty") != null));
		click(apply.findViewById(R.id.tv_nextstep));
		assertTrue(waitFor(apply::isFinishing));
		BackendStub.Request sent = backend.lastRequest("/Live/ApplyTeacher");
		// Photo must be the uploaded image path on the stub, not the local picture that was
		// picked.
		assertEquals(backend.getAddress() + "/Img/up.png", sent.params.get("Photo"));
		assertEquals("ELISA", sent.params.get("Specialty"));
		next(apply, ApplyLiveActivity.class);
	}

	/**
	 * The form checks fields in a fixed order, showing one toast for each missing field: type,
	 * date, time, then the service agreement. Name and abstract are filled in before their turn
	 * comes, so their messages are never triggered here.
	 */
	@Test
	public void applyingForALiveChecksEachFieldThenSubmits() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
		LiveHomeActivity home = start(LiveHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> count(home, R.id.lv_content) == 3));
		click(home.findViewById(R.id.iv_apply));
		ApplyLiveActivity apply = next(home, ApplyLiveActivity.class);
		click(apply.findViewById(R.id.tv_nextstep));
		assertEquals("请选择实验分类", toast());

		click(apply.findViewById(R.id.tv_type));
		// The type screen is taken from what apply started. Row 1 is tapped, and the result is
		// answered back to apply.
		LiveTypeActivity type = AppTestSupport.pick(apply, LiveTypeActivity.class);
		assertTrue(waitFor(() -> ((AdapterView<?>) type.findViewById(R.id.lv_circle)).getAdapter() != null));
		clickItem(type.findViewById(R.id.lv_circle), 1);
		AppTestSupport.answer(apply, type);
		// Row 1 shows as Chemistry and is sent as CateId 2.
		assertEquals("Chemistry", text(apply, R.id.tv_type));

		((EditText) apply.findViewById(R.id.et_name)).setText("Gel imaging");
		click(apply.findViewById(R.id.tv_nextstep));
		assertEquals("请选择开播日期", toast());
		click(apply.findViewById(R.id.tv_date));
		// Confirming the date popup with its default choice is enough to pass the date check. The
		// time popup works the same way.
		click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_queding));
		click(apply.findViewById(R.id.tv_nextstep));
		assertEquals("请选择开播时间", toast());
		click(apply.findViewById(R.id.tv_time));
		click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_queding));
		((EditText) apply.findViewById(R.id.et_abstract)).setText("How to image gels");
		click(apply.findViewById(R.id.tv_nextstep));
		assertEquals("请阅读示例应用直播服务协议", toast());
		click(apply.findViewById(R.id.iv_choose));
		click(apply.findViewById(R.id.tv_nextstep));
		assertTrue(waitFor(apply::isFinishing));
		BackendStub.Request sent = backend.lastRequest("/Live/ApplyLive");
		// CateId is the id of the chosen type, not its row index.
		assertEquals("2", sent.params.get("CateId"));
		// StartTime is the date and time labels joined by one space, so it follows whatever
		// defaults the pickers set.
		assertEquals(text(apply, R.id.tv_date) + " " + text(apply, R.id.tv_time), sent.params.get("StartTime"));
		next(apply, ApplySucceedActivity.class);
	}

	@Test
	public void managingMyLivesStartsPushingAndCancels() {
		LiveManageActivity manage = start(LiveManageActivity.class, new Intent()).get();
		AdapterView<?> list = manage.findViewById(R.id.lv_content);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		// Row 1 holds the live that can be started: button1 starts it and button3 cancels it.
		android.view.View row = list.getAdapter().getView(1, null, list);
		click(row.findViewById(R.id.button1));
		clickDialogOk();
		assertTrue(waitFor(() -> backend.lastRequest("/Live/LiveStart") != null));
		LiveMyPushActivity push = null;
		// The push screen opens only after the LiveStart reply, so the started-activity queue is
		// polled first.
		assertTrue(waitFor(() -> shadowOf(manage).peekNextStartedActivity() != null));
		push = next(manage, LiveMyPushActivity.class);
		// The push URL from the LiveStart reply arrives in the pust_url extra, and the chat page
		// is for room 52.
		assertEquals("rtmp://push.example/live/11", push.getIntent().getStringExtra("pust_url"));
		assertTrue(shadowOf((WebView) push.findViewById(R.id.vw_content)).getLastLoadedUrl().endsWith("room_id=52"));
		// Back on the push screen asks for confirmation, and the screen finishes only after OK.
		push.onBackPressed();
		clickDialogOk();
		assertTrue(push.isFinishing());

		// row is the detached view built earlier, and its cancel button still acts on live 52.
		click(row.findViewById(R.id.button3));
		clickDialogOk();
		assertTrue(waitFor(() -> "取消成功".equals(toast())));
		assertEquals("52", backend.lastRequest("/Live/LiveCancel").params.get("LiveId"));
	}
}
