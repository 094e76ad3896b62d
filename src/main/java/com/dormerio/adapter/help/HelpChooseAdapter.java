/*
 * Lists the users attached to a help request, one help_choose_item row each. A row shows avatar,
 * nickname, birthday value, company, background, specialty, a gender selected state and a time
 * string. Rows are reused through a ViewHolder stored in the view's tag. Every field except the
 * time string is read through getUserInfo().
 */
package com.dormerio.adapter.help;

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
import com.dormerio.bean.HelpDetailsBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HelpChooseAdapter extends BaseAdapter {
    /**
     * Kept by reference; getCount and getItem read it live, so it must be non-null.
     */
    private List<HelpDetailsBean.ListBean.ItemBean.HelpUserListBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public HelpChooseAdapter(Context context, List<HelpDetailsBean.ListBean.ItemBean.HelpUserListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HelpDetailsBean.ListBean.ItemBean.HelpUserListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_choose_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any exception while filling a row is caught and shown as a "数据异常" toast. The row is
        // still returned, with its fields cleared so a recycled row shows no other user's data.
        try {
            IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), holder.ivPortrait, getItem(position).getUserInfo().getUserSex());
            holder.tvUsername.setText(getItem(position).getUserInfo().getUserNick());
            // Concatenating with an empty string turns the birthday value into text, whatever its
            // type.
            holder.tvAge.setText(getItem(position).getUserInfo().getUserBirthday() + "");
            holder.tvCompany.setText(getItem(position).getUserInfo().getCompany());
            holder.tvDegree.setText(getItem(position).getUserInfo().getBackground());
            holder.tvMajor.setText(getItem(position).getUserInfo().getSpecialty());
            // Sex code 2 selects llGender and any other code deselects it. Both branches are
            // needed because the row may be recycled.
            if (getItem(position).getUserInfo().getUserSex() == 2) {
                holder.llGender.setSelected(true);
            } else {
                holder.llGender.setSelected(false);
            }
            holder.tvTime.setText(getItem(position).getTime());
        } catch (Exception e) {
            holder.ivPortrait.setImageDrawable(null);
            holder.tvUsername.setText("");
            holder.tvAge.setText("");
            holder.tvCompany.setText("");
            holder.tvDegree.setText("");
            holder.tvMajor.setText("");
            holder.llGender.setSelected(false);
            holder.tvTime.setText("");
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }


    /**
     * ButterKnife fills these fields in the constructor from the inflated row.
     */
    static class ViewHolder {
        @Bind(R.id.iv_portrait)
        ImageView ivPortrait;
        @Bind(R.id.tv_username)
        TextView tvUsername;
        @Bind(R.id.tv_age)
        TextView tvAge;
        @Bind(R.id.ll_gender)
        LinearLayout llGender;
        @Bind(R.id.tv_company)
        TextView tvCompany;
        @Bind(R.id.tv_degree)
        TextView tvDegree;
        @Bind(R.id.tv_major)
        TextView tvMajor;
        @Bind(R.id.tv_time)
        TextView tvTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
