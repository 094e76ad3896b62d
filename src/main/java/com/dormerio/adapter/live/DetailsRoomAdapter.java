/*
 * Shows a list of plain strings, one details_room_item row each, with the string as the row's only
 * text. Rows are reused through a ViewHolder kept in the view tag.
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

import java.util.List;

/**
 * 直播间
 */
public class DetailsRoomAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<String> mData;

    public DetailsRoomAdapter(Context context, List<String> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled row already carries its holder as its
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.details_room_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // No try block wraps this step, so any exception from it propagates to the caller.
        holder.tvName.setText(getItem(position));


        return convertView;
    }

    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
