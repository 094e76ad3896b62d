/*
 * Renders a list of MsgBean messages in a RecyclerView as chat rows: centred notices, left and
 * right text bubbles, left and right pictures, and goods cards. Each message's type value picks
 * both the view type and the holder, and onBindViewHolder then branches on the holder class to
 * fill it. A time label appears only on the first row or after a gap of more than ten minutes, and
 * is worded against today's and yesterday's dates captured when the adapter is built. Pictures are
 * loaded by Glide at original size and then fitted into a 230dp box, while goods messages carry a
 * JSON payload that is parsed again on each bind.
 */
package com.dormerio.adapter.kefu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.dormerio.app.R;
import com.dormerio.app.kefu.KefuActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.bean.MsgBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.IconUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * The message list is kept by reference, so callers that change mDatas must notify the adapter
 * themselves for rows to update.
 */
public class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MsgBean> mDatas;
    /**
     * Today's and yesterday's dates as yyyy-MM-dd strings, set once in the constructor and
     * compared by showTime.
     */
    private String currentDate, beforeDate;

    public MsgAdapter(Context mContext, List<MsgBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        SimpleDateFormat fomatter = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = fomatter.format(new Date(System.currentTimeMillis()));
        // Subtracting 86,400,000 ms gives the same clock time one day earlier, and that int
        // product fits without overflow.
        beforeDate = fomatter.format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24));
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is returned directly as the view type, so onCreateViewHolder has to
        // cover every value the data can hold.
        return mDatas.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types map as 0 centre text, 1 left text, 2 right text, 3 left picture, 4 right picture,
        // 5 centre goods card, 6 right goods card.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_centre, parent, false);
            return new CentreHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_left, parent, false);
            return new LeftHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_right, parent, false);
            return new RightHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_left, parent, false);
            return new PicLeftHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_right, parent, false);
            return new PicRightHolder(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_centre, parent, false);
            return new GoodsCentreHolder(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_right, parent, false);
            return new GoodsRightHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders are reused across positions of the same type, so each branch sets every view it
        // uses rather than relying on what an earlier bind left.
        if (holder instanceof CentreHolder) {
            ((CentreHolder) holder).tvMsgcentre.setText(mDatas.get(position).getMsg());
        } else if (holder instanceof LeftHolder) {
            // Left rows show a time and text but no avatar; right rows also load the current
            // user's icon from MyApp.
            setTime(((LeftHolder) holder).tvTime, position);
            ((LeftHolder) holder).tvMsgleft.setText(mDatas.get(position).getMsg());
        } else if (holder instanceof RightHolder) {
            setTime(((RightHolder) holder).tvTime, position);
            ((RightHolder) holder).tvMsgRight.setText(mDatas.get(position).getMsg());
            IconUtil.setUserIcon(mContext,MyApp.getInstance().getUserPic(),((RightHolder) holder).ivHead,1);
        } else if (holder instanceof PicLeftHolder) {
            setTime(((PicLeftHolder) holder).tvTime, position);
            setImage(((PicLeftHolder) holder).ivPicLeft, mDatas.get(position).getMsg());
        } else if (holder instanceof PicRightHolder) {
            setTime(((PicRightHolder) holder).tvTime, position);
            IconUtil.setUserIcon(mContext,MyApp.getInstance().getUserPic(),((PicRightHolder) holder).ivHead,1);
            setImage(((PicRightHolder) holder).ivPicRight, mDatas.get(position).getMsg());
        } else if (holder instanceof GoodsCentreHolder) {
            // The goods message is a JSON string with title, desc, price, imgurl and id. Missing
            // keys become empty text through optString. If parsing fails, the rest of this row is
            // cleared.
            try {
                JSONObject object = new JSONObject(mDatas.get(position).getMsg());
                ((GoodsCentreHolder) holder).tvTitle.setText(object.optString("title"));
                ((GoodsCentreHolder) holder).tvType.setText(object.optString("desc"));
                ((GoodsCentreHolder) holder).tvPrice.setText(object.optString("price"));
                // The error drawable is shown if loading the image URL fails. The send listener
                // below passes the raw JSON string with type 6, the value that maps to the right
                // goods layout, and it casts mContext, so this adapter must be built with a
                // KefuActivity for the tap to work.
                Glide.with(mContext).load(object.optString("imgurl")).error(R.mipmap.zanwu).into(((GoodsCentreHolder) holder).ivPicture);
                ((GoodsCentreHolder) holder).tvSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((KefuActivity) mContext).sendMessage(6, mDatas.get(position).getMsg());
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                ((GoodsCentreHolder) holder).tvTitle.setText("");
                ((GoodsCentreHolder) holder).tvType.setText("");
                ((GoodsCentreHolder) holder).tvPrice.setText("");
                // Clearing the Glide request first stops a load started by an earlier bind of this
                // recycled holder from overwriting the placeholder.
                Glide.clear(((GoodsCentreHolder) holder).ivPicture);
                ((GoodsCentreHolder) holder).ivPicture.setImageResource(R.mipmap.zanwu);
                ((GoodsCentreHolder) holder).tvSend.setOnClickListener(null);
            }
        } else if (holder instanceof GoodsRightHolder) {
            try {
                // setTime runs before parsing, so the time label is still decided when the JSON is
                // invalid.
                setTime(((GoodsRightHolder) holder).tvTime, position);
                // obj is final so the click listener below can read the goods id when the row is
                // tapped.
                final JSONObject obj = new JSONObject(mDatas.get(position).getMsg());
                ((GoodsRightHolder) holder).tvTitle.setText(obj.optString("title"));
                ((GoodsRightHolder) holder).tvType.setText(obj.optString("desc"));
                ((GoodsRightHolder) holder).tvPrice.setText(obj.optString("price"));
                Glide.with(mContext).load(obj.optString("imgurl")).error(R.mipmap.zanwu).into(((GoodsRightHolder) holder).ivPicture);
                IconUtil.setUserIcon(mContext,MyApp.getInstance().getUserPic(),((GoodsRightHolder) holder).ivHead,1);
                ((GoodsRightHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the details screen with the card's id under the goods_id extra; a
                        // missing id is passed as empty text.
                        mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goods_id", obj.optString("id")));
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                ((GoodsRightHolder) holder).tvTitle.setText("");
                ((GoodsRightHolder) holder).tvType.setText("");
                ((GoodsRightHolder) holder).tvPrice.setText("");
                Glide.clear(((GoodsRightHolder) holder).ivPicture);
                ((GoodsRightHolder) holder).ivPicture.setImageResource(R.mipmap.zanwu);
                ((GoodsRightHolder) holder).itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Each holder looks its views up once by id in its constructor; the ids must exist in the
     * matching layout or the fields stay null.
     */
    class CentreHolder extends RecyclerView.ViewHolder {
        public TextView tvMsgcentre;

        public CentreHolder(View itemView) {
            super(itemView);
            tvMsgcentre = (TextView) itemView.findViewById(R.id.tv_msgcentre);
        }
    }

    class LeftHolder extends RecyclerView.ViewHolder {
        public TextView tvTime, tvMsgleft;

        public LeftHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMsgleft = (TextView) itemView.findViewById(R.id.tv_msgleft);
        }
    }

    class RightHolder extends RecyclerView.ViewHolder {
        public TextView tvTime, tvMsgRight;
        public ImageView ivHead;

        public RightHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvMsgRight = (TextView) itemView.findViewById(R.id.tv_msgright);
        }
    }

    class PicLeftHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public ImageView ivPicLeft;
        public PicLeftHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivPicLeft = (ImageView) itemView.findViewById(R.id.iv_picleft);
        }
    }

    class PicRightHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public ImageView ivHead;
        public ImageView ivPicRight;

        public PicRightHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            ivPicRight = (ImageView) itemView.findViewById(R.id.iv_picright);
        }
    }

    class GoodsCentreHolder extends RecyclerView.ViewHolder {
        public ImageView ivPicture;
        public TextView tvTitle, tvType, tvPrice, tvSend;

        public GoodsCentreHolder(View itemView) {
            super(itemView);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvSend = (TextView) itemView.findViewById(R.id.tv_send);
        }
    }

    /**
     * Unlike GoodsCentreHolder it has no send view; the whole row is the click target, and it adds
     * a time label and the user's avatar.
     */
    class GoodsRightHolder extends RecyclerView.ViewHolder {
        public TextView tvTime;
        public ImageView ivHead;
        public ImageView ivPicture;
        public TextView tvTitle, tvType, tvPrice;

        public GoodsRightHolder(View itemView) {
            super(itemView);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            ivPicture = (ImageView) itemView.findViewById(R.id.iv_picture);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }

    /**
     * Loads imgurl as a bitmap at its original size so the real dimensions are known, then sizes
     * the ImageView to keep the aspect ratio with its longer side capped at 230dp. Images whose
     * longer side is under that keep their own size through WRAP_CONTENT.
     */
    private void setImage(final ImageView iv, final String imgurl) {
        Glide.with(mContext).load(imgurl).asBitmap().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(new BitmapImageViewTarget(iv) {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                LinearLayout.LayoutParams params;
                DisplayMetrics dm = new DisplayMetrics();
                int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                // Square images take this branch and are capped by width.
                if (width >= height) {
                    //    图片宽高比自己规定好
                    if (width < DensityUtil.dip2px(mContext, 230)) {
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        // Example, with 230dp equal to 690px: a 1000x500 bitmap becomes 690 wide
                        // and 500*690/1000 = 345 high. Multiplying before dividing keeps integer
                        // precision.
                        params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 230), height * DensityUtil.dip2px(mContext, 230) / width);
                    }
                } else {
                    if (height < DensityUtil.dip2px(mContext, 230)) {
                        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        // The portrait case mirrors it: a 400x1200 bitmap becomes 400*690/1200 =
                        // 230 wide and 690 high.
                        params = new LinearLayout.LayoutParams(width * DensityUtil.dip2px(mContext, 230) / height, DensityUtil.dip2px(mContext, 230));
                    }
                }
                iv.setLayoutParams(params);
                iv.setImageBitmap(bitmap);
            }
        });
        // The tap listener is set straight away, not when the bitmap arrives, and opens the full
        // image browser with the same URL.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageBrowseActivity.startActivity(mContext, imgurl);
            }
        });
    }


    /**
     * Hides the label first because the holder may still show a time from an earlier row, then
     * shows it for the first message or when more than 600,000 ms (ten minutes) passed since the
     * previous message. Example: previous at 12:00:00 and this at 12:10:01 gives 601,000 and a
     * label; a gap of exactly ten minutes gives none.
     */
    private void setTime(TextView tvTime, int position) {
        tvTime.setVisibility(View.GONE);
        long time = mDatas.get(position).getTime();
        if (position == 0) {
            showTime(tvTime, time);
        } else {
            // Only the message directly above is compared, so a negative gap, from messages out of
            // time order, never shows a label.
            if (time - mDatas.get(position - 1).getTime() > 600000) {
                showTime(tvTime, time);
            }
        }
    }

    /**
     * Today shows HH:mm, yesterday shows HH:mm after a fixed prefix, and any other day shows
     * yyyy-MM-dd HH:mm. Days are matched by string equality against the strings fixed at
     * construction, formatted in the device's default time zone.
     */
    private void showTime(TextView tvTime, long time) {
        tvTime.setVisibility(View.VISIBLE);
        SimpleDateFormat fomatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        String s = fomatter.format(date);
        SimpleDateFormat fomatter1 = new SimpleDateFormat("HH:mm");
        if (s.equals(currentDate)) {
            tvTime.setText(fomatter1.format(date));
        } else if (s.equals(beforeDate)) {
            tvTime.setText("昨天 " + fomatter1.format(date));
        } else {
            tvTime.setText(fomatter.format(date) + " " + fomatter1.format(date));
        }
    }
}
