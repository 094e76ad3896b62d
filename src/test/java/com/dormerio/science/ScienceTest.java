/*
 * Drives the app's science article, literature-request and journal-impact screens under
 * Robolectric against a stub backend. Each test checks what the screens show and which parameters
 * reach the stub. setUp prepares the stub and signs in before every test. Each test either starts
 * a screen directly or reaches it by clicking, then follows each started activity with next. It
 * reads the stub's last recorded request for an endpoint to check fields such as category ids,
 * titles or sort order. Asynchronous replies are awaited through until, and two tests install a
 * one-off reply with Screens.replyWith that is closed again in a finally block.
 */
package com.dormerio.science;

import static com.dormerio.AppTestSupport.backend;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.clickDialogOk;
import static com.dormerio.AppTestSupport.clickItem;
import static com.dormerio.AppTestSupport.count;
import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.sent;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;
import com.dormerio.app.R;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.impact.ImpactCorrelatActivity;
import com.dormerio.app.impact.ImpactDetailsActivity;
import com.dormerio.app.impact.ImpactDirectionActivity;
import com.dormerio.app.impact.ImpactExperienceActivity;
import com.dormerio.app.impact.ImpactIntroActivity;
import com.dormerio.app.impact.ImpactJournalActivity;
import com.dormerio.app.impact.ImpactSearchActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.impact.ImpactWritingActivity;
import com.dormerio.app.litera.LiteraDetailsActivity;
import com.dormerio.app.litera.LiteraListActivity;
import com.dormerio.app.litera.LiteraReleaseActivity;
import com.dormerio.app.my.MyLiteratureActivity;
import com.dormerio.app.my.MyPostedActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.science.PreviewViewActivity;
import com.dormerio.app.science.ReleaseEditActivity;
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.app.science.ReleaseSucceedActivity;
import com.dormerio.app.science.ReleaseTypeActivity;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.http.RemoteDataHandler;
import com.dormerio.app.science.ArticleListActivity;
import com.dormerio.app.science.SubjectActivity;
import com.dormerio.fragment.home.ScienceFragment;
import com.dormerio.live.Screens;
import com.dormerio.prepare.Ui;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Science articles: browse by category and subject, read, favourite, comment, share, publish, my articles. */
@RunWith(RobolectricTestRunner.class)
public class ScienceTest {

	@After
	public void tearDown() {
		// Lets pending work finish after every test; the result is ignored here, unlike in the
		// test that leaves My Articles early, where it is asserted.
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		// The returned stub is discarded; the tests query the statically imported backend field
		// instead.
		backend();
		AppTestSupport.signIn();
	}

	/** Waits like AppTestSupport.waitFor, longer when the machine is busy. */
	public static boolean until(BooleanSupplier condition) {
		// Short-circuit OR: the second and third waits run only if the previous one returned
		// false. A condition that turns true early stops the retries, and the total wait is at
		// most three of waitFor's own.
		return waitFor(condition) || waitFor(condition) || waitFor(condition);
	}

	@Test
	public void browseArticlesByCategoryThenBySubject() {
		MainNewActivity main = Ui.main();
		// Switches the home screen to the science tab, so a ScienceFragment is attached when the
		// fragments are scanned below.
		click(main.findViewById(R.id.help_lin));
		View tab = null;
		// Keeps the view of the last ScienceFragment found; if none is attached, tab stays null
		// and the next line throws.
		for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof ScienceFragment) {
				tab = fragment.getView();
			}
		}
		ListView list = tab.findViewById(R.id.list_view);
		// The stub's index reply fills the list with four articles.
		assertTrue(until(() -> list.getAdapter().getCount() == 4));
		ViewGroup categories = tab.findViewById(R.id.ll_category);
		click(categories.getChildAt(2));
		// The current count of category requests doubles as the index of the first one sent after
		// the pull-to-refresh drag, which sent then waits for.
		int rebuilt = count(backend, "/News/FindIndexCate");
		AppTestSupport.drag(tab.findViewById(R.id.spring_view), 1000);
		sent(backend, "/News/FindIndexCate", rebuilt);
		// After the refresh the third category must still be the selected one, rather than the
		// selection going back to the first.
		assertFalse(categories.getChildAt(0).isSelected());
		assertTrue(categories.getChildAt(2).isSelected());
		click(tab.findViewById(R.id.ll_subject));
		SubjectActivity subjects = next(main, SubjectActivity.class);
		AdapterView<?> grid = subjects.findViewById(R.id.gv_subject);
		// The grid has no adapter until the subject reply arrives, hence the null check before
		// counting.
		assertTrue(until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3));
		clickItem(grid, 1);
		ArticleListActivity articles = next(subjects, ArticleListActivity.class);
		ListView found = articles.findViewById(R.id.list_view);
		assertTrue(until(() -> found.getAdapter().getCount() == 3));
		// Picking the second subject (position 1) must send CateTid "2" with the article-list
		// request.
		assertEquals("2", backend.lastRequest("/News/FindList").params.get("CateTid"));
	}

	@Test
	public void readAnArticleThenFavouriteCommentAndShareIt() {
		AcademicDetailsActivity details = AppTestSupport.start(AcademicDetailsActivity.class, new Intent().putExtra("articleId", "1")).get();
		// The title comes from the stub's details reply, so it is polled instead of read at once.
		assertTrue(until(() -> Ui.text(details.getWindow().getDecorView(), R.id.tv_main_title).equals("Western blot tips")));
		View favourite = details.findViewById(R.id.ll_collection);
		click(favourite);
		// The favourite button turns selected only once the collection request has been handled.
		assertTrue(until(favourite::isSelected));
		assertEquals("1", backend.lastRequest("/News/Collection").params.get("ArticleId"));

		click(details.findViewById(R.id.btn_evaluate));
		View pop = Ui.popup().getContentView();
		// Submitting an empty comment is rejected with a toast before any request is made, so the
		// toast is read straight away.
		click(pop.findViewById(R.id.btn_submit));
		assertEquals("请输入评论内容", AppTestSupport.toast());
		((EditText) pop.findViewById(R.id.et_content)).setText("Useful");
		click(pop.findViewById(R.id.btn_submit));
		// The success toast appears only after the reply, so it is polled.
		assertTrue(until(() -> "评论成功".equals(AppTestSupport.toast())));
		assertEquals("Useful", backend.lastRequest("/News/Evaluate").params.get("Content"));
		// A successful comment must be followed by a fresh request for the comment list.
		assertTrue(until(() -> backend.lastRequest("/News/EvaluateList") != null));

		click(details.findViewById(R.id.ll_share));
		PopupWindow share = Ui.popup();
		// The friends share option copies text containing the article title to the clipboard and
		// shows a dialog; both are checked below.
		click(share.getContentView().findViewById(R.id.ll_friends));
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Western blot tips"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void publishAnArticleThroughEditAndPreview() {
		ReleaseHomeActivity home = AppTestSupport.start(ReleaseHomeActivity.class, new Intent()).get();
		TitleView title = home.findViewById(R.id.title);
		// Media permissions are granted first so that tapping the video option fires a chooser
		// intent with a video MIME type.
		AppTestSupport.grantMediaPermissions();
		click(home.findViewById(R.id.ll_video));
		assertEquals("video/*", AppTestSupport.asked(home).getType());
		click(title.getBtnRight());
		// Saving with an empty title shows a dialog, not a toast, so its message view is read.
		assertEquals("请填写标题", Ui.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
		Ui.type(home, R.id.et_title, "Cell culture notes");
		click(home.findViewById(R.id.ll_category));
		// pick follows the category screen started for a result; answer later hands that result
		// back to home.
		ReleaseTypeActivity type = AppTestSupport.pick(home, ReleaseTypeActivity.class);
		ListView categories = type.findViewById(R.id.lv_category);
		assertTrue(until(() -> categories.getAdapter() != null));
		// Builds row 0 of the category list and clicks its second tag, which must finish the type
		// screen at once.
		ViewGroup tags = categories.getAdapter().getView(0, null, categories).findViewById(R.id.ft_category);
		click(tags.getChildAt(1));
		assertTrue(type.isFinishing());
		AppTestSupport.answer(home, type);
		click(title.getBtnRight());
		ReleaseEditActivity edit = next(home, ReleaseEditActivity.class);
		Ui.type(edit, R.id.editText, "Passage cells at 80% confluence.");
		click(((TitleView) edit.findViewById(R.id.title)).getBtnRight());
		PreviewViewActivity preview = next(edit, PreviewViewActivity.class);
		click(preview.findViewById(R.id.btn_right));
		assertTrue(until(() -> backend.lastRequest("/News/Release") != null));
		assertEquals("Cell culture notes", backend.lastRequest("/News/Release").params.get("Title"));
		// The second tag of the first row is sent as Tid "2".
		assertEquals("2", backend.lastRequest("/News/Release").params.get("Tid"));
		// The success screen is started only after the release reply, so the start is polled
		// before next checks its class.
		assertTrue(until(() -> shadowOf(preview).peekNextStartedActivity() != null));
		next(preview, ReleaseSucceedActivity.class);
	}

	@Test
	public void myPostedArticlesTabListsMyArticles() {
		MyPostedActivity posted = AppTestSupport.start(MyPostedActivity.class, new Intent()).get();
		click(posted.findViewById(R.id.tv_articles));
		// The condition is already true, so this only lets queued work run once after switching to
		// the articles tab.
		AppTestSupport.waitFor(() -> true);
		ListView list = posted.findViewById(R.id.lv_article);
		// The list gets its adapter from the MyArticle reply, which fills it with three rows.
		assertTrue(until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
		clickItem(list, 0);
		next(posted, AcademicDetailsActivity.class);
	}

	@Test
	public void leavingMyArticlesBeforeTheirReplyArrivesIsQuiet() throws Exception {
		ActivityController<MyPostedActivity> posted = AppTestSupport.start(MyPostedActivity.class, new Intent());
		// Settles the first load before switching tabs, so only the tab's own request is counted
		// at the end.
		AppTestSupport.settle();
		// Clicks are enabled explicitly because the click below calls performClick directly
		// instead of using the click helper.
		AppTestSupport.enableClicks();
		posted.get().findViewById(R.id.tv_articles).performClick();
		// Runs the tab's fragment transaction now, so its request is in flight before the activity
		// is torn down.
		posted.get().getSupportFragmentManager().executePendingTransactions();
		// The activity is destroyed while the MyArticle reply is still pending.
		posted.pause().stop().destroy();
		// settle must report true once the late reply has been handled after destroy.
		assertTrue(AppTestSupport.settle());
		// Exactly one MyArticle request: the one sent by the tab switch.
		assertEquals(1, count(backend, "/News/MyArticle"));
	}

	@Test
	public void requestAPaperByPmidAndMail() {
		LiteraReleaseActivity release = AppTestSupport.start(LiteraReleaseActivity.class, new Intent()).get();
		TitleView title = release.findViewById(R.id.title);
		click(title.getBtnRight());
		// PMID is checked before the mail address, so the empty form reports the PMID first.
		assertEquals("请输入PMID", AppTestSupport.toast());
		Ui.type(release, R.id.et_pmid, "31415926");
		// With a PMID present, a malformed address is rejected next.
		Ui.type(release, R.id.et_mail, "not-a-mail");
		click(title.getBtnRight());
		assertEquals("请输入有效邮箱", AppTestSupport.toast());
		Ui.type(release, R.id.et_mail, "lab@example.com");
		click(title.getBtnRight());
		assertTrue(until(() -> "发布成功".equals(AppTestSupport.toast())));
		assertEquals("lab@example.com", backend.lastRequest("/Litera/AddLiteraHelp").params.get("Mail"));
		// Success must also send a broadcast with action literature_list.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "literature_list".equals(i.getAction())));
		next(release, LiteraDetailsActivity.class);
	}

	@Test
	public void browseLiteratureRequestsAndOfferToDeliverOne() {
		LiteraListActivity list = AppTestSupport.start(LiteraListActivity.class, new Intent()).get();
		ListView requests = list.findViewById(R.id.lv_literature);
		assertTrue(until(() -> requests.getAdapter().getCount() == 3));
		clickItem(requests, 0);
		LiteraDetailsActivity details = next(list, LiteraDetailsActivity.class);
		assertTrue(until(() -> Ui.text(details.getWindow().getDecorView(), R.id.tv_pmid).equals("31415926")));
		// Before offering help, the action button reads "我要应助".
		assertEquals("我要应助", Ui.text(details.getWindow().getDecorView(), R.id.tv_cancel));
		click(details.findViewById(R.id.tv_cancel));
		// The offer is sent only after the confirmation dialog is accepted.
		clickDialogOk();
		assertTrue(until(() -> "报名成功".equals(AppTestSupport.toast())));
		// The first row of the list sends DataId "1".
		assertEquals("1", backend.lastRequest("/Litera/ShouldHelp").params.get("DataId"));
	}

	@Test
	public void myLiteratureRequestsSwitchBetweenAskedAndHelped() {
		MyLiteratureActivity mine = AppTestSupport.start(MyLiteratureActivity.class, new Intent()).get();
		ListView list = mine.findViewById(R.id.lv_litera);
		// The asked-for list starts with four rows from the stub.
		assertTrue(until(() -> list.getAdapter().getCount() == 4));
		click(mine.findViewById(R.id.tv_should));
		assertTrue(until(() -> backend.lastRequest("/Litera/MyShould") != null));
		click(mine.findViewById(R.id.tl_complete));
		// Choosing the completed filter on the helped tab resends MyShould with State "4".
		assertTrue(until(() -> "4".equals(backend.lastRequest("/Litera/MyShould").params.get("State"))));
	}

	@Test
	public void lookUpJournalsThenCollectOne() throws Exception {
		ActivityController<ImpactJournalActivity> running = AppTestSupport.start(ImpactJournalActivity.class, new Intent());
		ImpactJournalActivity journals = running.get();
		ListView list = journals.findViewById(R.id.lv_journal);
		assertTrue(until(() -> list.getAdapter().getCount() >= 3));
		click(((TitleView) journals.findViewById(R.id.title)).getBtnMenu());
		ImpactSearchActivity search = next(journals, ImpactSearchActivity.class);
		((EditText) search.findViewById(R.id.et_content)).setText("Cell");
		// "." is not a valid lower impact-factor bound, so the search below must leave the search
		// screen open.
		Ui.type(search, R.id.et_iflow, ".");
		Ui.type(search, R.id.et_ifheight, "5");
		click(search.findViewById(R.id.btn_search));
		assertFalse(search.isFinishing());
		Ui.type(search, R.id.et_iflow, "1");
		click(search.findViewById(R.id.btn_search));
		// Hands the search screen's result back to the running journal list, which then reloads
		// with the search terms.
		AppTestSupport.deliver(running, search);
		// Waits until the keyword reached the stub, the HTTP thread pool is idle and the list has
		// been refilled, so the later request checks see the finished search.
		assertTrue(until(() -> "Cell".equals(backend.lastRequest("/Sci/ImpactJournal").params.get("Keywords"))
				&& RemoteDataHandler.threadPool.getActiveCount() == 0 && list.getAdapter().getCount() >= 3));
		// The corrected lower bound goes out as IF1.
		assertEquals("1", backend.lastRequest("/Sci/ImpactJournal").params.get("IF1"));
		clickItem(list, 0);
		ImpactDetailsActivity details = next(journals, ImpactDetailsActivity.class);
		assertTrue(until(() -> backend.lastRequest("/Sci/ImpactDetails") != null));
		click(details.findViewById(R.id.iv_collect));
		assertTrue(until(() -> backend.lastRequest("/Sci/ImpactCollect") != null));
		click(details.findViewById(R.id.tv_experience));
		next(details, ImpactExperienceActivity.class);
	}

	@Test
	public void journalIntroWebsiteAndRelatedJournalsSortedByIf() {
		ImpactDetailsActivity details = AppTestSupport.start(ImpactDetailsActivity.class, new Intent().putExtra("sciId", "1")).get();
		assertTrue(until(() -> backend.lastRequest("/Sci/ImpactDetails") != null));
		click(details.findViewById(R.id.tv_details));
		ImpactIntroActivity intro = next(details, ImpactIntroActivity.class);
		ListView attributes = intro.findViewById(R.id.nlv_attribute);
		// Four attribute rows come from the journal details, and the adapter is null until they
		// arrive.
		assertTrue(until(() -> attributes.getAdapter() != null && attributes.getCount() == 4));
		click(attributes.getAdapter().getView(0, null, attributes).findViewById(R.id.tv_type));
		// Clicking the first attribute row starts no activity.
		assertEquals(null, shadowOf(intro).peekNextStartedActivity());
		View website = attributes.getAdapter().getView(1, null, attributes).findViewById(R.id.tv_type);
		// The website row handles long-clicks, and a plain click opens the web view.
		assertTrue(website.performLongClick());
		click(website);
		ImpactWebviewActivity site = next(intro, ImpactWebviewActivity.class);
		// The web view loads the stub's own address followed by /Wap/journal.
		assertEquals(backend.getAddress() + "/Wap/journal", shadowOf((android.webkit.WebView) site.findViewById(R.id.webview)).getLastLoadedUrl());
		click(intro.findViewById(R.id.tv_correlat));
		ImpactCorrelatActivity related = next(intro, ImpactCorrelatActivity.class);
		ListView journals = related.findViewById(R.id.lv_journal);
		assertTrue(until(() -> journals.getAdapter().getCount() == 3));
		// Related journals are fetched with CateId "1".
		assertEquals("1", backend.lastRequest("/Sci/ImpactCorrelat").params.get("CateId"));
		click(related.findViewById(R.id.ll_if));
		// The first tap on the IF header sorts descending, and the second tap flips it to
		// ascending.
		assertTrue(until(() -> "desc".equals(backend.lastRequest("/Sci/ImpactCorrelat").params.get("Sort"))));
		click(related.findViewById(R.id.ll_if));
		assertTrue(until(() -> "asc".equals(backend.lastRequest("/Sci/ImpactCorrelat").params.get("Sort"))));
		assertEquals("IF", backend.lastRequest("/Sci/ImpactCorrelat").params.get("SField"));
	}

	@Test
	public void aLikeStaysWhenItsExperienceRowIsBoundAgain() throws Exception {
		// Builds a reply from the stub's own ImpactExperience data with every quoted "Good1" value
		// replaced by "5".
		String experiences = new String(Files.readAllBytes(Paths.get("stubs/backend/data/Sci/ImpactExperience.json")), "UTF-8")
				.replace("\"Good1\"", "\"5\"");
		// The override serves this reply for the experience path until Screens.close runs in
		// finally, so later tests get the normal data.
		BackendStub stub = Screens.replyWith("/Sci/ImpactExperience", experiences);
		try {
			ImpactExperienceActivity screen = AppTestSupport.start(ImpactExperienceActivity.class, new Intent().putExtra("sciId", "1")).get();
			ListView list = screen.findViewById(R.id.lv_experience);
			assertTrue(until(() -> list.getCount() == 5));
			click(list.getAdapter().getView(1, null, list).findViewById(R.id.ll_laud));
			// Waits for the first like request on the overriding stub.
			sent(stub, "/Sci/ImpactLaud", 0);
			// A fresh getView binds row 1 from scratch, so the "4" read here must come from the
			// adapter's data, not from the view that was clicked.
			View again = list.getAdapter().getView(1, null, list);
			assertEquals("4", ((TextView) again.findViewById(R.id.tv_laud)).getText().toString());
		} finally {
			Screens.close();
		}
	}

	@Test
	public void writeASubmissionExperienceThenReplyToOne() throws Exception {
		ImpactExperienceActivity experiences = AppTestSupport.start(ImpactExperienceActivity.class, new Intent().putExtra("sciId", "1")).get();
		ListView list = experiences.findViewById(R.id.lv_experience);
		assertTrue(until(() -> list.getCount() == 5));
		// Replying to row 1 opens a popup for the text of the reply.
		click(list.getAdapter().getView(1, null, list).findViewById(R.id.tv_revert));
		View reply = Ui.popup().getContentView();
		click(reply.findViewById(R.id.btn_submit));
		assertEquals("请输入回复内容", AppTestSupport.toast());
		((EditText) reply.findViewById(R.id.et_content)).setText("Which cover letter did you use?");
		click(reply.findViewById(R.id.btn_submit));
		// A sent reply closes the popup, and the experience it answered is sent as SciExperienceId
		// "1".
		assertTrue(until(() -> !Ui.popup().isShowing()));
		assertEquals("1", backend.lastRequest("/Sci/ExpReply").params.get("SciExperienceId"));

		click(experiences.findViewById(R.id.tv_write));
		ImpactWritingActivity writing = next(experiences, ImpactWritingActivity.class);
		// Checks run in a fixed order: direction, hit, cost and then content. Each failed submit
		// below shows the next missing field.
		click(writing.findViewById(R.id.iv_submit));
		assertEquals("请选择研究方向", AppTestSupport.toast());
		click(writing.findViewById(R.id.tv_direction));
		ImpactDirectionActivity direction = AppTestSupport.pick(writing, ImpactDirectionActivity.class);
		ViewGroup tags = direction.findViewById(R.id.ft_category);
		assertTrue(until(() -> tags.getChildCount() == 3));
		click(tags.getChildAt(1));
		// Hands the chosen direction (second tag) back to the writing screen.
		AppTestSupport.answer(writing, direction);
		click(writing.findViewById(R.id.iv_submit));
		assertEquals("请选择是否投中", AppTestSupport.toast());
		click(writing.findViewById(R.id.tv_ishit));
		// Answering yes to the hit question makes the cost field and the audit and receipt choices
		// required before content.
		click(Ui.popup().getContentView().findViewById(R.id.tv_yes));
		click(writing.findViewById(R.id.tv_audit));
		click(Ui.popup().getContentView().findViewById(R.id.tv_confirm));
		click(writing.findViewById(R.id.tv_recept));
		click(Ui.popup().getContentView().findViewById(R.id.tv_confirm));
		click(writing.findViewById(R.id.iv_submit));
		assertEquals("请输入版面费用（人民币）", AppTestSupport.toast());
		// The cost field must accept typed text.
		assertTrue(writing.findViewById(R.id.et_cost).onCheckIsTextEditor());
		Ui.type(writing, R.id.et_cost, "1500");
		click(writing.findViewById(R.id.iv_submit));
		assertEquals("请填写经验内容", AppTestSupport.toast());
		Ui.type(writing, R.id.et_experience, "First decision came within a week.");
		// A reply carrying errcode 1 makes this submission fail, while its request is still
		// recorded and captured.
		BackendStub busy = Screens.replyWith("/Sci/Experience", "{\"status\":200,\"message\":\"busy\",\"errcode\":1,\"errmsg\":\"busy\"}");
		BackendStub.Request sent;
		try {
			click(writing.findViewById(R.id.iv_submit));
			sent = sent(busy, "/Sci/Experience", 0);
		} finally {
			// Closing the override sends the next submission to the normal stub.
			Screens.close();
		}
		// The failed submission carried TypeId 2, Hit 1, Audit 1, Recept 1 and Cost 1500, joined
		// with "|".
		assertEquals("2|1|1|1|1500", sent.params.get("TypeId") + "|" + sent.params.get("Hit") + "|" + sent.params.get("Audit") + "|" + sent.params.get("Recept") + "|" + sent.params.get("Cost"));
		click(writing.findViewById(R.id.tv_ishit));
		click(Ui.popup().getContentView().findViewById(R.id.tv_no));
		click(writing.findViewById(R.id.iv_submit));
		// After the failed submission the writing screen stays open, so answering no and
		// resubmitting succeeds.
		assertTrue(until(() -> "提交成功".equals(AppTestSupport.toast())));
		sent = backend.lastRequest("/Sci/Experience");
		// With Hit "2" the request still carries Audit "1", while Recept and Cost are sent empty.
		assertEquals("2|2|1||", sent.params.get("TypeId") + "|" + sent.params.get("Hit") + "|" + sent.params.get("Audit") + "|" + sent.params.get("Recept") + "|" + sent.params.get("Cost"));
		next(writing, ImpactExperienceActivity.class);
	}
}
