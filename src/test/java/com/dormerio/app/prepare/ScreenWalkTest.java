package com.dormerio.app.prepare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

/**
 * Walks a 360 x 740 dp phone from the launcher through every screen, tab, popup and dialog within three touches of the
 * main screen, touching each control as a finger would, and fails on a control that is 0 px, off the screen or under
 * another view that takes its touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
	private final Map<String, Integer> seen = new HashMap<>();
	private final Set<String> faults = new TreeSet<>();

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Test
	public void everyControlWithinThreeTouchesOfTheMainScreenIsShownWholeAndTakesItsTouch() throws Exception {
		AppTestSupport.backend();
		AppTestSupport.signIn();
		RuntimeEnvironment.getApplication().getSharedPreferences("splash", 0).edit().putInt("splash", 1).commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("protect_guide", 0).edit().putInt("protect_guide", 1).commit();
		Activity splash = Robolectric.buildActivity(SplashActivity.class,
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
		settle();
		Activity advert = AppTestSupport.next(splash, AdvertisActivity.class);
		settle();
		touch(advert.getWindow().getDecorView(), advert.findViewById(R.id.ll_close));
		Intent main = shadowOf(advert).getNextStartedActivity();
		open(main, 0, "");
		assertEquals("", String.join("\n", faults));
	}

	private void open(Intent intent, int depth, String path) throws Exception {
		if (intent.getComponent() == null || !first(intent.getComponent().getClassName(), depth)) {
			return;
		}
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Supplier<Activity> start = () -> Robolectric.buildActivity(type, new Intent(intent)).setup().get();
		Activity activity = start.get();
		settle();
		walk(activity, () -> activity.getWindow().getDecorView(), start, depth, path + " > " + type.getSimpleName());
	}

	/**
	 * Checks the window, then touches each control it shows (scrolled into sight first, as a finger would) and follows
	 * what the touch opens, one touch deeper.
	 */
	private void walk(Activity activity, Supplier<View> window, Supplier<Activity> restart, int depth, String path) throws Exception {
		if (!first(activity.getClass().getName() + signature(window.get()), depth)) {
			return;
		}
		Map<String, View> controls = controls(window.get(), path);
		Activity[] shown = {activity};
		Supplier<View> current = restart == null ? window : () -> shown[0].getWindow().getDecorView();
		for (String key : depth < 3 ? controls.keySet() : new HashSet<String>()) {
			if (restart != null && shown[0].isFinishing()) {
				shown[0] = restart.get();
				settle();
			}
			if (!current.get().isAttachedToWindow()) {
				return;
			}
			View control = controls(current.get(), null).get(key);
			if (control != null && !control.getGlobalVisibleRect(new Rect())) {
				control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
				shadowOf(Looper.getMainLooper()).idle();
			}
			if (control == null || !control.getGlobalVisibleRect(new Rect()) || !first(shown[0].getClass().getName() + " / " + key, depth)) {
				continue;
			}
			PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			Dialog dialog = ShadowDialog.getLatestDialog();
			String before = signature(current.get());
			touch(current.get(), control);
			Intent next = shadowOf(shown[0]).getNextStartedActivity();
			PopupWindow popup2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
			Dialog dialog2 = ShadowDialog.getLatestDialog();
			String to = path + " / " + key;
			if (next != null) {
				open(next, depth + 1, to);
			} else if (popup2 != popup && popup2 != null && popup2.isShowing()) {
				walk(shown[0], () -> popup2.getContentView().getRootView(), null, depth + 1, to);
				popup2.dismiss();
			} else if (dialog2 != dialog && dialog2 != null && dialog2.isShowing()) {
				walk(shown[0], () -> dialog2.getWindow().getDecorView(), null, depth + 1, to);
				dialog2.dismiss();
			}
			if (next == null && !shown[0].isFinishing() && current.get().isAttachedToWindow() && !before.equals(signature(current.get()))) {
				Supplier<Activity> replay = restart == null ? null : () -> {
					Activity again = restart.get();
					settle();
					View same = controls(again.getWindow().getDecorView(), null).get(key);
					if (same != null) {
						touch(again.getWindow().getDecorView(), same);
					}
					return again;
				};
				walk(shown[0], current, replay, depth + 1, to);
				shown[0] = restart == null ? shown[0] : restart.get();
			}
			settle();
		}
	}

	/** Whether the screen is new, or met before only with more touches. */
	private boolean first(String screen, int depth) {
		if (seen.getOrDefault(screen, Integer.MAX_VALUE) <= depth) {
			return false;
		}
		seen.put(screen, depth);
		return true;
	}

	/**
	 * The controls the window shows (each list's first row that shows anything), keyed by id and order; with a path,
	 * each one's faults go to the report.
	 */
	private Map<String, View> controls(View root, String path) {
		Map<String, View> found = new LinkedHashMap<>();
		collect(root, root, found, path);
		return found;
	}

	private void collect(View root, View view, Map<String, View> found, String path) {
		if (!view.isShown()) {
			return;
		}
		boolean row = view.getParent() instanceof AbsListView && view.getHeight() > 0;
		if ((view.isClickable() || row) && !(view instanceof AbsListView) && !(view instanceof EditText)) {
			String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
			int n = 0;
			while (found.containsKey(id + "#" + n)) {
				n++;
			}
			found.put(id + "#" + n, view);
			if (path != null) {
				check(root, view, path + " > " + id);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			boolean list = group instanceof AbsListView || group instanceof android.support.v7.widget.RecyclerView;
			for (int i = 0, rows = 0; i < group.getChildCount() && !(list && rows == 1); i++) {
				collect(root, group.getChildAt(i), found, path);
				rows += group.getChildAt(i).getHeight() > 0 ? 1 : 0;
			}
		}
	}

	/** Checks the control against its window, the root, whose top left is the window's (0, 0). */
	private void check(View root, View control, String where) {
		Rect at = rect(control);
		Rect seenPart = new Rect();
		if (control.getWidth() == 0 || control.getHeight() == 0) {
			faults.add(where + " is 0 px " + at.toShortString());
		} else if (!scrolls(control, root, HorizontalScrollView.class) && (at.left < -1 || at.right > root.getWidth() + 1)
				|| !scrolls(control, root, ScrollView.class) && at.bottom > root.getHeight() + 1) {
			faults.add(where + " is off the screen " + at.toShortString());
		} else if (control.getGlobalVisibleRect(seenPart)) {
			View hit = hit(root, seenPart.centerX(), seenPart.centerY());
			if (hit != null && !within(hit, control) && !within(control, hit) && !inOpenDrawer(hit)) {
				faults.add(where + " is covered by " + hit.getClass().getSimpleName() + " " + at.toShortString());
			}
		}
	}

	/** Whether the view is inside a view that lets it scroll that way (lists, pagers and pull-to-refresh scroll both). */
	private static boolean scrolls(View view, View root, Class<?> way) {
		for (View p = view; p != root && p.getParent() instanceof View; p = (View) p.getParent()) {
			if (way.isInstance(p) || p instanceof AbsListView || p instanceof android.support.v7.widget.RecyclerView
					|| p instanceof android.support.v4.view.ViewPager || p instanceof android.webkit.WebView
					|| p instanceof com.liaoinstan.springview.widget.SpringView
					|| way == ScrollView.class && p instanceof android.support.v4.widget.NestedScrollView) {
				return true;
			}
		}
		return false;
	}

	/** The view a touch at (x, y) of the window goes to, as ViewGroup hands it on: the topmost one that takes touches. */
	private static View hit(View view, int x, int y) {
		if (!view.isShown() || !rect(view).contains(x, y)) {
			return null;
		}
		if (view instanceof ViewGroup) {
			for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
				View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
				if (hit != null) {
					return hit;
				}
			}
		}
		return view.isClickable() || view.isLongClickable() ? view : null;
	}

	private static boolean inOpenDrawer(View view) {
		for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
			if (p.getLayoutParams() instanceof DrawerLayout.LayoutParams && ((DrawerLayout.LayoutParams) p.getLayoutParams()).gravity != 0) {
				return true;
			}
		}
		return false;
	}

	private static boolean within(View view, View ancestor) {
		for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
			if (p == ancestor) {
				return true;
			}
		}
		return false;
	}

	private static Rect rect(View view) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
	}

	/** The ids of the views in sight, so that a touch that changes the screen in place (a tab) is told apart. */
	private static String signature(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return "";
		}
		StringBuilder ids = new StringBuilder().append(view.getId()).append(',');
		if (view instanceof ViewGroup && !(view instanceof AbsListView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ids.append(signature(((ViewGroup) view).getChildAt(i)));
			}
		}
		return ids.toString();
	}

	/**
	 * A finger's tap at the middle of the control's shown part, handed to the window's root as the system would; the
	 * window is then drawn frame by frame, so that what slides in as it is drawn (a drawer) comes out.
	 */
	private static void touch(View root, View control) {
		Rect part = new Rect();
		control.getGlobalVisibleRect(part);
		float x = part.exactCenterX();
		float y = part.exactCenterY();
		long now = SystemClock.uptimeMillis();
		AppTestSupport.enableClicks();
		root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(32));
			root.draw(frame);
		}
		settle();
	}

	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		AppTestSupport.settle();
	}
}
