/*
 * Shows CourseInfoBean items as rows of the item_home_course layout, each with a cover image,
 * title and category name. getView reuses rows through a tagged ViewHolder, sizes the image height
 * from the screen width, and loads the photo with Glide. Any exception shows the error_prompt
 * toast.
 */
package com.dormerio.adapter.live;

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
import com.dormerio.bean.CourseInfoBean;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 直播-首页
 */
public class HomeCourseAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<CourseInfoBean> mData;

    public HomeCourseAdapter(Context context, List<CourseInfoBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CourseInfoBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_course, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // The image height is recomputed on every call from the current screen width.
            DisplayMetrics metric = mContext.getResources().getDisplayMetrics();
            int width = metric.widthPixels;  // 屏幕宽度（像素）
            // Height is (screen width minus 45 dp) times 19/60 with integer division: on a
            // 1080-pixel screen where dip2px returns 135 this is 945 * 19 / 60 = 299 pixels. The
            // width always fills the parent.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((width - DensityUtil.dip2px(mContext, 45)) * 19) / 60);
            holder.ivImage.setLayoutParams(params);
            // If the photo fails to load, Glide shows the zanwu mipmap in its place.
            Glide.with(mContext).load(getItem(position).getPhoto()).error(R.mipmap.zanwu).into(holder.ivImage);
            holder.tvName.setText(getItem(position).getTitle());
            holder.tvType.setText(getItem(position).getCategoryName());
        } catch (Exception e) {
            // A failure skips the text updates after it, so a recycled row may keep an earlier
            // item's title or category.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvName;
        TextView tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
