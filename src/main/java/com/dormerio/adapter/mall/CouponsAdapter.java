/*
 * Lists coupons as cards showing name, product category, short name and validity range.
 * setCouponType picks one card style for the whole adapter; the value is read on every getView, so
 * rows drawn after a change use the new style. Rows are recycled through the holder in the view
 * tag. A failure while filling a row shows the error prompt toast and the row is still returned.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.CouponsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CouponsAdapter extends BaseAdapter {
    private Context mContext;

    private final LayoutInflater inflater;
    private List<CouponsBean> mData;
    /**
     * Card style: 1, 2 and 3 each choose a background, and only 2 also shows the image; 0 (the
     * value before setCouponType is called) or any other value leaves the background the layout
     * gives.
     */
    private int mCouponType;

    public CouponsAdapter(Context context, List<CouponsBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setCouponType(int type) {
        this.mCouponType = type;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CouponsBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_coupons, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            holder.tvDiscount.setText(getItem(position).getName());
            // cateId 1 labels the coupon as for antibody products; every other id gets the
            // kit-product label.
            if (getItem(position).getCateId() == 1) {
                holder.tvGoods.setText("抗体产品");
            } else {
                holder.tvGoods.setText("试剂盒产品");
            }
            holder.tvPreferential.setText(getItem(position).getShortName());
            // Keeps the text before the first space of each time and turns its hyphens into dots,
            // so "a-b-c d" becomes "a.b.c" and the row reads "start - end".
            holder.tvTime.setText(getItem(position).getStartTime().split(" ")[0].replaceAll("-", ".")
                    +" - " + getItem(position).getEndTime().split(" ")[0].replaceAll("-", "."));
            // Hidden on each row first so that only type 2 shows the image, even on a recycled
            // view.
            holder.ivImage.setVisibility(View.GONE);

            if (mCouponType == 1) {
                holder.llView.setBackgroundResource(R.mipmap.new_shop_bg_04);
            } else if (mCouponType == 2) {
                holder.llView.setBackgroundResource(R.mipmap.new_shop_bg_09);
                holder.ivImage.setVisibility(View.VISIBLE);
            } else if (mCouponType == 3) {
                holder.llView.setBackgroundResource(R.mipmap.new_shop_bg_09);
            }
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_discount)
        TextView tvDiscount;
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Bind(R.id.tv_preferential)
        TextView tvPreferential;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_view)
        LinearLayout llView;
        @Bind(R.id.iv_image)
        ImageView ivImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
