/*
 * Helpers shared by the tests: reading and setting TextView text, taking the newest popup window
 * Robolectric recorded, finding a support fragment by type, and starting the main screen with
 * consent already stored.
 */
package com.dormerio.prepare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dormerio.AppTestSupport;
import com.dormerio.app.prepare.MainNewActivity;

import org.robolectric.RuntimeEnvironment;

/** Small helpers shared by the prepare and home tests. */
public final class Ui {
	private Ui() {
	}

	public static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/**
	 * Searches the activity's fragments and, for each added one, its direct child fragments;
	 * deeper levels are not searched. Throws AssertionError so a missing fragment fails the test
	 * with its class name.
	 */
	public static <T extends android.support.v4.app.Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
		for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
			// Child fragments are looked at only for fragments that are added.
			T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
			if (child != null) {
				return child;
			}
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private static <T extends android.support.v4.app.Fragment> T find(android.support.v4.app.FragmentManager manager, Class<T> type) {
		for (android.support.v4.app.Fragment f : manager.getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		return null;
	}

	/** The main screen as a later launch opens it (privacy terms accepted before). */
	public static MainNewActivity main() {
		// commit writes synchronously, so the flag is stored before the activity reads it while
		// starting.
		RuntimeEnvironment.getApplication().getSharedPreferences("protect_guide", Context.MODE_PRIVATE).edit().putInt("protect_guide", 1).commit();
		return AppTestSupport.start(MainNewActivity.class, new Intent()).get();
	}
}
