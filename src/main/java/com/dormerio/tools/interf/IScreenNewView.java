package com.dormerio.tools.interf;

/**
 * helpCity passes the city name before its id.
 */
public interface IScreenNewView {
		public void closeDrawer();
		public void helpCity(String city, String cityId);
		public void helpState(String state);
}
