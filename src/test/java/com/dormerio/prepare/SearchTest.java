/*
 * Covers the search screens: hot words shown as flow tags, the history kept through DBHelperDAO,
 * the result screen's two tabs paged through a SpringView, and the MyKey signature added to
 * requests. The backend field records every request, so tests read back the parameters sent;
 * lastRequest returns the newest request for a path, or null if none was sent. A test often waits
 * first for the reply to reach the screen and then checks what was sent.
 */
package com.dormerio.prepare;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static com.dormerio.AppTestSupport.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.prepare.SearchActivity;
import com.dormerio.app.prepare.SearchResultActivity;
import com.dormerio.backend.BackendStub;
import com.dormerio.fragment.home.HomeMainFragment;
import com.dormerio.tools.db.DBHelperDAO;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.StringUtils;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Search: hot words (flow tags), the stored history, the two result tabs with refresh and load more; request signing. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Test backend from AppTestSupport.backend, kept so each test can inspect the requests it
	 * recorded.
	 */
	private BackendStub backend;

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		backend = AppTestSupport.backend();
	}

	@Test
	public void aHotWordFromTheHomeHeaderIsSearchedAndKeptInTheHistory() {
		MainNewActivity main = Ui.main();
		Ui.fragment(main, HomeMainFragment.class).getView().findViewById(R.id.iv_search).performClick();
		ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
		SearchActivity search = controller.get();
		FlowTagLayout hot = search.findViewById(R.id.ft_hot);
		// The hot-search reply fills four tags, and the history block stays GONE while nothing has
		// been stored yet.
		assertTrue(waitFor(() -> hot.getChildCount() == 4));
		assertEquals(View.GONE, search.findViewById(R.id.ll_history).getVisibility());
		hot.getChildAt(1).performClick();
		assertTrue(hot.getChildAt(1).isSelected());
		// getSelectedList holds tag positions, not words, so tapping the second tag gives [1].
		assertEquals(Arrays.asList(1), hot.getSelectedList());
		SearchResultActivity result = next(search, SearchResultActivity.class);
		assertEquals("培养基", result.getIntent().getStringExtra("keyword"));
		// After one search, findAll(1) returns just the tapped word.
		assertEquals(Arrays.asList("培养基"), new DBHelperDAO(search).findAll(1));
		EditText input = search.findViewById(R.id.et_content);
		input.setText("胶体金");
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// Pausing and resuming makes the screen rebuild its history, which lists the newest word
		// first: the typed word, then the tapped hot word.
		controller.pause().resume();
		FlowTagLayout history = search.findViewById(R.id.ft_history);
		assertEquals(View.VISIBLE, search.findViewById(R.id.ll_history).getVisibility());
		assertEquals("胶体金", ((TextView) history.getChildAt(0)).getText().toString());
		assertEquals("培养基", ((TextView) history.getChildAt(1)).getText().toString());
		history.getChildAt(1).performClick();
		assertEquals("培养基", shadowOf(search).getNextStartedActivity().getStringExtra("keyword"));
	}

	@Test
	public void anEmptySearchStartsNothingAndARepeatedWordIsStoredOnce() {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		EditText input = search.findViewById(R.id.et_content);
		// An empty box starts no activity; searching the same word twice below still stores it
		// only once.
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertNull(shadowOf(search).getNextStartedActivity());
		input.setText("PBS");
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(Arrays.asList("PBS"), new DBHelperDAO(search).findAll(1));
	}

	@Test
	public void resultsRefreshAndLoadMoreThroughTheSpringHeaderAndFooter() {
		SearchResultActivity result = AppTestSupport.start(SearchResultActivity.class, new android.content.Intent().putExtra("keyword", "抗体")).get();
		ListView list = result.findViewById(R.id.lv_search);
		assertTrue(waitFor(() -> list.getAdapter().getCount() > 0));
		// firstPage keeps the size of page 1, so the checks below can tell an appended page from a
		// replaced one.
		int firstPage = list.getAdapter().getCount();
		BackendStub.Request first = backend.lastRequest("/Product/ReagentList");
		assertEquals(first.toString(), "抗体", first.params.get("Keyword"));
		assertEquals("1", first.params.get("Page"));
		SpringView spring = result.findViewById(R.id.spring_view);
		// Pulling up by 1000 px triggers load more: Page becomes "2" and the rows are appended,
		// giving twice firstPage because both pages hold the same number of rows.
		drag(spring, -1000);
		assertTrue(waitFor(() -> list.getAdapter().getCount() == 2 * firstPage));
		assertEquals("2", backend.lastRequest("/Product/ReagentList").params.get("Page"));
		// Pulling down triggers a refresh: Page goes back to "1" and the list is replaced, so the
		// count returns to firstPage.
		drag(spring, 1000);
		assertTrue(waitFor(() -> "1".equals(backend.lastRequest("/Product/ReagentList").params.get("Page"))));
		assertTrue(waitFor(() -> list.getAdapter().getCount() == firstPage));
		// The academic tab switches to /News/FindList with the same keyword, and its rows show a
		// count text beginning with "分享".
		click(result, R.id.tl_academic);
		assertTrue(waitFor(() -> backend.lastRequest("/News/FindList") != null && list.getAdapter().getCount() > 0));
		assertEquals("抗体", backend.lastRequest("/News/FindList").params.get("Keyword"));
		assertTrue(((TextView) result.findViewById(R.id.tv_number)).getText().toString().startsWith("分享"));
	}

	@Test
	public void everyRequestIsSignedWithMyKeyFromItsTimestamp() {
		Robolectric.buildActivity(SearchActivity.class).setup();
		assertTrue(waitFor(() -> backend.lastRequest("/Index/HotSearch") != null));
		BackendStub.Request sent = backend.lastRequest("/Index/HotSearch");
		// The timestamp is sent with the request and is non-empty; MyKey is StringUtils.encode
		// applied twice to key, timestamp and salt joined in that order, and the result is 32
		// characters long.
		String time = sent.params.get("timestamp");
		assertFalse(time.isEmpty());
		assertEquals(StringUtils.encode(StringUtils.encode("YOUR_APP_KEY" + time + "YOUR_SALT")), sent.params.get("MyKey"));
		assertEquals(32, sent.params.get("MyKey").length());
	}
}
