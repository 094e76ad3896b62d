/*
 * Lists sign-in records grouped by day. Each row shows the day label and a nested
 * NoScrollListView, and a SignDayAdapter fills that list with the day's records. Rows reuse a
 * ViewHolder stored as the view tag. Any exception during binding shows a toast.
 */
package com.dormerio.adapter.salesman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.SignRecordBean;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SignRecordAdapter extends BaseAdapter {

	private List<SignRecordBean.ListBean> mData;
	private final LayoutInflater inflater;
	private Context mContext;

	public SignRecordAdapter(Context context, List<SignRecordBean.ListBean> mData) {
		this.mData = mData;
		this.inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override	 
	public int getCount() {		
		return mData == null ?0 :mData.size();
	}

	@Override
	public SignRecordBean.ListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_record_item, parent,false);
			convertView.setTag(new ViewHolder(convertView));
		}
		
		ViewHolder holder = (ViewHolder) convertView.getTag();

		try {
			// The top view is hidden by default and shown only for the first row. This stops a
			// recycled first-row view from carrying the top view into later rows.
			holder.topview.setVisibility(View.GONE);
			if (position == 0){
				holder.topview.setVisibility(View.VISIBLE);
			}
			holder.tvDate.setText(getItem(position).getDay());
			// A new SignDayAdapter is built on every bind, so the nested list always shows the
			// current row's records. A null day list gives zero nested rows.
			SignDayAdapter adapter = new SignDayAdapter(mContext,getItem(position).getDList());
			holder.ivRecord.setAdapter(adapter);
		}catch (Exception e){
			ToastUtils.show(mContext,"数据异常");
		}

		return convertView;

	}

	static class ViewHolder {
		View topview;
		TextView tvDate;
		NoScrollListView ivRecord;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
