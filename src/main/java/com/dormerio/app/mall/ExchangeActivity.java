/*
 * Shows two exchangeable reward options at a time in a list: coupons on the first tab and cards on
 * the second. onCreate binds views, attaches an adapter over mList, selects the tab given by the
 * "tag" intent extra, and requests counts from the server. The callback stores the parsed
 * CouponCountBean. Both the callback and tab clicks rebuild mList from countBean through getCoupon
 * or getJDCard, then notify the adapter. The selected state of the two TabBlueLayouts decides
 * which builder runs.
 */
package com.dormerio.app.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.ExchangeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CouponBean;
import com.dormerio.bean.CouponCountBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlueLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeActivity extends BaseActivity {

	TitleView title;
	TabBlueLayout tlTab1;
	TabBlueLayout tlTab2;
	ListView lvCoupons;
	SpringView springView;
	NoDataLayout nodata;

	/**
	 * Starting tab from the "tag" extra: 0 or a missing extra picks the first tab, and any other
	 * value picks the second. ForrecordActivity passes 1, so it opens this screen on the second
	 * tab.
	 */
	private int mTag = 0;
	/**
	 * This is the adapter's own backing list, so it is cleared and refilled in place rather than
	 * replaced.
	 */
	private List<CouponBean> mList;
	private ExchangeAdapter adapter;
	/**
	 * Assigned only after a successful response whose list is non-null, so the builders can call
	 * getList() whenever this field is non-null.
	 */
	private CouponCountBean countBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exchange);
		ButterKnife.bind(this);
		mList = new ArrayList<CouponBean>();
		adapter = new ExchangeAdapter(mContext, mList);
		lvCoupons.setAdapter(adapter);

		mTag = getIntent().getIntExtra("tag", 0);

		if (mTag == 0) {
			tlTab1.setSelected(true);
		} else {
			tlTab2.setSelected(true);
		}

		getCouponCount();

	}

	/**
	 * 获取兑换数量
	 */
	public void getCouponCount() {
		showProcessDialog("加载中...");
		StudyModel.getCouponCount(mContext, new IBase.CallBack() {
			@Override
			public void onResult(String s) {
				try {
					// The dialog is dismissed first so it closes on every response, including ones
					// that fail to parse.
					DialogDimss();
					CouponCountBean countBean = new Gson().fromJson(s, CouponCountBean.class);
					if (countBean.isOk()) {
						if (countBean.getList() == null) {
							// Throwing sends a response without a list to the catch below, which
							// shows the generic error instead of storing a bean the builders would
							// dereference.
							throw new IllegalStateException("list missing");
						}
						ExchangeActivity.this.countBean = countBean;
						mList.clear();
						// Whichever tab was selected in onCreate, or by a click before the
						// response arrived, decides which set is shown.
						if (tlTab1.isSelected()) {
							mList.addAll(getCoupon());
						} else {
							mList.addAll(getJDCard());
						}
						adapter.notifyDataSetChanged();
					} else {
						ToastUtils.showT(mContext, countBean.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
				}
			}

		});
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.tl_tab1:
			tlTab1.setSelected(true);
			tlTab2.setSelected(false);
			mList.clear();
			mList.addAll(getCoupon());
			adapter.notifyDataSetChanged();
			break;
		case R.id.tl_tab2:
			tlTab1.setSelected(false);
			tlTab2.setSelected(true);
			mList.clear();
			mList.addAll(getJDCard());
			adapter.notifyDataSetChanged();
			break;
		}
	}

	/**
	 * Builds the two coupon entries with fixed ids, prices and point costs; only the issued count
	 * and the expiry come from countBean.
	 */
	private List<CouponBean> getCoupon() {
		List<CouponBean> list = new ArrayList<CouponBean>();
		// counts not loaded yet
		if (countBean == null) {
			return list;
		}

		CouponBean bean = new CouponBean();
		bean.setId("11");
		bean.setCard(false);
		bean.setPrice("50ul");
		bean.setType("抗体产品");
		bean.setName("50ul抗体兑换券");
		bean.setIntegral("800");
		bean.setIssue(countBean.getList().getKang50() + "人");
		// Keeps the date part before the first space and turns hyphens into dots, so "YYYY-MM-DD
		// hh:mm" becomes "YYYY.MM.DD".
		bean.setValidity("有效期至 " + countBean.getList().getEndTime().split(" ")[0].replaceAll("-", "."));
		list.add(bean);

		CouponBean bean2 = new CouponBean();
		bean2.setId("12");
		bean2.setCard(false);
		bean2.setPrice("100ul");
		bean2.setType("抗体产品");
		bean2.setName("100ul抗体兑换券");
		bean2.setIntegral("1500");
		bean2.setIssue(countBean.getList().getKang100() + "人");
		bean2.setValidity("有效期至 " + countBean.getList().getEndTime().split(" ")[0].replaceAll("-", "."));
		list.add(bean2);

		return list;
	}

	/**
	 * Has the same shape as getCoupon, but marks both entries as cards with a balance unit and
	 * reads the card500 and card1000 counts.
	 */
	private List<CouponBean> getJDCard() {
		List<CouponBean> list = new ArrayList<CouponBean>();
		// counts not loaded yet
		if (countBean == null) {
			return list;
		}

		CouponBean bean = new CouponBean();
		bean.setId("500");
		bean.setCard(true);
		bean.setPrice("500元");
		bean.setType("京东卡");
		bean.setName("500元京东卡");
		bean.setIntegral("500");
		bean.setUnit("余额");
		bean.setIssue(countBean.getList().getCard500() + "人");
		bean.setValidity("有效期至 " + countBean.getList().getEndTime().split(" ")[0].replaceAll("-", "."));
		list.add(bean);

		CouponBean bean2 = new CouponBean();
		bean2.setId("1000");
		bean2.setCard(true);
		bean2.setPrice("1000元");
		bean2.setType("京东卡");
		bean2.setName("1000元京东卡");
		bean2.setIntegral("1000");
		bean2.setUnit("余额");
		bean2.setIssue(countBean.getList().getCard1000() + "人");
		bean2.setValidity("有效期至 " + countBean.getList().getEndTime().split(" ")[0].replaceAll("-", "."));
		list.add(bean2);

		return list;
	}

}
