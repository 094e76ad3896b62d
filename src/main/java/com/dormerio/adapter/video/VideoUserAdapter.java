/*
 * Backs a RecyclerView of one user's videos: a header row at adapter position 0 followed by one
 * cover tile per VideoInfoBean. Every cover goes through GlideRoundTransform with radius 10.
 * Deleted entries show a fixed placeholder instead of their picture. Tapping a tile opens
 * VideoPlayActivity directly, with no login gate, passing the whole list, the tapped index and
 * isHome set to false.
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

public class VideoUserAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;

    private Context mContext;
    private final LayoutInflater inflater;

    /**
     * Adapter position 3 reads mData.get(2) because of the one header row. FOOT_COUNT 0 means no
     * footer row is counted.
     */
    private static final int HEAD_COUNT = 1;
    private static final int FOOT_COUNT = 0;
    private List<VideoInfoBean> mData;

    public VideoUserAdapter(Context context, List<VideoInfoBean> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public int getContentSize() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentSize();
        // Only position 0 matches TYPE_HEAD (value 0). Every later position is treated as content.
        if (position == TYPE_HEAD) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_video_usertop, viewGroup, false);
            return new HeadHolder(view);
        } else if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.video_works_item, viewGroup, false);
            return new ContentHolder(view);
        }
        // Reached only for view types other than head and content, which getItemViewType here
        // never returns.
        return new FootHolder(null);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeadHolder) {

        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // A deleted bean shows the new_social_bg_02 placeholder, but its browse count is still
            // bound below.
            if (mData.get(position - HEAD_COUNT).isDel()) {
                Glide.with(mContext).load(R.mipmap.new_social_bg_02).transform(new GlideRoundTransform(mContext, 10)).into(((ContentHolder) holder).ivCover);
            } else {
                Glide.with(mContext).load(mData.get(position - HEAD_COUNT).getPicUrl()).transform(new GlideRoundTransform(mContext, 10)).into(((ContentHolder) holder).ivCover);
            }
            contentHolder.tvNumber.setText(mData.get(position - HEAD_COUNT).getBrowseCount());
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The whole list is passed so the player can move between videos from the
                    // tapped index. The cast requires the runtime list to be Serializable.
                    bundle.putSerializable("bean", (Serializable) mData);
                    mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                            .putExtra("isHome", false)
                            .putExtra("position", position - HEAD_COUNT)
                            .putExtras(bundle));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With 8 videos this gives 1 + 8 + 0 = 9 rows. With a null list only the header row
        // remains.
        return HEAD_COUNT + getContentSize() + FOOT_COUNT;
    }

    public boolean isHead(int position) {
        return position == 0;
    }

    public boolean isFoot(int position) {
        // FOOT_COUNT is 0, so this is false for every position.
        return (FOOT_COUNT != 0 && position >= (HEAD_COUNT + getContentSize()));
    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View view) {
            super(view);
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvNumber;

        public ContentHolder(View view) {
            super(view);
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder(View view) {
            super(view);
        }
    }
}
