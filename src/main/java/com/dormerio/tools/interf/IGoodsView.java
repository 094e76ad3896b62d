/*
 * One no-argument callback, goEvaluate, for a host to implement.
 */
package com.dormerio.tools.interf;

public interface IGoodsView {
		public void goEvaluate();
}
