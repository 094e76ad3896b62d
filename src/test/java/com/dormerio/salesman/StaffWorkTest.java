/*
 * Covers the staff part of the app: the workspace entry on the Mine tab, route tracking and
 * on-site sign-in with a watermark photo. staff() prepares state also used by ClientWorkTest: the
 * test backend, SDK start-up, a staff sign-in, granted permissions and a location given through
 * the "baidu.location" system property. Each test waits for backend replies through waitFor or
 * sent, so none is handled during a later test. tearDown settles pending work and then restores
 * the default time zone that setUp changed.
 */
package com.dormerio.salesman;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.salesman.SalesmanActivity;
import com.dormerio.app.salesman.SignEditActivity;
import com.dormerio.app.salesman.SignRecordActivity;
import com.dormerio.app.salesman.SignStatisticsActivity;
import com.dormerio.app.salesman.TrackDetailsActivity;
import com.dormerio.app.salesman.TrackRecordActivity;
import com.dormerio.app.salesman.SignHomeActivity;
import com.dormerio.app.salesman.TrackHomeActivity;
import com.dormerio.app.salesman.ViewPhotoActivity;
import com.dormerio.app.salesman.WaterCameraActivity;
import com.dormerio.app.salesman.service.TrackUploadService;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.my.MyNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

/** Staff workspace: entry from Mine, route tracking, on-site sign-in. */
@RunWith(RobolectricTestRunner.class)
public class StaffWorkTest {
	/**
	 * Default zone saved by setUp; TimeZone.setDefault is JVM-wide, so leaving it changed would
	 * shift times in later tests.
	 */
	private TimeZone zone;

	/** Signs in as staff (identity "2") after the SDK set-up the main screen runs once the terms are accepted. */
	static void staff() throws Exception {
		AppTestSupport.backend();
		// initSdk is called directly because these tests skip the main screen's consent step,
		// which otherwise runs it.
		MyApp.getInstance().initSdk();
		// The sixth argument "2" is the identity that marks the user as staff; tests that call
		// AppTestSupport.signIn afterwards replace this user.
		MyApp.getInstance().setUserLogin("13800000000", "Staff Wang", "Wang", "ticket-1", "1001", "2", "Sales rep", false);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
		// Comma-separated latitude, longitude, city, a code and street; later checks expect 39.98,
		// 116.3 and the street to come back in broadcasts and uploads.
		System.setProperty("baidu.location", "39.98,116.30,Beijing,110108,1 College Rd");
	}

	/** Sets the zone so that it is midday now: tracking runs from 8:00 to 18:00. */
	@Before
	public void setUp() throws Exception {
		staff();
		zone = TimeZone.getDefault();
		// The offset is 12 minus the UTC hour, so local time is about noon: UTC 3 gives
		// "GMT+09:00", and UTC 23 gives "GMT-11:00". The %+03d format always writes a sign and two
		// digits.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
	}

	@After
	public void tearDown() {
		AppTestSupport.settle();
		TimeZone.setDefault(zone);
	}

	/**
	 * Runs every task queued on the main looper now, so posted UI work is done before the next
	 * step.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Hosts MyNewFragment alone (the main screen's home feed takes minutes to lay out under Robolectric) and waits
	 * for the two replies it asks for on resume, so that they are not handled in the next test.
	 */
	private static FragmentActivity mine() {
		// Counts the requests made so far for each path, so that sent waits for exactly one more
		// of each after the fragment resumes.
		int user = count(AppTestSupport.backend, "/Center/MyUser"), sign = count(AppTestSupport.backend, "/Center/SignStatus");
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// commitNow attaches the fragment at once, so its resume requests are sent before the
		// counts are awaited.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyNewFragment()).commitNow();
		sent(AppTestSupport.backend, "/Center/MyUser", user);
		sent(AppTestSupport.backend, "/Center/SignStatus", sign);
		return host;
	}

	@Test
	public void mineOpensTheWorkspaceForStaff() {
		FragmentActivity host = mine();
		// isShown needs the view and all its parents visible, so it confirms the entry is really
		// on screen for staff.
		assertTrue(host.findViewById(R.id.tv_salesman).isShown());
		click(host, R.id.tv_salesman);
		SalesmanActivity workspace = next(host, SalesmanActivity.class);
		assertEquals("您好Staff Wang", text(workspace, R.id.tv_name));
		assertEquals("职位：Sales rep", text(workspace, R.id.tv_occupation));
		click(workspace, R.id.tv_signin);
		next(workspace, SignHomeActivity.class);
	}

	@Test
	public void mineHidesTheWorkspaceFromOtherUsers() {
		AppTestSupport.signIn();
		FragmentActivity host = mine();
		assertEquals(View.GONE, host.findViewById(R.id.tv_salesman).getVisibility());
	}

	@Test
	public void trackRecordsOpenADayOnTheMap() {
		TrackHomeActivity home = Robolectric.buildActivity(TrackHomeActivity.class).setup().get();
		((com.dormerio.tools.widget.TitleView) home.findViewById(R.id.title)).getBtnRight().performClick();
		TrackRecordActivity records = next(home, TrackRecordActivity.class);
		ListView list = records.findViewById(R.id.lv_history);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 3));
		// Row 2 of the three records opens that day's details; its date is sent as "Date" and the
		// duration is shown in the "2h35min" form.
		list.performItemClick(null, 2, 0);
		TrackDetailsActivity details = next(records, TrackDetailsActivity.class);
		assertTrue(waitFor(() -> "Staff Wang".equals(text(details, R.id.tv_name))));
		assertEquals("2024-05-05", AppTestSupport.backend.lastRequest("/Salesman/TrackDetails").params.get("Date"));
		assertEquals("2h35min", text(details, R.id.tv_time));
	}

	@Test
	public void signRecordsAndStatisticsFilterBySalesman() {
		SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
		((com.dormerio.tools.widget.TitleView) home.findViewById(R.id.title)).getBtnRight().performClick();
		SignRecordActivity records = next(home, SignRecordActivity.class);
		ListView list = records.findViewById(R.id.lv_history);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
		// Statistics opens from the sign home; its salesman picker lists three people, and
		// choosing row 2 changes the label and sends ToUserId 2002 again.
		click(home, R.id.tv_statistics);
		SignStatisticsActivity statistics = next(home, SignStatisticsActivity.class);
		assertTrue(waitFor(() -> AppTestSupport.backend.lastRequest("/Salesman/SignStatistics") != null));
		click(statistics, R.id.tv_salesman);
		assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
		ListView salesmen = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_sift);
		assertEquals(3, salesmen.getAdapter().getCount());
		salesmen.performItemClick(null, 2, 0);
		assertEquals("Staff Zhao", text(statistics, R.id.tv_salesman));
		assertTrue(waitFor(() -> "2002".equals(AppTestSupport.backend.lastRequest("/Salesman/SignStatistics").params.get("ToUserId"))));
	}

	@Test
	public void signInWaitsForTheFirstLocationFix() {
		// Built without setup's extra steps, and the sign button is tapped before any location has
		// come in, so only the waiting toast appears.
		SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).create().start().resume().get();
		home.findViewById(R.id.tv_sign).performClick();
		assertEquals("正在定位，请稍后", toast());
	}

	@Test
	public void signEditRejectsATimeTooFarFromNow() {
		// A time 30 minutes before now in HH:mm form; submit rejects it with a toast and the
		// editor stays open.
		String stale = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(System.currentTimeMillis() - 30 * 60 * 1000));
		SignEditActivity edit = Robolectric.buildActivity(SignEditActivity.class, new Intent().putExtra("time", stale)
				.putExtra("addr", "East gate").putExtra("lat", "39.98").putExtra("lon", "116.3")).setup().get();
		click(edit, R.id.btn_submit);
		assertEquals("签到时间与当前时间不一致~！", toast());
		assertTrue(!edit.isFinishing());
	}

	@Test
	public void signedInTrackHomeStartsTheUploadServiceWhichBroadcastsThePosition() {
		TrackHomeActivity home = Robolectric.buildActivity(TrackHomeActivity.class).setup().get();
		// The track reply fills distance, steps and sign time, and the screen starts
		// TrackUploadService. Robolectric only records a started service, so the test creates it
		// and runs startCommand by hand.
		assertTrue(waitFor(() -> "4.20".equals(text(home, R.id.tv_distance))));
		assertEquals("3200", text(home, R.id.tv_step));
		assertEquals("08:30:00", text(home, R.id.tv_signtime));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(TrackUploadService.class.getName(), started.getComponent().getClassName());
		Robolectric.buildService(TrackUploadService.class, started).create().startCommand(0, 1);
		assertTrue(waitFor(() -> position() != null));
		Intent position = position();
		assertEquals("39.98", position.getStringExtra("lat"));
		assertEquals("116.3", position.getStringExtra("lon"));
		assertEquals("1 College Rd", AppTestSupport.backend.lastRequest("/Salesman/PositionUpload").params.get("DetailedAddress"));
	}

	/**
	 * Returns the first recorded broadcast with action "position_upload", or null when none was
	 * sent.
	 */
	static Intent position() {
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("position_upload".equals(intent.getAction())) return intent;
		}
		return null;
	}

	@Test
	public void signHomeSignsInWithAWatermarkPhotoThroughSignEdit() throws Exception {
		SignHomeActivity home = Robolectric.buildActivity(SignHomeActivity.class).setup().get();
		assertTrue(waitFor(() -> text(home, R.id.tv_address).contains("1 College Rd")));
		click(home, R.id.tv_sign);
		ActivityController<SignEditActivity> editor = Robolectric.buildActivity(SignEditActivity.class,
				shadowOf(home).getNextStartedActivity()).setup();
		SignEditActivity edit = editor.get();
		android.widget.GridView grid = edit.findViewById(R.id.gv_picture);
		// Tapping the first grid cell opens the watermark camera; after one photo is taken and
		// used, the grid has two cells with the photo's file path as item 0.
		shadowOf(grid).performItemClick(0);
		WaterCameraActivity camera = next(edit, WaterCameraActivity.class);
		click(camera, R.id.ib_photograph);
		ViewPhotoActivity photo = next(camera, ViewPhotoActivity.class);
		idle();
		click(photo, R.id.tv_employ);
		AppTestSupport.deliver(editor, photo);
		idle();
		assertEquals(2, grid.getAdapter().getCount());
		java.nio.file.Path taken = java.nio.file.Paths.get((String) grid.getAdapter().getItem(0));
		// The file's bytes are read before submit and compared afterwards, which checks that
		// submitting leaves the saved photo unchanged.
		byte[] photoTaken = java.nio.file.Files.readAllBytes(taken);
		click(edit, R.id.btn_submit);
		assertTrue(waitFor(edit::isFinishing));
		assertTrue(java.util.Arrays.equals(photoTaken, java.nio.file.Files.readAllBytes(taken)));
		assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
		// Images must hold the upload URL returned by the test backend, built from its actual
		// address.
		assertEquals("${server}/Img/up.png".replace("${server}", AppTestSupport.backend.getAddress()),
				AppTestSupport.backend.lastRequest("/Salesman/SignData").params.get("Images"));
		// A successful sign-in also starts TrackUploadService.
		assertEquals(TrackUploadService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
	}
}
