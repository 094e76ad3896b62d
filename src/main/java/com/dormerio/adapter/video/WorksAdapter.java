/*
 * Shows a list of video works in a RecyclerView, with one header row at position 0 followed by one
 * row per VideoInfoBean. getItemCount adds HEAD_COUNT and FOOT_COUNT to the data size,
 * getItemViewType marks position 0 as the header, and onBindViewHolder subtracts HEAD_COUNT to
 * turn an adapter position into a data index. Each content row loads a rounded cover with Glide
 * and, on tap, opens VideoPlayActivity with the whole list and the tapped index.
 */
package com.dormerio.adapter.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.app.video.VideoPlayActivity;
import com.dormerio.bean.VideoInfoBean;
import com.dormerio.utils.GlideRoundTransform;

import java.io.Serializable;
import java.util.List;

/**
 * 视频
 */
public class WorksAdapter extends RecyclerView.Adapter {
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_HEAD = 0;
    /**
     * With FOOT_COUNT zero and HEAD_COUNT one, three videos give getItemCount 4: position 0 is the
     * header and positions 1 to 3 show data indexes 0 to 2.
     */
    private static final int FOOT_COUNT = 0;//底部个数
    private static final int HEAD_COUNT = 1;//头部个数
    private static final int TYPE_FOOTER = 2;
    private List<VideoInfoBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public WorksAdapter(Context context, List<VideoInfoBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * Counts a null list as empty, so getItemCount still reports the header row.
     */
    public int getContentSize() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        getContentSize();
        // Only the first position is the header; every other position is treated as content.
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_video_release_top, parent, false);
            return new HeadHolder(view);
        } else if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.video_works_item, parent, false);
            return new ContentHolder(view);
        } else {
            return new FootHolder(null);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header layout has no data to bind, so it is left as inflated.
        if (holder instanceof HeadHolder) {
            return;
        }
        if (holder instanceof ContentHolder) {

            ContentHolder contentHolder = ((ContentHolder) holder);
            // Shifts past the header row, so adapter position 1 reads mData index 0.
            int pos = position - HEAD_COUNT;

            // Items flagged as deleted show a bundled placeholder picture instead of their own
            // cover URL; both paths apply the same rounded-corner transform with radius 10.
            if (mData.get(pos).isDel()){
                Glide.with(mContext).load(R.mipmap.new_social_bg_02).transform(new GlideRoundTransform(mContext, 10)).into(contentHolder.ivCover);
            }else {
                Glide.with(mContext).load(mData.get(pos).getPicUrl())
                        .transform(new GlideRoundTransform(mContext, 10)).into(contentHolder.ivCover);
            }

            contentHolder.tvNumber.setText(mData.get(pos).getBrowseCount());
            // The listener is replaced on every bind, so a recycled row opens the position it
            // currently shows.
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The cast needs the list given to the constructor to implement Serializable,
                    // as ArrayList does; the player receives the full list, not just the tapped
                    // item.
                    bundle.putSerializable("bean", (Serializable) mData);
                    // This index equals the pos used to bind the row.
                    mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                            .putExtra("isHome", false)
                            .putExtra("position", position - HEAD_COUNT)
                            .putExtras(bundle));
                }
            });
        }
    }


    /**
     * 获取总的条数
     */
    @Override
    public int getItemCount() {
        return getContentSize() + HEAD_COUNT + FOOT_COUNT;
    }

    /**
     * 是否是头部
     */
    public boolean isHead(int position) {
        // Uses the same header rule as getItemViewType.
        return position == 0;
    }

    /**
     * 是否是脚部
     */
    public boolean isFoot(int position) {
        // Returns false because the adapter adds no footer rows while FOOT_COUNT is zero.
        return false;
    }


    private class HeadHolder extends RecyclerView.ViewHolder {
        public HeadHolder(View view) {
            super(view);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {
        public FootHolder(View view) {
            super(view);
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;//封面
        TextView tvNumber;

        /**
         * Looks up the cover image and count text once per holder, so later binds do not search
         * the view tree again.
         */
        public ContentHolder(View view) {
            super(view);
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
        }
    }

}
