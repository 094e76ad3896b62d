/*
 * Feeds a ListView with track records, one row per list entry. Each row shows the day, the start
 * and end time, the distance and the step count. A row is inflated only once and then reused: the
 * ViewHolder built at inflation is stored as the row's tag and read back on later passes. The list
 * passed in is kept by reference, not copied.
 */
package com.dormerio.adapter.salesman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.TrackRecordBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class TrackRecordAdapter extends BaseAdapter {
    static class ViewHolder {
        TextView tvDate;
        LinearLayout llDate;
        TextView tvStarttime;
        TextView tvEndtime;
        TextView tvDistance;
        TextView tvStep;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    private List<TrackRecordBean.ListBeanX.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public TrackRecordAdapter(Context context, List<TrackRecordBean.ListBeanX.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public TrackRecordBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and bound. A recycled convertView already carries its
        // holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.track_record_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any exception while filling the row, such as calling a getter on a null entry, shows a
        // short toast and the row is still returned.
        try {
            holder.tvDate.setText(getItem(position).getDay());
            // The prefixes read start time, end time, distance moved and steps walked. Distance
            // gets a KM suffix, so a distance of 3.2 shows as 移动距离：3.2KM.
            holder.tvStarttime.setText("开始时间："+getItem(position).getSTime());
            holder.tvEndtime.setText("结束时间："+getItem(position).getETime());
            holder.tvDistance.setText("移动距离："+getItem(position).getDistance()+"KM");
            holder.tvStep.setText("行走步数："+getItem(position).getStep()+"步");
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }
}
