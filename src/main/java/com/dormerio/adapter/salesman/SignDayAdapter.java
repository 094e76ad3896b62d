/*
 * Lists the sign-in records of one day in an AdapterView. Each row shows the record's hour and
 * minute, place name and detailed address, plus an optional remark, an optional visited person and
 * an optional picture grid. getView reuses rows through a ViewHolder stored as the row tag. All
 * binding runs inside one try block, and a failure shows a toast instead of throwing.
 * SignRecordAdapter and SignStatisticsAdapter each build one of these per day row for a nested
 * list.
 */
package com.dormerio.adapter.salesman;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.R;
import com.dormerio.bean.SignRecordBean;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SignDayAdapter extends BaseAdapter {
	
	private List<SignRecordBean.ListBean.DListBean> mData;
	private final LayoutInflater inflater;
	private Context mContext;

	public SignDayAdapter(Context context, List<SignRecordBean.ListBean.DListBean> mData) {
		this.mData = mData;
		this.inflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override	 
	public int getCount() {		
		// A null list gives zero rows.
		return mData == null ?0 :mData.size();
	}

	@Override
	public SignRecordBean.ListBean.DListBean getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.sign_day_item, parent,false);
			convertView.setTag(new ViewHolder(convertView));
		}
		
		ViewHolder holder = (ViewHolder) convertView.getTag();

		try {
			// Takes the part of the creation time after the first space and keeps its first two
			// colon-separated fields, so "D 09:05:33" gives "09:05". A value with no space or no
			// colon throws here. The catch then shows the toast, and the rest of the row keeps
			// whatever a recycled view last held.
			String time = getItem(position).getCreate_Time().split(" ")[1];
			String hourMinute = time.split(":")[0]+":"+time.split(":")[1];
			holder.tvTime.setText(hourMinute);
			holder.tvAddr.setText(getItem(position).getAddName());
			holder.tvAddress.setText(getItem(position).getDetailedAddress());
			// The remark and the visitor label are hidden first and shown only when their text is
			// non-empty, so recycled rows do not keep stale text.
			holder.tvRemark.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(getItem(position).getContent())){
				holder.tvRemark.setVisibility(View.VISIBLE);
				holder.tvRemark.setText(getItem(position).getContent());
			}
			holder.tvAccess.setVisibility(View.GONE);
			if (!TextUtils.isEmpty(getItem(position).getVisitingName())){
				holder.tvAccess.setVisibility(View.VISIBLE);
				holder.tvAccess.setText("拜访对象："+getItem(position).getVisitingName());
			}
			if (getItem(position).getPic() != null && getItem(position).getPic().size() != 0){
				holder.gvPicture.setVisibility(View.VISIBLE);
				// A new picture adapter is built on every bind. The tap handler passes the
				// record's full picture list and the tapped index to the image browser.
				PictureDynamicAdapter gvAdapter = new PictureDynamicAdapter(mContext, getItem(position).getPic());
				holder.gvPicture.setAdapter(gvAdapter);
				holder.gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int gvPosition, long id) {
						ImageBrowseActivity.startActivity(mContext,getItem(position).getPic(),gvPosition);
					}
				});
			}else {
				holder.gvPicture.setVisibility(View.GONE);
			}
		}catch (Exception e){
			ToastUtils.show(mContext,"数据异常");
		}

		return convertView;

	}

	static class ViewHolder {
		TextView tvTime;
		TextView tvAddr;
		TextView tvAddress;
		TextView tvRemark;
		NoScrollGridView gvPicture;
		TextView tvAccess;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
