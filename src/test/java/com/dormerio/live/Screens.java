package com.dormerio.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** Helpers shared by the live, video and social tests. */
public final class Screens {
	private static BackendStub overlay;

	private Screens() {
	}

	/** Text of the last toast, plain (ToastUtils.show) or custom (ToastUtils.showT, MyToast). */
	public static String toast() {
		return AppTestSupport.toast();
	}

	/** Clicks the OK button (btn_2) of the last CallDialog. */
	public static void confirm() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(com.dormerio.app.R.id.btn_2).performClick();
	}

	public static void clickItem(AdapterView<?> list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	public static Intent nextIntent(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Points the app at a backend with the usual replies, except the given path which answers json. */
	public static BackendStub replyWith(String path, String json) throws IOException {
		close();
		Path dir = Files.createTempDirectory("backend");
		Path source = new File("stubs/backend/data").toPath();
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path target = dir.resolve(source.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					Files.copy(file, target);
				}
			}
		}
		Path file = dir.resolve(path.substring(1) + ".json");
		Files.createDirectories(file.getParent());
		Files.write(file, json.getBytes("UTF-8"));
		overlay = new BackendStub(0, dir.toFile());
		System.setProperty("dormerio.server", overlay.getAddress());
		return overlay;
	}

	/** Back to the shared backend (call in @After). */
	public static void close() throws IOException {
		if (overlay != null) {
			overlay.stop();
			overlay = null;
		}
		AppTestSupport.backend();
	}

	/**
	 * Clicks as a person would, one frame after the last click: ButterKnife's click binding ignores a
	 * click until the frame after the previous one, and its flag is static, so it is reset here.
	 */
	public static void click(View view) {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		AppTestSupport.enableClicks();
		view.performClick();
	}

	public static boolean visible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}
}
