/*
 * Lists the goods of an order with one action button per row, in one of two modes chosen through
 * isReport(boolean). In report mode the button offers a report upload for goods that still lack
 * one; otherwise it offers a first review or a follow-up review. The click handler picks the
 * target screen from the button's current label and passes the item under the key "bean".
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.mall.AddCommActivity;
import com.dormerio.app.mall.OrderEvaluateActivity;
import com.dormerio.app.mall.report.ReagentUploadActivity;
import com.dormerio.app.mall.report.ReportUploadActivity;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 订单评论订单列表
 */

public class OrderEvaluateGoodsAdapter extends BaseAdapter {

    /**
     * False by default, so rows show review actions until isReport(true) is called. It is read in
     * getView, so a change shows only when rows are bound again.
     */
    private  boolean isReport=false;
    private final LayoutInflater inflater;
    private List<OrderGoodsBean> mData;
    private Context mContext;

    public OrderEvaluateGoodsAdapter(Context context, List<OrderGoodsBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    public void  isReport(boolean flag){
        isReport=flag;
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
            convertView = inflater.inflate(R.layout.order_evaluategoods_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivImage);
            holder.tvGoodsName.setText(getItem(position).getProductName());
            // INVISIBLE rather than GONE keeps the row's layout the same. Resetting here stops a
            // recycled row from showing the previous item's button.
            holder.tvEvaluate.setVisibility(View.INVISIBLE);
            if (isReport){
                // Only category types 1 and 3 have an upload screen; an unreported item of type 2,
                // for example, gets no button.
                if (!getItem(position).isReport()&&(getItem(position).getCategoryType()==1||getItem(position).getCategoryType()==3)){
                    holder.tvEvaluate.setText("上传报告");
                    holder.tvEvaluate.setVisibility(View.VISIBLE);
                }
            }else {
                // Not yet commented gives a first review; commented but not appended gives a
                // follow-up; an item with both shows no button.
                if (!getItem(position).isComment()) {
                    holder.tvEvaluate.setText("评价晒单");
                    holder.tvEvaluate.setVisibility(View.VISIBLE);
                } else if (!getItem(position).isAppend()) {
                    holder.tvEvaluate.setText("追加评价");
                    holder.tvEvaluate.setVisibility(View.VISIBLE);
                }
            }

            holder.tvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    // Dispatch compares the label set above, so these strings must match the ones
                    // in the binding branches exactly. Type 1 opens ReportUploadActivity and type
                    // 3 opens ReagentUploadActivity.
                    if (holder.tvEvaluate.getText().toString().equals("上传报告")) {
                        if (getItem(position).getCategoryType()==1)
                            intent.setClass(mContext,ReportUploadActivity.class);
                        else  if (getItem(position).getCategoryType()==3)
                            intent.setClass(mContext,ReagentUploadActivity.class);
                    } else if (holder.tvEvaluate.getText().toString().equals("评价晒单")){
                        intent.setClass(mContext,OrderEvaluateActivity.class);
                    }
                    else if (holder.tvEvaluate.getText().toString().equals("追加评价"))
                        intent.setClass(mContext,AddCommActivity.class);

                    Bundle bundle=new Bundle();
                    // Every target screen reads the item from the "bean" extra, so OrderGoodsBean
                    // must be Serializable.
                    bundle.putSerializable("bean",getItem(position));
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvGoodsName;
        TextView tvEvaluate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
