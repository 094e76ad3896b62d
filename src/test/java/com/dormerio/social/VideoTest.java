/*
 * Drives the app's video screens end to end under Robolectric against the loopback BackendStub.
 * Each test checks what the screens show and which requests, with which form parameters, reach the
 * backend. setUp signs in, initialises the SDKs and grants media permissions before every test,
 * and tearDown settles afterwards. The helpers row and size read the RecyclerView with id
 * rv_video, which the home, player, my-videos and user screens all carry. play() is the shared
 * route from the feed into the player that several tests start from. Expected titles, counts and
 * ids such as 61 and 2002 depend on the JSON the stub serves.
 */
package com.dormerio.social;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.prepare.Ui.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.social.DynamicListActivity;
import com.dormerio.app.video.VideoCommActivity;
import com.dormerio.app.video.VideoHomeActivity;
import com.dormerio.app.video.VideoPlayActivity;
import com.dormerio.app.video.VideoPreviewActivity;
import com.dormerio.app.video.VideoReleaseActivity;
import com.dormerio.app.video.VideoUserActivity;
import com.dormerio.app.wxapi.WXEntryActivity;
import com.dormerio.backend.BackendStub;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
	/**
	 * The stub records every request, and its lastRequest returns the newest one for a path or
	 * null, which the polling assertions treat as not sent yet.
	 */
	private BackendStub backend;

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
		AppTestSupport.signIn();
		com.dormerio.common.MyApp.getInstance().initSdk();
		AppTestSupport.grantMediaPermissions();
	}

	/**
	 * RecyclerView only holds view holders for laid-out rows, so findViewHolderForAdapterPosition
	 * is null until the row is bound; the wait makes the second lookup safe to dereference, and
	 * the test fails if the row never appears.
	 */
	static View row(Activity activity, int position) {
		RecyclerView list = activity.findViewById(R.id.rv_video);
		assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	/**
	 * An adapter that is not yet set counts as 0 rows, so size can be polled inside waitFor before
	 * the screen has attached its list.
	 */
	static int size(Activity activity) {
		RecyclerView list = activity.findViewById(R.id.rv_video);
		return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
	}

	/** Opens the video home, waits for the feed and plays its first video. */
	private VideoPlayActivity play() {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> size(home) == 4));
		// The first feed request carries an empty Cate parameter.
		assertEquals("", backend.lastRequest("/Video/VideoList").params.get("Cate"));
		// Row 0 of the feed holds the header with tv_dynamic, so row 1 is the first video; opening
		// it makes the player send UpdateVideoCount for that video's id, 61.
		click(row(home, 1));
		VideoPlayActivity player = next(home, VideoPlayActivity.class);
		assertTrue(waitFor(() -> backend.lastRequest("/Video/UpdateVideoCount") != null));
		assertEquals("61", backend.lastRequest("/Video/UpdateVideoCount").params.get("SnsVideoId"));
		return player;
	}

	@Test
	public void videoHomeListsVideosAndPlaysTheTappedOne() {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> size(home) == 4));
		click(row(home, 2));
		VideoPlayActivity player = next(home, VideoPlayActivity.class);
		// Child 0 is the first laid-out page of the player's list, which must be the tapped second
		// video, not the feed's first.
		View page = ((RecyclerView) player.findViewById(R.id.rv_video)).getChildAt(0);
		assertEquals("Centrifuge", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("3", ((TextView) page.findViewById(R.id.tv_collect)).getText().toString());
		assertTrue(((android.widget.VideoView) page.findViewById(R.id.video_view)).isPlaying());
	}

	@Test
	public void commentingOnAVideoSendsItAndReloads() {
		VideoPlayActivity player = play();
		click(row(player, 0).findViewById(R.id.tv_comment));
		VideoCommActivity comments = next(player, VideoCommActivity.class);
		assertEquals("2条评论", ((TextView) comments.findViewById(R.id.tv_number)).getText().toString());
		// The header count and the list size both come from the served comment page, so they are
		// checked separately.
		assertTrue(waitFor(() -> ((AdapterView<?>) comments.findViewById(R.id.lv_details)).getAdapter().getCount() == 2));
		click(comments.findViewById(R.id.et_content));
		EditText input = popup().getContentView().findViewById(R.id.et_content);
		// Sending with the popup's input still empty is answered with a toast instead of a
		// request.
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		assertEquals("请输入评论内容", toast());
		input.setText("Very clear");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		assertTrue(waitFor(() -> "评论成功".equals(toast())));
		// The comment is posted under the same video id, 61, that play() counted.
		BackendStub.Request sent = backend.lastRequest("/Video/AddVideoComm");
		assertEquals("61", sent.params.get("SnsVideoId"));
		assertEquals("Very clear", sent.params.get("Content"));
	}

	@Test
	public void aCommentPostedAfterAnotherPageReloadsFromTheFirst() {
		VideoPlayActivity player = play();
		click(row(player, 0).findViewById(R.id.tv_comment));
		VideoCommActivity comments = next(player, VideoCommActivity.class);
		AdapterView<?> list = comments.findViewById(R.id.lv_details);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
		// Dragging the springview up by 1000 px loads the next comment page, which takes the list
		// from 2 to 4 rows.
		AppTestSupport.drag(comments.findViewById(R.id.springview), -1000);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 4));
		// loads marks how many comment pages were fetched before posting, so the check below looks
		// at a request made after the post itself.
		int loads = AppTestSupport.count(backend, "/Video/VideoComm");
		click(comments.findViewById(R.id.et_content));
		EditText input = popup().getContentView().findViewById(R.id.et_content);
		input.setText("Very clear");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// After a post the comments reload from Page 1, and the list drops back to 2 rows, so the
		// earlier pages are replaced rather than kept.
		assertEquals("1", AppTestSupport.sent(backend, "/Video/VideoComm", loads).params.get("Page"));
		assertEquals(2, list.getAdapter().getCount());
	}

	@Test
	public void sharingToWeChatCountsTheShareWhenWeChatAnswers() {
		VideoPlayActivity player = play();
		click(row(player, 0).findViewById(R.id.ll_share));
		// tv_delete stays hidden in the share popup for this video.
		assertEquals(View.GONE, popup().getContentView().findViewById(R.id.tv_delete).getVisibility());
		click(popup().getContentView().findViewById(R.id.tv_weixin));
		// With no WeChat package installed, the WeChat choice only gives the install toast.
		assertEquals("请安装微信客户端", toast());

		// Registering a package named com.tencent.mm with Robolectric's package manager makes the
		// app treat WeChat as installed, so the moments share goes ahead.
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		weChat.signatures = new Signature[] {new Signature("00")};
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
		click(row(player, 0).findViewById(R.id.ll_share));
		click(popup().getContentView().findViewById(R.id.tv_circle));
		// The entry activity is built directly and handed a response with errCode 0, the WeChat
		// SDK's success code, in the way WeChat would answer.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
		resp.errCode = 0;
		entry.onResp(resp);
		assertTrue(entry.isFinishing());
		assertTrue(waitFor(() -> backend.lastRequest("/Video/ShareCount") != null));
		assertEquals("61", backend.lastRequest("/Video/ShareCount").params.get("SnsVideoId"));
		// Only after ShareCount is sent for video 61 does the row's share count read 2.
		assertTrue(waitFor(() -> "2".equals(((TextView) row(player, 0).findViewById(R.id.tv_share)).getText().toString())));
	}

	@Test
	public void myVideosShowWorksLikesAndFollowingAndOpenAUsersVideos() {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> size(home) == 4));
		click(home.findViewById(R.id.iv_release));
		VideoReleaseActivity mine = next(home, VideoReleaseActivity.class);
		// The my-videos screen needs both its works list and the VideoCount request before the
		// tabs are tried.
		assertTrue(waitFor(() -> size(mine) == 4 && backend.lastRequest("/Video/VideoCount") != null));
		click(mine.findViewById(R.id.tl_like));
		assertTrue(waitFor(() -> backend.lastRequest("/Video/LikeVideoList") != null));
		click(mine.findViewById(R.id.tl_focus));
		// The following tab fetches PeopleList and shows 3 rows; row 1 is a followed user.
		assertTrue(waitFor(() -> backend.lastRequest("/Video/PeopleList") != null && size(mine) == 3));
		click(row(mine, 1));
		VideoUserActivity user = next(mine, VideoUserActivity.class);
		// The tapped user's id travels as the userid extra and is sent to UserVideo as ToUserId.
		assertEquals("2002", user.getIntent().getStringExtra("userid"));
		assertTrue(waitFor(() -> size(user) == 4));
		assertEquals("2002", backend.lastRequest("/Video/UserVideo").params.get("ToUserId"));
		assertEquals("Wang", ((TextView) row(user, 0).findViewById(R.id.tv_name)).getText().toString());
	}

	@Test
	public void aPickedVideoIsPreviewedUploadedAndPublished() throws Exception {
		// A tiny file plus a 16x9 frame registered at time 1 with ShadowMediaMetadataRetriever
		// lets the app take a thumbnail without decoding real video.
		File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
		Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
		Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
		ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
		VideoReleaseActivity mine = start(VideoReleaseActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> size(mine) == 4));
		click(row(mine, 0).findViewById(R.id.tv_upload));
		Intent pick = shadowOf(mine).getNextStartedActivityForResult().intent;
		assertEquals("video/*", pick.getType());
		shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
		VideoPreviewActivity preview = next(mine, VideoPreviewActivity.class);
		assertEquals(video.getPath(), preview.getIntent().getStringExtra("video_path"));
		ViewGroup tags = preview.findViewById(R.id.ft_impress);
		// Two tag views are built from the served data before the form is filled.
		assertTrue(waitFor(() -> tags.getChildCount() == 2));
		click(preview.findViewById(R.id.btn_submit));
		// Submitting without content gives a toast before any upload.
		assertEquals("请填写视频内容", toast());
		((EditText) preview.findViewById(R.id.et_content)).setText("Loading a gel");
		click(tags.getChildAt(1));
		click(preview.findViewById(R.id.btn_submit));
		assertTrue(waitFor(() -> backend.lastRequest("/Video/AddVideo") != null));
		BackendStub.Request sent = backend.lastRequest("/Video/AddVideo");
		// With the second tag selected, AddVideo carries Type 2 and the typed content.
		assertEquals("2", sent.params.get("Type"));
		assertEquals("Loading a gel", sent.params.get("Content"));
		// Both URLs begin with the stub's own address because the stub puts that address in place
		// of ${server} in its replies.
		assertEquals(backend.getAddress() + "/Img/up.png", sent.params.get("ImgUrl"));
		assertEquals(backend.getAddress() + "/Video/up.mp4", sent.params.get("VideoUrl"));
		assertTrue(waitFor(preview::isFinishing));
		assertEquals("提交成功", toast());
	}

	@Test
	public void theFeedHeaderOpensDynamicsBehindTheLoginGate() {
		VideoHomeActivity home = start(VideoHomeActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> size(home) == 4));
		// setUp has signed in, so tapping the header's tv_dynamic is expected to open
		// DynamicListActivity directly.
		click(row(home, 0).findViewById(R.id.tv_dynamic));
		next(home, DynamicListActivity.class);
	}
}
