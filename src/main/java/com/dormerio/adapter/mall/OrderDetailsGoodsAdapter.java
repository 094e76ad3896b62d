/*
 * Lists the goods of one order on the order detail page, one row per entry of the supplied list.
 * getView reuses the row's ViewHolder, loads the icon with Glide and fills name, spec and
 * quantity. It picks one of two price displays by isTrial.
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
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 订单详情页面  商品列表
 */

public class OrderDetailsGoodsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<OrderGoodsBean> mData;
    private Context mContext;

    public OrderDetailsGoodsAdapter(Context context, List<OrderGoodsBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public OrderGoodsBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_goodslist_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            // Glide shows img_waiting when the icon cannot be loaded.
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivImage);
            // Visibility is reset on every bind because rows are recycled. The isTrial branch then
            // shows ivNogoods and tvSymbol1 with the integral, while other items show tvSymbol
            // with the price.
            holder.ivNogoods.setVisibility(View.GONE);
            if (getItem(position).isTrial()) {
                holder.ivNogoods.setVisibility(View.VISIBLE);
                holder.tvSymbol.setVisibility(View.GONE);
                holder.tvSymbol1.setVisibility(View.VISIBLE);
                holder.tvIntegral.setText(getItem(position).getIntegral());
            } else {
                holder.tvSymbol.setVisibility(View.VISIBLE);
                holder.tvSymbol1.setVisibility(View.GONE);
                // Formats the price with two decimals, so 12.5 becomes "12.50"; a value
                // Double.valueOf cannot read throws into the catch below.
                holder.tvIntegral.setText(String.format("%.2f", Double.valueOf(getItem(position).getPrice())));
            }
            holder.tvGoodsName.setText(getItem(position).getProductName());
            holder.tvSpecifica.setText("规格：" + getItem(position).getStandard());
            // The quantity gets an "x" prefix, so 2 shows as "x2".
            holder.tvNum.setText("x" + getItem(position).getProductNum());
        } catch (Exception e) {
            // Any failure while filling the row shows the generic error toast. The row is still
            // returned, and fields after the failing step keep whatever they held before.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView ivNogoods;
        TextView tvGoodsName;
        TextView tvSpecifica;
        TextView tvNum;
        TextView tvIntegral;
        TextView tvSymbol;
        TextView tvSymbol1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
