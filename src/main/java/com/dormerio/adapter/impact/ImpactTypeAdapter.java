/*
 * Lists top-level impact direction categories, one row per ListBean, showing its name and drawing
 * chosen rows in the selected state. The row count is read straight from the list given to the
 * constructor. getView reuses convertView together with a ButterKnife-bound ViewHolder kept in its
 * tag. The highlight follows each bean's isChoose flag, so a changed flag shows the next time that
 * row is drawn.
 */
package com.dormerio.adapter.impact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ImpactDirectionBean;

import java.util.List;

public class ImpactTypeAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<ImpactDirectionBean.ListBean> mData;
    private Context mContext;

    public ImpactTypeAdapter(Context context, List<ImpactDirectionBean.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ImpactDirectionBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_impact_type, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder vh = (ViewHolder) convertView.getTag();

        // 绑定数据
        vh.llHelptype.setSelected(false);
        // A recycled row may still be selected from the bean it showed before, so selection is
        // reset to false first and only a chosen bean turns it back on.
        if(getItem(position).isChoose()){
            vh.llHelptype.setSelected(true);
        }
        vh.tvName.setText(getItem(position).getSciCateName());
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
