/*
 * Adapts a list of ordered goods to rows that each show an image, a name, a specification, a
 * quantity and a marker for trial items. getView reuses rows through a ViewHolder kept in the
 * view's tag, with its fields filled by ButterKnife, then loads the image with Glide and sets the
 * texts. A failure while filling a row shows a toast instead of being thrown.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class OrderListGoodsAdapter extends BaseAdapter {
    private  final LayoutInflater inflater;
    private Context mContext;
    private List<OrderGoodsBean> mData;

    public OrderListGoodsAdapter(Context context, List<OrderGoodsBean> Data) {
        this.mData = Data;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the list simply shows no rows.
        return mData == null ? 0 : mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_listgoods_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // New rows and recycled rows both take their holder from the tag set when the row was
        // first inflated.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            Glide.with(mContext).load(getItem(position).getIcon())
                    .error(R.mipmap.img_waiting)
                    .into(holder.ivImage);
            // Hidden first because a recycled row may still show the marker from a trial item it
            // displayed earlier.
            holder.ivNogoods.setVisibility(View.GONE);
            if (getItem(position).isTrial()){
                holder.ivNogoods.setVisibility(View.VISIBLE);
            }
            holder.tvGoodsName.setText(getItem(position).getProductName());
            holder.tvSpecifica.setText("规格："+getItem(position).getStandard());
            // The quantity gets an x prefix, so a product count of 2 reads x2.
            holder.tvNum.setText("x"+getItem(position).getProductNum());
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }
    static class ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_specifica)
        TextView tvSpecifica;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.iv_nogoods)
        TextView  ivNogoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
