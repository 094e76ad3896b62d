package com.dormerio.tools.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP 请求：表单 post 与文件上传，返回服务器的应答文本，连接失败时抛出 IOException
 */
public class HttpHelper {

	/**
	 * The setting of the server address (e.g. http://127.0.0.1:8086). When the system property
	 * is set, every http request goes there instead of the host named in its url.
	 */
	public static final String SERVER_PROPERTY = "dormerio.server";
	/** The chat's web socket server (e.g. ws://127.0.0.1:8087); unset, the chat goes to the dormerio.server host and port. */
	public static final String CHAT_PROPERTY = "dormerio.chat";
	private static final Pattern ORIGIN = Pattern.compile("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*");
	private static final String BOUNDARY = "----dormerio" + System.currentTimeMillis();

	/**
	 * Replaces the scheme, host and port of url with its setting, keeping the path and query: dormerio.chat
	 * for a web socket url (else dormerio.server with the ws scheme), dormerio.server for the rest; returns url
	 * unchanged when that setting is empty.
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty(SERVER_PROPERTY, "");
		String origin = url != null && url.startsWith("ws") ? System.getProperty(CHAT_PROPERTY, server.replaceFirst("^http", "ws")) : server;
		if (origin.length() == 0 || url == null) {
			return url;
		}
		Matcher matcher = ORIGIN.matcher(url);
		return matcher.find() ? origin.replaceAll("/+$", "") + url.substring(matcher.end()) : url;
	}

	public static String post(String url, HashMap<String, String> params) throws IOException {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			String value = entry.getValue() == null ? "" : entry.getValue();
			body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
		}
		HttpURLConnection connection = open(url, "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		out.write(body.toString().getBytes("UTF-8"));
		out.close();
		return read(connection);
	}

	/**
	 * multipart post：params 为文本字段（可为 null），files 为文件字段
	 */
	public static String multipartPost(Context context, String url, HashMap<String, String> params,
			HashMap<String, File> files) throws IOException {
		HttpURLConnection connection = open(url, "multipart/form-data; boundary=" + BOUNDARY);
		OutputStream out = connection.getOutputStream();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
						+ "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
			}
		}
		for (Map.Entry<String, File> entry : files.entrySet()) {
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
					+ "\"; filename=\"" + entry.getValue().getName()
					+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			InputStream in = new FileInputStream(entry.getValue());
			try {
				copy(in, out);
			} finally {
				in.close();
			}
			out.write("\r\n".getBytes("UTF-8"));
		}
		out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		out.close();
		return read(connection);
	}

	private static HttpURLConnection open(String url, String contentType) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(30000);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", contentType);
		return connection;
	}

	/** An HTTP error status makes getInputStream throw, which the caller reports as a failed connection. */
	private static String read(HttpURLConnection connection) throws IOException {
		try {
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try {
				copy(in, out);
			} finally {
				in.close();
			}
			return out.toString("UTF-8");
		} finally {
			connection.disconnect();
		}
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int length;
		while ((length = in.read(buffer)) != -1) {
			out.write(buffer, 0, length);
		}
	}
}
