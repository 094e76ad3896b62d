/*
 * Drives the main screen under Robolectric against the test backend that setUp installs, checking
 * the first-launch privacy consent window, the bottom tabs and the two menus. The consent choice
 * is read back from the "protect_guide" preferences entry: 0 before acceptance and 1 after it.
 * Ui.main writes 1 first, so tests that skip the window start with the tabs already built.
 * tearDown runs AppTestSupport.settle after every test so one test's pending work is handled
 * before the next.
 */
package com.dormerio.prepare;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.today.step.lib.TodayStepService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main shell: privacy consent before any SDK starts, the bottom tabs, the drawer menu and the "+" publish menu. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
	}

	/**
	 * Reads the stored consent flag, which is 0 when the key was never written, the state a fresh
	 * launch starts in.
	 */
	private static int consent() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("protect_guide", Context.MODE_PRIVATE).getInt("protect_guide", 0);
	}

	@Test
	public void acceptingTheConsentWindowStartsTheSdksAndBuildsTheTabs() {
		MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
		// A condition that is always true only gives queued main-thread work one pass, so the
		// consent popup is showing before Ui.popup looks it up.
		waitFor(() -> true);
		// Before the user answers, the pager has no adapter and no service has been started, so
		// nothing heavy runs ahead of the choice.
		assertNull(((ViewPager) main.findViewById(R.id.viewpager)).getAdapter());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
		PopupWindow window = Ui.popup();
		assertTrue(window.isShowing());
		window.getContentView().findViewById(R.id.tv_agree).performClick();
		// Agreeing stores 1, starts TodayStepService and builds the tabs; the three checks
		// together cover everything the agree button sets off.
		assertEquals(1, consent());
		assertEquals(TodayStepService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertNotNull(((ViewPager) main.findViewById(R.id.viewpager)).getAdapter());
	}

	@Test
	public void decliningTheConsentLeavesTheSdksOffAndClosesTheApp() {
		MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class).setup().get();
		waitFor(() -> true);
		Ui.popup().getContentView().findViewById(R.id.tv_disagree).performClick();
		// Declining finishes the activity and leaves the flag at its default 0, with no service
		// started and no tabs built.
		assertTrue(main.isFinishing());
		assertEquals(0, consent());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
		assertNull(((ViewPager) main.findViewById(R.id.viewpager)).getAdapter());
	}

	@Test
	public void tabsSwitchPagesAndMenusOpen() {
		MainNewActivity main = Ui.main();
		ViewPager pager = main.findViewById(R.id.viewpager);
		// Tab to page mapping checked here: academic_lin is page 1, my_lin page 3 and main_lin
		// page 0; dynamic_lin opens the publish popup instead of a page.
		click(main, R.id.academic_lin);
		assertEquals(1, pager.getCurrentItem());
		assertTrue(main.findViewById(R.id.academic_lin).isSelected());
		click(main, R.id.my_lin);
		assertEquals(3, pager.getCurrentItem());
		click(main, R.id.main_lin);
		assertEquals(0, pager.getCurrentItem());
		Ui.fragment(main, com.dormerio.fragment.home.HomeMainFragment.class).getView().findViewById(R.id.iv_menu).performClick();
		assertTrue(((android.view.ViewGroup) main.findViewById(R.id.ll_right)).getChildAt(0) instanceof ShortcutMenuLayout);
		click(main, R.id.dynamic_lin);
		PopupWindow menu = Ui.popup();
		assertTrue(menu.isShowing());
		// While signed out the publish item routes to LoginActivity; after signIn the same popup
		// item opens HelpReleaseNewActivity.
		menu.getContentView().findViewById(R.id.ll_question).performClick();
		next(main, LoginActivity.class);
		AppTestSupport.signIn();
		menu.getContentView().findViewById(R.id.ll_question).performClick();
		next(main, HelpReleaseNewActivity.class);
	}

	@Test
	public void theReturnExtraPicksTheTab() {
		Ui.main();
		// A "return" extra of 4 selects page 3, the my_lin tab; no user is signed in here, so
		// tv_login stays visible.
		MainNewActivity main = AppTestSupport.start(MainNewActivity.class, new Intent().putExtra("return", 4)).get();
		assertEquals(3, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
		assertTrue(main.findViewById(R.id.my_lin).isSelected());
		assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login).getVisibility());
	}
}
