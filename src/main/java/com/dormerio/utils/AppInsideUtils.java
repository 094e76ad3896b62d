/*
 * Helpers for search history, the shopping cart badge and toggling an impact item's collected
 * state. The two add methods store a search term in a local table through DBHelperDAO, but only
 * when that term is not already stored. The getShoppingNum overloads fetch the cart count through
 * StudyModel, cache it in MyApp under "shopping_num", and show it on one or two badges, capped at
 * 99. setImpactCollect runs only after the login check passes, then updates the icon from the
 * server's reply.
 */
package com.dormerio.utils;

import android.content.ContentValues;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactCollectBean;
import com.dormerio.bean.ShoppingNumBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.db.DBHelperDAO;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;

import java.util.ArrayList;

public class AppInsideUtils {
	@SuppressWarnings("unchecked")
	public void addSearchData(Context context, String content) {
		DBHelperDAO searchInfoDAO = new DBHelperDAO(context);
		ContentValues values = new ContentValues();
		// Scans every stored entry. An exact, case-sensitive match returns without inserting, so
		// entering "phone" twice adds only one row.
		ArrayList<String> list = (ArrayList<String>) searchInfoDAO.findAll(1);
		for (int i = 0; i < list.size(); i++) {
			if (content.equals(list.get(i))) {
				return;
			}
		}
		values.put("content", content);
		// 往表中添加数据
		searchInfoDAO.insert(values, "search", 1);
	}

	@SuppressWarnings("unchecked")
	public void addCircleSearch(Context context, String content) {
		DBHelperDAO searchInfoDAO = new DBHelperDAO(context);
		ContentValues values = new ContentValues();
		// Runs the same duplicate check as addSearchData, but against findAll(2) and the
		// "circlesearch" table.
		ArrayList<String> list = (ArrayList<String>) searchInfoDAO.findAll(2);
		for (int i = 0; i < list.size(); i++) {
			if (content.equals(list.get(i))) {
				return;
			}
		}
		values.put("content", content);
		// 往表中添加数据
		searchInfoDAO.insert(values, "circlesearch", 1);
	}

	/**
	 * 获取购物车数量
	 */
	public static void getShoppingNum(final Context context, final TextView tvNum) {
		StudyModel.getShoppingNum(context, new IBase.CallBack() {
			@Override
			public void onResult(String result) {
				try {
					ShoppingNumBean mCountBean = new Gson().fromJson(result, ShoppingNumBean.class);
					// The count is cached before isOk is checked. Any exception thrown here, such
					// as from a null list, goes to the catch, which hides the badge.
					MyApp.getInstance().setValue("shopping_num", mCountBean.getList().getCount() + "");
					// A not-ok response or a count of 0 or less sets the text to "0" and hides the
					// badge.
					if (!mCountBean.isOk() || mCountBean.getList().getCount() <= 0) {
						tvNum.setText("0");
						tvNum.setVisibility(View.GONE);
					} else {
						tvNum.setVisibility(View.VISIBLE);
						tvNum.setText(getCarNum(mCountBean.getList().getCount()));
					}
				} catch (Exception e) {
					tvNum.setVisibility(View.GONE);
				}
			}
		});
	}
	/**
	 * 获取购物车数量
	 */
	public static void getShoppingNum(final Context context, final TextView tvNum ,final TextView tvNum2) {
		StudyModel.getShoppingNum(context, new IBase.CallBack() {
			@Override
			public void onResult(String result) {
				try {
					ShoppingNumBean mCountBean = new Gson().fromJson(result, ShoppingNumBean.class);
					MyApp.getInstance().setValue("shopping_num", mCountBean.getList().getCount() + "");
					// Both badges always get the same text and visibility, and they follow the
					// same rules as the single-badge overload.
					if (!mCountBean.isOk() || mCountBean.getList().getCount() <= 0) {
						tvNum.setText("0");
						tvNum2.setText("0");
						tvNum2.setVisibility(View.GONE);
						tvNum.setVisibility(View.GONE);
					} else {
						tvNum.setVisibility(View.VISIBLE);
						tvNum2.setVisibility(View.VISIBLE);
						tvNum.setText(getCarNum(mCountBean.getList().getCount()));
						tvNum2.setText(getCarNum(mCountBean.getList().getCount()));
					}
				} catch (Exception e) {
					tvNum2.setVisibility(View.GONE);
					tvNum.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Caps the badge text, so 150 gives "99" and 7 gives "7".
	 */
	private static String getCarNum(int count) {
		if (count > 99) {
			return "99";
		} else {
			return count + "";
		}
	}

	public static void setImpactCollect(final Context context, final ImageView ivCollect, final String sciId) {
		MoveUtils.isGoLogin(context, new MoveUtils.OnPass() {
			@Override
			public void onPass() {
				StudyModel.setImpactCollect(context, sciId, new IBase.CallBack() {
					@Override
					public void onResult(String result) {
						try {
							ImpactCollectBean mQueryBean = new Gson().fromJson(result, ImpactCollectBean.class);
							// The reply carries the state after the toggle. When isCollect is true
							// it shows a success toast and sets icon_factor_collection_pr; when
							// false it sets icon_factor_collection. A not-ok reply shows its
							// message, and a parse failure shows the generic error.
							if (mQueryBean.isOk()) {
								if (mQueryBean.getList().isCollect()) {
									ToastUtils.showT(context, "收藏成功");
									ivCollect.setImageResource(R.mipmap.icon_factor_collection_pr);
								} else {
									ToastUtils.showT(context, "取消收藏");
									ivCollect.setImageResource(R.mipmap.icon_factor_collection);
								}
							} else {
								ToastUtils.showT(context, mQueryBean.getMsg());
							}
						} catch (Exception e) {
							ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
						}
					}
				});
			}
		});
	}
}
