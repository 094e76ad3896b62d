/*
 * Adapts a list of FindAllBean items into rows of item_home_science. Each row shows the author's
 * name, the cover image, the title, a category tag and, for video items, a video marker container.
 * Rows are recycled through a ViewHolder stored as the view's tag. Every call to getView rebinds
 * the holder's fields from the item at the given position.
 */
package com.dormerio.adapter.home;

import android.content.Context;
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
import com.dormerio.bean.FindAllBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ScienceAdapter extends BaseAdapter {
    private List<FindAllBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public ScienceAdapter(Context context, List<FindAllBean> mData) {
        super();
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public FindAllBean getItem(int position) {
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
            convertView = inflater.inflate(R.layout.item_home_science, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while filling the row, such as a null user info, is
        // caught and shown as a toast. Fields set before it keep their new values.
        try {


        holder.tvName.setText(getItem(position).getUserInfo().getUserName());
        // The cover loads asynchronously through Glide and falls back to the zanwu mipmap when
        // loading fails.
        Glide.with(mContext).load(getItem(position).getNewImagesUrl()).error(R.mipmap.zanwu).into(holder.ivCover);
        holder.tvTitle.setText(getItem(position).getNewName());
        String cateName = getItem(position).getCateName();
        // A null category clears the text; otherwise the category is trimmed and prefixed, so "
        // Physics " becomes "# Physics".
        holder.tvCategory.setText(cateName == null ? "" : "# " + cateName.trim());
        //动态控制UI显隐
        holder.llVideo.setVisibility(View.GONE);
        // The container is hidden first and shown only for video items, because a recycled row may
        // still carry the visibility set for an earlier video item.
        if (getItem(position).isVideo())
            holder.llVideo.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvTitle;
        TextView tvCategory;
        ImageView ivCover;
        LinearLayout llVideo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
