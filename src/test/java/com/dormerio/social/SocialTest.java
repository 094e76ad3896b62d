/*
 * Exercises the social screens under Robolectric against a stub backend: posting, liking,
 * commenting on and deleting dynamics, profiles and follows, recommended people, friends and
 * greetings. setUp gets the stub into the backend field, signs in, initialises the app's SDKs and
 * grants media permissions. Tests start a screen or reach it by clicks and follow each started
 * activity with next. They await asynchronous replies with waitFor and check the parameters the
 * stub recorded. tearDown settles pending work and closes any one-off reply installed with
 * Screens.replyWith, which the last test relies on. Row lookups on the video home screen reuse
 * helpers from VideoTest.
 */
package com.dormerio.social;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.prepare.Ui.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.my.MyFriendsActivity;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.app.social.DynamicListActivity;
import com.dormerio.app.social.FriendSearchActivity;
import com.dormerio.app.social.HelloListActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.app.social.PersonalDynamicActivity;
import com.dormerio.app.social.RecommendActivity;
import com.dormerio.app.social.ReleaseDynamicActivity;
import com.dormerio.app.video.VideoHomeActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.fragment.function.FunctionFragment;
import com.dormerio.tools.widget.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class SocialTest {
	/**
	 * Stub backend set in setUp; every request check in this class reads it.
	 */
	private BackendStub backend;

	@After
	public void tearDown() throws Exception {
		AppTestSupport.settle();
		// Removes any one-off reply, such as the empty MyFocus reply installed by the friends
		// test.
		com.dormerio.live.Screens.close();
	}

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
		AppTestSupport.signIn();
		com.dormerio.common.MyApp.getInstance().initSdk();
		AppTestSupport.grantMediaPermissions();
	}

	@Test
	public void postingADynamicUploadsEachPhotoThenOpensIt() throws Exception {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		// Waits for four rows on the video home screen, read through VideoTest's helpers.
		assertTrue(waitFor(() -> VideoTest.size(home) == 4));
		click(VideoTest.row(home, 0).findViewById(R.id.tv_release));
		ReleaseDynamicActivity release = next(home, ReleaseDynamicActivity.class);
		TitleView title = release.findViewById(R.id.title);
		click(title.getBtnRight());
		assertEquals("请输入动态内容", toast());

		// Clicking the first grid cell starts an image picker for a result.
		clickItem(release.findViewById(R.id.gv_picture), 0);
		Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
		// Two images are returned through ClipData, so the grid then holds three cells.
		ClipData clip = ClipData.newRawUri("photos", AppTestSupport.picture("a.png"));
		clip.addItem(new ClipData.Item(AppTestSupport.picture("b.png")));
		Intent picked = new Intent();
		picked.setClipData(clip);
		shadowOf(release).receiveResult(pick, Activity.RESULT_OK, picked);
		assertEquals(3, ((AdapterView<?>) release.findViewById(R.id.gv_picture)).getAdapter().getCount());
		((EditText) release.findViewById(R.id.et_content)).setText("Western blot result");
		click(title.getBtnRight());
		assertTrue(waitFor(release::isFinishing));
		String url = backend.getAddress() + "/Img/up.png";
		// Each photo is uploaded and gets the stub's upload URL back, and the URLs are joined by a
		// comma in Images.
		assertEquals(url + "," + url, backend.lastRequest("/Sns/AddDynamic").params.get("Images"));
		assertEquals("发布成功", toast());
		DynamicDetailsActivity details = next(release, DynamicDetailsActivity.class);
		// After posting, details open for dynamic 81, the id in the stub's reply.
		assertEquals("81", details.getIntent().getStringExtra("dynamic_id"));
	}

	@Test
	public void aDynamicCanBeLikedCommentedAndDeleted() {
		DynamicDetailsActivity details = start(DynamicDetailsActivity.class, new Intent().putExtra("dynamic_id", "81")).get();
		ListView list = details.findViewById(R.id.lv_details);
		// Waits for both the three-row list and the poster's name, since both come from the
		// details reply.
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3 && "Tester".equals(text(details, R.id.tv_name))));
		TextView praise = details.findViewById(R.id.tv_praise);
		assertEquals("2", praise.getText().toString());
		click(details.findViewById(R.id.ll_praise));
		// Liking raises the shown count from 2 to 3 once the reply arrives.
		assertTrue(waitFor(() -> "3".equals(praise.getText().toString())));

		click(details.findViewById(R.id.ll_comment));
		View box = popup().getContentView();
		click(box.findViewById(R.id.btn_submit));
		assertEquals("请输入评论内容", toast());
		((EditText) box.findViewById(R.id.et_content)).setText("Nice bands");
		click(box.findViewById(R.id.btn_submit));
		assertTrue(waitFor(() -> "评论成功".equals(toast())));
		assertEquals("Nice bands", backend.lastRequest("/Sns/DynamicEvaluate").params.get("Content"));

		TitleView title = details.findViewById(R.id.title);
		// The menu is visible for this dynamic, and it offers delete.
		assertEquals(View.VISIBLE, title.getBtnMenu().getVisibility());
		click(title.getBtnMenu());
		click(popup().getContentView().findViewById(R.id.tv_delete));
		assertTrue(waitFor(details::isFinishing));
		assertEquals("81", backend.lastRequest("/Sns/DelDynamic").params.get("SnsDynamicId"));
		// Deleting finishes the screen with result code 1. PersonalDynamicActivity reacts to that
		// code by dropping the row, as the next test shows.
		assertEquals(1, shadowOf(details).getResultCode());
	}

	@Test
	public void aUsersDynamicsListDropsADeletedOneAndStaysTheirsAfterRotation() {
		ActivityController<PersonalDynamicActivity> screen = start(PersonalDynamicActivity.class, new Intent().putExtra("user_id", "2002"));
		PersonalDynamicActivity dynamics = screen.get();
		ListView list = dynamics.findViewById(R.id.lv_dynamic);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		assertEquals("2002", backend.lastRequest("/Sns/DyList").params.get("ToUserId"));
		clickItem(list, 0);
		Intent open = shadowOf(dynamics).getNextStartedActivityForResult().intent;
		assertEquals("81", open.getStringExtra("dynamic_id"));
		// Returns result code 1 as a deleted dynamic would, and the list drops the opened row
		// locally without refetching.
		shadowOf(dynamics).receiveResult(open, 1, null);
		assertEquals(1, list.getAdapter().getCount());

		// The counts taken before recreating show which requests the new instance sends.
		int listed = count(backend, "/Sns/DyList");
		int liked = count(backend, "/Sns/DyLikeList");
		screen.recreate();
		// The recreated screen fetches DyList again for the same user, but sends no DyLikeList
		// request.
		assertEquals("2002", sent(backend, "/Sns/DyList", listed).params.get("ToUserId"));
		assertEquals(liked, count(backend, "/Sns/DyLikeList"));
		// The refetch restores both rows from the stub, so the local removal does not survive
		// recreation.
		assertEquals(2, ((ListView) screen.get().findViewById(R.id.lv_dynamic)).getAdapter().getCount());
	}

	@Test
	public void searchingByAccountOpensTheProfileWhereFollowToggles() {
		FriendSearchActivity search = start(FriendSearchActivity.class, new Intent()).get();
		click(search.findViewById(R.id.ll_content));
		// An empty search is rejected with a toast before any request.
		assertEquals("请输入搜索内容", toast());
		((EditText) search.findViewById(R.id.et_phone)).setText("13900000002");
		click(search.findViewById(R.id.ll_content));
		assertTrue(waitFor(() -> shadowOf(search).peekNextStartedActivity() != null));
		assertEquals("13900000002", backend.lastRequest("/Sns/PersonalDetails").params.get("Mobile"));
		PersonalDetailsActivity profile = next(search, PersonalDetailsActivity.class);
		assertTrue(waitFor(() -> "Wang".equals(text(profile, R.id.tv_name))));
		// The profile starts as followed, so the follow button reads "取消关注".
		assertEquals("取消关注", text(profile, R.id.tv_focus1));
		click(profile.findViewById(R.id.ll_dialogue));
		// Dialogue is refused with a toast, and no request is checked.
		assertEquals("互相关注后才可以自由对话", toast());
		click(profile.findViewById(R.id.ll_focus));
		// Tapping follow flips the label to "关注" after the FriendFocus reply for user 2002.
		assertTrue(waitFor(() -> "关注".equals(text(profile, R.id.tv_focus1))));
		assertEquals("2002", backend.lastRequest("/Sns/FriendFocus").params.get("ToUserId"));
		click(profile.findViewById(R.id.ll_dynamic));
		assertEquals("2002", next(profile, PersonalDynamicActivity.class).getIntent().getStringExtra("user_id"));
	}

	@Test
	public void theSocialEntryOpensTheMessageTabWithTheDynamicsOfThoseFollowed() {
		DynamicListActivity host = start(DynamicListActivity.class, new Intent()).get();
		// Hosts FunctionFragment in a plain activity so that its tv_social entry can be clicked.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FunctionFragment()).commitNow();
		click(host.findViewById(R.id.tv_social));
		VideoHomeActivity home = next(host, VideoHomeActivity.class);
		assertTrue(waitFor(() -> home.findViewById(R.id.lv_dynamic) != null
				&& ((ListView) home.findViewById(R.id.lv_dynamic)).getAdapter() != null
				&& ((ListView) home.findViewById(R.id.lv_dynamic)).getAdapter().getCount() == 2));
		// The entry opens the video home with its message tab selected.
		assertTrue(home.findViewById(R.id.tl_message).isSelected());
	}

	@Test
	public void theVideoHomeMenuOpensRecommendedPeople() {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		click(home.findViewById(R.id.btn_menu));
		click(popup().getContentView().findViewById(R.id.ll_recomm));
		RecommendActivity recommend = next(home, RecommendActivity.class);
		assertTrue(waitFor(() -> ((AdapterView<?>) recommend.findViewById(R.id.lv_recommend)).getAdapter().getCount() == 2));
	}

	@Test
	public void friendsOpenTheirProfilesAndShowGreetingsWhichCanBeReadAndDeleted() throws Exception {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		click(home.findViewById(R.id.btn_personal));
		MyFriendsActivity friends = next(home, MyFriendsActivity.class);
		ListView list = friends.findViewById(R.id.lv_focus);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3 && "2".equals(text(friends, R.id.tv_num))));
		clickItem(list, 0);
		// The first friend row starts nothing, while the second opens the profile of user 2002.
		assertNull(shadowOf(friends).getNextStartedActivity());
		clickItem(list, 1);
		assertEquals("2002", next(friends, PersonalDetailsActivity.class).getIntent().getStringExtra("user_id"));
		click(friends.findViewById(R.id.rl_listtop));
		HelloListActivity hello = next(friends, HelloListActivity.class);
		ListView greetings = hello.findViewById(R.id.lv_hello);
		assertTrue(waitFor(() -> greetings.getAdapter() != null && greetings.getAdapter().getCount() == 2));
		View first = greetings.getAdapter().getView(0, null, greetings);
		// Tapping a greeting marks it read through MsgState and opens the sender's profile.
		click(first.findViewById(R.id.ll_item));
		assertTrue(waitFor(() -> backend.lastRequest("/Sns/MsgState") != null));
		assertEquals("2002", next(hello, PersonalDetailsActivity.class).getIntent().getStringExtra("user_id"));
		// A long press offers delete, and deleting message 101 leaves one greeting.
		first.findViewById(R.id.ll_item).performLongClick();
		click(popup().getContentView().findViewById(R.id.tv_delete));
		assertTrue(waitFor(() -> "删除成功".equals(toast())));
		assertEquals("101", backend.lastRequest("/Sns/DelHello").params.get("MsgId"));
		assertEquals(1, greetings.getAdapter().getCount());
		// Serves an empty following list from now on, so reloading through the article tab shows
		// the empty state.
		com.dormerio.live.Screens.replyWith("/Center/MyFocus", "{\"status\":200,\"message\":\"ok\",\"errcode\":0,\"List\":[]}");
		click(friends.findViewById(R.id.tv_article));
		// An empty reply leaves only header rows in the list and shows the nodata view.
		assertTrue(waitFor(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() && friends.findViewById(R.id.nodata).getVisibility() == View.VISIBLE));
	}
}
