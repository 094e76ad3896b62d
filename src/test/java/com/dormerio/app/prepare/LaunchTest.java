/*
 * Drives the app's launch path under Robolectric: the splash hands off to the guide on a first
 * launch, or to the backend's advert when the "splash" preference is set, and both paths end on
 * MainNewActivity. Each test builds its first screen itself, then lets the main looper's clock run
 * before next() starts whatever that screen launched. A separate test checks that a guide page
 * still shows its picture after recreation.
 */
package com.dormerio.app.prepare;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dormerio.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
	}

	@Test
	public void firstLaunchGoesThroughTheGuideToTheMainScreen() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Moves the main looper's clock three seconds ahead, so the splash's delayed hand-off runs
		// and its started activity is queued for next().
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		GuidenceActivity guide = next(splash, GuidenceActivity.class);
		assertTrue(splash.isFinishing());
		// Closing the guide must start the main screen; next() fails if it started anything else.
		guide.findViewById(com.dormerio.app.R.id.tv_close).performClick();
		MainNewActivity main = next(guide, MainNewActivity.class);
		assertNotNull(main.findViewById(com.dormerio.app.R.id.viewpager));
	}

	@Test
	public void aGuidePageKeepsItsPictureWhenTheScreenIsRecreated() {
		ActivityController<GuidenceActivity> guide = Robolectric.buildActivity(GuidenceActivity.class).setup();
		((ViewPager) guide.get().findViewById(com.dormerio.app.R.id.pager)).setCurrentItem(2);
		guide.recreate();
		// A FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so after
		// recreation page 2, the third, is looked up by that tag rather than by a view reference.
		Fragment page = guide.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + com.dormerio.app.R.id.pager + ":2");
		ImageView picture = page.getView().findViewById(com.dormerio.app.R.id.iv_guide);
		// Page 2 must show guide3, the third guide picture, which is checked through the resource
		// the drawable was loaded from.
		assertEquals(com.dormerio.app.R.mipmap.guide3, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void laterLaunchShowsTheAdvertFromTheBackend() {
		// With "splash" set to 1, the splash goes to the advert instead of the guide; commit
		// writes the value before the splash is built.
		RuntimeEnvironment.getApplication().getSharedPreferences("splash", Context.MODE_PRIVATE).edit().putInt("splash", 1).commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The splash finishes only after async work, so waitFor keeps running the looper until it
		// does.
		assertTrue(waitFor(splash::isFinishing));
		AdvertisActivity advert = next(splash, AdvertisActivity.class);
		assertNotNull(AppTestSupport.backend.lastRequest("/Index/Advertis"));
		// Six more seconds let the advert screen finish on its own and start the main screen
		// without a touch.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(waitFor(advert::isFinishing));
		next(advert, MainNewActivity.class);
	}
}
