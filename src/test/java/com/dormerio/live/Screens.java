package com.dormerio.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;


import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** Helpers shared by the live, video and social tests. */
public final class Screens {
	private static BackendStub overlay;

	private Screens() {
	}

	public static Intent nextIntent(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	/** Points the app at a backend with the usual replies, except the given path which answers json. */
	public static BackendStub replyWith(String path, String json) throws Exception {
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
	public static void close() throws Exception {
		if (overlay != null) {
			overlay.stop();
			overlay = null;
		}
		AppTestSupport.backend();
	}

	public static boolean visible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}
}
