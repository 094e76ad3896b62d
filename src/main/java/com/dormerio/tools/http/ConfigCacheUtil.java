/*
 * Keeps each reply text as a UTF-8 file under the app's cache folder, named by a UUID built from
 * the url string. It hands the text back only while the file's age is within the chosen mode's
 * timeout, and writing the same url again overwrites the file and resets its age.
 */
package com.dormerio.tools.http;

import com.dormerio.common.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 接口应答缓存：以请求地址加参数为键存成缓存目录下的文件，按缓存模式的时长过期
 */
public class ConfigCacheUtil {

	public enum ConfigCacheModel {
		/** 中等时长：2 小时 */
		CONFIG_CACHE_MODEL_ML(2 * 60 * 60 * 1000L),
		/** 长时长（无网络时使用）：7 天 */
		CONFIG_CACHE_MODEL_LONG(7 * 24 * 60 * 60 * 1000L);

		private final long timeout;

		ConfigCacheModel(long timeout) {
			this.timeout = timeout;
		}
	}

	/** Returns the stored reply for url, or null when there is none or it has expired under model. */
	public static String getUrlCache(String url, ConfigCacheModel model) {
		File file = cacheFile(url);
		// Age is now minus lastModified: under the 2-hour mode, a file 7,300,000 ms old exceeds
		// 7,200,000 and gives null.
		if (file == null || !file.exists() || System.currentTimeMillis() - file.lastModified() > model.timeout) {
			return null;
		}
		try {
			InputStream in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			HttpHelper.copy(in, out);
			in.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		}
	}

	public static void setUrlCache(String url, String data) {
		File file = cacheFile(url);
		if (file == null) {
			return;
		}
		try {
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(data.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static File cacheFile(String url) {
		// With no app context no file is chosen, so getUrlCache returns null and setUrlCache
		// writes nothing.
		if (MyApp.getContext() == null) {
			return null;
		}
		// nameUUIDFromBytes is deterministic, so one url string, parameters included, always maps
		// to the same file name.
		String name = UUID.nameUUIDFromBytes(url.getBytes()).toString();
		return new File(MyApp.getContext().getCacheDir(), "urlcache/" + name);
	}
}
