/*
 * Feeds a list widget with balance history rows built from a list of
 * MyBalanceBean.ListBean.DataListBean. getCount and getItem both read the shared mData list.
 * getView inflates balance_list_item only when no recycled row is offered, and caches that row's
 * views in a ViewHolder stored as its tag. Each row shows the entry's name, its creation time and
 * an amount whose sign depends on the entry's type.
 */
package com.dormerio.adapter.backcash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.MyBalanceBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class BalanceAdapter extends BaseAdapter {
    /**
     * The constructor stores the caller's list by reference. A null list gives a count of zero,
     * while getItem expects a non-null list.
     */
    private List<MyBalanceBean.ListBean.DataListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    private int reCount = 0;

    public BalanceAdapter(Context context, List<MyBalanceBean.ListBean.DataListBean> contentList) {// 构造函数
        this.mData = contentList;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {// 返回数据项数，也可以直接返回内容数据的长度,
        return mData == null?0: mData.size();
    }

    @Override
    public MyBalanceBean.ListBean.DataListBean getItem(int position) {// 返回和参数position对应的数据

        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids follow positions when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so one is inflated and tagged with
        // its holder. Otherwise the tagged holder is reused, which avoids repeating the view
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.balance_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvOperating.setText(getItem(position).getName());
            holder.tvTime.setText(getItem(position).getCreateTime());
            // Type 2 is shown as a debit with a leading minus; any other type gets a plus. For
            // example, a getPirce of 30 with type 2 reads "-30 元", and with type 1 reads "+30 元".
            if (getItem(position).getType() == 2) {
                holder.tvMoney.setText("-" + getItem(position).getPirce() + " 元");
            } else {
                holder.tvMoney.setText("+" + getItem(position).getPirce() + " 元");
            }
        } catch (Exception e) {
            // Any exception while filling the row only raises a toast, and the row is still
            // returned, possibly showing text left from its previous use.
            ToastUtils.show(mContext, "数据异常");
        }

        return convertView;
    }

    /**
     * The fields are package-private so the matching ViewBinder can assign them when the
     * constructor calls ButterKnife.bind.
     */
    static class ViewHolder {
        @Bind(R.id.tv_operating)
        TextView tvOperating;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_money)
        TextView tvMoney;
        @Bind(R.id.view_bottom)
        View viewBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            tvOperating = (TextView) view.findViewById(R.id.tv_operating);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            viewBottom = view.findViewById(R.id.view_bottom);
        }
    }
}
