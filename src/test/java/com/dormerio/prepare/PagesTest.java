/*
 * Checks three screens reached from the main shell: the home feed's one-time coach marks, the
 * full-screen picture browser, and a share text placed on the clipboard that the main screen turns
 * back into a project link when it comes to the front again. Each test starts from Ui.main, so
 * consent is already stored and the tabs are built. setUp installs the test backend, and tearDown
 * settles pending work between tests.
 */
package com.dormerio.prepare;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.backcash.SliceProjectActivity;
import com.dormerio.app.prepare.GuideActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.home.HomeFragment;
import com.dormerio.tools.dialog.ArticlehintDialog;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** Coach marks on first touch, full-screen pictures, a shared "password" text opened on return to the app. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
	}

	@Test
	public void theFirstTouchOfTheHomeFeedShowsTheCoachMarksOnce() {
		MainNewActivity main = Ui.main();
		View scroll = Ui.fragment(main, HomeFragment.class).getView().findViewById(R.id.scroll_view);
		// The first swipe opens GuideActivity and stores "main_first" as "1"; because that value
		// is now set, the second swipe must start no activity.
		swipe(scroll);
		GuideActivity guide = next(main, GuideActivity.class);
		assertEquals("1", MyApp.getInstance().getValue("main_first"));
		guide.findViewById(R.id.tv_close).performClick();
		assertTrue(guide.isFinishing());
		swipe(scroll);
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/**
	 * Sends four touch events 20 ms apart at x 10 with y at 300, 200, 100 and 0: a down, two moves
	 * and an up. Together they form a 300 px upward drag that the scroll view handles as a scroll.
	 */
	private static void swipe(View view) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 4; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 10, 300 - i * 100, 0));
		}
	}

	@Test
	public void picturesAreBrowsedFullScreenFromTheGivenPosition() {
		MainNewActivity main = Ui.main();
		// The start position is zero-based, so position 1 shows "2/3" and moving the pager to item
		// 2 shows "3/3"; the delete button is hidden when the browser is opened this way.
		ImageBrowseActivity.startActivity(main, new ArrayList<>(Arrays.asList("/Img/a.png", "/Img/b.png", "/Img/c.png")), 1);
		ImageBrowseActivity browse = next(main, ImageBrowseActivity.class);
		assertEquals("2/3", Ui.text(browse.getWindow().getDecorView(), R.id.tv_index));
		ViewPager pager = browse.findViewById(R.id.vp_image);
		pager.setCurrentItem(2);
		assertEquals("3/3", Ui.text(browse.getWindow().getDecorView(), R.id.tv_index));
		assertEquals(View.GONE, browse.findViewById(R.id.tv_delete).getVisibility());
		// The last child is taken as the page on screen, and tapping a picture closes the browser.
		pager.getChildAt(pager.getChildCount() - 1).performClick();
		assertTrue(browse.isFinishing());
	}

	@Test
	public void aCopiedProjectPasswordOpensTheProjectOnReturnToTheApp() {
		Ui.main();
		ActivityController<MainNewActivity> mainController = AppTestSupport.start(MainNewActivity.class, new Intent());
		ActivityController<SliceProjectActivity> slice = AppTestSupport.start(SliceProjectActivity.class, new Intent().putExtra("PathologyId", "7"));
		assertTrue(waitFor(() -> "HE染色".equals(Ui.text(slice.get().getWindow().getDecorView(), R.id.tv_name))));
		// Main is paused and stopped so that bringing it back later goes through restart, start
		// and resume, where the clipboard is read.
		mainController.pause().stop();
		slice.get().findViewById(R.id.iv_share).performClick();
		Ui.popup().getContentView().findViewById(R.id.tv_weixin).performClick();
		ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		// The shared text carries the project token between '#' marks, which is what the main
		// screen looks for on return.
		assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("#Nw==#"));
		slice.pause().stop().destroy();
		mainController.restart().start().resume();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ArticlehintDialog);
		assertTrue(dialog.isShowing());
		// The clip is emptied once it is read, and the dialog's confirm button opens
		// SliceProjectActivity with the same PathologyId "7" the share started from.
		assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		dialog.findViewById(R.id.btn_longin).performClick();
		Intent open = shadowOf(mainController.get()).getNextStartedActivity();
		assertEquals(SliceProjectActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("7", open.getStringExtra("PathologyId"));
	}
}
