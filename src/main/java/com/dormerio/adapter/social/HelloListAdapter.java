/*
 * Shows the users who sent a greeting as swipeable rows backed by HelloListBean.ListBeanX.ListBean
 * items. getView binds the avatar, nickname and an unread marker. It then wires the row so that a
 * tap marks the item in HelloListActivity and opens the sender's profile, while a long press or
 * the swipe delete button asks the activity to delete it. Every row action casts the context to
 * HelloListActivity, so the adapter must be created with that activity.
 */
package com.dormerio.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.social.HelloListActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.HelloListBean;
import com.dormerio.tools.widget.SwipeMenuLayout;
import com.dormerio.tools.window.BottomMenuWindow;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HelloListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<HelloListBean.ListBeanX.ListBean> mData;

    private Context mContext;

    public HelloListAdapter(Context context, List<HelloListBean.ListBeanX.ListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must be non-null. It is held by reference, so the
        // caller's later changes show once the adapter is notified.
        return mData.size();
    }

    @Override
    public HelloListBean.ListBeanX.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.hello_list_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder finalHolder = (ViewHolder) view.getTag();
        // Any exception while binding only shows a toast and clears the row's listeners, so a
        // recycled row does not act on a previous item.
        try{
            IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), finalHolder.ivPortrait,getItem(position).getUserInfo().getUserSex());
            finalHolder.tvName.setText(getItem(position).getUserInfo().getUserNick());

            // Hidden first so a recycled row does not keep the marker. It reappears only when
            // isReady is the string "0"; a null isReady leaves it hidden.
            finalHolder.tvNewmsg.setVisibility(View.GONE);

            if("0".equals(getItem(position).getIsReady())){

                finalHolder.tvNewmsg.setVisibility(View.VISIBLE);
            }

            // The position is captured per bind, and setMsgState runs with the item's likeId
            // before the profile activity starts.
            finalHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HelloListActivity) mContext).setMsgState(position, getItem(position).getLikeId());
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class)
                            .putExtra("user_id", getItem(position).getUserInfo().getUserId()));
                }
            });

            finalHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A new menu window is built on each long press. Its single delete button
                    // calls the same setDelHello as the swipe button.
                    BottomMenuWindow bottomMenuWindow = new BottomMenuWindow(mContext);
                    bottomMenuWindow.setButtonText("删除");
                    bottomMenuWindow.setOnDleClickListener(new BottomMenuWindow.OnDleClickListener() {
                        @Override
                        public void onDleClickListener() {
                            ((HelloListActivity) mContext).setDelHello(position, getItem(position).getLikeId());
                        }
                    });
                    bottomMenuWindow.showWindow();
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }

            });

            finalHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((HelloListActivity) mContext).setDelHello(position, getItem(position).getLikeId());
                    // After asking for deletion, the swipe menu is animated shut so the row is not
                    // left open when it is reused.
                    finalHolder.smlItem.smoothClose();

                }
            });
        }catch (Exception e)
        {
            finalHolder.llItem.setOnClickListener(null);
            finalHolder.llItem.setOnLongClickListener(null);
            finalHolder.tvDel.setOnClickListener(null);
            ToastUtils.show(mContext,"数据异常");
        }


        return view;
    }

    static class ViewHolder {
        SwipeMenuLayout smlItem;
        ImageView ivPortrait;
        TextView tvName;
        TextView tvNewmsg;
        TextView tvDel;
        LinearLayout llItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
