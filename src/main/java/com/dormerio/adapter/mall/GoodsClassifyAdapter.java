/*
 * Feeds a list of SortBean categories to an AdapterView, one row per category showing a picture
 * and a name. getView inflates goods_classify_item only for new rows and keeps a ViewHolder in the
 * row's tag, so recycled rows skip both the inflate and the view lookup. The constructor keeps the
 * caller's list by reference and does not copy it, so later changes to that list show up when rows
 * are drawn again.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.SortBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商品分类adapter
 */

public class GoodsClassifyAdapter extends BaseAdapter {

    private List<SortBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    /**
     * A null list is stored as given and makes getCount throw.
     */
    public GoodsClassifyAdapter(Context mContext, List<SortBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public SortBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_classify_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception while filling the row, such as a null item, ends in the error toast, and
        // the row is still returned.
        try {
            // The "更多" entry shows a bundled icon in place of a loaded picture. A null category
            // name takes the loaded-picture path.
            if ("更多".equals(getItem(position).getCategoryName())) {
                Glide.with(mContext).load(R.mipmap.new_index_12).into(holder.mainSortImg);
            } else {
                // img_waiting replaces the picture when loading it fails.
                Glide.with(mContext).load(getItem(position).getPic()).error(R.mipmap.img_waiting).into(holder.mainSortImg);
            }

            holder.mainSortText.setText(getItem(position).getCategoryName());
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    /**
     * The constructor fills these fields through ButterKnife, which uses the class named after
     * this holder plus $$ViewBinder, so each field needs a matching lookup there.
     */
    static class ViewHolder {
        ImageView mainSortImg;
        TextView mainSortText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
