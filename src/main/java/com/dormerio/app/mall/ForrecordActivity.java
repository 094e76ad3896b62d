/*
 * Lists records fetched from the server and offers a button that leads to the exchange screen.
 * onCreate binds views, attaches an adapter over mList, then requests the list. The callback
 * refills mList in place, switches between the list and the empty-state view, and notifies the
 * adapter.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.ForrecordAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ForrecordBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ForrecordActivity extends BaseActivity {

	TitleView title;
	ListView lvCoupons;
	TextView btnConvert;
	LinearLayout nodata;

	private List<ForrecordBean.ListBeanX.ListBean> mList;
	private ForrecordAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forrecord);
		ButterKnife.bind(this);

		mList = new ArrayList<ForrecordBean.ListBeanX.ListBean>();
		adapter = new ForrecordAdapter(mContext, mList);
		lvCoupons.setAdapter(adapter);

		getForrecordList();

	}

	/**
	 * 获取优惠券列表
	 */
	private void getForrecordList() {
		showProcessDialog("加载中...");
		StudyModel.getForrecordList(this, new IBase.CallBack() {

			@Override
			public void onResult(String s) {
				try {
					// The dialog is dismissed before parsing, so it also closes when parsing or a
					// later step throws into the catch.
					DialogDimss();
					ForrecordBean forrecordBean = new Gson().fromJson(s, ForrecordBean.class);
					if (forrecordBean.isOk()) {
						mList.clear();
						// The records sit two levels down, in the list nested inside the
						// response's list object.
						mList.addAll(forrecordBean.getList().getList());
						// An empty result hides the list and shows nodata; the next non-empty load
						// reverses this.
						if (mList.size() == 0) {
							nodata.setVisibility(View.VISIBLE);
							lvCoupons.setVisibility(View.GONE);
						} else {
							nodata.setVisibility(View.GONE);
							lvCoupons.setVisibility(View.VISIBLE);
						}
						adapter.notifyDataSetChanged();
					} else {
						ToastUtils.showT(mContext, forrecordBean.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
				}
			}

		});
	}

	public void onViewClicked() {
		// Tag 1 opens ExchangeActivity with its second tab selected.
		startActivity(new Intent(mContext, ExchangeActivity.class).putExtra("tag", 1));
	}

}
