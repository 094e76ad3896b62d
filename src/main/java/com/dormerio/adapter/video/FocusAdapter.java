/*
 * Shows the list of followed users in a RecyclerView, below one fixed header row. The header sits
 * at position 0, content rows at positions 1..n, and there are no footer rows. Each data lookup
 * therefore subtracts HEAD_COUNT from the adapter position. Tapping a row opens that user's page.
 * The follow button asks for confirmation, then sends an unfollow request through StudyModel. On
 * success it broadcasts "my_video_focus" and makes the hosting VideoReleaseActivity reload its
 * list, so the context must be that activity.
 */
package com.dormerio.adapter.video;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.video.VideoReleaseActivity;
import com.dormerio.app.video.VideoUserActivity;
import com.dormerio.bean.PeopleListBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 关注列表适配器
 */
public class FocusAdapter extends RecyclerView.Adapter {

    /**
     * Only TYPE_HEAD and TYPE_CONTENT are ever returned by getItemViewType, so TYPE_FOOTER never
     * reaches onCreateViewHolder.
     */
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;

    /**
     * Content rows are shifted by HEAD_COUNT. Every mData access below uses
     * position - HEAD_COUNT.
     */
    private static final int HEAD_COUNT = 1;
    private static final int FOOT_COUNT = 0;

    /**
     * Held by reference and never copied. A null list gives zero content rows, leaving only the
     * header.
     */
    private List<PeopleListBean.ListBean> mData;// 数据
    private final LayoutInflater inflater;  //加载视图
    private Context mContext;

    /**
     * 构造函数 初始化数据
     */
    public FocusAdapter(Context context, List<PeopleListBean.ListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     *  获取内容条数（不含Head/Footer）
     */
    public int getContentSize() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Every other position, including any beyond the data, is
        // treated as content.
        if(position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // The header inflates the release screen's top layout and binds no data.
            View headView = LayoutInflater.from(mContext).inflate(R.layout.activity_video_release_top, parent, false);
            return new HeadHolder(headView);
        } else  if (viewType == TYPE_CONTENT) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.video_focus_item, parent, false);
            return new ContentHolder(contentView);

        } else {
            return new FootHolder(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Header holders fail this check and are left as inflated.
        if (holder instanceof ContentHolder) {

            ((ContentHolder) holder).tvTitle.setText(mData.get(position - HEAD_COUNT).getUserInfo().getUserNick());

            // The user info in each entry must be non-null, because nickname, picture, sex and id
            // are all read from it.
            IconUtil.setUserIcon(mContext, mData.get(position - HEAD_COUNT).getUserInfo().getUserPic(), ((ContentHolder) holder).ivPortrait,
                    mData.get(position - HEAD_COUNT).getUserInfo().getUserSex());

            ((ContentHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, VideoUserActivity.class)
                            .putExtra("userid", mData.get(position - HEAD_COUNT).getUserInfo().getUserId()));
                }
            });

            ((ContentHolder) holder).btnFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("确定取消关注?")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Passes the adapter position unchanged. setVideoFocus
                                    // subtracts HEAD_COUNT itself.
                                    setVideoFocus(position);
                                    dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The header plus n content rows. For example, 3 followed users give 4 rows, and an empty
        // or null list gives 1.
        return HEAD_COUNT + getContentSize() + FOOT_COUNT;
    }

    private void setVideoFocus(final int position){
        // The id sent is the entry's people id, not the user id used for navigation.
        StudyModel.setVideoFocus(mContext, mData.get(position - HEAD_COUNT).getPeopleId(), new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Gson gson = new Gson();
                    // The catch covers both JSON parsing and the activity cast below, showing the
                    // generic error string for either. A result that is not OK does nothing.
                    Result result = gson.fromJson(json, Result.class);
                    if (result.isOk()) {
                        mContext.sendBroadcast(new Intent("my_video_focus"));
                        ((VideoReleaseActivity)mContext).getPeopleList();
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }

            }
        });
    }


    /**
     * Matches getItemViewType: only position 0 counts as the header.
     */
    public boolean isHead(int position) {
        return position == 0;
    }

    /**
     * Always false, since FOOT_COUNT is 0.
     */
    public boolean isFoot(int position) {
        return false;
    }

    private class HeadHolder extends RecyclerView.ViewHolder {

        public HeadHolder(View itemView) {
            super(itemView);
        }

    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Looks its views up directly with findViewById. tvDescribe is found but never written in
     * onBindViewHolder.
     */
    private class ContentHolder extends RecyclerView.ViewHolder {
        ImageView ivPortrait;
        TextView tvTitle, tvDescribe, btnFocus;

        public ContentHolder(View itemView) {
            super(itemView);
            ivPortrait = (ImageView) itemView.findViewById(R.id.iv_portrait);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_describe);
            btnFocus = (TextView) itemView.findViewById(R.id.btn_focus);

        }
    }


}
