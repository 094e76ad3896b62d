/*
 * Fills a list with one row per order and turns each order's state into actions. getView reuses
 * rows through a tagged ViewHolder, writes the order fields, then chooses which buttons show, and
 * their labels, from state, isShut and payType. Click listeners read the label back to open the
 * contract, payment or refund screen, or to confirm and call setOrderShut or setOrderSignin. Those
 * two methods post to StudyModel and parse the reply as a Result.
 */
package com.dormerio.adapter.backcash;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.backcash.OrderSucceedActivity;
import com.dormerio.app.backcash.SlicePactActivity;
import com.dormerio.app.backcash.SlicePayActivity;
import com.dormerio.app.backcash.SliceRefundActivity;
import com.dormerio.bean.Result;
import com.dormerio.bean.SliceRecordBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SliceRecordAdapter extends BaseAdapter {

	/**
	 * The list is held by reference. getCount treats null as empty, but getItem assumes a non-null
	 * list.
	 */
	private List<SliceRecordBean.ListBean.OrderListBean> mData;
	private final LayoutInflater inflater;
	private Context mContext;

	public SliceRecordAdapter(Context context, List<SliceRecordBean.ListBean.OrderListBean> data) {
		mData = data;
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public int getCount() {
		return (mData == null) ? 0 : mData.size();
	}

	@Override
	public SliceRecordBean.ListBean.OrderListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		final ViewHolder holder;

		// A null view means there is no row to recycle: inflate one and keep its holder in the tag
		// so later calls skip the view lookups.
		if (view == null) {
			view = inflater.inflate(R.layout.slice_record_item, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Any exception while filling the row shows a toast and hides the action buttons, and the
		// rest of the row is returned filled as far as it got.
		try {
			/**
			 * 设置订单号
			 */
			holder.viewTop.setVisibility(View.GONE);
			// A recycled row may still show viewTop from row 0, so it is hidden first and shown
			// again only for position 0.
			if (position == 0) {
				holder.viewTop.setVisibility(View.VISIBLE);
			}
			holder.tvTitle.setText("订单号：" + getItem(position).getOrderNumber());
			holder.tvState.setText(Html.fromHtml(getItem(position).getStateText()));
			/**
			 * 设置品牌产品
			 */
			holder.tvName.setText(getItem(position).getTitle());
			/**
			 * 设置订单时间
			 */
			holder.tvTime.setText("下单时间：" + getItem(position).getCreate_Time().split(" ")[0]);
			/**
			 * 状态为 0 时金额前显示“约”
			 */
			if (getItem(position).getState() == 0) {
				// State 0 puts 约 before the price; every other state clears it so a recycled row
				// doesn't keep the prefix.
				holder.tvYue.setText("约 ");
			} else {
				holder.tvYue.setText("");
			}
			/**
			 * 设置订单金额
			 */
			holder.tvPrice.setText(getItem(position).getPrice());
			/**
			 * 设置按钮
			 */
			// 关闭订单
			holder.button2.setVisibility(View.GONE);
			// Both buttons are reset to GONE before these checks because rows are recycled;
			// button2 shows the close-order label only when isShut is true.
			if (getItem(position).isShut()) {
				holder.button2.setVisibility(View.VISIBLE);
				holder.button2.setText("关闭订单");
			}
			// 签订合同
			holder.button1.setVisibility(View.GONE);
			// button1 takes the contract label for state 1 and the pay label for state 3; other
			// states leave it hidden unless the state-4 branch applies.
			if (getItem(position).getState() == 1) {
				holder.button1.setVisibility(View.VISIBLE);
				holder.button1.setText("签订合同");
			} else if (getItem(position).getState() == 3) {
				// 支付订单
				holder.button1.setVisibility(View.VISIBLE);
				holder.button1.setText("支付订单");
			} else if (getItem(position).getState() == 4) {
				// 申请退款
				holder.button2.setVisibility(View.VISIBLE);
				// This overrides the close-order label: an order in state 4 with isShut true shows
				// the refund label on button2.
				holder.button2.setText("申请退款");
				// 支付类型为 "3" 时不显示确认验收
				if (!getItem(position).getPayType().equals("3")) {
					// Any payType other than "3" also shows the acceptance button; a null payType
					// throws here, and the catch hides both buttons.
					holder.button1.setVisibility(View.VISIBLE);
					holder.button1.setText("确认验收");
				}
			}

			// Each getView call replaces the listener left by a recycled row; position and holder
			// are captured, and getItem(position) is read again at click time.
			holder.button2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The action is chosen from the button's current text, so these strings must
					// match the labels set above exactly.
					if (holder.button2.getText().toString().equals("关闭订单")) {
						final CallDialog dialog = new CallDialog(mContext);
						dialog.setMsg("确定关闭订单？").setOnOKListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								setOrderShut(getItem(position).getOrderNumber());
							}
						});
						dialog.show();
					} else if (holder.button2.getText().toString().equals("申请退款")) {
						mContext.startActivity(new Intent(mContext, SliceRefundActivity.class)
								.putExtra("orderNumber", getItem(position).getOrderNumber())
								.putExtra("orderPrice", getItem(position).getPrice())
								.putExtra("state", getItem(position).getStateText()));
					}
				}
			});
			holder.button1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (holder.button1.getText().toString().equals("签订合同")) {
						mContext.startActivity(new Intent(mContext, SlicePactActivity.class)
								.putExtra("url", getItem(position).getFileUrl())
								.putExtra("orderNumber", getItem(position).getOrderNumber()));
					} else if (holder.button1.getText().toString().equals("支付订单")) {
						mContext.startActivity(new Intent(mContext, SlicePayActivity.class)
								.putExtra("orderNumber", getItem(position).getOrderNumber())
								.putExtra("orderPrice", getItem(position).getPrice()));
					} else if (holder.button1.getText().toString().equals("确认验收")) {
						final CallDialog dialog = new CallDialog(mContext);
						dialog.setMsg("确定确认收货？").setOnOKListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
								// The price is passed along so setOrderSignin can hand it to the
								// success screen.
								setOrderSignin(getItem(position).getOrderNumber(),getItem(position).getPrice());
							}
						});
						dialog.show();
					}
				}
			});
		} catch (Exception e) {
			holder.button1.setVisibility(View.GONE);
			holder.button2.setVisibility(View.GONE);
			ToastUtils.show(mContext, "数据异常");
		}
		return view;
	}

	/**
	 * 关闭订单
	 */
	public void setOrderShut(String number) {
		// The reply string is parsed into a Result; a malformed or null reply ends in the catch
		// and shows error_prompt.
		StudyModel.setOrderShut(mContext, number, new IBase.CallBack() {

			@Override
			public void onResult(String result) {
				try {
					Result ret = new Gson().fromJson(result, Result.class);
					if (ret.isOk()) {
						ToastUtils.showT(mContext, "订单关闭成功");
						// Success sends a "slice_record" broadcast so a registered receiver can
						// reload the list; mData itself is not changed here.
						mContext.sendBroadcast(new Intent("slice_record"));
					} else {
						ToastUtils.showT(mContext, ret.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
				}
			}
		});
	}

	/**
	 * 确认验收
	 */
	public void setOrderSignin(String number,final String price) {
		// The reply is handled as in setOrderShut, but success opens OrderSucceedActivity with the
		// caller's price instead of broadcasting.
		StudyModel.setOrderSignin(mContext, number, new IBase.CallBack() {

			@Override
			public void onResult(String result) {
				try {
					Result ret = new Gson().fromJson(result, Result.class);
					if (ret.isOk()) {
						mContext.startActivity(new Intent(mContext, OrderSucceedActivity.class).putExtra("price", price));
					} else {
						ToastUtils.showT(mContext, ret.getMsg());
					}
				} catch (Exception e) {
					ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
				}
			}
		});
	}

	/**
	 * Fields stay package-private so the matching ViewBinder can assign them during
	 * ButterKnife.bind.
	 */
	static class ViewHolder {
		@Bind(R.id.view_top)
		View viewTop;
		@Bind(R.id.tv_title)
		TextView tvTitle;
		@Bind(R.id.tv_state)
		TextView tvState;
		@Bind(R.id.ll_brand)
		LinearLayout llBrand;
		@Bind(R.id.tv_name)
		TextView tvName;
		@Bind(R.id.tv_time)
		TextView tvTime;
		@Bind(R.id.tv_yue)
		TextView tvYue;
		@Bind(R.id.tv_price)
		TextView tvPrice;
		@Bind(R.id.button2)
		TextView button2;
		@Bind(R.id.button1)
		TextView button1;
		@Bind(R.id.ll_order)
		LinearLayout llOrder;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
