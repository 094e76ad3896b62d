package com.dormerio.tools.interf;

/**
 * helpCity passes the city name before its id; helpMode passes an int.
 */
public interface IScreenView {
		public void closeDrawer();
		public void helpCity(String city, String cityId);
		public void helpMode(int mode);
}
