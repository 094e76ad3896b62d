/*
 * Feeds a ListView with sign records, showing each entry's name and address in a reused row
 * layout. getView inflates a row only when no recycled view is given and stores the ViewHolder in
 * that row's tag. On every call it fills the two text views from getItem.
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
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;

public class TrimmingAdapter extends BaseAdapter {
    static class ViewHolder {
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private ArrayList<SignRecordBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public TrimmingAdapter(Context context, ArrayList<SignRecordBean.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public SignRecordBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an entry's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_adjust, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // If reading an entry fails, a data-error toast replaces a crash and the row is still
        // returned with whatever text it already held.
        try {
            holder.tvName.setText(getItem(position).getName());
            holder.tvAddress.setText(getItem(position).getAddress());
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }
}
