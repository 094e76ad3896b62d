/*
 * Feeds a list of teacher entries into a list view, showing each entry's cover photo, user name,
 * title, state text, and a play icon and badge background picked by its state code. New rows are
 * inflated and bound once through a ViewHolder kept in the row's tag, and recycled rows reuse it.
 * Exceptions while binding a row are caught and shown as an error toast.
 */
package com.dormerio.adapter.live;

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
import com.dormerio.bean.TeacherInfoBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HomeTeacherAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference as passed in; null reads as zero rows, so getItem is never asked for it.
     */
    private List<TeacherInfoBean> mData;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HomeTeacherAdapter(Context context, List<TeacherInfoBean> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public TeacherInfoBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Because rows are recycled, each state branch below sets both the play icon and the badge
        // so nothing carries over from a previous entry.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_teacher, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        try {
            // Other state codes hide the play icon and clear the badge background.
            if (getItem(position).getState() == 3) {
                finalHolder.ivPlay.setVisibility(View.VISIBLE);
                finalHolder.llState.setBackgroundResource(R.drawable.btn_orange_bg7);
            } else if (getItem(position).getState() == 2) {
                finalHolder.ivPlay.setVisibility(View.GONE);
                finalHolder.llState.setBackgroundResource(R.drawable.btn_green_corner2);
            } else {
                finalHolder.ivPlay.setVisibility(View.GONE);
                finalHolder.llState.setBackgroundResource(0);
            }
            // The label text comes from the entry itself, independent of the state code checked
            // above.
            finalHolder.tvText.setText(getItem(position).getStateText());
            // Glide loads the photo into the cover asynchronously and shows the zanwu image if
            // loading fails.
            Glide.with(mContext).load(getItem(position).getPhoto()).error(R.mipmap.zanwu).into(finalHolder.ivCover);
            finalHolder.tvName.setText(getItem(position).getUserName());
            finalHolder.tvTitle.setText(getItem(position).getTitle());
        } catch (Exception e) {
            // The row is returned as far as it was filled before the failure.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView tvTitle;
        ImageView ivPlay;
        TextView tvText;
        LinearLayout llState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
