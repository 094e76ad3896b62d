/*
 * Lists friends from MyFriendsBean.ListBean items, one recycled row per entry with avatar,
 * nickname and a friend marker. getView reuses the ViewHolder kept in the row's tag and rewrites
 * the fields on each call. Errors raised while reading the item data are caught and reported with
 * a toast instead of breaking the list.
 */
package com.dormerio.adapter.social;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.MyFriendsBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class MyFriendsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<MyFriendsBean.ListBean> mData;

    private Context mContext;

    public MyFriendsAdapter(Context context, List<MyFriendsBean.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyFriendsBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.myfriends_list_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        ViewHolder finalHolder = (ViewHolder) view.getTag();
        try {

            IconUtil.setUserIcon(mContext,getItem(position).getUserInfo().getUserPic(),finalHolder.ivPortrait,getItem(position).getUserInfo().getUserSex());
            finalHolder.tvName.setText(getItem(position).getUserInfo().getUserNick());
            // Hidden before the check, so a recycled row shows the marker only when likeState is
            // exactly 1.
            finalHolder.tvFriend.setVisibility(View.GONE);
            if (getItem(position).getLikeState() ==1) {
                finalHolder.tvFriend.setVisibility(View.VISIBLE);
            }
        }catch (Exception e)
        {
            // On failure the row keeps whatever was already written, so fields not yet reached may
            // still show the previous item. The toast appears on each such bind.
            ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return view;
    }

    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvName;
        TextView tvFriend;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
