package com.dormerio.tools.viewpager;

/**
 * Callbacks for a paged view: setup finished, a page leaving, and a page becoming selected.
 */
public interface OnViewPagerListener {

	/**
	 * 初始化完成
	 */
	void onInitComplete();

	/**
	 * 释放监听
	 * 
	 * @param isNext
	 *            是否下一页
	 * @param position
	 *            当前位置
	 */
	void onPageRelease(boolean isNext, int position);

	/**
	 * 选中监听
	 * 
	 * @param position
	 *            位置
	 * @param isBottom
	 *            是否是最后一个
	 */
	void onPageSelected(int position, boolean isBottom);
}
