/*
 * Previews the cart items on the order confirmation screen, showing at most the first three.
 * getView reuses the row's ViewHolder, loads the icon with Glide and fills name, price and spec
 * with quantity. isTrial chooses between an integral price and a currency price.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.OrderConfirmBean;
import com.dormerio.tools.view.SquareImageView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 下单中心商品列表
 */

public class OrderGoodsAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<OrderConfirmBean.ListBean.CartListBean> mData;
    private Context mContext;

    public OrderGoodsAdapter(Context context, List<OrderConfirmBean.ListBean.CartListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Caps the rows at three: 5 items give 3 rows, 2 items give 2. The list asks getItem only
        // for positions below this count, so items past the third are never shown.
        return mData.size() <= 3 ? mData.size() : 3;
    }

    @Override
    public OrderConfirmBean.ListBean.CartListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_goods_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();

        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.imageview);
            holder.tvName.setText(getItem(position).getProductName());
            // Reset on every bind because a recycled row may still show the previous item's label.
            holder.ivNogoods.setVisibility(View.GONE);
            if (getItem(position).isTrial()) {
                holder.ivNogoods.setVisibility(View.VISIBLE);
                // Trial items show the integral with a "积分" suffix, e.g. 200 becomes "200积分".
                // Others show "￥" and two decimals, so 9.9 becomes "￥9.90".
                holder.tvIntegral.setText(getItem(position).getIntegral() + "积分");
            } else
                holder.tvIntegral.setText("￥" + String.format("%.2f", Double.valueOf(getItem(position).getPrice())));
            // Joins the spec name and cart count, e.g. "Red x 2".
            holder.tvSpecifica.setText(getItem(position).getStandardName() + " x " + getItem(position).getCartNum());
        } catch (Exception e) {
            // A failure anywhere while filling the row shows the generic error toast, and the row
            // is still returned with the rest of its fields unchanged.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        SquareImageView imageview;
        TextView ivNogoods;
        TextView tvName;
        TextView tvIntegral;
        TextView tvSpecifica;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
