/*
 * Turns a list of FindAllBean items into rows inflated from item_new_science1. Each row has a
 * title, the author name and portrait, comment and read counts, and a media area that is either a
 * video thumbnail or a cover image with body text. Each row keeps its ViewHolder in the view tag,
 * so recycled rows reuse the views already looked up. getView rewrites the holder from the item at
 * the position on every call. Exceptions raised while filling a row are caught and shown as a
 * toast.
 */
package com.dormerio.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.FindAllBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ScienceHomeAdapter1 extends BaseAdapter {
    private List<FindAllBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public ScienceHomeAdapter1(Context context, List<FindAllBean> mData) {
        super();
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so the list asks for no items.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public FindAllBean getItem(int position) {
        return mData.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions and change whenever the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_science1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An item without user info is shown with an empty name and no portrait.
        try {
            holder.tvName.setText(getItem(position).getUserInfo() == null ? "" : getItem(position).getUserInfo().getUserName());
            holder.tvTitle.setText(getItem(position).getNewName());
            holder.tvComment.setText(getItem(position).getCommCount() + " 评论");
            // The read count is shown with its label, so a show count of 305 becomes "305 阅读".
            holder.tvReading.setText(getItem(position).getNewShowCount() + " 阅读");
            //设置头像
            if (getItem(position).getUserInfo() != null) {
                IconUtil.setUserIcon(mContext,getItem(position).getUserInfo().getUserPic(),holder.ivPortrait,1);
            } else {
                // The portrait is cleared rather than left as it is, so a recycled row does not
                // show the previous author's picture.
                holder.ivPortrait.setImageDrawable(null);
            }
            //动态控制UI显隐
            if (getItem(position).isVideo()) {
                // Video and non-video items swap which of rlVideo and ivCover/tvContent is
                // visible, and the image URL goes to ivVideo or ivCover to match.
                holder.rlVideo.setVisibility(View.VISIBLE);
                holder.ivCover.setVisibility(View.GONE);
                holder.tvContent.setVisibility(View.GONE);
                //设置视频图片
                Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivVideo);
            } else {
                holder.rlVideo.setVisibility(View.GONE);
                holder.ivCover.setVisibility(View.VISIBLE);
                holder.tvContent.setVisibility(View.VISIBLE);
                holder.tvContent.setText(getItem(position).getNewContent());
                //设置图片
                Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivCover);
            }
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        ImageView ivCover;
        ImageView ivVideo;
        RelativeLayout rlVideo;
        ImageView ivPortrait;
        TextView tvName;
        TextView tvComment;
        TextView tvReading;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
