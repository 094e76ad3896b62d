/*
 * Shows a product list from SliceHomeBean.ListBean.PathologyListBean items. getCount and getItem
 * read mData. getView inflates slice_home_item only for non-recycled rows, keeps its views in a
 * ViewHolder tag, and fills in the name, cycle, sales count and price, plus an image loaded with
 * Glide.
 */
package com.dormerio.adapter.backcash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.SliceHomeBean;
import com.dormerio.tools.view.SquareImageView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SliceHomeAdapter extends BaseAdapter {
    private List<SliceHomeBean.ListBean.PathologyListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;


    public SliceHomeAdapter(Context context, List<SliceHomeBean.ListBean.PathologyListBean> contentList) {// 构造函数
        this.mData = contentList;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {// 返回数据项数，也可以直接返回内容数据的长度,
        // A null list simply produces an empty list view.
        return mData == null?0: mData.size();
    }

    @Override
    public SliceHomeBean.ListBean.PathologyListBean getItem(int position) {// 返回和参数position对应的数据
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows skip inflation and reuse the holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.slice_home_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvName.setText(getItem(position).getPathologyName());
            holder.tvTime.setText(getItem(position).getCycle());
            // The sales count gets a suffix, so a sell count of 12 becomes "12 人购买".
            holder.tvSales.setText(getItem(position).getSellNum()+" 人购买");
            holder.tvPrice.setText(getItem(position).getPrice());
            // Glide loads the image asynchronously into the reused SquareImageView, replacing any
            // earlier request on that view. If loading fails, img_waiting is shown instead.
            Glide.with(mContext).load(getItem(position).getImg()).error(R.mipmap.img_waiting).into(holder.ivImage);
        } catch (Exception e) {
            // Any error while filling the row only shows a toast, and the row is returned as it
            // stands.
            ToastUtils.show(mContext, "数据异常");
        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_sales)
        TextView tvSales;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.ll_price)
        LinearLayout llPrice;
        @Bind(R.id.iv_image)
        SquareImageView ivImage;

        /**
         * ButterKnife.bind fills all six fields, including ivImage, before getView uses them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
