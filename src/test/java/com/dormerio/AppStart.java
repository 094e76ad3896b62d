/*
 * Drives the app on Robolectric's simulated main looper. Each step clicks a view, or builds the
 * next activity from the intent the previous one started, waits for replies, and renders the
 * window or popup into target/screens/<name>.png. Robolectric doesn't launch started activities
 * itself, so where the flow moves to a new screen, the next activity is built from an intent the
 * previous one started.
 */
package com.dormerio;

import static com.dormerio.AppTestSupport.next;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dormerio.app.R;
import com.dormerio.app.prepare.AdvertisActivity;
import com.dormerio.app.prepare.GuidenceActivity;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.prepare.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): runs the app in its host, Robolectric, from its launcher against the backend
 * stand-in, through the first launch (guide, consent, the four tabs, sign-in and the "+" menu) and a later launch
 * (advert), and writes a PNG of each screen reached under target/screens/. Run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
	/**
	 * Resolved against the working directory the test runs in.
	 */
	private final File dir = new File("target/screens");

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Test
	public void start() throws Exception {
		AppTestSupport.backend();
		dir.mkdirs();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		shot(splash, "01-splash");
		// Advances the looper's clock by 3 seconds, running any delayed step the splash posted
		// within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		GuidenceActivity guide = next(splash, GuidenceActivity.class);
		shot(guide, "02-guide");
		guide.findViewById(R.id.tv_close).performClick();
		Intent toMain = shadowOf(guide).getNextStartedActivity();
		// setup() drives create, start, resume and visible, as a real launch would.
		ActivityController<MainNewActivity> controller = Robolectric.buildActivity(MainNewActivity.class, toMain).setup();
		MainNewActivity main = controller.get();
		settle();
		// The consent prompt is a PopupWindow, not an activity, so it is found through the
		// application's shadow.
		PopupWindow consent = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(consent);
		shot(consent.getContentView(), "03-consent");
		consent.getContentView().findViewById(R.id.tv_agree).performClick();
		settle();
		shot(main, "04-home");
		tab(main, R.id.academic_lin, "05-qa");
		tab(main, R.id.help_lin, "06-science");
		tab(main, R.id.my_lin, "07-mine-guest");
		main.findViewById(R.id.tv_login).performClick();
		LoginActivity login = next(main, LoginActivity.class);
		((EditText) login.findViewById(R.id.et_phone)).setText("13800000000");
		((EditText) login.findViewById(R.id.et_password)).setText("123456");
		shot(login, "08-login");
		login.findViewById(R.id.btn_login).performClick();
		// Sign-in sends a request, so the test waits until the login screen finishes itself.
		AppTestSupport.waitFor(login::isFinishing);
		// Pausing and resuming the main screen lets its resume code pick up the signed-in state
		// before the Mine tab is shot.
		controller.pause().resume();
		settle();
		shot(main, "09-mine");
		main.findViewById(R.id.dynamic_lin).performClick();
		settle();
		shot(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "10-publish-menu");

		// A second launch in the same test; this time the splash is expected to lead to the advert
		// and then the main screen.
		SplashActivity later = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		AppTestSupport.waitFor(later::isFinishing);
		AdvertisActivity advert = next(later, AdvertisActivity.class);
		settle();
		shot(advert, "11-advert");
		AppTestSupport.waitFor(advert::isFinishing);
		shot(next(advert, MainNewActivity.class), "12-main");
	}

	private void tab(Activity main, int id, String name) throws Exception {
		main.findViewById(id).performClick();
		settle();
		shot(main, name);
	}

	/** Lets replies from the stand-in arrive and be shown. */
	private static void settle() {
		// Waits 1.5 seconds of real time so replies from background threads can arrive, then runs
		// everything they posted to the main looper.
		long end = System.currentTimeMillis() + 1500;
		AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void shot(Activity activity, String name) throws Exception {
		shot(activity.getWindow().getDecorView(), name);
	}

	private void shot(View view, String name) throws Exception {
		if (view.getWidth() == 0) {
			// A view not yet laid out, such as popup content, is measured at 720px wide and at
			// most 1280px tall, which is 360dp by 640dp at xhdpi's 2x scale.
			view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// White goes down first, since transparent areas would otherwise come out clear in the
		// PNG.
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
