/*
 * Supplies list rows for a list of AnswerBean items. getView recycles each row through the
 * ViewHolder stored as its tag, then fills every field from the item at that position. The fields
 * are status or answer count, the poster's avatar and nick, title, category, points, an optional
 * cover image, and up to four avatars from the item's user list. Rows are reused, so every
 * visibility a branch can change is reset or set again on each call, and no state carries over
 * from the row's previous item.
 */
package com.dormerio.adapter.home;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.AnswerBean;
import com.dormerio.utils.IconUtil;

import java.util.List;

/**
 * Keeps the very list passed to the constructor, not a copy; getCount and getItem read it on each
 * call.
 */
public class AnswerAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<AnswerBean> mData;
    private Context mContext;

    public AnswerAdapter(Context context, List<AnswerBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AnswerBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // First use inflates the row and stores a new holder as its tag; a recycled row already
        // carries one, so only the tag lookup is needed.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_answer_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Status 2 replaces the answer count with an orange solved label; any other status shows
        // the getHelpNumber count in green, followed by the answer text.
        if (getItem(position).getStatus() == 2) {
            holder.tvHelpnum.setText(Html.fromHtml("<font color='#ffb40d'> 已解决 </font>"));
        } else {
            holder.tvHelpnum.setText(Html.fromHtml("<font color='#3ecf8a'> " + getItem(position).getHelpNumber() + " </font> 回答"));
        }
        // Precondition: getUserInfo returns non-null for every item, since its picture, sex and
        // nick are read without a check.
        IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), holder.ivPortrait, getItem(position).getUserInfo().getUserSex());
        holder.tvName.setText(getItem(position).getUserInfo().getUserNick());
        holder.tvTitle.setText(getItem(position).getTitle());
        // The category name gets a hash-sign prefix, and the points value gets the points label as
        // a suffix.
        holder.tvClassify.setText("#" + getItem(position).getCateName());
        holder.tvIntegral.setText(getItem(position).getOutIntegral() + "积分");
        // Hidden first on every bind so that a recycled row whose previous item had an image stops
        // showing it when this item has none.
        holder.rlVideo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(getItem(position).getImgUrl())) {
            DisplayMetrics dm = new DisplayMetrics();
            // Height is width × 7 / 23 with integer division; for example, a 1080 px screen gives
            // 1080 × 7 = 7560, / 23 = 328 px. The container spans the full screen width.
            int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            //按比例计算高度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(windowWidth, windowWidth * 7 / 23);
            holder.rlVideo.setLayoutParams(params);
            holder.rlVideo.setVisibility(View.VISIBLE);
            // Glide loads the URL into the cover and falls back to the zanwu mipmap if loading
            // fails.
            Glide.with(mContext)
                    .load(getItem(position).getImgUrl())
                    .error(R.mipmap.zanwu)
                    .into(holder.ivCover);
        }
        // A null user list counts as empty, so it falls into the default branch rather than being
        // read.
        int size = getItem(position).getUserList() == null ? 0 : getItem(position).getUserList().size();
        //头像列表
        switch (size) {
            case 1:
                holder.llUser1.setVisibility(View.GONE);
                holder.llUser2.setVisibility(View.GONE);
                holder.llUser3.setVisibility(View.GONE);
                holder.llUser4.setVisibility(View.VISIBLE);
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser4, getItem(position).getUserList().get(0).getUserInfo().getUserSex());
                break;
            case 2:
                holder.llUser1.setVisibility(View.GONE);
                holder.llUser2.setVisibility(View.GONE);
                holder.llUser3.setVisibility(View.VISIBLE);
                holder.llUser4.setVisibility(View.VISIBLE);
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser3, getItem(position).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser4, getItem(position).getUserList().get(1).getUserInfo().getUserSex());
                break;
            case 3:
                holder.llUser1.setVisibility(View.GONE);
                holder.llUser2.setVisibility(View.VISIBLE);
                holder.llUser3.setVisibility(View.VISIBLE);
                holder.llUser4.setVisibility(View.VISIBLE);
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser2, getItem(position).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser3, getItem(position).getUserList().get(1).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(2).getUserInfo().getUserPic(), holder.ivUser4, getItem(position).getUserList().get(2).getUserInfo().getUserSex());
                break;
            case 4:
                holder.llUser1.setVisibility(View.VISIBLE);
                holder.llUser2.setVisibility(View.VISIBLE);
                holder.llUser3.setVisibility(View.VISIBLE);
                holder.llUser4.setVisibility(View.VISIBLE);
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser1, getItem(position).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser2, getItem(position).getUserList().get(1).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(2).getUserInfo().getUserPic(), holder.ivUser3, getItem(position).getUserList().get(2).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(position).getUserList().get(3).getUserInfo().getUserPic(), holder.ivUser4, getItem(position).getUserList().get(3).getUserInfo().getUserSex());
                break;
            // Covers 0 and every size above 4; all four slots are hidden and no avatar is loaded.
            default:
                holder.llUser1.setVisibility(View.GONE);
                holder.llUser2.setVisibility(View.GONE);
                holder.llUser3.setVisibility(View.GONE);
                holder.llUser4.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    /**
     * Holds the views of one row, so getView doesn't search the hierarchy again when the row is
     * reused.
     */
    static class ViewHolder {
        TextView tvTitle;
        TextView tvHelpnum;
        TextView tvClassify;
        ImageView ivUser1;
        LinearLayout llUser1;
        ImageView ivUser2;
        LinearLayout llUser2;
        ImageView ivUser3;
        LinearLayout llUser3;
        ImageView ivUser4;
        LinearLayout llUser4;
        ImageView ivCover;
        ImageView ivPlay;
        LinearLayout llVideo;
        RelativeLayout rlVideo;
        ImageView ivPortrait;
        TextView tvName;
        TextView tvIntegral;

        ViewHolder(View view) {
            // The binder assigns all eighteen fields, and the findViewById calls below assign them
            // again from the same ids. Either way, the fields hold the row's views once the
            // constructor returns.
            ButterKnife.bind(this, view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvHelpnum = view.findViewById(R.id.tv_helpnum);
            tvClassify = view.findViewById(R.id.tv_classify);
            ivUser1 = view.findViewById(R.id.iv_user1);
            llUser1 = view.findViewById(R.id.ll_user1);
            ivUser2 = view.findViewById(R.id.iv_user2);
            llUser2 = view.findViewById(R.id.ll_user2);
            ivUser3 = view.findViewById(R.id.iv_user3);
            llUser3 = view.findViewById(R.id.ll_user3);
            ivUser4 = view.findViewById(R.id.iv_user4);
            llUser4 = view.findViewById(R.id.ll_user4);
            ivCover = view.findViewById(R.id.iv_cover);
            ivPlay = view.findViewById(R.id.iv_play);
            llVideo = view.findViewById(R.id.ll_video);
            rlVideo = view.findViewById(R.id.rl_video);
            ivPortrait = view.findViewById(R.id.iv_portrait);
            tvName = view.findViewById(R.id.tv_name);
            tvIntegral = view.findViewById(R.id.tv_integral);
        }
    }
}
