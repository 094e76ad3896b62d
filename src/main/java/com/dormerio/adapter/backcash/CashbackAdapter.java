/*
 * Backs a list of cashback queue entries of type CashbackBean.ListBean.LineupListBean. The shared
 * mData list drives getCount and getItem. getView inflates cash_back_item, caches its views in a
 * ViewHolder through the row tag, and styles each row by the entry's state. A state of 1 shows the
 * row as "已返现" with its date, and every other state shows it as "排队中".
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

import com.dormerio.app.R;
import com.dormerio.bean.CashbackBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CashbackAdapter extends BaseAdapter {
    private List<CashbackBean.ListBean.LineupListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    private int reCount = 0;

    /**
     * Parses the string with Integer.valueOf, so a null or non-numeric argument throws
     * NumberFormatException and reCount keeps its old value. For example, "12" stores 12.
     */
    public void setReCount(String reCount) {
        this.reCount = Integer.valueOf(reCount);
    }

    public CashbackAdapter(Context context, List<CashbackBean.ListBean.LineupListBean> contentList) {// 构造函数
        this.mData = contentList;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {// 返回数据项数，也可以直接返回内容数据的长度,
        return mData == null?0: mData.size();
    }

    @Override
    public CashbackBean.ListBean.LineupListBean getItem(int position) {// 返回和参数position对应的数据
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated only when none is recycled; a reused row finds its holder in the tag
        // set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cash_back_item, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvNumber.setText(getItem(position).getLineUpID());
            // The price is prefixed with the ￥ sign, so a price of 58 shows "￥58".
            holder.tvPrice.setText("￥"+getItem(position).getPrice());
            // Both branches set the visibility of tvDate and tvBackcash, the selected flag, the
            // state text and the background. A recycled row that showed the other state is
            // therefore fully restyled. tvDate's text is only written for state 1 because the view
            // is hidden otherwise.
            if(getItem(position).getState()==1){
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.tvBackcash.setVisibility(View.GONE);
                holder.llState.setSelected(false);
                holder.tvState.setText("已返现");
                holder.tvDate.setText(getItem(position).getFCreate_Time());
                holder.llLeft.setBackgroundResource(R.mipmap.new_shop_bg_01);
            }else{
                holder.tvDate.setVisibility(View.GONE);
                holder.tvBackcash.setVisibility(View.VISIBLE);
                holder.llState.setSelected(true);
                holder.tvState.setText("排队中");
                holder.llLeft.setBackgroundResource(R.mipmap.new_shop_bg_04);
            }
        } catch (Exception e) {
            // Failures while reading the item only raise a toast, and the row is still returned.
            ToastUtils.show(mContext, "数据异常");
        }

        return convertView;
    }

    /**
     * The constructor's ButterKnife.bind fills all eight fields from the inflated row before
     * getView reads them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.ll_left)
        LinearLayout llLeft;
        @Bind(R.id.tv_backcash)
        TextView tvBackcash;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.ll_state)
        LinearLayout llState;
        @Bind(R.id.ll_order)
        LinearLayout llOrder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
