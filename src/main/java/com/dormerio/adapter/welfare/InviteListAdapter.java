/*
 * Lists invited users, inflating invite_list_item rows and reusing them through a ViewHolder kept
 * in the row's tag. Each row shows the user's name and mobile number, plus a reward status that
 * depends on whether the invitee is authenticated.
 */
package com.dormerio.adapter.welfare;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.InviteListBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class InviteListAdapter extends BaseAdapter{
    private List<InviteListBean.ListBeanX.ListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    public InviteListAdapter(Context context, List<InviteListBean.ListBeanX.ListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }
    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public InviteListBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as the tag, so only new rows are inflated and
        // given a holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invite_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvName.setText(getItem(position).getUserName());
            holder.tvPhone.setText(getItem(position).getUserMobile());
            // The grey colour is reset on every bind because a recycled row may still carry the
            // highlight colour set for an authenticated user.
            holder.tvRewards.setTextColor(Color.parseColor("#5c5b5b"));
            // Authenticated invitees show the credited reward in the highlight colour; all others
            // show a pending status in grey.
            if (getItem(position).isAuth()){
                holder.tvRewards.setText("20元已到账");
                holder.tvRewards.setTextColor(Color.parseColor("#fe705c"));
            }else {
                holder.tvRewards.setText("审核中");
            }
        } catch (Exception e) {
            // A failure while binding only shows a toast, and the row is still returned.
            ToastUtils.show(mContext,"数据异常");
        }

        return convertView;
    }


    static class ViewHolder {
        TextView tvName;
        TextView tvPhone;
        TextView tvRewards;

        ViewHolder(View view) {
            // ButterKnife.bind assigns the three TextView fields from the inflated row.
            ButterKnife.bind(this, view);
        }
    }
}
