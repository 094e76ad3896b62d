/*
 * Lists ClientProvinceBean entries for a choice, one reusable row per entry, with its holder kept
 * in the view's tag. getView inflates item_select_provinc only when no recycled view is offered,
 * then shows the entry's city name text.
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
import com.dormerio.bean.ClientProvinceBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Description:选择-省-适配器
 */
public class SelectProvincAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;

    private List<ClientProvinceBean.ListBeanX.ListBean> mData;

    public SelectProvincAdapter(Context context, List<ClientProvinceBean.ListBeanX.ListBean> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list is read directly with no null check, so the adapter must be given a list, which
        // may be empty.
        return mData.size();
    }

    @Override
    public ClientProvinceBean.ListBeanX.ListBean getItem(int position) {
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
            // Uses getCity_name, the same field IndexCityAdapter shows, here with no index
            // letters.
            finalHolder.tvName.setText(getItem(position).getCity_name());
        } catch (Exception e) {
            // Any exception while binding shows the error_prompt toast, and the row is returned
            // anyway.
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
