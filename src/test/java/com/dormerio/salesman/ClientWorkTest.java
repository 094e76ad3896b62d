/*
 * Exercises the staff workspace's client screens: adding a school through province and city
 * pickers, the client list with details and relation circle, and the monitoring cameras. Before
 * each test, StaffWorkTest.staff installs the test backend and signs in as staff. Screens are
 * chained with next, which returns the activity the previous one started, and a picker's result is
 * handed back to the form's controller with AppTestSupport.deliver. Assertions then read the
 * parameters the backend recorded.
 */
package com.dormerio.salesman;

import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.text;
import static com.dormerio.AppTestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.salesman.SalesmanActivity;
import com.dormerio.app.salesman.camera.MonitorListActivity;
import com.dormerio.app.salesman.camera.MonitorPlayActivity;
import com.dormerio.app.salesman.client.AddSchoolActivity;
import com.dormerio.app.salesman.client.ClientDetailsActivity;
import com.dormerio.app.salesman.client.ClientListActivity;
import com.dormerio.app.salesman.client.ClientRelationActivity;
import com.dormerio.app.salesman.client.ClientSettingActivity;
import com.dormerio.app.salesman.client.RelationDetailsActivity;
import com.dormerio.app.salesman.client.SelectCityActivity;
import com.dormerio.app.salesman.client.SelectProvincActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** Staff workspace: client locations, clients and their relation circles, monitoring cameras. */
@RunWith(RobolectricTestRunner.class)
public class ClientWorkTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		StaffWorkTest.staff();
	}

	/** Waits for the list's reply and taps the given row, as a user would. */
	static void tapRow(Activity activity, int listId, int position) {
		ListView list = activity.findViewById(listId);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position));
		list.performItemClick(null, position, 0);
	}

	/**
	 * Opens the workspace and taps its client entry to reach the client settings screen.
	 */
	static ClientSettingActivity clientSetting() {
		SalesmanActivity workspace = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
		click(workspace, R.id.tv_client);
		return next(workspace, ClientSettingActivity.class);
	}

	@Test
	public void addsASchoolUnderTheChosenProvinceAndCity() throws Exception {
		ClientSettingActivity setting = clientSetting();
		click(setting, R.id.tv_module3);
		Intent open = shadowOf(setting).getNextStartedActivity();
		// The form is built from the recorded intent by its own controller so that deliver can
		// feed picker results back into it.
		ActivityController<AddSchoolActivity> form = Robolectric.buildActivity(AddSchoolActivity.class, open).setup();
		AddSchoolActivity school = form.get();
		click(school, R.id.tv_province);
		SelectProvincActivity provinces = next(school, SelectProvincActivity.class);
		// Row 1 of the province list becomes "Shanghai" on the form, and its id 31 is then used
		// for the city request and for the submitted school.
		tapRow(provinces, R.id.lv_content, 1);
		AppTestSupport.deliver(form, provinces);
		assertEquals("Shanghai", text(school, R.id.tv_province));
		click(school, R.id.tv_city);
		SelectCityActivity cities = next(school, SelectCityActivity.class);
		assertTrue(waitFor(() -> AppTestSupport.backend.lastRequest("/Salesman/ClientCity") != null));
		assertEquals("31", AppTestSupport.backend.lastRequest("/Salesman/ClientCity").params.get("ProvinceId"));
		tapRow(cities, R.id.lv_content, 0);
		AppTestSupport.deliver(form, cities);
		((android.widget.EditText) school.findViewById(R.id.et_school)).setText("North University");
		// Submit sends the chosen ProvinceId, CityId and the typed name, shows the success toast
		// and closes the form.
		click(school, R.id.tv_submit);
		assertTrue(waitFor(school::isFinishing));
		assertEquals("添加成功", toast());
		Map<String, String> sent = AppTestSupport.backend.lastRequest("/Salesman/AddSchool").params;
		assertEquals("31", sent.get("ProvinceId"));
		assertEquals("110100", sent.get("CityId"));
		assertEquals("North University", sent.get("SchoolName"));
	}

	@Test
	public void schoolNeedsAProvinceFirst() {
		// With a name but no province, submit only shows the province prompt and the form stays
		// open.
		AddSchoolActivity school = Robolectric.buildActivity(AddSchoolActivity.class).setup().get();
		((android.widget.EditText) school.findViewById(R.id.et_school)).setText("North University");
		click(school, R.id.tv_submit);
		assertEquals("请选择省份", toast());
		assertTrue(!school.isFinishing());
	}

	@Test
	public void clientListLeadsToTheClientAndItsRelationCircle() {
		ClientSettingActivity setting = clientSetting();
		click(setting, R.id.tv_module2);
		ClientListActivity list = next(setting, ClientListActivity.class);
		tapRow(list, R.id.lv_content, 0);
		// After the list loads, tv_tab1 shows the client count "3人".
		assertTrue(text(list, R.id.tv_tab1).contains("3人"));
		ClientDetailsActivity details = next(list, ClientDetailsActivity.class);
		assertTrue(waitFor(() -> "Dr Li".equals(text(details, R.id.tv_name))));
		assertEquals("博士在读", text(details, R.id.tv_record));
		// Ids flow down the screens: client row 0 is sent as YUserId 501, and relation row 0 as
		// UserAboutId 701.
		assertEquals("501", AppTestSupport.backend.lastRequest("/Salesman/ClientDetails").params.get("YUserId"));
		click(details, R.id.tv_modify);
		ClientRelationActivity circle = next(details, ClientRelationActivity.class);
		tapRow(circle, R.id.lv_content, 0);
		RelationDetailsActivity relation = next(circle, RelationDetailsActivity.class);
		assertTrue(waitFor(() -> "Prof Zhou".equals(text(relation, R.id.tv_name))));
		assertEquals("701", AppTestSupport.backend.lastRequest("/Salesman/RelationDetails").params.get("UserAboutId"));
	}

	@Test
	public void monitorListPlaysTheChosenCamera() {
		SalesmanActivity workspace = Robolectric.buildActivity(SalesmanActivity.class).setup().get();
		click(workspace, R.id.tv_monitoring);
		MonitorListActivity monitors = next(workspace, MonitorListActivity.class);
		ListView list = monitors.findViewById(R.id.lv_monitor);
		assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
		// The row's click is handled by rl_main inside the row view, not by the list's item click,
		// so the test builds row 1's view itself and clicks that.
		View row = list.getAdapter().getView(1, null, list);
		row.findViewById(R.id.rl_main).performClick();
		MonitorPlayActivity play = next(monitors, MonitorPlayActivity.class);
		// The chosen camera's stream address reaches the player as the "videoUrl" extra, and the
		// progress bar is visible while loading.
		assertEquals("rtmp://127.0.0.1/live/store", play.getIntent().getStringExtra("videoUrl"));
		assertEquals(View.VISIBLE, play.findViewById(R.id.pb_video).getVisibility());
	}

	@Test
	public void monitorWithoutAnAddressReportsTheFailure() {
		// Without a "videoUrl" extra the player shows the failure toast and hides the progress
		// bar.
		MonitorPlayActivity play = Robolectric.buildActivity(MonitorPlayActivity.class, new Intent()).setup().get();
		assertEquals("监控视频加载失败", toast());
		assertEquals(View.GONE, play.findViewById(R.id.pb_video).getVisibility());
	}
}
