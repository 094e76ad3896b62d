package com.dormerio.tools.interf;

/**
 * helpCity passes the city id before its name; helpMode passes an int.
 */
public interface IScreenView {
		public void closeDrawer();
		public void helpCity(String cityId, String cityName);
		public void helpMode(int mode);
}
