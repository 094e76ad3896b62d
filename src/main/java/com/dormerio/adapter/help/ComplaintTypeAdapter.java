/*
 * Feeds a list of complaint type entries to an AdapterView, one row per entry, showing only each
 * entry's title. getView inflates complaint_type_item only when no recycled row is given and
 * stores a ViewHolder in the view's tag. Every later call reads the holder back and rewrites the
 * text. The caller's list is read live by getCount and getItem, so it must not be null.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ComplaintTypeBean;

import java.util.List;

public class ComplaintTypeAdapter extends BaseAdapter {
    private List<ComplaintTypeBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public ComplaintTypeAdapter(Context context, List<ComplaintTypeBean.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ComplaintTypeBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the slot rather than the entry when the
        // list changes.
        return i;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.complaint_type_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvText.setText(getItem(position).getTitle());
        return convertView;
    }


    /**
     * Holds the row's title TextView; its constructor asks ButterKnife to fill tvText from the
     * inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.tv_text)
        TextView tvText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
