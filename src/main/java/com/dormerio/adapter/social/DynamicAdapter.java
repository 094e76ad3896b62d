/*
 * Shows social feed posts (DynamiBean) as dynamic_item_view rows and handles taps on them. getView
 * binds the author, time and HTML content, plus one of three media layouts chosen by post type. It
 * then attaches listeners for the author page, the image browser, praise and comment. Praise taps
 * go through setPraise, which sends the request via StudyModel. On a successful Result it flips
 * the item's praise flag and count in the shared list and calls notifyDataSetChanged so getView
 * rebinds. Comment taps are handed to the owning DynamicListFragment with the position and post
 * id.
 */
package com.dormerio.adapter.social;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.DynamiBean;
import com.dormerio.bean.Result;
import com.dormerio.fragment.social.DynamicListFragment;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生物圈动态列表
 */
public class DynamicAdapter extends BaseAdapter {
    private Context mContext;
    private List<DynamiBean> mData;
    private final LayoutInflater inflater;
    /**
     * Receives comment taps through setComment with the row position and post id.
     */
    private DynamicListFragment mFragment;
    /**
     * Shared across rows: rebuilt by each type-1 bind for the grid adapter and again by each grid
     * tap for the image browser, so it holds whichever list was built last.
     */
    private ArrayList<String> mList;
    private ViewHolder holder;
    /**
     * When true, taps on a portrait open nothing.
     */
    private boolean isSingleUserList; //判断是否是自己

    public DynamicAdapter(Context mContext, DynamicListFragment fragment, List<DynamiBean> data,
                          boolean isSingleUserList) {
        this.mData = data;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mFragment = fragment;
        this.isSingleUserList = isSingleUserList;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DynamiBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.dynamic_item_view, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();
        this.holder = holder;

        // Any exception while binding, such as missing user info, shows a toast. The row is
        // returned with its content cleared and its listeners removed.
        try {

            // Final so the listeners below can capture it; the cover and grid listeners act on the
            // post bound now, while the portrait and comment listeners look the item up again by
            // position at tap time.
            final DynamiBean data = getItem(position);

            IconUtil.setUserIcon(mContext, data.getUserInfo().getUserPic(), holder.ivPortrait, data.getUserInfo()
                    .getUserSex());

            holder.tvName.setText(data.getUserInfo().getUserNick());

            // Only 1 selects the male icon; 0 and every other value show the female icon.
            if (data.getUserInfo().getUserSex() == 1) {
                holder.ivSex.setImageResource(R.mipmap.social_male);
            } else {
                holder.ivSex.setImageResource(R.mipmap.social_female);
            }

            holder.tvTime.setText(TimeFormatUtil.getDateText(data.getCreate_Time()));

            //去掉标签  设置文本
            holder.tvContent.setText(Html.fromHtml(data.getSnsContent()));

            //默认隐藏
            holder.ivCover.setVisibility(View.GONE);

            // Both media views start hidden on every bind so a recycled row never shows the
            // previous post's media; types 1 and 2 then reopen the one they use.
            holder.gvPicture.setVisibility(View.GONE);

            // 图片集合
            if (data.getSnsType() == 1) {
                // 隐藏分享模块
                holder.ivCover.setVisibility(View.GONE);
                holder.gvPicture.setVisibility(View.VISIBLE);

                // The grid gets each picture's getSImg_url value, while a grid tap opens the
                // browser with the getImg_url values of the same pictures.
                mList = new ArrayList<>();
                for (int i = 0; i < data.getPicList().size(); i++) {
                    mList.add(data.getPicList().get(i).getSImg_url());
                }

                PictureDynamicAdapter pictureAdapter = new PictureDynamicAdapter(mContext, mList);

                holder.gvPicture.setAdapter(pictureAdapter);
                holder.viewBottom.setVisibility(View.VISIBLE);
                holder.llBottom.setVisibility(View.VISIBLE);
            }
            // 分享图片
            else if (data.getSnsType() == 2) {
                DisplayMetrics dm = new DisplayMetrics();
                // The cover spans the full screen width with a height of two fifths of it, e.g.
                // 1080 px wide gives 1080 * 2 / 5 = 432 px, with integer division dropping any
                // fraction.
                int width = mContext.getResources().getDisplayMetrics().widthPixels;

                //按照2:5的比例
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, width * 2 / 5);
                holder.ivCover.setLayoutParams(linearParams); //使设置好的布局参数应用到控件中
                // An empty URL only hides the cover; the Glide load below still runs either way.
                if (TextUtils.isEmpty(data.getImg_Url())) {
                    holder.ivCover.setVisibility(View.GONE);
                } else {
                    holder.ivCover.setVisibility(View.VISIBLE);
                }
                holder.gvPicture.setVisibility(View.GONE);

                //此处为展示的图片  并不是缩略图
                Glide.with(mContext).load(data.getImg_Url()).error(R.mipmap.zanwu).into(holder.ivCover);
                holder.viewBottom.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
            }
            // 仅仅文字信息
            else if (data.getSnsType() == 3) {
                // Types 2 and 3 hide both bottom views, and type 1 shows them again.
                holder.viewBottom.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
            }

            if (data.getGoodCount() == 0) {
                holder.tvPraise.setText("赞");
            } else {
                holder.tvPraise.setText("" + data.getGoodCount());
            }

            // The comment count is a String, so it is compared with "0" as text; a null count
            // throws here and sends the row to the catch branch.
            if (data.getCommCount().equals("0")) {
                holder.tvComment.setText("评论");
            } else {
                holder.tvComment.setText(data.getCommCount());
            }

            // Cleared first because a recycled row may still be selected from another post.
            holder.llPraise.setSelected(false);
            if (data.getIsGood() == 1) {
                holder.llPraise.setSelected(true);
            }

            holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 如果是自己的动态列表，则不进入个人详情
                    if (!isSingleUserList) {
                        // Passes the user id of the item found at tap time as the user_id extra.
                        mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserInfo().getUserId()));
                    }
                }
            });

            holder.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<String>();
                    list.add(data.getImg_Url());

                    ImageBrowseActivity.startActivity(mContext, list, 0);
                }
            });

            holder.gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                    mList = new ArrayList<>();
                    for (int j = 0; j < data.getPicList().size(); j++) {
                        mList.add(data.getPicList().get(j).getImg_url());
                    }
                    // i is the tapped grid cell and serves as the start index into the rebuilt
                    // list.
                    ImageBrowseActivity.startActivity(mContext, mList, i);
                }
            });

            holder.llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is captured; setPraise reads the post from mData when it
                    // sends the request and again when the response arrives.
                    setPraise(position);
                }
            });

            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFragment.setComment(position, getItem(position).getSnsDynamicId());
                }
            });
        } catch (Exception e) {
            holder.ivPortrait.setImageDrawable(null);
            holder.ivSex.setImageDrawable(null);
            holder.tvName.setText("");
            holder.tvTime.setText("");
            holder.tvContent.setText("");
            holder.ivCover.setVisibility(View.GONE);
            holder.gvPicture.setVisibility(View.GONE);
            holder.viewBottom.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.GONE);
            holder.ivPortrait.setOnClickListener(null);
            holder.ivCover.setOnClickListener(null);
            holder.gvPicture.setOnItemClickListener(null);
            holder.llPraise.setOnClickListener(null);
            holder.llComment.setOnClickListener(null);
            ToastUtils.show(mContext, "数据异常");
        }

        return convertView;
    }

    /**
     * 设置是否点赞
     */
    private void setPraise(final int position) {
        // The server reply decides the change: only an ok Result toggles local state, so a failed
        // request leaves the row as it was.
        StudyModel.setPraise(mContext, mData.get(position).getSnsDynamicId(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    Result data = gson.fromJson(result, Result.class);
                    if (data.isOk()) {
                        // Toggling removes or adds one praise, e.g. isGood 1 with 7 praises
                        // becomes isGood 0 with 6, and a second successful tap restores 1 with 7.
                        if (mData.get(position).getIsGood() == 1) {
                            mData.get(position).setIsGood(0);
                            mData.get(position).setGoodCount(mData.get(position).getGoodCount() - 1);
                        } else {
                            mData.get(position).setIsGood(1);
                            mData.get(position).setGoodCount(mData.get(position).getGoodCount() + 1);
                        }
                        // Redraws the rows so getView rebinds the new label and selected state.
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating ends here and only shows the error
                    // prompt.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Filled by ButterKnife.bind through DynamicAdapter$ViewHolder$$ViewBinder; every field's id
     * must exist in dynamic_item_view or the bind fails.
     */
    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvName;
        ImageView ivSex;
        TextView tvTime;
        TextView tvContent;
        ImageView ivCover;
        NoScrollGridView gvPicture;
        TextView tvPraise;
        LinearLayout llPraise;
        LinearLayout llComment;
        TextView tvComment;
        View viewBottom;
        LinearLayout llBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
