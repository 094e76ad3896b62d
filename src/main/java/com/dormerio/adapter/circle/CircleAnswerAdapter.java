/*
 * Feeds a list of AnswerBean items into rows of item_circle_answer, recycling row views through a
 * ViewHolder stored as the view's tag. For a new row, getView inflates it and binds a holder; for
 * a recycled row, it takes the holder from the tag. It then fills the status or answer count, the
 * poster's avatar and name, the title, category and points, and an optional cover image sized to
 * the screen width. Up to four helper avatars follow. The list passed to the constructor is kept
 * as given, so later changes to it by the caller appear after notifyDataSetChanged.
 */
package com.dormerio.adapter.circle;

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

public class CircleAnswerAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Must not be null: getCount calls size() on it directly.
     */
    private List<AnswerBean> mData;
    private Context mContext;

    public CircleAnswerAdapter(Context context, List<AnswerBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AnswerBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse. The new row carries its holder
        // in its tag, so later reuse skips the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_circle_answer, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Status 2 shows a fixed resolved label in orange. Any other status shows the help number
        // in green, followed by the answer suffix.
        if (getItem(i).getStatus() == 2) {
            holder.tvHelpnum.setText(Html.fromHtml("<font color='#ffb40d'> 已解决 </font>"));
        } else {
            holder.tvHelpnum.setText(Html.fromHtml("<font color='#3ecf8a'> " + getItem(i).getHelpNumber() + " </font> 回答"));
        }
        // getUserInfo() must be non-null here; the sex value is passed along with the picture so
        // IconUtil can pick the avatar.
        IconUtil.setUserIcon(mContext, getItem(i).getUserInfo().getUserPic(), holder.ivPortrait, getItem(i).getUserInfo().getUserSex());
        holder.tvName.setText(getItem(i).getUserInfo().getUserNick());
        holder.tvTitle.setText(getItem(i).getTitle());
        holder.tvClassify.setText("#" + getItem(i).getCateName());
        holder.tvIntegral.setText(getItem(i).getOutIntegral() + "积分");
        // Hidden first because rows are recycled. Without this reset, an item with no image would
        // still show the previous item's cover.
        holder.rlVideo.setVisibility(View.GONE);//图片
        if (!TextUtils.isEmpty(getItem(i).getImgUrl())) {
            DisplayMetrics dm = new DisplayMetrics();
            int screenW = mContext.getResources().getDisplayMetrics().widthPixels;
            // Height is width*7/23 in integer math. For example, 1080 px wide gives 7560/23 = 328
            // px tall.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenW, screenW * 7 / 23);
            holder.rlVideo.setLayoutParams(lp);
            holder.rlVideo.setVisibility(View.VISIBLE);
            // Glide loads the image asynchronously into ivCover and shows R.mipmap.zanwu if the
            // load fails.
            Glide.with(mContext).load(getItem(i).getImgUrl()).error(R.mipmap.zanwu).into(holder.ivCover);
        }

        // A null user list is counted as zero and falls to the default branch.
        int listSize = getItem(i).getUserList() == null ? 0 : getItem(i).getUserList().size();
        // Avatars fill the rightmost slots: n users occupy slots 5-n to 4, with list entry 0 in
        // the leftmost visible slot. For example, 2 users go to slots 3 and 4. Every branch sets
        // all four visibilities so recycled rows carry no stale slots. A size of 0 or more than 4
        // hides all slots.
        switch (listSize) {
            case 1:
                holder.llUser1.setVisibility(View.GONE);//1
                holder.llUser2.setVisibility(View.GONE);//2
                holder.llUser3.setVisibility(View.GONE);//3
                holder.llUser4.setVisibility(View.VISIBLE);//4

                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser4, getItem(i).getUserList().get(0).getUserInfo().getUserSex());

                break;
            case 2:
                holder.llUser1.setVisibility(View.GONE);//1
                holder.llUser2.setVisibility(View.GONE);//2
                holder.llUser3.setVisibility(View.VISIBLE);//3
                holder.llUser4.setVisibility(View.VISIBLE);//4

                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser3, getItem(i).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser4, getItem(i).getUserList().get(1).getUserInfo().getUserSex());
                break;
            case 3:
                holder.llUser1.setVisibility(View.GONE);//1
                holder.llUser2.setVisibility(View.VISIBLE);//2
                holder.llUser3.setVisibility(View.VISIBLE);//3
                holder.llUser4.setVisibility(View.VISIBLE);//4

                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser2, getItem(i).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser3, getItem(i).getUserList().get(1).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(2).getUserInfo().getUserPic(), holder.ivUser4, getItem(i).getUserList().get(2).getUserInfo().getUserSex());
                break;
            case 4:
                holder.llUser1.setVisibility(View.VISIBLE);//1
                holder.llUser2.setVisibility(View.VISIBLE);//2
                holder.llUser3.setVisibility(View.VISIBLE);//3
                holder.llUser4.setVisibility(View.VISIBLE);//4

                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(0).getUserInfo().getUserPic(), holder.ivUser1, getItem(i).getUserList().get(0).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(1).getUserInfo().getUserPic(), holder.ivUser2, getItem(i).getUserList().get(1).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(2).getUserInfo().getUserPic(), holder.ivUser3, getItem(i).getUserList().get(2).getUserInfo().getUserSex());
                IconUtil.setUserIcon(mContext, getItem(i).getUserList().get(3).getUserInfo().getUserPic(), holder.ivUser4, getItem(i).getUserList().get(3).getUserInfo().getUserSex());
                break;
            // More than four users shows no avatars at all, not the first four.
            default:
                holder.llUser1.setVisibility(View.GONE);//1
                holder.llUser2.setVisibility(View.GONE);//2
                holder.llUser3.setVisibility(View.GONE);//3
                holder.llUser4.setVisibility(View.GONE);//4
                break;

        }
        return view;
    }

    /**
     * Fields are package-private so the binder class in the same package can assign them directly.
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
            // Fills every field from the row's views; this fails if the layout lacks any of the
            // bound ids.
            ButterKnife.bind(this, view);
        }


    }
}
