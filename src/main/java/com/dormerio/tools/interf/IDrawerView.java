/*
 * Callbacks a host implements to flag new messages and close its drawer.
 */
package com.dormerio.tools.interf;

public interface IDrawerView {
		public void newMsg(boolean isNew);
		public void closeDrawer();
}
