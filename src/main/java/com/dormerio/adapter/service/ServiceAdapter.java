/*
 * Lists ServerCateBean entries as item_service rows, each showing the category name as its title
 * and the sort name as its abstract. Rows are inflated only when no recycled view arrives, and the
 * ViewHolder travels in the view's tag. A null list counts as zero rows.
 */
package com.dormerio.adapter.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ServerCateBean;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    private Context mContext;
    private List<ServerCateBean> mData;
    private final LayoutInflater inflater;

    public ServiceAdapter(Context mContext, List<ServerCateBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ServerCateBean getItem(int i) {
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

            convertView = inflater.inflate(R.layout.item_service, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();

        holder.tvTitle.setText(getItem(position).getCategoryName());

        holder.tvAbstract.setText(getItem(position).getSortName());

        // Every row first gets bg_03, so a recycled row never keeps the bg_04 of its earlier
        // position.
        holder.llMain.setBackgroundResource(R.mipmap.new_index_bg_03);


        // 根据位置 设置背景
        if (position % 2 == 0) {
            // Positions fall into a four-step cycle where 0 and 3 get bg_04 and 1 and 2 stay on
            // bg_03; e.g. 4 is even with 4/2%2 == 0, so bg_04, while 6 is even with 6/2%2 == 1, so
            // bg_03.
            if (position / 2 % 2 == 0) {
                holder.llMain.setBackgroundResource(R.mipmap.new_index_bg_04);
            }
        }
        // position为奇数
        else {
            if (position / 2 % 2 == 1) {
                holder.llMain.setBackgroundResource(R.mipmap.new_index_bg_04);
            }
        }


        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvAbstract;
        LinearLayout llMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
