/*
 * Fills list rows for social posts from a list of DynamiBean. getView inflates or reuses a row,
 * then binds the author, time and HTML body. Depending on the post type, it also shows a picture
 * grid or a cover image. It wires click handlers that open the author's profile, an image browser,
 * or the post detail screen with comments. A tap on the praise area calls setPraise, which sends
 * the request through StudyModel; on a successful reply it flips the item's liked flag and count
 * in mData and redraws through notifyDataSetChanged.
 */
package com.dormerio.adapter.circle;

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
import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.R;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.DynamiBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleDynamicAdapter extends BaseAdapter {


    /**
     * The caller's list is stored by reference and setPraise edits its beans in place, so the
     * caller sees the new liked flag and count.
     */
    private List<DynamiBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Set to the last bound row's holder in getView, while getView itself works on its local
     * holder.
     */
    private ViewHolder holder;
    /**
     * Rebuilt on each picture-post bind and on each grid tap, so it only holds the URLs from
     * whichever of those ran last.
     */
    private ArrayList<String> mList;

    public CircleDynamicAdapter(Context context, List<DynamiBean> data) {
        super();
        this.mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public DynamiBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a fresh row is inflated and given a holder as its tag; a recycled row keeps the
        // holder built for it, so every view state set below must be reset explicitly.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cirdle_dynamic_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Any other exception while binding shows a toast and returns the row half bound.
        try {
            this.holder = holder;
            final DynamiBean dynamiBean = getItem(position);
            // Without user info the three author views are cleared, so a recycled row cannot show
            // the previous post's author.
            if (dynamiBean.getUserInfo() != null) {
                IconUtil.setUserIcon(mContext, dynamiBean.getUserInfo().getUserPic(), holder.ivPortrait, dynamiBean.getUserInfo().getUserSex());
                holder.tvName.setText(dynamiBean.getUserInfo().getUserNick());
                // Sex 1 picks the male icon; any other value, 0 included, shows the female one.
                if (dynamiBean.getUserInfo().getUserSex() == 1)
                    holder.ivSex.setImageResource(R.mipmap.social_male);
                else
                    holder.ivSex.setImageResource(R.mipmap.social_female);
            } else {
                holder.ivPortrait.setImageDrawable(null);
                holder.tvName.setText("");
                holder.ivSex.setImageDrawable(null);
            }

            holder.tvTime.setText(TimeFormatUtil.getDateText(dynamiBean.getCreate_Time()));
            holder.tvContent.setText(Html.fromHtml(dynamiBean.getSnsContent()));
            // Both media views are hidden first, so a reused row never keeps a grid or cover from
            // another type; types other than 1 and 2 leave both hidden.
            holder.ivCover.setVisibility(View.GONE);
            holder.gvPicture.setVisibility(View.GONE);
            if (dynamiBean.getSnsType() == 1) {
                //图片
                holder.ivCover.setVisibility(View.GONE);
                holder.gvPicture.setVisibility(View.VISIBLE);
                // The grid is fed getSImg_url values, while the grid click handler below opens
                // getImg_url values; a null picture list throws here and lands in the catch.
                mList = new ArrayList<>();
                for (int i = 0; i < dynamiBean.getPicList().size(); i++) {
                    mList.add(dynamiBean.getPicList().get(i).getSImg_url());
                }
                final PictureDynamicAdapter pictureDynamicAdapter = new PictureDynamicAdapter(mContext, mList);
                holder.gvPicture.setAdapter(pictureDynamicAdapter);
                holder.viewBottom.setVisibility(View.VISIBLE);
                holder.llBottom.setVisibility(View.VISIBLE);
            } else if (dynamiBean.getSnsType() == 2) {
                //封面图，高为屏宽的 2/5
                DisplayMetrics dm = new DisplayMetrics();
                dm = mContext.getResources().getDisplayMetrics();
                int screenWidth = dm.widthPixels;
                // For example, a screen 1080 px wide gives a cover 1080 px wide and 1080 * 2 / 5 =
                // 432 px high; integer division drops any fraction.
                ViewGroup.LayoutParams linearParams = new LinearLayout.LayoutParams(screenWidth, screenWidth * 2 / 5);
                holder.ivCover.setLayoutParams(linearParams);
                if (TextUtils.isEmpty(dynamiBean.getImg_Url()))
                    holder.ivCover.setVisibility(View.GONE);
                else
                    holder.ivCover.setVisibility(View.VISIBLE);
                holder.gvPicture.setVisibility(View.GONE);
                // Glide still runs when the URL is empty and the view is hidden; the error
                // drawable is shown if the load fails.
                Glide.with(mContext).load(dynamiBean.getImg_Url()).error(R.mipmap.zanwu).into(holder.ivCover);
                holder.viewBottom.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
            } else if (dynamiBean.getSnsType() == 3) {
                holder.viewBottom.setVisibility(View.GONE);
                holder.llBottom.setVisibility(View.GONE);
            }
            // A count of zero shows the label 赞 in place of the number.
            if (dynamiBean.getGoodCount() == 0) {
                holder.tvPraise.setText("赞");
            } else {
                holder.tvPraise.setText("" + dynamiBean.getGoodCount());
            }
            // The comment count is a string here, so both null and "0" fall back to the label.
            if (dynamiBean.getCommCount() == null || dynamiBean.getCommCount().equals("0")) {
                holder.tvComment.setText("评论");
            } else {
                holder.tvComment.setText(dynamiBean.getCommCount());
            }

            // Reset before the check so a recycled row does not keep the selected state of a
            // previously liked post.
            holder.llPraise.setSelected(false);
            if (dynamiBean.getIsGood() == 1)
                holder.llPraise.setSelected(true);

            // This listener and the comment listener look up getItem(position) when tapped, so
            // they read whatever bean is at that index at click time.
            holder.ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getItem(position).getUserInfo() == null)
                        return;
                    mContext.startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", getItem(position).getUserInfo().getUserId()));
                }
            });
            // This listener and the grid listener capture the dynamiBean of this bind instead of
            // looking it up again.
            holder.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(dynamiBean.getImg_Url());
                    ImageBrowseActivity.startActivity(mContext, list, 0);
                }
            });
            holder.gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mList = new ArrayList<>();
                    for (int i = 0; i < dynamiBean.getPicList().size(); i++) {
                        mList.add(dynamiBean.getPicList().get(i).getImg_url());
                    }
                    ImageBrowseActivity.startActivity(mContext, mList, position);
                }
            });

            holder.llPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setPraise(position);
                }
            });

            holder.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the post id and is_comment set to true.
                    mContext.startActivity(new Intent(mContext, DynamicDetailsActivity.class).putExtra("dynamic_id", getItem(position).getSnsDynamicId()).putExtra("is_comment", true));
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    /**
     * Local state changes only after the reply parses and isOk is true; an unsuccessful reply
     * leaves the row as it was, and a parse failure shows the error_prompt string.
     */
    private void setPraise(final int position) {
        StudyModel.setPraise(mContext, mData.get(position).getSnsDynamicId(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result reply = new Gson().fromJson(result, Result.class);
                    if (reply.isOk()) {
                        // Toggles against the local flag: a liked post (1) becomes 0 and its count
                        // drops, e.g. 5 to 4; any other flag becomes 1 and the count rises by one.
                        if (mData.get(position).getIsGood() == 1) {
                            mData.get(position).setIsGood(0);
                            mData.get(position).setGoodCount(mData.get(position).getGoodCount() - 1);
                        } else {
                            mData.get(position).setIsGood(1);
                            mData.get(position).setGoodCount(mData.get(position).getGoodCount() + 1);
                        }
                        // Redraws the rows so the new count and the praise area's selected state
                        // show.
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Holds one row's views and is stored as that row's tag; the constructor fills the fields
     * through ButterKnife.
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
