/*
 * Drives the experiment, service-application, training and invite-cash screens under Robolectric
 * against the backend stub, and checks both the validation toasts and the parameters of the
 * requests each screen sends. Each test gets the backend and a signed-in user from setUp, starts
 * an activity, and waits with until for asynchronous loads to fill a list. It then follows the
 * screen chain with next and reads the backend's last request for a path to check what was posted.
 * The row helper lets tests click views inside RecyclerView rows, and choose runs the type-picker
 * round trip used by the application form.
 */
package com.dormerio.experiment;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.science.ScienceTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.experiment.ExperimentActivity;
import com.dormerio.app.experiment.ExperimentChangeActivity;
import com.dormerio.app.experiment.ExperimentCommActivity;
import com.dormerio.app.experiment.ExperimentDetailsActivity;
import com.dormerio.app.experiment.ExperimentListActivity;
import com.dormerio.app.experiment.ExperimentPlanActivity;
import com.dormerio.app.experiment.ExperimentSeeCommActivity;
import com.dormerio.app.service.ApplyServiceActivity;
import com.dormerio.app.service.ServerTypeActivity;
import com.dormerio.app.service.ServiceDetailsActivity;
import com.dormerio.app.service.ServiceSucceedActivity;
import com.dormerio.app.training.TrainingDetailsActivity;
import com.dormerio.app.training.TrainingLectureActivity;
import com.dormerio.app.training.TrainingMyActivity;
import com.dormerio.app.training.TrainingSignActivity;
import com.dormerio.app.training.TrainingSucceedActivity;
import com.dormerio.app.training.TrainingTipsActivity;
import com.dormerio.app.welfare.ExtractActivity;
import com.dormerio.app.welfare.InviteCashActivity;
import com.dormerio.prepare.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** Experiment services, service applications, trainings and the invite-cash welfare. */
@RunWith(RobolectricTestRunner.class)
public class ExperimentTest {

	/**
	 * Runs the shared settle step after every test, as the counterpart of the backend and sign-in
	 * setup done before it.
	 */
	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		// backend() is called before signIn, so each test starts signed in with the stub whose
		// requests lastRequest later reads.
		backend();
		AppTestSupport.signIn();
	}

	/**
	 * Builds a detached row by creating and binding a fresh view holder straight from the adapter,
	 * so the row's views and click listeners are there without the RecyclerView having laid out
	 * any children. The position must be below getItemCount, which is why callers first wait for
	 * the item count.
	 */
	@SuppressWarnings("unchecked")
	static View row(RecyclerView list, int position) {
		RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
		RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
		adapter.bindViewHolder(holder, position);
		return holder.itemView;
	}

	@Test
	public void myExperimentThenRateTheService() {
		ExperimentActivity experiments = AppTestSupport.start(ExperimentActivity.class, new Intent()).get();
		RecyclerView list = experiments.findViewById(R.id.rv_experiment);
		// The adapter is null until the load finishes, so the wait checks that first; a count of
		// exactly three makes positions 1 and 2 used below valid for row.
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
		click(row(list, 1).findViewById(R.id.tv_jump));
		ExperimentCommActivity comm = next(experiments, ExperimentCommActivity.class);
		assertEquals("2024.05.09", AppTestSupport.text(comm, R.id.tv_date));
		// Waits for the label request, so the screen has asked for its labels before the first
		// submit.
		assertTrue(until(() -> backend.lastRequest("/Server/ExperimentLabel") != null));
		// Submitting with no satisfaction chosen only raises the toast; the screen stays open,
		// which the later isFinishing wait depends on.
		click(comm.findViewById(R.id.btn_submit));
		assertEquals("请选择满意度", AppTestSupport.toast());
		click(comm.findViewById(R.id.tv_satisfact1));
		Ui.type(comm, R.id.et_content, "Fast and careful work");
		click(comm.findViewById(R.id.btn_submit));
		assertTrue(until(comm::isFinishing));
		// The row at position 1 carries service id 2 in the stub's data, and the rating request
		// sends it as TserviceId.
		assertEquals("2", backend.lastRequest("/Server/ExperimentComm").params.get("TserviceId"));
		// The rating screen also broadcasts the experiment_list action, looked for among every
		// broadcast the application has sent.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "experiment_list".equals(i.getAction())));
		// Row 2 is bound from the same adapter and opens the rating-view screen rather than the
		// rating form.
		click(row(list, 2).findViewById(R.id.tv_jump));
		ExperimentSeeCommActivity rating = next(experiments, ExperimentSeeCommActivity.class);
		ViewGroup labels = rating.findViewById(R.id.ll_label);
		// Labels are added as child views once the rating loads; the stub has two, and the second
		// reads Careful.
		assertTrue(until(() -> labels.getChildCount() == 2));
		assertEquals("一般", Ui.text(rating.getWindow().getDecorView(), R.id.tv_satisfact));
		assertEquals("Careful", Ui.text(labels.getChildAt(1), R.id.tv_text));
	}

	@Test
	public void followExperimentPlanChangesAndAttachments() {
		ExperimentActivity experiments = AppTestSupport.start(ExperimentActivity.class, new Intent()).get();
		RecyclerView list = experiments.findViewById(R.id.rv_experiment);
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
		click(row(list, 0).findViewById(R.id.tv_jump));
		ExperimentPlanActivity plan = next(experiments, ExperimentPlanActivity.class);
		ListView steps = plan.findViewById(R.id.lv_experiment);
		assertTrue(until(() -> steps.getCount() == 4));
		// The first step row is inflated straight from the adapter with no convertView, and it
		// shows contract number 1.
		assertEquals("合同号：1", Ui.text(steps.getAdapter().getView(0, null, steps), R.id.tv_number));

		ExperimentListActivity staff = AppTestSupport.start(ExperimentListActivity.class, new Intent()).get();
		RecyclerView clients = staff.findViewById(R.id.rv_experiment);
		assertTrue(until(() -> clients.getAdapter() != null && clients.getAdapter().getItemCount() == 3));
		// The same detached row is kept so its change area can be clicked after details opens; its
		// listeners start screens from the staff activity, hence next(staff, ...) both times.
		View first = row(clients, 0);
		click(first);
		ExperimentDetailsActivity details = next(staff, ExperimentDetailsActivity.class);
		assertEquals("变更1", Ui.text(details.getWindow().getDecorView(), R.id.tv_change));
		assertEquals("下载", Ui.text(details.getWindow().getDecorView(), R.id.tv_download));
		click(first.findViewById(R.id.rl_change));
		ExperimentChangeActivity changes = next(staff, ExperimentChangeActivity.class);
		ListView changeList = changes.findViewById(R.id.lv_change);
		assertTrue(until(() -> changeList.getCount() == 4));
		// Row 0 carries service id 1, so the change list is requested with TserviceId 1.
		assertEquals("1", backend.lastRequest("/Server/ExperimentChange").params.get("TserviceId"));
	}

	@Test
	public void staffListOfClientExperimentsWithCityFilter() {
		ExperimentListActivity staff = AppTestSupport.start(ExperimentListActivity.class, new Intent()).get();
		RecyclerView list = staff.findViewById(R.id.rv_experiment);
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
		click(staff.findViewById(R.id.ll_city));
		// The city area opens a popup whose lv_sift list holds the cities; item 2 makes the list
		// reload with City 2.
		clickItem((ListView) Ui.popup().getContentView().findViewById(R.id.lv_sift), 2);
		assertTrue(until(() -> "2".equals(backend.lastRequest("/Server/ExperimentList").params.get("City"))));
		// A new city filter also resets paging, so the reload asks for page 1.
		assertEquals("1", backend.lastRequest("/Server/ExperimentList").params.get("Page"));
	}

	/** Opens the type picker from the given field and answers with the given row. */
	private static void choose(ApplyServiceActivity apply, int field, int row) {
		click(apply.findViewById(field));
		ServerTypeActivity types = AppTestSupport.pick(apply, ServerTypeActivity.class);
		ListView typeList = types.findViewById(R.id.lv_server);
		// The stub offers three types; waiting for a non-null adapter and that count keeps
		// clickItem from hitting an empty list.
		assertTrue(until(() -> typeList.getAdapter() != null && typeList.getAdapter().getCount() == 3));
		clickItem(typeList, row);
		// answer hands the picker's result back to the form, which is how the chosen row reaches
		// the field.
		AppTestSupport.answer(apply, types);
	}

	@Test
	public void readAServiceAndApplyForIt() {
		ServiceDetailsActivity service = AppTestSupport.start(ServiceDetailsActivity.class,
				new Intent().putExtra("CategoryId", "12").putExtra("CategoryName", "Cell culture")).get();
		// Waits for the category row request, so the details screen has loaded before Apply is
		// pressed.
		assertTrue(until(() -> backend.lastRequest("/Index/ServerCateRow") != null));
		click(service.findViewById(R.id.btn_apply));
		ApplyServiceActivity apply = next(service, ApplyServiceActivity.class);
		// An empty form is refused with the category toast and no request.
		click(apply.findViewById(R.id.btn_submit));
		assertEquals("请选择分类", AppTestSupport.toast());
		choose(apply, R.id.tv_type, 1);
		// After the service field is picked, submit is still refused with the same toast, so the
		// type is picked once more below before the content is typed.
		choose(apply, R.id.tv_service, 0);
		click(apply.findViewById(R.id.btn_submit));
		assertEquals("请选择分类", AppTestSupport.toast());
		choose(apply, R.id.tv_type, 1);
		Ui.type(apply, R.id.et_content, "Western blot of 12 samples");
		click(apply.findViewById(R.id.btn_submit));
		assertTrue(until(() -> "申请成功".equals(AppTestSupport.toast())));
		// Type row 1 is sent as CategoryType 2.
		assertEquals("2", backend.lastRequest("/Server/ApplyService").params.get("CategoryType"));
		next(apply, ServiceSucceedActivity.class);
	}

	@Test
	public void browseTrainingsThenSignUp() {
		TrainingLectureActivity lectures = AppTestSupport.start(TrainingLectureActivity.class, new Intent()).get();
		ListView list = lectures.findViewById(R.id.lv_training);
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		clickItem(list, 0);
		TrainingDetailsActivity details = next(lectures, TrainingDetailsActivity.class);
		assertTrue(until(() -> backend.lastRequest("/Training/TrainingDetails") != null));
		// The submit button on the details screen opens the sign-up form, which checks the name
		// first.
		click(details.findViewById(R.id.btn_submit));
		TrainingSignActivity sign = next(details, TrainingSignActivity.class);
		click(sign.findViewById(R.id.btn_submit));
		assertEquals("请输入姓名", AppTestSupport.toast());
		Ui.type(sign, R.id.et_name, "Li Lei");
		Ui.type(sign, R.id.et_phone, "13800000000");
		// Picks the second option before the address is typed and the form is sent.
		click(sign.findViewById(R.id.tv_options2));
		Ui.type(sign, R.id.et_address, "Room 402");
		click(sign.findViewById(R.id.btn_submit));
		assertTrue(until(() -> "报名成功".equals(AppTestSupport.toast())));
		// The first lecture has id 1, which the sign-up sends as TrainingId.
		assertEquals("1", backend.lastRequest("/Training/TrainingSign").params.get("TrainingId"));
		next(sign, TrainingSucceedActivity.class);
	}

	@Test
	public void trainingLecturesByModeAndCity() {
		TrainingLectureActivity lectures = AppTestSupport.start(TrainingLectureActivity.class, new Intent()).get();
		ListView list = lectures.findViewById(R.id.lv_training);
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		// The screen icon opens the side menu whose root has the id right; the state and city
		// filters live there.
		click(lectures.findViewById(R.id.iv_screen));
		View menu = lectures.findViewById(R.id.right);
		// The second state option reloads the list with State 1.
		click(menu.findViewById(R.id.tv_state2));
		assertTrue(until(() -> "1".equals(backend.lastRequest("/Training/TrainingList").params.get("State"))));
		AdapterView<?> cities = menu.findViewById(R.id.gv_city);
		assertTrue(until(() -> cities.getAdapter() != null && cities.getAdapter().getCount() == 4));
		// The city grid holds four entries; item 2 reloads with CityCode city_code2, and the State
		// chosen before is still sent.
		clickItem(cities, 2);
		assertTrue(until(() -> "city_code2".equals(backend.lastRequest("/Training/TrainingList").params.get("CityCode"))));
		assertEquals("1", backend.lastRequest("/Training/TrainingList").params.get("State"));
	}

	@Test
	public void myTrainingsThenWriteNotes() {
		ActivityController<TrainingMyActivity> controller = AppTestSupport.start(TrainingMyActivity.class, new Intent());
		TrainingMyActivity mine = controller.get();
		ListView list = mine.findViewById(R.id.lv_training);
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		// Loading more appends a second page of three rows, giving six.
		mine.onLoadMore();
		assertTrue(until(() -> list.getAdapter().getCount() == 6));
		// A pause and resume reloads the list from the first page, back to three rows.
		controller.pause().resume();
		assertTrue(until(() -> list.getAdapter().getCount() == 3));
		View ended = list.getAdapter().getView(1, null, list);
		assertEquals("LabelTitle2", Ui.text(ended, R.id.tv_label));
		// Passing the row built for position 1 as the convertView checks that a reused row is
		// reset for position 0: both the add-tips and label views end up GONE.
		View started = list.getAdapter().getView(0, ended, list);
		assertEquals(View.GONE, started.findViewById(R.id.tv_addtips).getVisibility());
		assertEquals(View.GONE, started.findViewById(R.id.tv_label).getVisibility());
		TrainingTipsActivity tips = AppTestSupport.start(TrainingTipsActivity.class,
				new Intent().putExtra("title", "Title1").putExtra("trainingId", "1").putExtra("signupId", "1")).get();
		ViewGroup tags = tips.findViewById(R.id.ft_impress);
		// The tips screen is started with its extras directly; its three tags load as child views,
		// and a tag is required before the notes can be sent.
		assertTrue(until(() -> tags.getChildCount() == 3));
		click(tips.findViewById(R.id.btn_submit));
		assertEquals("请选择标签", AppTestSupport.toast());
		click(tags.getChildAt(0));
		Ui.type(tips, R.id.et_content, "Hands-on session on flow cytometry gating.");
		click(tips.findViewById(R.id.btn_submit));
		assertTrue(until(() -> backend.lastRequest("/Training/TrainingTips") != null));
		// SignupId comes from the signupId extra.
		assertEquals("1", backend.lastRequest("/Training/TrainingTips").params.get("SignupId"));
	}

	@Test
	public void inviteCashWithdrawnAsJdCard() {
		InviteCashActivity invite = AppTestSupport.start(InviteCashActivity.class, new Intent()).get();
		// The amount is read through the decor view and polled, since it appears only after the
		// load.
		assertTrue(until(() -> Ui.text(invite.getWindow().getDecorView(), R.id.tv_amount).equals("1")));
		click(invite.findViewById(R.id.iv_takecash));
		ExtractActivity extract = next(invite, ExtractActivity.class);
		assertTrue(until(() -> Ui.text(extract.getWindow().getDecorView(), R.id.tv_balance).equals("120.00")));
		// Selects the first card option, completes, and confirms the dialog; the exchange request
		// sends that option's card code.
		click(extract.findViewById(R.id.ll_jdcard1));
		click(extract.findViewById(R.id.tv_complete));
		clickDialogOk();
		assertTrue(until(() -> backend.lastRequest("/Welfare/JdExchange") != null));
		assertEquals("JD50", backend.lastRequest("/Welfare/JdExchange").params.get("Card"));
		// After the exchange a popup is shown.
		assertTrue(until(() -> Ui.popup() != null && Ui.popup().isShowing()));
	}

	@Test
	public void anExchangeReloadsTheBalanceAndAsksForANewCard() {
		ExtractActivity extract = AppTestSupport.start(ExtractActivity.class, new Intent()).get();
		View complete = extract.findViewById(R.id.tv_complete);
		assertTrue(until(() -> Ui.text(extract.getWindow().getDecorView(), R.id.tv_balance).equals("120.00")));
		click(extract.findViewById(R.id.ll_jdcard1));
		assertTrue(complete.isEnabled());
		// Counts Extract requests before the exchange, so sent can tell that a new balance load
		// follows it.
		int loads = AppTestSupport.count(backend, "/Welfare/Extract");
		click(complete);
		clickDialogOk();
		AppTestSupport.sent(backend, "/Welfare/Extract", loads);
		assertTrue(Ui.popup() != null && Ui.popup().isShowing());
		// After the exchange the complete button is disabled again, while the popup is up.
		assertFalse(complete.isEnabled());
	}
}
