/*
 * Fills the rows of a list of training lectures with a cover image, title, audience, place, time
 * and a status button. getView reuses a recycled row through its ViewHolder and sizes the cover to
 * the screen width. It then loads the cover with rounded top corners through Glide, prefixes each
 * text with a fixed label, and picks the button's text and background from the item's state.
 */
package com.dormerio.adapter.training;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.TrainingLectureBean;
import com.dormerio.utils.DensityUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TrainingAdapter extends BaseAdapter {

    private List<TrainingLectureBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;


    public TrainingAdapter(Context context, List<TrainingLectureBean.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the adapter can be attached before data arrives.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public TrainingLectureBean.ListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when nothing is recycled; the holder kept in the tag saves
        // repeated view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_training, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        DisplayMetrics dm = new DisplayMetrics();
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        int width = outMetrics.widthPixels;
        // Width is the screen width minus 20dp, and height keeps a 69:32 ratio to it. For example,
        // with a 1080px screen and 60px for 20dp, the width is 1020 and the height is 1020*32/69 =
        // 473 in integer division. Multiplying before dividing keeps more precision.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(width - DensityUtil.dip2px(mContext, 20), (width - DensityUtil.dip2px(mContext, 20)) * 32 / 69);
        holder.ivCover.setLayoutParams(para);
        // The rounded-corner transform uses a 5dp radius on the top corners only, with no margin.
        // A failed load shows the error image.
        Glide.with(mContext).load(getItem(i).getImg_Url()).bitmapTransform(new RoundedCornersTransformation(mContext, DensityUtil.dip2px(mContext, 5), 0, RoundedCornersTransformation.CornerType.TOP)).error(R.mipmap.zanwu).into(holder.ivCover);
        holder.tvTitle.setText(getItem(i).getTitle());
        holder.tvObject.setText("培训对象：" + getItem(i).getObject());
        holder.tvAddress.setText("培训地点：" + getItem(i).getAddress());
        holder.tvTime.setText("培训时间：" + getItem(i).getStatetime());
        // States 0 and 1 share one background and differ only in text, while state 2 uses the
        // other background. The comparison calls equals on the state, so the state must be
        // non-null.
        if (getItem(i).getState().equals("0")) {
            holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item);
            holder.tvDetails.setText("参与报名");
        } else if (getItem(i).getState().equals("1")) {
            holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item);
            holder.tvDetails.setText("培训详情");
        } else if (getItem(i).getState().equals("2")) {
            holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item1);
            holder.tvDetails.setText("已结束");
        }
        return view;
    }


    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvObject;
        TextView tvAddress;
        TextView tvTime;
        TextView tvDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
