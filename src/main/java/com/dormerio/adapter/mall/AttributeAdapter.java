/*
 * Shows a list of string maps as rows pairing a label with a value, one map per row. getView
 * reuses rows through the holder stored as the view's tag and fills both TextViews from the map's
 * entries. Any failure while filling a row becomes an error toast instead of escaping getView.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class AttributeAdapter extends BaseAdapter {
    private Context mContext;

    private final LayoutInflater inflater;
    private List<Map<String, String>> mData;

    public AttributeAdapter(Context context, List<Map<String, String>> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Map<String,String> getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder bound once, then kept in the tag so recycled rows
        // skip the id lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.attribute_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // Each entry writes both views, so a row shows the last entry the map yields; a key
            // "Color" is shown as "Color：" with a full-width colon after it.
            for (Map.Entry<String, String> entry : getItem(position).entrySet()) {
                holder.tvText.setText(entry.getKey()+"：");
                holder.tvAttribute.setText(entry.getValue());
            }
        } catch (Exception e) {
            ToastUtils.show(mContext,mContext.getResources().getString(R.string.error_prompt));
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_attribute)
        TextView tvAttribute;
        @Bind(R.id.tv_text)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
