/*
 * Shows a list of choice items, each row displaying only the item's name in the
 * complaint_type_item layout. A view is inflated once and its ButterKnife-bound holder stored as
 * the tag; later calls reuse that holder to set the name.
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
import com.dormerio.bean.ChooseWindowBean;

import java.util.List;

public class MyChooseAdapter extends BaseAdapter {
    private List<ChooseWindowBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public MyChooseAdapter(Context mContext, List<ChooseWindowBean.ListBean> mData) {
        super();
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor would make this throw, so callers must supply at
        // least an empty list.
        return mData.size();
    }

    @Override
    public ChooseWindowBean.ListBean getItem(int position) {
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
            convertView = inflater.inflate(R.layout.complaint_type_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is set, and it is rewritten on every call, so a recycled row cannot show
        // another item's text.
        holder.tvText.setText(getItem(position).getName());

        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
