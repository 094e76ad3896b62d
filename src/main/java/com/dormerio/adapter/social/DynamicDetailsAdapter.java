/*
 * Fills a list of comment rows for a post's detail screen from DynamicCommentBean.ListBean items.
 * getView reuses a row through the ViewHolder stored in its tag, then writes the avatar, nickname,
 * age, a relative timestamp and the comment text, with a coloured reply prefix when the comment
 * targets another user. Clicking the avatar opens the commenter's PersonalDetailsActivity unless
 * isFinal is set. Clicking reply hands the commenter's nick, comment id and user id to the hosting
 * DynamicDetailsActivity, so the context passed in must be that activity.
 */
package com.dormerio.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.DynamicCommentBean;
import com.dormerio.common.MyApp;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;

import java.util.List;

public class DynamicDetailsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<DynamicCommentBean.ListBean> mData;

    private Context mContext;
    /**
     * When true, avatar taps are ignored and no profile screen opens.
     */
    private boolean isFinal;

    public DynamicDetailsAdapter(Context context, List<DynamicCommentBean.ListBean> data, boolean isFinal) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.isFinal = isFinal;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public DynamicCommentBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Only a fresh row is inflated and given a holder. A recycled row keeps its holder in the
        // tag, so every field below must be set on each call.
        if (view == null) {
            view = inflater.inflate(R.layout.dynamic_details_item, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        final ViewHolder finalHolder = (ViewHolder) view.getTag();
        IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), finalHolder.ivPortrait, getItem(position).getUserInfo().getUserSex());
        finalHolder.tvName.setText(getItem(position).getUserInfo().getUserNick());
        if (getItem(position).getUserInfo().getUserSex() == 2) {
            finalHolder.llGender.setSelected(true);
        } else {
            finalHolder.llGender.setSelected(false);
        }
        // Reset to visible before the check, because a recycled row may have been hidden for the
        // current user's own comment.
        finalHolder.tvReply.setVisibility(View.VISIBLE);
        if (getItem(position).getUserId().equals(MyApp.getInstance().getUserId_2())) {
            finalHolder.tvReply.setVisibility(View.GONE);
        }
        // diff is treated as seconds, and integer division truncates. For example, 5000 gives 5000
        // / 3600 = 1 hour ago, and 2591999 gives 4 weeks ago. From 2592000 (30 days) on, the raw
        // create time string is shown instead.
        long diff = TimeFormatUtil.getDate(getItem(position).getCreate_Time());
        if (diff < 60) {
            finalHolder.tvTime.setText("刚刚");
        } else if (diff < 3600) {
            finalHolder.tvTime.setText(diff / 60 + "分钟前");
        } else if (diff < 86400) {
            finalHolder.tvTime.setText(diff / 3600 + "小时前");
        } else if (diff < 604800) {
            finalHolder.tvTime.setText(diff / 86400 + "天前");
        } else if (diff < 2592000) {
            finalHolder.tvTime.setText(diff / 604800 + "周前");
        } else {
            finalHolder.tvTime.setText(getItem(position).getCreate_Time());
        }
        finalHolder.tvAge.setText(getItem(position).getUserInfo().getUserBirthday());
        if (getItem(position).getToUserInfo() == null) {
            finalHolder.tvContent.setText(getItem(position).getCommContent());
        } else {
            // user-supplied text is escaped before being put into the HTML markup
            finalHolder.tvContent.setText(Html.fromHtml("回复" + "<font color='#2a8cff'>" + "@" + TextUtils.htmlEncode(String.valueOf(getItem(position).getToUserInfo().getUserNick())) + "</font>" + ":" + TextUtils.htmlEncode(String.valueOf(getItem(position).getCommContent()))));
        }
        finalHolder.ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinal) {
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class)
                            .putExtra("user_id", getItem(position).getUserInfo().getUserId()));
                }
            }
        });
        // Listeners are replaced on every bind and read getItem with the captured position, so a
        // recycled row acts on its current item.
        finalHolder.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DynamicDetailsActivity) mContext).showPopWindow(getItem(position).getUserInfo().getUserNick(), getItem(position).getSnsCommId(), getItem(position).getUserId());
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvName;
        ImageView ivSex;
        TextView tvAge;
        LinearLayout llGender;
        TextView tvTime;
        TextView tvContent;
        TextView tvReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
