package com.dormerio.utils;

import com.dormerio.tools.http.HttpHelper;
import com.dormerio.tools.http.StudyModel;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络工具
 */
public class HttpUtils {

	/**
	 * Whether the server can be reached at all (any HTTP answer counts). Blocks, so call it off the
	 * main thread.
	 */
	public static boolean isOnline() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(HttpHelper.serverUrl(StudyModel.BASE_URL))
					.openConnection();
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			connection.getResponseCode();
			connection.disconnect();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
