/*
 * Shows a list of ServerListBean.ListBean entries as region_list_item rows, each displaying its
 * category name in tv_name. getView inflates a row only when no recycled view is passed in and
 * stores a new ViewHolder in the view's tag. It then reads the holder back from the tag, so new
 * and recycled rows follow one path. Positions double as item ids.
 */
package com.dormerio.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ServerListBean;

import java.util.List;

public class ServerTypeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, so the size and order of the caller's list decide the rows.
     */
    private List<ServerListBean.ListBean> mData;
    private final LayoutInflater inflater;

    public ServerTypeAdapter(Context mContext, List<ServerListBean.ListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ServerListBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.region_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();

        holder.tvName.setText(getItem(position).getCategoryName());

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
