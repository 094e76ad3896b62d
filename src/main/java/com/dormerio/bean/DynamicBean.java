/*
 * Wraps a feed page as an ArrayList of DynamiBean entries.
 */
package com.dormerio.bean;

import java.util.ArrayList;

public class DynamicBean extends Result {

	private ArrayList<DynamiBean> List;

	public ArrayList<DynamiBean> getList() {
		return List;
	}
}
