package com.dormerio.backcash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;


import org.robolectric.RuntimeEnvironment;


/** Test helpers for screens: clicks as a user makes them, toasts, popup windows, dialogs. */
public final class Ui {

	private Ui() {
	}

	/** All the texts inside a view, joined with spaces. */
	public static String allText(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(allText(((ViewGroup) view).getChildAt(i))).append(' ');
			}
		}
		return all.toString();
	}

	/** A view of the popup window shown last (it must be showing). */
	public static View popup(int id) {
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(window.isShowing());
		return window.getContentView().findViewById(id);
	}

	/** The last request for path that the backend stand-in received after the first mark ones, or null. */
	public static com.dormerio.backend.BackendStub.Request sentSince(int mark, String path) {
		java.util.List<com.dormerio.backend.BackendStub.Request> all = com.dormerio.AppTestSupport.backend.getRequests();
		for (int i = all.size() - 1; i >= mark; i--) {
			if (all.get(i).path.equals(path)) {
				return all.get(i);
			}
		}
		return null;
	}
}
