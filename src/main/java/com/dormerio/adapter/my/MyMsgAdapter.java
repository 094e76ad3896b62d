/*
 * Shows a user's messages in a list, and flag decides how rows behave. getView fills each row with
 * title, shortened time, a read or unread suffix taken from msgType, and content. It shows a
 * details marker only for redirect types that setIntent can open. With flag 1 a tap opens openUrl
 * in a web view; with flag 2 a tap opens the screen chosen by setIntent and then marks the message
 * read through setSignMsg. Deletion goes through a confirmation dialog and is carried out by
 * MyMsgActivity, so mContext must be that activity.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.backcash.CashbackActivity;
import com.dormerio.app.backcash.SliceConfirmActivity;
import com.dormerio.app.experiment.ExperimentPlanActivity;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.litera.LiteraDetailsActivity;
import com.dormerio.app.live.DetailsRoomActivity;
import com.dormerio.app.mall.OrderDetailsActivity;
import com.dormerio.app.mall.report.ReagentDetailsActivity;
import com.dormerio.app.mall.report.ReportDetailsActivity;
import com.dormerio.app.my.MyMsgActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.MyMsgBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyMsgAdapter extends BaseAdapter {

	private Context mContext;
	private List<MyMsgBean.ListBean> mData;
	private final LayoutInflater inflater;
	/**
	 * With flag 1, llBottom is hidden and a tap opens openUrl; flag 2 redirects and marks the
	 * message read. Any other value leaves llBottom shown and makes taps do nothing.
	 */
	private int flag = 0;

	public MyMsgAdapter(Context mContext, List<MyMsgBean.ListBean> mData, int flag) {
		this.mData = mData;
		inflater = LayoutInflater.from(mContext);
		this.mContext = mContext;
		this.flag = flag;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public MyMsgBean.ListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (null == convertView) {
			convertView = inflater.inflate(R.layout.mymsg_list_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();

		try {

			// Each visibility is reset before its condition because rows are recycled; otherwise a
			// view hidden for one entry would stay hidden for the next.
			holder.llBottom.setVisibility(View.VISIBLE);
			if (flag == 1) {

				holder.llBottom.setVisibility(View.GONE);
			}

			holder.tvTitle.setText(getItem(position).getTitle());
			// msgType 1 is the read state, the value setSignMsg sets after a successful mark;
			// every other value gets the unread suffix.
			if (getItem(position).getMsgType() == 1) {

				holder.tvTime.setText(getTimeText(getItem(position).getMsgTime()) + " 已读");
			}else {

				holder.tvTime.setText(getTimeText(getItem(position).getMsgTime()) + " 未读");
			}

			int type = getItem(position).getRedirectType();
			holder.llDetails.setVisibility(View.GONE);
			// This set must match the cases in setIntent that start a screen, so the details
			// marker appears only on rows that lead somewhere.
			if (type == 2 || type == 3 || type == 21 || type == 22 || type == 23 || type == 24 || type == 25 || type == 26 || type == 27 || type == 28 || type == 29 || type == 31 || type == 32 || type == 33 || type == 34
					|| type == 35 || type == 36 || type == 37 || type == 300 || type == 400 || type == 500 || type == 600 || type == 2000 || type == 2001) {

				holder.llDetails.setVisibility(View.VISIBLE);
			}

			holder.ivDel.setVisibility(View.VISIBLE);
			if (getItem(position).isAll()) {

				holder.ivDel.setVisibility(View.GONE);
			}
			holder.tvContent.setText(getItem(position).getMsgContent());

			holder.llItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// With flag 1, an empty openUrl makes the tap do nothing.
					if (flag == 1 && !(TextUtils.isEmpty(getItem(position).getOpenUrl()))) {

						mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", getItem(position).getOpenUrl()));
					} else if (flag == 2) {

						// Navigation runs before the mark request, and the request is sent even
						// when setIntent opens nothing.
						setIntent(getItem(position));
						setSignMsg(position, getItem(position).getMsgId());
					}

				}
			});

			holder.ivDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					final CallDialog dialog = new CallDialog(mContext);
					dialog.setTitle("提示").setMsg("确定删除？").setOnOKListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {

							// The dialog closes first; the activity then deletes using the
							// position and id read at tap time.
							dialog.dismiss();
							((MyMsgActivity)mContext).setDleMsg(position, getItem(position).getMsgId());
						}
					});
					dialog.show();
				}
			});

		} catch (Exception e) {
			ToastUtils.show(mContext, "数据异常");
		}

		return convertView;
	}

	/**
	 * Keeps month, day, hour and minute, so "YYYY-MM-DD hh:mm:ss" becomes "MM-DD hh:mm". Input
	 * with no space, or with too few dash or colon parts, is returned as it is (empty when
	 * null).
	 */
	private String getTimeText(String time) {

		try {
			// A split with too few parts, or a null time, throws and falls into the catch.
			return time.split(" ")[0].split("-")[1] + "-" + time.split(" ")[0].split("-")[2] + " " + time.split(" ")[1].split(":")[0] + ":" + time.split(" ")[1].split(":")[1];
		} catch (Exception e) {
			return time == null ? "" : time;
		}
	}

	static class ViewHolder {
		TextView tvTime;
		TextView tvTitle;
		ImageView ivDel;
		TextView tvContent;
		LinearLayout llBottom;
		LinearLayout llItem;
		LinearLayout llDetails;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Marks message id as read on the server. On success it sets msgType to 1 on the entry found
	 * at position when the reply arrives and redraws, so the row shows the read suffix. Failed or
	 * unparsable replies are ignored silently.
	 */
	public void setSignMsg(final int position, String id) {

		StudyModel.setSignMsg(mContext, id, new IBase.CallBack() {
			@Override
			public void onResult(String ret) {

				Result result;
				try {

					result = new Gson().fromJson(ret, Result.class);
					if (result.isOk()) {

						getItem(position).setMsgType(1);
						notifyDataSetChanged();
					}

				} catch (Exception e) {

				}

			}
		});
	}

	private void setIntent(MyMsgBean.ListBean bean) {

		// mainId is the target id for every type that uses one. Types 300 and 600 open a fixed
		// screen and ignore it, and 2000 passes it without the emptiness check the other types
		// make.
		int type = bean.getRedirectType();
		String id = bean.getMainId();
		Intent in = new Intent();

		switch (type) {
			case 2:
			case 3://订单详情
				// An empty id returns early, so no screen opens for that entry.
				if (TextUtils.isEmpty(id)) return;
				in = new Intent(mContext, OrderDetailsActivity.class);
				in.putExtra("order_id", id);
				mContext.startActivity(in);
				break;
			case 21://文献详情
			case 22://文献详情
			case 23://文献详情
			case 24://文献详情
			case 25://文献详情
			case 26://文献详情
			case 27://文献详情
			case 28://文献详情
			case 29://文献详情
				if (TextUtils.isEmpty(id)) return;
				in = new Intent(mContext, LiteraDetailsActivity.class);
				in.putExtra("dataId", id);
				mContext.startActivity(in);
				break;
			case 300://跳转首页
				mContext.startActivity(new Intent(mContext, MainNewActivity.class).putExtra("return", 2));
				break;
			case 31://帮助中心
			case 32://帮助中心
			case 33://帮助中心
			case 34:
			case 35:
			case 36:
			case 37:
				if (TextUtils.isEmpty(id)) return;
				mContext.startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("help_id", id));
				break;
			case 400://实验计划详情
				if (TextUtils.isEmpty(id)) return;
				mContext.startActivity(new Intent(mContext, ExperimentPlanActivity.class).putExtra("tserviceId", id));
				break;
			case 500://切片订单
				if (TextUtils.isEmpty(id)) return;
				mContext.startActivity(new Intent(mContext, SliceConfirmActivity.class).putExtra("OrderNumber", id));
				break;
			case 600://返现页面
				mContext.startActivity(new Intent(mContext, CashbackActivity.class));
				break;
			case 2000://2000 直播详情
				mContext.startActivity(new Intent(mContext, DetailsRoomActivity.class).putExtra("liveId", id));
				break;
			case 2001:
				if (TextUtils.isEmpty(id)) return;
				// Type 2001 picks the reagent or report details screen by isReagent, passing the
				// same id under reportId.
				if (bean.isReagent()) {
					mContext.startActivity(new Intent(mContext, ReagentDetailsActivity.class).putExtra("reportId", id));
				} else {
					mContext.startActivity(new Intent(mContext, ReportDetailsActivity.class).putExtra("reportId", id));
				}
				break;
			// Unknown types open nothing, matching the rows that getView shows without the details
			// marker.
			default:
				break;
		}


	}
}
