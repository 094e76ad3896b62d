/*
 * One no-argument refresh callback for a host to implement.
 */
package com.dormerio.tools.interf;

public interface IHelpView {
		public void onRefresh();
}
