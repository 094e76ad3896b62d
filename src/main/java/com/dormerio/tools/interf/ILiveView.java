/*
 * Callbacks LiveMenuLayout makes on its host Context for search text, state filter and drawer
 * close.
 */
package com.dormerio.tools.interf;

public interface ILiveView {
		public void setLiveSearch(String condition);
		public void setLiveState(String liveState);
		public void closeDrawer();
}
