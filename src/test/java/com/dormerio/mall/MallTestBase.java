package com.dormerio.mall;

import com.dormerio.AppTestSupport;
import com.dormerio.backend.BackendStub;

import java.util.List;

import org.junit.After;
import org.junit.Before;

/** Backend stand-in for each mall test; the main looper is drained after each so ButterKnife's click debounce re-arms. */
public abstract class MallTestBase {
	protected BackendStub backend;
	private int seen;

	@Before
	public void setUpBackend() throws Exception {
		backend = AppTestSupport.backend();
		seen = backend.getRequests().size();
	}

	/** The last request this test sent to path, waiting for it to arrive; null if none came. */
	protected BackendStub.Request request(String path) {
		BackendStub.Request[] found = new BackendStub.Request[1];
		AppTestSupport.waitFor(() -> {
			List<BackendStub.Request> all = backend.getRequests();
			for (int i = all.size() - 1; i >= seen; i--) {
				if (all.get(i).path.equals(path)) {
					found[0] = all.get(i);
					return true;
				}
			}
			return false;
		});
		return found[0];
	}

	@After
	public void drainLooper() {
		AppTestSupport.settle();
	}
}
