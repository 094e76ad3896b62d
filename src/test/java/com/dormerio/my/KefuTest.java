/*
 * Exercises the customer-service chat under Robolectric. Outgoing frames land in the message list
 * of AppTestSupport.chat, replies are broadcast from it, pictures go through the backend's upload
 * endpoint, and the history is read back from the app's Room database. received is that message
 * list, emptied before each test so that sent matches only what the current test produced. shown
 * binds every adapter row into a fresh view holder and joins their text with '|', so its checks do
 * not depend on which rows happen to be laid out.
 */
package com.dormerio.my;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.backcash.Ui.allText;
import static com.dormerio.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.backcash.SliceHomeActivity;
import com.dormerio.app.kefu.KefuActivity;
import com.dormerio.app.prepare.NoticeActivity;
import com.dormerio.common.MyApp;
import com.dormerio.room.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Customer-service chat: over the chat stand-in, with pictures uploaded to the backend and the history kept in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {
	private List<String> received;

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
		AppTestSupport.signIn();
		// received is read after this point, so the test relies on getMessages returning the list
		// the chat keeps appending to; clear empties it in place.
		received = AppTestSupport.chat.getMessages();
		received.clear();
	}

	private boolean sent(String part) {
		return received.stream().anyMatch(message -> message.contains(part));
	}

	private static String shown(KefuActivity chat) {
		RecyclerView list = chat.findViewById(R.id.rv_content);
		StringBuilder all = new StringBuilder();
		// The adapter check runs on every pass, so a list with no adapter yet gives an empty
		// string instead of throwing.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
			RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
			list.getAdapter().bindViewHolder(holder, i);
			all.append(allText(holder.itemView)).append('|');
		}
		return all.toString();
	}

	@Test
	public void aChatMessageAndAPictureAreSentStoredAndShownAgainNextTime() throws Exception {
		SliceHomeActivity home = start(SliceHomeActivity.class, new Intent()).get();
		click(home, R.id.ll_module3);
		KefuActivity chat = next(home, KefuActivity.class);
		// The first frame the chat sends is a JSON object holding the signed-in user's id, 1001.
		assertTrue(waitFor(() -> received.contains("{\"userId\":\"1001\"}")));
		assertTrue(waitFor(() -> shown(chat).contains("您好，请描述您遇到的问题！")));

		// The send button stays hidden while the input is empty. After sending, the input must be
		// emptied.
		assertEquals(View.GONE, chat.findViewById(R.id.tv_send).getVisibility());
		((EditText) chat.findViewById(R.id.et_input)).setText("切片多久出结果");
		click(chat, R.id.tv_send);
		assertTrue(waitFor(() -> sent("切片多久出结果")));
		assertEquals("", ((EditText) chat.findViewById(R.id.et_input)).getText().toString());
		AppTestSupport.chat.broadcast("请提供订单号");
		assertTrue(waitFor(() -> shown(chat).contains("请提供订单号")));

		MyApp.getInstance().initSdk();
		AppTestSupport.grantMediaPermissions();
		click(chat, R.id.tv_more);
		click(chat, R.id.tv_album);
		Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
		shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(AppTestSupport.picture("order.png")));
		// A picture goes out as a frame containing "type":2, but only after the upload request,
		// and the frame carries the returned up.png address.
		assertTrue(waitFor(() -> sent("\"type\":2")));
		assertTrue(AppTestSupport.backend.lastRequest("/Fileupload/uploadMessImg") != null);
		assertTrue(sent("up.png"));

		// Opens the same message.db that the app writes. allowMainThreadQueries lets the test
		// query it directly.
		AppDatabase db = Room.databaseBuilder(chat.getApplicationContext(), AppDatabase.class, "message.db").allowMainThreadQueries().build();
		// Exactly three rows are expected for type 1 and user 1001, with the typed text first.
		assertTrue(waitFor(() -> db.msgDao().getUserMsg(1, "1001").size() == 3));
		assertEquals("切片多久出结果", db.msgDao().getUserMsg(1, "1001").get(0).getMsg());
		// A new chat screen must show both the earlier text and the reply, read back from storage.
		KefuActivity later = start(KefuActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> {
			String text = shown(later);
			return text.contains("切片多久出结果") && text.contains("请提供订单号");
		}));
	}

	@Test
	public void theChatShowsWhileItsServerIsSlowToAnswer() throws Exception {
		// Port 0 picks any free port. The server thread accepts one connection and then sleeps
		// without sending anything, so the chat never gets a reply.
		try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {
			Thread server = new Thread(() -> {
				try (java.net.Socket socket = silent.accept()) {
					Thread.sleep(10000);
				} catch (Exception e) {
					// the test is over
				}
			});
			server.start();
			String chatUrl = System.getProperty("dormerio.chat");
			// The previous chat address is saved here and put back in finally, so later tests
			// reach their usual chat server.
			System.setProperty("dormerio.chat", "ws://127.0.0.1:" + silent.getLocalPort());
			try {
				org.robolectric.android.controller.ActivityController<KefuActivity> chat = start(KefuActivity.class, new Intent());
				// The adapter is attached while the silent server thread is still alive, which
				// shows the screen builds without waiting on the socket.
				assertTrue(waitFor(() -> ((RecyclerView) chat.get().findViewById(R.id.rv_content)).getAdapter() != null));
				assertTrue(server.isAlive());
				chat.pause().stop().destroy();
			} finally {
				System.setProperty("dormerio.chat", chatUrl);
				// Interrupting the thread ends its sleep so it exits before the socket closes.
				server.interrupt();
			}
		}
	}

	@Test
	public void theNoticeScreenHandsOverToTheChat() {
		NoticeActivity notice = start(NoticeActivity.class, new Intent()).get();
		// The notice screen finishes as soon as it starts and must have started the chat.
		assertTrue(notice.isFinishing());
		next(notice, KefuActivity.class);
	}
}
