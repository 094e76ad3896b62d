/*
 * Lists FloorBean entries by name for choosing a floor, with one reusable row per entry and its
 * holder kept in the view's tag. getView sets the name and shows the bottom view only on the last
 * row. A null list is reported as zero rows.
 */
package com.dormerio.adapter.salesman.client;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.FloorBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Description:选择-楼层-适配器
 */
public class SelectFloorAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;

    private List<FloorBean.ListBeanX.ListBean> mData;

    public SelectFloorAdapter(Context context, List<FloorBean.ListBeanX.ListBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (null == mData) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public FloorBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_floor, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        try {
            // Reset to hidden on every bind because a recycled row may have been the last one
            // before. Example: with two floors, row 0 hides viewBottom and row 1 shows it.
            finalHolder.viewBottom.setVisibility(View.GONE);
            if (position == mData.size()-1) {
                finalHolder.viewBottom.setVisibility(View.VISIBLE);
            }

            finalHolder.tvName.setText(getItem(position).getName());
        } catch (Exception e) {
            // An exception while binding, such as a missing entry, shows the error_prompt toast
            // and still returns the row.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
