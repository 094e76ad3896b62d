/*
 * Holds a one-method callback that receives a result string.
 */
package com.dormerio.tools.http;

public class IBase {
	/**
	 * 回调函数
	 * 
	 *
	 */
	public interface CallBack {
		public void onResult(String result);
	}

}
