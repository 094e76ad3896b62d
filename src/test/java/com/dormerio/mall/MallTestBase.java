package com.dormerio.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;

/** Backend stand-in for each mall test; the main looper is drained after each so ButterKnife's click debounce re-arms. */
public abstract class MallTestBase {
	protected BackendStub backend;
	private int seen;

	@Before
	public void setUpBackend() throws Exception {
		backend = AppTestSupport.backend();
		seen = backend.getRequests().size();
	}

	/** The last request this test sent to path, waiting for it to arrive; null if none came. */
	protected BackendStub.Request request(String path) {
		BackendStub.Request[] found = new BackendStub.Request[1];
		AppTestSupport.waitFor(() -> {
			List<BackendStub.Request> all = backend.getRequests();
			for (int i = all.size() - 1; i >= seen; i--) {
				if (all.get(i).path.equals(path)) {
					found[0] = all.get(i);
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	/** Text of the latest toast: plain (ToastUtils.show) or the app's own view (ToastUtils.showT). */
	protected static String toast() {
		return AppTestSupport.toast();
	}

	/** Clicks as a user would, then lets the main looper run (which also re-arms ButterKnife's debounce). */
	protected static void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@After
	public void drainLooper() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
