/*
 * Shows each open city's area name in a list row and marks the chosen one by setting its TextView
 * selected. getView inflates open_city_item only when no row is recycled, and otherwise reuses the
 * holder kept in the tag.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.OpenCityBean;

import java.util.List;

public class OpenCityAdapter extends BaseAdapter {
    private List<OpenCityBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public OpenCityAdapter(Context context, List<OpenCityBean.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public OpenCityBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.open_city_item, viewGroup, false);
            contentView.setTag(new ViewHolder(contentView));
        }
        ViewHolder holder = (ViewHolder) contentView.getTag();
        holder.textView.setText(getItem(position).getAreaName());
        // Cleared first so a recycled row that showed a chosen city does not stay selected. After
        // that, isChoose alone decides, so two items with isChoose true both appear selected.
        holder.textView.setSelected(false);
        if (getItem(position).isChoose()) {
            holder.textView.setSelected(true);
        }
        return contentView;
    }

    /**
     * Its one field is filled by ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
