/*
 * Shows past card exchanges as list rows. Each row shows the card price, the name and the exchange
 * date, and its button reopens a JdCardWindow with the stored card number and password. Rows are
 * recycled through the ViewHolder kept in the view tag, and all filling runs inside one try block
 * that shows error_prompt on failure.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ForrecordBean;
import com.dormerio.tools.window.JdCardWindow;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ForrecordAdapter extends BaseAdapter {

    private List<ForrecordBean.ListBeanX.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public ForrecordAdapter(Context context, List<ForrecordBean.ListBeanX.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ForrecordBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder = null;
        // A row is inflated only when nothing is recycled; the holder stored in the tag lets later
        // calls skip the view lookups.
        if (null == view) {
            view = inflater.inflate(R.layout.item_forrecord, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder = (ViewHolder) view.getTag();
        try {
            // The price is shown with a "元" suffix, so 50 displays as "50元".
            holder.tvDiscount.setText(getItem(position).getCardPirce()+"元");
            holder.tvPreferential.setText(getItem(position).getName());
            // Keeps the text before the first space of createTime and turns dashes into dots, so a
            // value of the form yyyy-MM-dd HH:mm:ss is shown as yyyy.MM.dd after the "兑换日期" label.
            holder.tvValidity.setText("兑换日期" + getItem(position).getCreateTime().split(" ")[0].replaceAll("-", "."));
            // Both symbols are hidden first, so a price other than 50, 100, 500 or 1000 shows
            // neither symbol.
            holder.tvSymbol1.setVisibility(View.GONE);
            holder.tvSymbol2.setVisibility(View.GONE);
            // A fixed table maps price to shown value. 50 shows "1000" and 100 shows "3000", both
            // with tvSymbol2; 500 and 1000 show the price itself with tvSymbol1.
            if (getItem(position).getCardPirce()==50) {
                holder.tvSymbol1.setVisibility(View.GONE);
                holder.tvSymbol2.setVisibility(View.VISIBLE);
                holder.tvValue.setText("1000");
            } else if (getItem(position).getCardPirce()==100) {
                holder.tvSymbol1.setVisibility(View.GONE);
                holder.tvSymbol2.setVisibility(View.VISIBLE);
                holder.tvValue.setText("3000");
            } else if (getItem(position).getCardPirce()==500) {
                holder.tvSymbol1.setVisibility(View.VISIBLE);
                holder.tvSymbol2.setVisibility(View.GONE);
                holder.tvValue.setText("500");
            } else if (getItem(position).getCardPirce()==1000) {
                holder.tvSymbol1.setVisibility(View.VISIBLE);
                holder.tvSymbol2.setVisibility(View.GONE);
                holder.tvValue.setText("1000");
            }
            // The listener is replaced on each bind so a recycled button opens the card of the
            // current position.
            holder.btnExchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new JdCardWindow(mContext, getItem(position).getCardNum(), getItem(position).getCardPass()).showWindow();
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    /**
     * Holds the record row's views, assigned by name through
     * ForrecordAdapter$ViewHolder$$ViewBinder when the constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        TextView tvDiscount;
        TextView tvGoods;
        LinearLayout llView1;
        TextView tvPreferential;
        TextView tvSymbol1;
        TextView tvValue;
        TextView tvSymbol2;
        TextView tvValidity;
        LinearLayout llView2;
        TextView btnExchange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
