/*
 * Checks the HTTP layer the app's models use. One test verifies that a reply from BackendStub
 * reaches the caller's callback, and that a signed-in user's request carries the session's Ticket
 * and UserId. The other verifies that a request to a port with nothing listening ends with code
 * 408 and no parsed JSON.
 */
package com.dormerio.tools.http;

import static com.dormerio.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	@After
	public void tearDown() {
		AppTestSupport.settle();
	}

	@Test
	public void replyReachesTheCallbackAndUserCallsCarryTheSession() throws Exception {
		BackendStub backend = AppTestSupport.backend();
		AppTestSupport.signIn();
		final AtomicReference<String> reply = new AtomicReference<String>();
		// The reply arrives through a callback, so it is stored in an AtomicReference and polled
		// with waitFor.
		StudyModel.getNewHome(RuntimeEnvironment.getApplication(), reply::set);
		assertTrue(waitFor(() -> reply.get() != null));
		assertEquals(0, new JSONObject(reply.get()).getInt("errcode"));
		BackendStub.Request request = backend.lastRequest("/Index/NewHome");
		// Ticket and UserId were not passed by the caller; the values set by signIn are added to
		// the request.
		assertEquals("ticket-1", request.params.get("Ticket"));
		assertEquals("1001", request.params.get("UserId"));
	}

	@Test
	public void noServerGives408AndNoJson() throws Exception {
		// Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
		// there, so the connection is refused.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		// HttpHelper sends requests to the address in this property, so the call below goes to the
		// closed port.
		System.setProperty(HttpHelper.SERVER_PROPERTY, "http://127.0.0.1:" + port);
		final AtomicReference<ResponseData> data = new AtomicReference<ResponseData>();
		RemoteDataHandler.asyncPost(StudyModel.BASE_URL + "/Index/Advertis", new HashMap<String, String>(),
				RuntimeEnvironment.getApplication(), false, data::set);
		assertTrue(waitFor(() -> data.get() != null));
		assertEquals(408, data.get().getCode());
		assertNull(data.get().getJson());
	}
}
