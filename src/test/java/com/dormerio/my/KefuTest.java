package com.dormerio.my;

import static com.dormerio.AppTestSupport.next;
import static com.dormerio.AppTestSupport.start;
import static com.dormerio.AppTestSupport.waitFor;
import static com.dormerio.backcash.Ui.allText;
import static com.dormerio.backcash.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.dormerio.AppTestSupport;
import com.dormerio.app.R;
import com.dormerio.app.backcash.SliceHomeActivity;
import com.dormerio.app.kefu.KefuActivity;
import com.dormerio.app.prepare.NoticeActivity;
import com.dormerio.room.AppDatabase;
import com.dormerio.tools.http.HttpHelper;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Customer-service chat: over a chat server on this machine, with the history kept in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class KefuTest {
	private final List<String> received = new CopyOnWriteArrayList<>();
	private WebSocketServer server;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.backend();
		AppTestSupport.signIn();
		CountDownLatch started = new CountDownLatch(1);
		server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
			@Override
			public void onOpen(WebSocket conn, ClientHandshake handshake) {
			}

			@Override
			public void onClose(WebSocket conn, int code, String reason, boolean remote) {
			}

			@Override
			public void onMessage(WebSocket conn, String message) {
				received.add(message);
				if (message.contains("content")) {
					conn.send("请提供订单号");
				}
			}

			@Override
			public void onError(WebSocket conn, Exception ex) {
			}

			@Override
			public void onStart() {
				started.countDown();
			}
		};
		server.start();
		assertTrue(started.await(5, TimeUnit.SECONDS));
		System.setProperty(HttpHelper.SERVER_PROPERTY, "ws://127.0.0.1:" + server.getPort());
	}

	@After
	public void tearDown() throws Exception {
		server.stop();
		AppTestSupport.backend();
	}

	private static String shown(KefuActivity chat) {
		RecyclerView list = chat.findViewById(R.id.rv_content);
		StringBuilder all = new StringBuilder();
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
			RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
			list.getAdapter().bindViewHolder(holder, i);
			all.append(allText(holder.itemView)).append('|');
		}
		return all.toString();
	}

	@Test
	public void aChatMessageIsSentStoredAndShownAgainNextTime() {
		SliceHomeActivity home = start(SliceHomeActivity.class, new Intent()).get();
		click(home, R.id.ll_module3);
		KefuActivity chat = next(home, KefuActivity.class);
		assertTrue(waitFor(() -> received.size() == 1));
		assertEquals("{\"userId\":\"1001\"}", received.get(0));
		assertTrue(waitFor(() -> shown(chat).contains("您好，请描述您遇到的问题！")));

		click(chat, R.id.tv_send);
		assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) chat.findViewById(R.id.et_input)).setText("切片多久出结果");
		click(chat, R.id.tv_send);
		assertTrue(waitFor(() -> received.size() == 2 && shown(chat).contains("请提供订单号")));
		assertTrue(received.get(1).contains("切片多久出结果"));
		assertEquals("", ((EditText) chat.findViewById(R.id.et_input)).getText().toString());

		AppDatabase db = Room.databaseBuilder(chat.getApplicationContext(), AppDatabase.class, "message.db").allowMainThreadQueries().build();
		assertTrue(waitFor(() -> db.msgDao().getUserMsg(1, "1001").size() == 2));
		assertEquals("切片多久出结果", db.msgDao().getUserMsg(1, "1001").get(0).getMsg());
		KefuActivity later = start(KefuActivity.class, new Intent()).get();
		assertTrue(waitFor(() -> {
			String text = shown(later);
			return text.contains("切片多久出结果") && text.contains("请提供订单号");
		}));
	}

	@Test
	public void theNoticeScreenHandsOverToTheChat() {
		NoticeActivity notice = start(NoticeActivity.class, new Intent()).get();
		assertTrue(notice.isFinishing());
		next(notice, KefuActivity.class);
	}
}
