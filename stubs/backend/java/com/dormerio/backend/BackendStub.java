package com.dormerio.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the maker's server, which can't be had); test code, not part of the app.
 * A small HTTP server on loopback: each request path is answered with the JSON held for it in
 * stubs/backend/data/&lt;path&gt;.json (shaped like the bean the app parses it into, errcode 0), whatever
 * the host the app named, since HttpHelper sends every request here when the system property
 * dormerio.server points at this server. "${server}" in a data file becomes this server's address,
 * /Img/... answers a small grey PNG, and a path with no data file gets an error reply (HTTP 404).
 * Requests received (path and form parameters) are recorded for tests.
 * Run alone: java com.dormerio.backend.BackendStub [port] (default 8086), from the project folder.
 */
public class BackendStub {

	private static final byte[] PNG = Base64.getDecoder()
			.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

	/** One request as received: its path and its form (and query) parameters. */
	public static class Request {
		public final String path;
		public final Map<String, String> params;

		Request(String path, Map<String, String> params) {
			this.path = path;
			this.params = params;
		}

		@Override
		public String toString() {
			return path + " " + params;
		}
	}

	private final HttpServer server;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final File dataDir;
	private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

	/** Starts on the given loopback port (0 for any free one) with the data in stubs/backend/data. */
	public BackendStub(int port) throws IOException {
		this(port, new File("stubs/backend/data"));
	}

	public BackendStub(int port, File dataDir) throws IOException {
		this.dataDir = dataDir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		server.setExecutor(executor);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/** The value for the dormerio.server setting, e.g. http://127.0.0.1:8086 */
	public String getAddress() {
		return "http://127.0.0.1:" + getPort();
	}

	/** The requests received so far, oldest first. */
	public List<Request> getRequests() {
		synchronized (requests) {
			return new ArrayList<Request>(requests);
		}
	}

	/** The last request received for path (e.g. "/Index/Advertis"), or null. */
	public Request lastRequest(String path) {
		List<Request> all = getRequests();
		for (int i = all.size() - 1; i >= 0; i--) {
			if (all.get(i).path.equals(path)) {
				return all.get(i);
			}
		}
		return null;
	}

	public void stop() {
		server.stop(0);
		executor.shutdown();
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> params = new LinkedHashMap<String, String>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		byte[] body = readAll(exchange.getRequestBody());
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(body, StandardCharsets.UTF_8), params);
		}
		requests.add(new Request(path, params));

		File file = new File(dataDir, path + ".json");
		if (path.startsWith("/Img/")) {
			send(exchange, 200, "image/png", PNG);
		} else if (!path.contains("..") && file.isFile()) {
			String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			send(exchange, 200, "application/json; charset=utf-8",
					json.replace("${server}", getAddress()).getBytes(StandardCharsets.UTF_8));
		} else {
			String error = "{\"status\":404,\"message\":\"no reply held for " + path + "\",\"errcode\":404,\"errmsg\":\"no reply held for "
					+ path + "\"}";
			send(exchange, 404, "application/json; charset=utf-8", error.getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void parseForm(String form, Map<String, String> params) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			String key = equals < 0 ? pair : pair.substring(0, equals);
			String value = equals < 0 ? "" : pair.substring(equals + 1);
			params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int length;
		while ((length = in.read(buffer)) != -1) {
			out.write(buffer, 0, length);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		BackendStub stub = new BackendStub(args.length > 0 ? Integer.parseInt(args[0]) : 8086);
		System.out.println("Backend stand-in at " + stub.getAddress() + ", data from " + stub.dataDir.getAbsolutePath());
	}
}
