/*
 * Fills the list of cart items on the order confirmation screen. Each row shows the item image,
 * name, spec, quantity and either a points value or a price with two decimals. getView inflates a
 * row only when no recycled view is passed in, keeps a ViewHolder in the view's tag, and rebinds
 * every displayed field from the item at that position. An exception while binding a row is caught
 * and shown as a generic error toast, and the row is still returned.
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
import com.dormerio.bean.OrderConfirmBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 提交订单里面的适配器
 */
public class OrderGoodsListAdapter extends BaseAdapter {

    /**
     * The cart items are held by reference, so changes to the caller's list show up on the next
     * notify or redraw.
     */
    private List<OrderConfirmBean.ListBean.CartListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public OrderGoodsListAdapter(Context context, List<OrderConfirmBean.ListBean.CartListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder finalHolder;
        // A new row is inflated and gets its holder only when there is no convertView to recycle.
        // A recycled row reuses both the view and the holder already in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_goodslist_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        finalHolder = (ViewHolder) convertView.getTag();
        // Row binding is wrapped so that bad item data gives a toast instead of crashing the list.
        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(finalHolder.ivImage);
            // The three optional views are reset to GONE first. A recycled row may still carry the
            // state of its previous item, and each branch below turns on only the views it needs.
            finalHolder.ivNogoods.setVisibility(View.GONE);
            finalHolder.tvSymbol.setVisibility(View.GONE);
            finalHolder.tvSymbol1.setVisibility(View.GONE);
            // Trial items show the no-goods marker and the second symbol next to the points value.
            // Other items show the yuan sign next to the price.
            if (getItem(position).isTrial()) {
                finalHolder.ivNogoods.setVisibility(View.VISIBLE);
                finalHolder.tvSymbol1.setVisibility(View.VISIBLE);
                finalHolder.tvIntegral.setText(getItem(position).getIntegral());
            } else {
                finalHolder.tvSymbol.setVisibility(View.VISIBLE);
                // The price is formatted to two decimals in the default locale, so 12.5 shows as
                // "12.50" and 3 shows as "3.00".
                finalHolder.tvIntegral.setText(String.format("%.2f", getItem(position).getPrice()));
                finalHolder.tvSymbol.setText("￥");
            }
            finalHolder.tvGoodsName.setText(getItem(position).getProductName());
            finalHolder.tvSpecifica.setText("规格：" + getItem(position).getStandardName());
            finalHolder.tvNum.setText("x" + getItem(position).getCartNum());
        } catch (Exception e) {
            // The error is not rethrown. The user sees the error_prompt string, and the row keeps
            // whatever fields were set before the failure.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip the lookup. The constructor binds every field
     * through the view binder.
     */
    static class ViewHolder {
        ImageView ivImage;
        TextView tvGoodsName,tvSpecifica,tvNum,tvIntegral,tvSymbol,tvSymbol1,ivNogoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
