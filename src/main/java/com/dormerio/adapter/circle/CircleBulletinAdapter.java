/*
 * Shows circle bulletin messages in rows of circle_bulletin_item, recycling rows through a
 * ViewHolder kept as the view's tag and bound with ButterKnife. Each row gets a title formatted by
 * StringUtils.getBulletinTitle, the content with a leading indent, and date text built from the
 * creation time.
 */
package com.dormerio.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.CircleBulletinBean;
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 圈子-公告
 */
public class CircleBulletinAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<CircleBulletinBean.ListBean.MessListBean> mData;
    private Context mContext;

    public CircleBulletinAdapter(Context context, List<CircleBulletinBean.ListBean.MessListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are not asked for rows in that case.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CircleBulletinBean.ListBean.MessListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.circle_bulletin_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Any exception while filling the row shows a toast and still returns the row. Fields set
        // before the failure keep their new text, and the rest may keep text from a recycled row.
        try {
            holder.tvTitle.setText(StringUtils.getBulletinTitle(mContext, getItem(i).getTitle()));
            // The prefix is two full-width spaces that serve as a paragraph indent.
            holder.tvContent.setText("　　" + getItem(i).getContent());
            holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(i).getCreate_Time()));
        } catch (Exception e) {
            ToastUtils.showT(mContext, "数据异常");
        }
        return view;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
