package com.dormerio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.AdapterView;

import com.dormerio.backend.BackendStub;
import com.dormerio.backend.ChatStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.junit.Assert;

import java.util.function.BooleanSupplier;

/** Test helpers: the backend and chat stand-ins for the run, clicks, pickers and dialogs as a user meets them, and waiting on the main looper for async replies. */
public final class AppTestSupport {
	public static BackendStub backend;
	public static ChatStub chat;

	private AppTestSupport() {
	}

	/** Starts the backend and chat stand-ins once and points the app at them (dormerio.server, dormerio.chat). */
	public static BackendStub backend() throws Exception {
		if (backend == null) {
			backend = new BackendStub(0);
			chat = new ChatStub(0);
		}
		System.setProperty("dormerio.server", backend.getAddress());
		System.setProperty("dormerio.chat", chat.getUrl());
		enableClicks();
		return backend;
	}

	/** Stores a signed-in session as LoginActivity does after a successful sign-in (LoginTest covers that path). */
	public static void signIn() {
		com.dormerio.common.MyApp.getInstance().setUserLogin("13800000000", "tester", "Tester", "ticket-1", "1001", "1", "1", false);
	}

	/**
	 * ButterKnife's click guard is static and is re-enabled by a posted task; a test that ends right after a
	 * bound click would leave the next test's first click ignored.
	 */
	public static void enableClicks() {
		try {
			java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
			enabled.setAccessible(true);
			enabled.setBoolean(null, true);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks as a user would: the click guard is reset first, and what the click posts then runs. */
	public static void click(android.view.View view) {
		shadowOf(Looper.getMainLooper()).idle();
		enableClicks();
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void click(Activity activity, int id) {
		click(activity.findViewById(id));
	}

	public static void clickItem(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Pulls the list down (dy > 0, refresh) or up (dy < 0, next page) by dy pixels and lets go. */
	public static void drag(com.liaoinstan.springview.widget.SpringView spring, int dy) {
		long t = android.os.SystemClock.uptimeMillis();
		spring.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 0, 500, 0));
		spring.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 0, 500 + dy, 0));
		spring.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 0, 500 + dy, 0));
	}

	/** Waits until the stand-in has answered one more request for the path and the reply was handled. */
	public static BackendStub.Request sent(BackendStub backend, String path, int before) {
		Assert.assertTrue(path, waitFor(() -> count(backend, path) > before) && settle());
		return backend.lastRequest(path);
	}

	public static int count(BackendStub backend, String path) {
		int n = 0;
		for (BackendStub.Request r : backend.getRequests()) {
			if (r.path.equals(path)) n++;
		}
		return n;
	}

	/**
	 * Waits until the requests and image loads that the test's screens started have ended and their replies were
	 * handled, and those that the replies start too. Test classes call it in @After, so that no reply lands in the
	 * next test, whose app and screens are new.
	 */
	public static boolean settle() {
		java.util.concurrent.ThreadPoolExecutor pool = com.dormerio.tools.http.RemoteDataHandler.threadPool;
		long[] last = {-1};
		return waitFor(() -> {
			boolean loading = Thread.getAllStackTraces().keySet().stream()
					.anyMatch(t -> t.getName().startsWith("fifo-pool-thread") && t.getState() == Thread.State.RUNNABLE);
			long done = loading || pool.getTaskCount() != pool.getCompletedTaskCount() ? -1 : pool.getCompletedTaskCount();
			boolean quiet = done != -1 && done == last[0];
			last[0] = done;
			return quiet;
		});
	}

	/** Starts the picker the activity asked for a result from (answer hands its result back). */
	public static <T extends Activity> T pick(Activity from, Class<T> type) {
		Intent asked = asked(from);
		Assert.assertEquals(type.getName(), asked.getComponent().getClassName());
		return start(type, asked).get();
	}

	/** The intent of the last activity started for a result (the queue, newest first, holds every start). */
	public static Intent asked(Activity from) {
		Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
		while (shadowOf(from).getNextStartedActivityForResult() != null) ;
		while (shadowOf(from).getNextStartedActivity() != null) ;
		return asked;
	}

	public static void answer(Activity from, Activity picker) {
		shadowOf(from).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** Grants the camera and storage permissions that the photo and video pickers ask for. */
	public static void grantMediaPermissions() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
				android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** Presses OK (btn_2) on the dialog shown last. */
	public static void clickDialogOk() {
		click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.dormerio.app.R.id.btn_2));
	}

	/** Writes an 8x8 picture in the app's cache (a JPEG for a .jpg name, else a PNG), as a picker hands one back. */
	public static android.net.Uri picture(String name) throws java.io.IOException {
		java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(name.endsWith(".jpg")
					? android.graphics.Bitmap.CompressFormat.JPEG : android.graphics.Bitmap.CompressFormat.PNG, 90, out);
		}
		return android.net.Uri.fromFile(file);
	}

	public static String text(Activity activity, int id) {
		return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the latest toast: a plain one, or the app's own MyToast view (ToastUtils.showT). */
	public static String toast() {
		android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		if (toast.getView() != null) {
			android.widget.TextView text = toast.getView().findViewById(com.dormerio.app.R.id.textView1);
			if (text != null) {
				return text.getText().toString();
			}
		}
		return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
	}

	/** Runs the main looper until the condition holds or thirty seconds pass. */
	public static boolean waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return false;
			}
		}
		return condition.getAsBoolean();
	}

	/** Starts the activity that the given one started last, as the system would. */
	public static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
		}
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup();
	}

	/**
	 * Hands the screen that from starts to the running one as Android does for its launch mode (Robolectric applies
	 * none): singleTask and singleInstance always, singleTop only when the running screen is the one on top.
	 */
	public static <T extends Activity> T deliver(ActivityController<T> running, Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Assert.assertEquals(running.get().getClass().getName(), intent.getComponent().getClassName());
		int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
		boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
		Assert.assertTrue("Android starts another " + intent.getComponent().getShortClassName(), from == running.get() && singleTop
				|| mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE);
		return running.newIntent(intent).get();
	}
}
