/*
 * Shows filter options as text rows whose selected state mirrors each option's chosen flag, so
 * chosen options take the selected appearance. Row views are reused through a ViewHolder stored in
 * the view's tag and bound by ButterKnife.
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
import com.dormerio.bean.ScreenMyBean;

import java.util.List;

public class ScreenGoodAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<ScreenMyBean> mData;

    public ScreenGoodAdapter(Context context, List<ScreenMyBean> Data) {
        this.mData = Data;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // The caller's list is kept by reference and read on each call, so changes to it appear
        // once the list refreshes.
        return mData.size();
    }

    @Override
    public ScreenMyBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.screen_goods_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.textView.setText(getItem(position).getText());
        // Reset first because a recycled row keeps the selected state of the option it showed
        // before; without this, an unchosen option could appear chosen.
        holder.textView.setSelected(false);
        if (getItem(position).isChoose()){
            holder.textView.setSelected(true);
        }
        return convertView;
    }
    static class ViewHolder {

        @Bind(R.id.tv)
        TextView textView;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
