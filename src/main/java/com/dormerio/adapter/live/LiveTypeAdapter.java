/*
 * Shows live categories as plain rows, each displaying the category name from the given list. Rows
 * are recycled through a ButterKnife-bound ViewHolder kept in the view tag.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.LiveCateBean;

import java.util.List;

public class LiveTypeAdapter extends BaseAdapter {

    private List<LiveCateBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public LiveTypeAdapter(Context context, List<LiveCateBean.ListBean> list) {
        mData = list;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiveCateBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not category ids, so callers needing the category read it from
        // getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates circle_type_item only when there is no recycled row, and stores the holder in
        // its tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_type_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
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
