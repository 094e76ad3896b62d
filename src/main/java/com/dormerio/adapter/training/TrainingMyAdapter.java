/*
 * Shows the user's training sessions in a ListView. Each row has a rounded cover image and
 * fixed-prefix address and time lines, plus a status badge chosen from the item's state and flags.
 * getView reuses rows through a ViewHolder kept in the view's tag. Each call first resets the two
 * optional views, then shows only the ones the current item needs. The optional views start
 * TrainingTipsActivity or TrainingDetailsActivity, passing the item's ids as intent extras.
 */
package com.dormerio.adapter.training;

import android.content.Context;
import android.content.Intent;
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
import com.dormerio.app.training.TrainingDetailsActivity;
import com.dormerio.app.training.TrainingTipsActivity;
import com.dormerio.bean.TrainingMyBean;
import com.dormerio.utils.DensityUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TrainingMyAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The adapter keeps a reference to the list it is given and never copies it. A null list acts
     * as empty because getCount returns 0.
     */
    private List<TrainingMyBean.ListBean.MyTrainingBean> mData;
    private Context mContext;

    public TrainingMyAdapter(Context context, List<TrainingMyBean.ListBean.MyTrainingBean> data){
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;

    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public TrainingMyBean.ListBean.MyTrainingBean getItem(int position) {
        // Callers must pass a position below getCount(). A null list throws here, but getCount
        // already reports 0 for that case.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_training_my, parent, false);
            // The holder is built only when a new row is inflated. Recycled rows reach the cast
            // below with their tag already set.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        // The cover spans the screen width less 20dp, with height = width * 32 / 69 in integer
        // math. For example, a 1080px screen where 20dp is 60px gives width 1020 and height 32640
        // / 69 = 473. Multiplying before dividing avoids losing precision early.
        ViewGroup.LayoutParams ilp = new LinearLayout.LayoutParams(
                screenWidth - DensityUtil.dip2px(mContext, 20),
                (screenWidth - DensityUtil.dip2px(mContext, 20)) * 32 / 69);
        holder.ivCover.setLayoutParams(ilp);

        // 加载图片
        Glide.with(mContext)
                .load(getItem(position).getImg_Url())
                .bitmapTransform(new RoundedCornersTransformation(mContext,
                        DensityUtil.dip2px(mContext, 5), 0,
                        RoundedCornersTransformation.CornerType.TOP))
                .error(R.mipmap.zanwu)
                .into(holder.ivCover);

        holder.tvTitle.setText(getItem(position).getTitle());
        holder.tvAddress.setText("培训地点：" + getItem(position).getAddress());
        holder.tvTime.setText("培训时间：" + getItem(position).getStatetime());
        // Both optional views are hidden on every bind. Without this, a recycled row would still
        // show the badge or tip left over from an earlier item.
        holder.tvLabel.setVisibility(View.GONE);
        holder.tvAddtips.setVisibility(View.GONE);
        // 0：未开始 1：已开始 2：已结束
        if (getItem(position).getState().equals("0")) {
            holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item);
            holder.tvDetails.setText("等待开课");
        } else if (getItem(position).getState().equals("1")) {
            if (getItem(position).isSelected()) {
                holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item);
                holder.tvDetails.setText("培训中");
            } else {
                holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item1);
                holder.tvDetails.setText("报名失败");
            }
        } else if (getItem(position).getState().equals("2")) {
            holder.tvDetails.setBackgroundResource(R.drawable.layout_training_item1);
            holder.tvDetails.setText("已结束");
            if (getItem(position).isComm()) {
                holder.tvLabel.setVisibility(View.VISIBLE);
                holder.tvLabel.setText(getItem(position).getComm().getLabelTitle());
            } else {
                if (getItem(position).isSelected()) {
                    holder.tvAddtips.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listeners are reattached on every bind and capture this call's position. A recycled
        // row therefore always opens the item it currently shows.
        holder.tvAddtips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TrainingTipsActivity.class)
                        .putExtra("title", getItem(position).getTitle())
                        .putExtra("trainingId", getItem(position).getTrainingId())
                        .putExtra("signupId", getItem(position).getSignupId()));
            }
        });

        // Opens the details screen in comment mode, with isComm fixed to true.
        holder.tvLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, TrainingDetailsActivity.class)
                        .putExtra("isComm", true)
                        .putExtra("trainingId", getItem(position).getTrainingId()));
            }
        });

        return convertView;
    }

    /**
     * Its fields are filled by TrainingMyAdapter$ViewHolder$$ViewBinder, which ButterKnife.bind
     * runs on the inflated row.
     */
    static class ViewHolder {
        ImageView ivCover;
        TextView tvTitle;
        TextView tvAddress;
        TextView tvTime;
        TextView tvAddtips;
        TextView tvLabel;
        TextView tvDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
