package com.dormerio.backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the customer-service chat server (the maker's, which can't be had); test code, not part of the app.
 * A web socket server on loopback (Java-WebSocket) that takes the messages the app sends and records them; it
 * answers nothing itself: the service side's messages are what a caller sends with broadcast(). HttpHelper sends
 * the chat here when the system property dormerio.chat points at this server.
 * Run alone: java com.dormerio.backend.ChatStub [port] (default 8087), with Java-WebSocket on the class path.
 */
public class ChatStub extends WebSocketServer {

	private final CountDownLatch started = new CountDownLatch(1);
	private final List<String> messages = new CopyOnWriteArrayList<String>();

	/** Starts on the given loopback port (0 for any free one) and returns once it listens. */
	public ChatStub(int port) throws InterruptedException {
		super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
		start();
		started.await(10, TimeUnit.SECONDS);
	}

	/** The value for the dormerio.chat setting, e.g. ws://127.0.0.1:8087 */
	public String getUrl() {
		return "ws://127.0.0.1:" + getPort();
	}

	/** The messages received so far, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	@Override
	public void onStart() {
		started.countDown();
	}

	@Override
	public void onOpen(WebSocket conn, ClientHandshake handshake) {
	}

	@Override
	public void onMessage(WebSocket conn, String message) {
		messages.add(message);
	}

	@Override
	public void onClose(WebSocket conn, int code, String reason, boolean remote) {
	}

	@Override
	public void onError(WebSocket conn, Exception ex) {
	}

	public static void main(String[] args) throws Exception {
		ChatStub chat = new ChatStub(args.length > 0 ? Integer.parseInt(args[0]) : 8087);
		System.out.println("Chat stand-in at " + chat.getUrl());
	}
}
