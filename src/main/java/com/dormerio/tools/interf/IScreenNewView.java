package com.dormerio.tools.interf;

/**
 * helpCity passes the city id before its name.
 */
public interface IScreenNewView {
		public void closeDrawer();
		public void helpCity(String cityId, String cityName);
		public void helpState(String state);
}
