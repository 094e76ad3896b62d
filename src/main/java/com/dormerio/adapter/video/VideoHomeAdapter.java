/*
 * Backs a RecyclerView with one header row at adapter position 0, followed by one content row per
 * VideoInfoBean in mData. The header is inflated but never bound. Each content row shows the
 * cover, title, browse count and uploader portrait of the bean at position minus HEAD_COUNT.
 * Tapping a row first goes through the MoveUtils.isGoLogin gate. Only when that passes does it
 * open VideoPlayActivity with the whole list, the tapped index and isHome set to true.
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
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;

import java.io.Serializable;
import java.util.List;

public class VideoHomeAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * HEAD_COUNT shifts adapter positions onto list indexes: adapter position 4 reads
     * mData.get(3). Because FOOT_COUNT is 0, no footer row is ever counted.
     */
    private static final int HEAD_COUNT = 1;
    private static final int FOOT_COUNT = 0;
    private List<VideoInfoBean> mData;
    private Context mContext;

    public VideoHomeAdapter(Context context,List<VideoInfoBean> mData) {
        this.mData = mData;
        this.mContext = context;
    }

    /**
     * A null list counts as empty, so getItemCount still reports the single header row instead of
     * failing.
     */
    public int getContentSize() {
        return mData == null ? 0 : mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentSize();
        // The position is compared with TYPE_HEAD, whose value is 0, so only the first row gets
        // the header type. Every other position is treated as content, and the footer type is
        // never returned.
        if (position == TYPE_HEAD) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_video_home_top, viewGroup, false);
            return new HeadHolder(view);
        } else if (viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.video_home_item, viewGroup, false);
            return new ContentHolder(view);
        }
        // Reached only for view types other than head and content, which getItemViewType in this
        // class never produces.
        return new FootHolder(null);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeadHolder) {

        } else if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            // The bind-time position minus the header offset picks the bean. If the cover load
            // fails, the zanwu image is shown instead.
            Glide.with(mContext).load(mData.get(position - HEAD_COUNT).getPicUrl()).error(R.mipmap.zanwu).into(contentHolder.ivCover);
            contentHolder.tvTitle.setText(mData.get(position - HEAD_COUNT).getTitle());
            contentHolder.tvNumber.setText(mData.get(position - HEAD_COUNT).getBrowseCount());
            IconUtil.setUserIcon(mContext, mData.get(position - HEAD_COUNT).getUserPic(), contentHolder.ivPortrait, 1);
            contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opening the player happens only inside onPass, so a user who fails the login
                    // check never reaches VideoPlayActivity.
                    MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                        @Override
                        public void onPass() {
                            Bundle bundle = new Bundle();
                            // The whole list is passed so the player can move between videos, and
                            // "position" tells it where to start. The cast only succeeds if the
                            // runtime list is Serializable. The index uses the position captured
                            // at bind time.
                            bundle.putSerializable("bean", (Serializable) mData);
                            mContext.startActivity(new Intent(mContext, VideoPlayActivity.class)
                                    .putExtra("isHome", true)
                                    .putExtra("position", position - HEAD_COUNT)
                                    .putExtras(bundle));
                        }
                    });
                }
            });
        } else if (holder instanceof FootHolder) {

        }
    }

    @Override
    public int getItemCount() {
        // With 5 videos this gives 1 + 5 + 0 = 6 rows, and with a null or empty list it gives 1.
        return HEAD_COUNT + getContentSize() + FOOT_COUNT;
    }

    public boolean isHead(int position) {
        return position == 0;
    }

    public boolean isFoot(int position) {
        // Since FOOT_COUNT is 0, the first operand is false and this returns false for every
        // position.
        return (FOOT_COUNT != 0 && position >= (HEAD_COUNT + getContentSize()));
    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View view) {
            super(view);
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvNumber;
        ImageView ivPortrait;

        public ContentHolder(View view) {
            super(view);
            ivCover = (ImageView) view.findViewById(R.id.iv_cover);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            ivPortrait = (ImageView) view.findViewById(R.id.iv_portrait);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder(View view) {
            super(view);
        }
    }
}
