/*
 * Lists help categories, showing each item's name and marking its row selected when the item
 * reports itself chosen. Rows are recycled with the convertView pattern: a ButterKnife-bound
 * ViewHolder is made once per inflated row, kept as the view's tag, and reused on later calls.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.HelpClassifyBean;

import java.util.List;

public class HelpTypeAdapter extends BaseAdapter {
    private List<HelpClassifyBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public HelpTypeAdapter(Context mContext, List<HelpClassifyBean.ListBean> mData) {
        super();
        // The given list is stored by reference, so getCount and getItem read its current
        // contents; a null list makes them throw.
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HelpClassifyBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_type_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Selection is cleared before the item's flag is applied, because a recycled row may still
        // carry the selected state of the item it showed before.
        holder.llHelptype.setSelected(false);
        if (getItem(position).isChoose()){
            holder.llHelptype.setSelected(true);
        }
        holder.tvName.setText(getItem(position).getName());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        LinearLayout llHelptype;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
