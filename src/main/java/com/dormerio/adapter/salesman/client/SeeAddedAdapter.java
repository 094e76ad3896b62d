/*
 * Supplies list rows that each show one SeeAddedBean entry's name, reusing row views through a
 * holder stored in each view's tag. getView inflates the item_select_provinc row layout only when
 * no recycled view is offered, then sets the name text.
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
import com.dormerio.bean.SeeAddedBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Description:选择-专业-适配器
 */
public class SeeAddedAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;

    private List<SeeAddedBean.ListBeanX.ListBean> mData;

    public SeeAddedAdapter(Context context, List<SeeAddedBean.ListBeanX.ListBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list is read directly here, with no null check of the kind the building and floor
        // adapters have, so the list passed in must not be null.
        return mData.size();
    }

    @Override
    public SeeAddedBean.ListBeanX.ListBean getItem(int position) {
        // Throws for a position outside the list; the catch in getView turns that into a toast.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_provinc, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        try {
            finalHolder.tvName.setText(getItem(position).getName());
        } catch (Exception e) {
            // Any failure while setting the text shows the error_prompt toast, and the row is
            // still returned.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
