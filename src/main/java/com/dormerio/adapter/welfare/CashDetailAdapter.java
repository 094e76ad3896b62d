/*
 * Backs a list of cash or card records, inflating cash_detail_item rows and reusing them through a
 * ViewHolder stored as the row's tag. getView fills the title and time for each record. Depending
 * on the record's type, it then shows either a deducted amount with card number and password, or a
 * credited amount.
 */
package com.dormerio.adapter.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.CashDetailBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CashDetailAdapter extends BaseAdapter{
    private List<CashDetailBean.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    public CashDetailAdapter(Context context, List<CashDetailBean.ListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    @Override
    public int getCount() {
        // A null list is treated as empty, so the list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CashDetailBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder attached as the tag; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cash_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvTitle.setText(getItem(position).getName());
            holder.tvTime.setText(getItem(position).getCreateTime());

            // Both card lines are hidden first because rows are recycled; a row last used for a
            // type 0 record would otherwise keep showing them.
            holder.tvNumber.setVisibility(View.GONE);
            holder.tvPassword.setVisibility(View.GONE);
            // Type 0 shows a minus amount, so a price of 50 gives "-50元", while type 1 gives
            // "+50元"; any other type leaves tvMoney with the recycled row's old text.
            if (getItem(position).getType() == 0){
                holder.tvNumber.setVisibility(View.VISIBLE);
                holder.tvPassword.setVisibility(View.VISIBLE);
                holder.tvMoney.setText("-"+getItem(position).getCardPirce()+"元");
                holder.tvNumber.setText("卡号："+getItem(position).getCardNum());
                holder.tvPassword.setText("密码："+getItem(position).getCardPass());
            }else if (getItem(position).getType() == 1){
                holder.tvMoney.setText("+"+getItem(position).getCardPirce()+"元");
            }
        } catch (Exception e) {
            // Any exception while binding shows a "数据异常" toast, and the row is still returned,
            // possibly only partly filled.
            ToastUtils.show(mContext,"数据异常");
        }

        return convertView;
    }


    static class ViewHolder {
        TextView tvTitle;
        TextView tvNumber;
        TextView tvPassword;
        TextView tvTime;
        TextView tvMoney;

        ViewHolder(View view) {
            // ButterKnife.bind assigns the five TextView fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
