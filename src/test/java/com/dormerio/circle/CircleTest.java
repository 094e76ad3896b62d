/*
 * Walks the circle screens under Robolectric against the shared backend: listing and opening
 * circles, searching, joining, reading each detail tab, creating interest and location circles,
 * and owner edits. setUp keeps the backend in a field, signs in and calls initSdk; tearDown
 * settles pending work. Before an action a test usually takes count(backend, path) and then passes
 * that mark to sent(backend, path, mark) to get the request made after it, so an earlier request
 * to the same path cannot satisfy the check. Two tests overlay one path's reply with edited copies
 * of the JSON files under stubs/backend/data and close the overlay in finally.
 */
package com.dormerio.circle;

import static com.dormerio.AppTestSupport.answer;
import static com.dormerio.AppTestSupport.asked;
import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.pick;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.circle.*;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.salesman.client.ClientMapActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.tools.widget.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Circle jobs: browse, search, view/join, read the circle's tabs, create, administer. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {
	/**
	 * Holds what backend() returned in setUp; every count and sent call in this class reads from
	 * it.
	 */
	private BackendStub backend;

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		backend = backend();
		AppTestSupport.signIn();
		com.dormerio.common.MyApp.getInstance().initSdk();
	}

	/**
	 * Each list screen used here (home, search results, type choice, members) has the list under
	 * lv_circle, so one helper serves them all.
	 */
	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.lv_circle);
	}

	@Test
	public void circleHomeListsMyCirclesCategoriesAndNearbyCirclesAndOpensThem() {
		// Counting before the start means sent requires a CircleNear request made by this screen.
		int near = count(backend, "/Circle/CircleNear");
		CircleMainActivity home = start(CircleMainActivity.class, new Intent()).get();
		sent(backend, "/Circle/CircleNear", near);
		ListView lv = list(home);
		// Four list rows and four tiles under ll_circle; the last tile is the create entry used in
		// createAnInterestCircleFromTheHomeTile.
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
		LinearLayout mine = (LinearLayout) home.findViewById(R.id.ll_circle);
		assertTrue(waitFor(() -> mine.getChildCount() == 4));
		assertEquals("CircleName1", ((TextView) mine.getChildAt(0).findViewById(R.id.tv_tltle)).getText().toString());
		// The second tile shows a pending-review label, and tapping it starts nothing, as the end
		// of this test checks.
		assertEquals("等待审核", ((TextView) mine.getChildAt(1).findViewById(R.id.tv_num)).getText().toString());
		LinearLayout tabs = (LinearLayout) home.findViewById(R.id.ll_category);
		assertEquals(4, tabs.getChildCount());

		int list = count(backend, "/Circle/CircleList");
		// The third category tab, index 2, reloads CircleList with Cate 2.
		click(tabs.getChildAt(2));
		assertEquals("2", sent(backend, "/Circle/CircleList", list).params.get("Cate"));

		// Rows 1 and 2 lead to different screens: details for CircleId 11, and the intro page.
		lv.performItemClick(null, 1, 0);
		Intent joined = shadowOf(home).getNextStartedActivity();
		assertEquals(CircleDetailsActivity.class.getName(), joined.getComponent().getClassName());
		assertEquals("11", joined.getStringExtra("CircleId"));
		lv.performItemClick(null, 2, 0);
		assertEquals(CircleIntroActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		click(mine.getChildAt(0));
		next(home, CircleDetailsActivity.class);
		click(mine.getChildAt(1));
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void searchSendsTheKeywordsAndListsTheFoundCircles() {
		CircleMainActivity home = start(CircleMainActivity.class, new Intent()).get();
		click(home, R.id.ll_search);
		CircleSearchActivity search = next(home, CircleSearchActivity.class);
		EditText field = (EditText) search.findViewById(R.id.et_content);
		// Searching with an empty field starts nothing.
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertNull(shadowOf(search).getNextStartedActivity());
		field.setText("gel");
		// iv_empty clears the typed text.
		click(search, R.id.iv_empty);
		assertEquals("", field.getText().toString());
		field.setText("cells");
		field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// The count is taken after the editor action but before next(), and the CircleList request
		// with Keywords must come after it.
		int before = count(backend, "/Circle/CircleList");
		CircleNearActivity found = next(search, CircleNearActivity.class);
		assertEquals("cells", sent(backend, "/Circle/CircleList", before).params.get("Keywords"));
		assertTrue(waitFor(() -> list(found).getAdapter().getCount() == 3));
		list(found).performItemClick(null, 1, 0);
		int details = count(backend, "/Circle/CircleDetails");
		// Row 1 opens the intro page for CircleId 12, which then requests CircleDetails.
		assertEquals("12", next(found, CircleIntroActivity.class).getIntent().getStringExtra("CircleId"));
		sent(backend, "/Circle/CircleDetails", details);
	}

	@Test
	public void visitorJoinsACircleAfterConfirming() {
		// Signs in as user 1002, so the intro shows the join button and hides the editor icon.
		com.dormerio.common.MyApp.getInstance().setUserLogin("13800000001", "other", "Other", "ticket-2", "1002", "1", "1", false);
		int details = count(backend, "/Circle/CircleDetails");
		CircleIntroActivity intro = start(CircleIntroActivity.class, new Intent().putExtra("Cate", "1").putExtra("CircleId", "2")).get();
		sent(backend, "/Circle/CircleDetails", details);
		assertTrue(waitFor(() -> text(intro, R.id.tv_name).equals("CircleName1")));
		assertEquals("加入圈子", text(intro, R.id.tv_join));
		assertEquals(View.GONE, intro.findViewById(R.id.iv_editor).getVisibility());
		click(intro, R.id.tv_join);
		// Both counts are taken before OK, since the join request and the following details reload
		// come only after confirming.
		int join = count(backend, "/Circle/CircleJoin"), reload = count(backend, "/Circle/CircleDetails");
		clickDialogOk();
		assertEquals("2", sent(backend, "/Circle/CircleJoin", join).params.get("CircleId"));
		assertTrue(waitFor(() -> "加入成功".equals(toast())));
		sent(backend, "/Circle/CircleDetails", reload);
		// A successful join ends with a circle_list broadcast.
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("circle_list", broadcasts.get(broadcasts.size() - 1).getAction());
	}

	@Test
	public void circleDetailsShowEachTabFromItsOwnRequest() {
		int bulletin = count(backend, "/Circle/CircleBulletin");
		CircleDetailsActivity details = start(CircleDetailsActivity.class, new Intent().putExtra("Cate", "1").putExtra("CircleId", "1")).get();
		sent(backend, "/Circle/CircleBulletin", bulletin);
		ListView lv = list(details);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
		assertTrue(waitFor(() -> details.findViewById(R.id.tv_bulletin).getVisibility() == View.VISIBLE));
		// Each tab's id name is paired with the path its click must request; the ids are resolved
		// by name through getIdentifier.
		String[][] tabs = {{"tl_answer", "/Circle/CircleAnswer"}, {"tl_academic", "/Circle/CircleScience"},
				{"tl_literature", "/Circle/CircleLitera"}, {"tl_dynamic", "/Circle/CircleDynamic"}};
		for (String[] tab : tabs) {
			int before = count(backend, tab[1]);
			click(details.findViewById(details.getResources().getIdentifier(tab[0], "id", details.getPackageName())));
			assertEquals("1", sent(backend, tab[1], before).params.get("CircleId"));
			assertTrue(tab[0], waitFor(() -> lv.getAdapter().getCount() == 4));
			// Only on the answers tab, row 2 opens help details with help_id 2.
			if (tab[0].equals("tl_answer")) {
				lv.performItemClick(null, 2, 0);
				assertEquals("2", next(details, HelpDetailsNewActivity.class).getIntent().getStringExtra("help_id"));
			}
		}
		// After the tab switches the bulletin line is hidden, though it was visible on first load.
		assertEquals(View.GONE, details.findViewById(R.id.tv_bulletin).getVisibility());
	}

	@Test
	public void aCircleDistanceKeepsItsTwoDecimals() throws Exception {
		String circle = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data/Circle/CircleDetails.json")), "UTF-8");
		// Replaces Distance 1.5 in the file with 2.3; the page must show it with two decimals, as
		// 2.30.
		BackendStub overlay = com.dormerio.live.Screens.replyWith("/Circle/CircleDetails", circle.replace("\"Distance\":1.5", "\"Distance\":2.3"));
		try {
			CircleDetailsActivity details = start(CircleDetailsActivity.class, new Intent().putExtra("Cate", "1").putExtra("CircleId", "1")).get();
			sent(overlay, "/Circle/CircleDetails", 0);
			assertEquals("距离2.30km", ((TextView) details.findViewById(R.id.tv_distance)).getText().toString());
		} finally {
			// Closing in finally removes the overlay even when an assertion fails.
			com.dormerio.live.Screens.close();
		}
	}

	@Test
	public void aLikeFromARecycledRowOfAPostWithoutItsAuthorGoesToThatPost() throws Exception {
		String posts = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/data/Circle/CircleDynamic.json")), "UTF-8");
		// Replaces the author object of the post by UserId 2 with null, so one post has no author.
		BackendStub overlay = com.dormerio.live.Screens.replyWith("/Circle/CircleDynamic",
				posts.replace("{\"UserId\":\"2\",\"UserPic\":\"${server}/Img/x.png\",\"UserNick\":\"UserNick2\",\"UserSex\":2}", "null"));
		try {
			// With tag 5 the page requests CircleDynamic, the reply this overlay changes.
			CircleDetailsActivity details = start(CircleDetailsActivity.class, new Intent().putExtra("tag", 5).putExtra("Cate", "1").putExtra("CircleId", "1")).get();
			sent(overlay, "/Circle/CircleDynamic", 0);
			ListView lv = list(details);
			assertTrue(waitFor(() -> lv.getAdapter().getCount() == 4));
			// The row built for position 1 is rebound to position 2; its like must then send
			// SnsDynamicId 2 for the rebound post.
			View row = lv.getAdapter().getView(1, null, lv);
			lv.getAdapter().getView(2, row, lv);
			click(row.findViewById(R.id.ll_praise));
			assertEquals("2", sent(overlay, "/Sns/Praise", 0).params.get("SnsDynamicId"));
		} finally {
			com.dormerio.live.Screens.close();
		}
	}

	@Test
	public void createAnInterestCircleFromTheHomeTile() throws Exception {
		// Grants camera, location and storage permissions up front, so the flow runs without
		// permission prompts.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
				Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// The baidu.location property gives a fixed position whose first field, 39.9, later comes
		// back as Latitude; it is cleared in finally.
		System.setProperty("baidu.location", "39.9,116.4,City,110000,Lab Road 1");
		try {
			int mine = count(backend, "/Circle/MyCircle");
			CircleMainActivity home = start(CircleMainActivity.class, new Intent()).get();
			sent(backend, "/Circle/MyCircle", mine);
			LinearLayout tiles = (LinearLayout) home.findViewById(R.id.ll_circle);
			assertTrue(waitFor(() -> tiles.getChildCount() == 4));
			// The fourth tile opens the choice of circle kind.
			click(tiles.getChildAt(3));
			CircleCreateActivity kind = next(home, CircleCreateActivity.class);
			click(kind, R.id.tv_interest);
			CreateInterestActivity create = next(kind, CreateInterestActivity.class);
			click(create, R.id.tv_nextstep);
			assertEquals("请选择研究方向", toast());

			click(create, R.id.tv_direction);
			// pick and answer pair up so that the chosen row 1 shows up as the direction CateName2
			// and later as Direction 2 in the create request.
			CircleTypeActivity type = pick(create, CircleTypeActivity.class);
			assertTrue(waitFor(() -> list(type).getAdapter() != null && list(type).getAdapter().getCount() == 3));
			list(type).performItemClick(null, 1, 0);
			answer(create, type);
			assertEquals("CateName2", text(create, R.id.tv_direction));
			click(create, R.id.tv_location);
			ClientMapActivity map = pick(create, ClientMapActivity.class);
			// The map confirm is clicked whatever waitFor returns, since that result is not
			// asserted.
			waitFor(() -> text(map, R.id.tv_address).length() > 0);
			click(map, R.id.tv_confirm);
			answer(create, map);
			click(create, R.id.tv_nextstep);

			CreateInterestActivity1 step1 = next(create, CreateInterestActivity1.class);
			click(step1, R.id.tv_nextstep);
			assertEquals("请选择圈子头像", toast());
			click(step1, R.id.iv_logo);
			// asked gives the intent the logo tap started; answering it with RESULT_OK and a
			// picture URI leads to an image upload.
			Intent picker = asked(step1);
			int upload = count(backend, "/Fileupload/uploadimages");
			shadowOf(step1).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("logo.png")));
			sent(backend, "/Fileupload/uploadimages", upload);
			((EditText) step1.findViewById(R.id.et_name)).setText("Cell culture");
			click(step1, R.id.tv_nextstep);

			CreateInterestActivity2 step2 = next(step1, CreateInterestActivity2.class);
			((EditText) step2.findViewById(R.id.et_intro)).setText("too short");
			click(step2, R.id.tv_complete);
			// An intro shorter than 15 characters is refused; "too short" has 9.
			assertEquals("圈子介绍不能小于15个字符", toast());
			((EditText) step2.findViewById(R.id.et_intro)).setText("We grow and share cell lines together.");
			int created = count(backend, "/Circle/CircleCreate");
			click(step2, R.id.tv_complete);
			BackendStub.Request request = sent(backend, "/Circle/CircleCreate", created);
			// Type 2 for an interest circle, Direction 2 from row 1, Latitude from the property,
			// and LogoUrl at the uploaded image's address.
			assertEquals("2", request.params.get("Type"));
			assertEquals("2", request.params.get("Direction"));
			assertEquals("Cell culture", request.params.get("Name"));
			assertEquals("39.9", request.params.get("Latitude"));
			assertTrue(request.params.get("LogoUrl").endsWith("/Img/up.png"));
			assertTrue(waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null));
			CreateCompleteActivity done = next(step2, CreateCompleteActivity.class);
			click(done, R.id.tv_complete);
			// Finishing returns to the main screen with the return extra 2.
			assertEquals(2, next(done, MainNewActivity.class).getIntent().getIntExtra("return", 0));
		} finally {
			System.clearProperty("baidu.location");
		}
	}

	@Test
	public void locationCircleNeedsADirectionThenGoesToTheLogoStep() {
		CircleCreateActivity kind = start(CircleCreateActivity.class, new Intent()).get();
		click(kind, R.id.tv_location);
		CreateLocationActivity create = next(kind, CreateLocationActivity.class);
		// Choosing a location circle finishes the kind screen.
		assertTrue(kind.isFinishing());
		click(create, R.id.tv_nextstep);
		assertEquals("请选择研究方向", toast());
		// tv_hospital sets a direction, so the next refusal is about the location instead.
		click(create, R.id.tv_hospital);
		click(create, R.id.tv_nextstep);
		assertEquals("请选择圈子位置", toast());
		click(create, R.id.tv_location);
		ClientMapActivity map = pick(create, ClientMapActivity.class);
		click(map, R.id.tv_confirm);
		answer(create, map);
		click(create, R.id.tv_nextstep);
		CreateInterestActivity1 step1 = next(create, CreateInterestActivity1.class);
		// Location circles show the short-title field in the logo step.
		assertEquals(View.VISIBLE, step1.findViewById(R.id.ll_shorttitle).getVisibility());
	}

	@Test
	public void ownerEditsNameIntroAndBulletinAndRemovesAMember() {
		int details = count(backend, "/Circle/CircleDetails");
		CircleIntroActivity intro = start(CircleIntroActivity.class, new Intent().putExtra("Cate", "1").putExtra("CircleId", "1")).get();
		sent(backend, "/Circle/CircleDetails", details);
		// The default user sees the edit icons and no join button for circle 1.
		assertTrue(waitFor(() -> intro.findViewById(R.id.iv_titeditor).getVisibility() == View.VISIBLE));
		assertEquals(View.GONE, intro.findViewById(R.id.tv_join).getVisibility());

		click(intro, R.id.iv_titeditor);
		EditorTitleActivity title = next(intro, EditorTitleActivity.class);
		assertEquals("CircleName1", text(title, R.id.et_content));
		((EditText) title.findViewById(R.id.et_content)).setText("");
		// An empty name is refused with a toast.
		click(((TitleView) title.findViewById(R.id.title)).getBtnRight());
		assertEquals("请输入圈子名称", toast());
		((EditText) title.findViewById(R.id.et_content)).setText("Renamed");
		int renamed = count(backend, "/Circle/CircleTitle");
		click(((TitleView) title.findViewById(R.id.title)).getBtnRight());
		assertEquals("Renamed", sent(backend, "/Circle/CircleTitle", renamed).params.get("Title"));
		assertTrue(waitFor(title::isFinishing));
		assertEquals("修改成功", toast());

		click(intro, R.id.iv_editor);
		EditorIntroActivity about = next(intro, EditorIntroActivity.class);
		((EditText) about.findViewById(R.id.et_content)).setText("short");
		click(((TitleView) about.findViewById(R.id.title)).getBtnRight());
		assertEquals("圈子介绍不能小于15个字符", toast());
		((EditText) about.findViewById(R.id.et_content)).setText("A circle for people who culture cells.");
		int edited = count(backend, "/Circle/CircleIntro");
		click(((TitleView) about.findViewById(R.id.title)).getBtnRight());
		sent(backend, "/Circle/CircleIntro", edited);
		assertTrue(waitFor(about::isFinishing));

		click(intro, R.id.iv_members);
		int members = count(backend, "/Circle/CircleMember");
		// The count is taken after the members tap and before next(), and the CircleMember request
		// must come after it.
		CircleMemberActivity memberList = next(intro, CircleMemberActivity.class);
		sent(backend, "/Circle/CircleMember", members);
		ListView lv = list(memberList);
		assertTrue(waitFor(() -> lv.getAdapter().getCount() == 3));
		// Row 1 shows a delete icon; after OK the member with ToUserId 2 is removed.
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals(View.VISIBLE, row.findViewById(R.id.iv_delete).getVisibility());
		click(row.findViewById(R.id.iv_delete));
		int removed = count(backend, "/Circle/DleMember");
		clickDialogOk();
		assertEquals("2", sent(backend, "/Circle/DleMember", removed).params.get("ToUserId"));

		// Bulletin editing starts from the details page once tv_bulletin is visible.
		CircleDetailsActivity detailsScreen = start(CircleDetailsActivity.class, new Intent().putExtra("Cate", "1").putExtra("CircleId", "1")).get();
		assertTrue(waitFor(() -> detailsScreen.findViewById(R.id.tv_bulletin).getVisibility() == View.VISIBLE));
		click(detailsScreen, R.id.tv_bulletin);
		EditorBulletinActivity bulletin = next(detailsScreen, EditorBulletinActivity.class);
		// An empty bulletin title is refused with a toast.
		click(((TitleView) bulletin.findViewById(R.id.title)).getBtnRight());
		assertEquals("请输入公告名称", toast());
		((EditText) bulletin.findViewById(R.id.et_name)).setText("Meeting");
		((EditText) bulletin.findViewById(R.id.et_content)).setText("Friday at ten");
		int posted = count(backend, "/Circle/BulletinIntro");
		click(((TitleView) bulletin.findViewById(R.id.title)).getBtnRight());
		assertEquals("Meeting", sent(backend, "/Circle/BulletinIntro", posted).params.get("Title"));
		assertTrue(waitFor(bulletin::isFinishing));
		// Saving the bulletin ends with a circle_info broadcast.
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("circle_info", broadcasts.get(broadcasts.size() - 1).getAction());
	}
}
