/*
 * Feeds a list of MessBean items to an AdapterView, one row per item, with each row showing that
 * item's text in a single TextView. getView inflates item_home_notice only when no recycled row is
 * offered. It caches a ViewHolder in the row's tag so that reused rows skip the view lookup.
 */
package com.dormerio.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.MessBean;

import java.util.List;

public class NoticeAdapter extends BaseAdapter {
    private List<MessBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public NoticeAdapter(Context context, List<MessBean> mData) {
        super();
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no items from it.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MessBean getItem(int position) {
        return mData.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_notice, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvNotice.setText(getItem(position).getText());

        return convertView;
    }

    static class ViewHolder {
        TextView tvNotice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
