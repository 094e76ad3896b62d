/*
 * Supplies rows for a list of selectable options, each showing only the option's name. It inflates
 * item_bottom_list rows and reuses them through a ViewHolder stored in the row's tag.
 */
package com.dormerio.adapter.window;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.BottomSelectBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class BottomListAdapter extends BaseAdapter{
    private List<BottomSelectBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    public BottomListAdapter(Context context, List<BottomSelectBean.ListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    @Override
    public int getCount() {
        // A null list yields zero rows rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public BottomSelectBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView triggers inflation; a recycled row's holder comes from its
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bottom_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvName.setText(getItem(position).getName());

        } catch (Exception e) {
            // If reading the item fails, a toast is shown and the row is returned with its
            // previous text.
            ToastUtils.show(mContext,"数据异常");
        }

        return convertView;
    }


    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            // ButterKnife.bind fills tvName from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
