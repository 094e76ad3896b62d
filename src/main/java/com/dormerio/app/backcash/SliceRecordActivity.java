/*
 * Shows a paged list of orders filtered by a state tab and loads each page through
 * StudyModel.getSliceRecord. A reload starts from a pull-down, a tab change, a new intent or a
 * "slice_record" broadcast. All of these paths share mState, the filter sent to the server, and
 * currentPage. onRefresh resets to page 1 and restores the load-more footer, onLoadMore moves to
 * the next page, and both call getSliceRecord. Its callback replaces the list for page 1, appends
 * for later pages, and steps the page back when a later page fails. Tapping a row opens
 * SliceConfirmActivity with that order's number.
 */
package com.dormerio.app.backcash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.backcash.SliceRecordAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SliceRecordBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SliceRecordActivity extends BaseActivity {

	TitleView title;
	TabLayout tlAll;
	TabLayout tlPay;
	TabLayout tlDelivery;
	TabLayout tlReceive;
	TabLayout tlEvaluate;
	ListView lvOrder;
	SpringView springView;
	NoDataLayout nodata;
	/**
	 * The tab shown as selected; onViewClicked deselects it when another tab is chosen.
	 */
	private TabLayout currentTab;
	/**
	 * Filter sent with each request: empty for all orders, and "0", "2", "3" or "4" for the pay,
	 * delivery, receive and evaluate tabs.
	 */
	private String mState = "";
	private List<SliceRecordBean.ListBean.OrderListBean> mList;
	private SliceRecordAdapter adapter;
	/**
	 * 1-based page number of the most recent request.
	 */
	private int currentPage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_slice_record);
		ButterKnife.bind(this);
		mState = getIntent().getStringExtra("state");
		// TextUtils.isEmpty treats a missing extra (null) the same as "", so both open on the All
		// tab.
		if (TextUtils.isEmpty(mState)) {
			currentTab = tlAll;
			currentTab.setSelected(true);
		} else if (mState.equals("0")) {
			currentTab = tlPay;
			currentTab.setSelected(true);
		} else if (mState.equals("2")) {
			currentTab = tlDelivery;
			currentTab.setSelected(true);
		} else if (mState.equals("3")) {
			currentTab = tlReceive;
			currentTab.setSelected(true);
		} else if (mState.equals("4")) {
			currentTab = tlEvaluate;
			currentTab.setSelected(true);
		}
		mList = new ArrayList<>();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("slice_record");
		// Registered here and unregistered in onDestroy; the two calls must stay paired.
		registerReceiver(receiver, intentFilter);
		springView.setType(SpringView.Type.FOLLOW);
		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// Also done in onRefresh. It brings back the normal footer after an empty later
				// page has swapped in MyNoFooter.
				springView.setFooter(new MyFooter(mContext));
				SliceRecordActivity.this.onRefresh();
			}

			@Override
			public void onLoadmore() {
				onLoadMore();
			}
		});
		springView.setHeader(new MyHeader(this, true));
		springView.setFooter(new MyFooter(this));
		adapter = new SliceRecordAdapter(this, mList);
		lvOrder.setAdapter(adapter);
		lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// The position indexes mList directly, which works because the adapter is built on
				// this same list.
				startActivity(new Intent(mContext, SliceConfirmActivity.class)
						.putExtra("OrderNumber", mList.get(position).getOrderNumber()));
			}
		});
		title.getBtnRight().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new KeFuUtils().startMQChat(mContext);
			}
		});
		// Loads page 1 with the filter chosen above.
		getSliceRecord();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Reloads page 1 with the current mState; the new intent's extras are not read.
		onRefresh();
	}

	private void getSliceRecord() {
		// The dialog is dismissed as the first step of the callback.
		showProcessDialog("加载中...");
		StudyModel.getSliceRecord(this, mState, currentPage, new IBase.CallBack() {
			@Override
			public void onResult(String json) {
				try {
					DialogDimss();
					// Stops the pull or load animation before the result is examined, whatever the
					// outcome.
					springView.onFinishFreshAndLoad();
					SliceRecordBean result = new Gson().fromJson(json,
							SliceRecordBean.class);
					if (result.isOk()) {
						// The result counts as empty if the list object, its order list, or every
						// entry is missing, that is, null or size 0.
						boolean empty = result.getList() == null ||
								result.getList().getOrderList() == null ||
								result.getList().getOrderList().size() == 0;
						// For example, an empty page 1 hides the list and shows the empty state,
						// while an empty page 3 keeps the rows already loaded and swaps in
						// MyNoFooter to mark the end.
						if (empty && currentPage == 1) {
							nodata.setVisibility(View.VISIBLE);
							springView.setVisibility(View.GONE);
						} else if(empty){
							springView.setFooter(new MyNoFooter(mContext, null));
						}else {
							springView.setVisibility(View.VISIBLE);
							nodata.setVisibility(View.GONE);
						}
						// The list is cleared only for page 1, so later pages append to what is
						// shown.
						if (currentPage == 1) mList.clear();
						if (!empty) mList.addAll(result.getList().getOrderList());
						adapter.notifyDataSetChanged();
					} else {
						// Undoes the increment from onLoadMore so a retry asks for the same page.
						// For example, if page 2 fails, currentPage returns to 1 and the next
						// load-more requests 2 again.
						if (currentPage > 1) currentPage--;
						ToastUtils.show(mContext, result.getMsg());
					}
				} catch (Exception e) {
					// The same rollback for parse or runtime errors, which show a generic error
					// string.
					if (currentPage > 1) currentPage--;
					ToastUtils.showT(mContext, getResources().getString(R.string
							.error_prompt));
				}
			}
		});
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tl_all:
				// Tapping the tab that is already selected does nothing, so no reload is
				// requested.
				if (currentTab != tlAll) {
					mState = "";
					tlAll.setSelected(true);
					// The old tab must be deselected before currentTab is overwritten, or its
					// reference would be lost.
					currentTab.setSelected(false);
					currentTab = tlAll;
					onRefresh();
				}
				break;
			case R.id.tl_pay:
				if (currentTab != tlPay) {
					mState = "0";
					tlPay.setSelected(true);
					currentTab.setSelected(false);
					currentTab = tlPay;
					onRefresh();
				}
				break;
			case R.id.tl_delivery:
				if (currentTab != tlDelivery) {
					mState = "2";
					tlDelivery.setSelected(true);
					currentTab.setSelected(false);
					currentTab = tlDelivery;
					onRefresh();
				}
				break;
			case R.id.tl_receive:
				if (currentTab != tlReceive) {
					mState = "3";
					tlReceive.setSelected(true);
					currentTab.setSelected(false);
					currentTab = tlReceive;
					onRefresh();
				}
				break;
			case R.id.tl_evaluate:
				if (currentTab != tlEvaluate) {
					mState = "4";
					tlEvaluate.setSelected(true);
					currentTab.setSelected(false);
					currentTab = tlEvaluate;
					onRefresh();
				}
				break;
		}
	}


	public void onLoadMore() {
		// Advanced before the request. getSliceRecord rolls it back on failure.
		currentPage++;
		getSliceRecord();
	}

	public void onRefresh() {
		currentPage = 1;
		springView.setFooter(new MyFooter(mContext));
		getSliceRecord();
	}

	BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Checks the action before refreshing, because the receiver is registered only for
			// "slice_record".
			if ("slice_record".equals(intent.getAction())) {
				onRefresh();
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}


}
