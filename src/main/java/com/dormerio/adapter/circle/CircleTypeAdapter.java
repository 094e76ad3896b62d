/*
 * Lists circle categories as text rows, each showing its category name. getView inflates
 * circle_type_item only when no recycled row is given, and it keeps a ViewHolder in the row's tag
 * for reuse.
 */
package com.dormerio.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.CircleTypeBean;

import java.util.List;

public class CircleTypeAdapter extends BaseAdapter {

    private List<CircleTypeBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public CircleTypeAdapter(Context context, List<CircleTypeBean.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CircleTypeBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row already holds its ViewHolder in the tag, so only new rows are inflated
        // and bound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_type_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tvName.setText(getItem(position).getCateName());
        return convertView;
    }

    /**
     * tvName is filled by ButterKnife.bind, which uses CircleTypeAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
