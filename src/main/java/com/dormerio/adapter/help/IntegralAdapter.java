/*
 * Shows a list of integral entries, one row per item with its level, example and integral value,
 * over a background that rotates through three images. After the first inflation a row reuses the
 * ViewHolder kept in its tag. Each call rewrites every bound field, so recycled rows show no stale
 * data.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.IntegralBean;

import java.util.List;

public class IntegralAdapter extends BaseAdapter {
    private List<IntegralBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public IntegralAdapter(Context mContext, List<IntegralBean.ListBean> mData) {
        super();
        // The list itself is kept rather than copied, so getCount and getItem reflect its current
        // contents.
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public IntegralBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.integral_list_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The background cycles by position modulo three: position 4 gives 4 % 3 = 1 and so
        // integral_bg_2. Every branch sets a background, so a recycled row never keeps an old one.
        switch (position % 3) {
            case 0:
                holder.rlLayout.setBackgroundResource(R.mipmap.integral_bg_1);
                break;
            case 1:
                holder.rlLayout.setBackgroundResource(R.mipmap.integral_bg_2);
                break;
            case 2:
                holder.rlLayout.setBackgroundResource(R.mipmap.integral_bg_3);
                break;
        }
        holder.tvDifficulty.setText(getItem(position).getLv());
        // The example text is shown after a fixed label prefix.
        holder.tvSample.setText("例："+getItem(position).getExample());
        holder.tvIntegral.setText(getItem(position).getIntegral());


        return convertView;
    }

    static class ViewHolder {
        RelativeLayout rlLayout;
        TextView tvDifficulty;
        TextView tvSample;
        TextView tvIntegral;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
