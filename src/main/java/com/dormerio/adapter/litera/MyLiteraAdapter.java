/*
 * Lists the user's own literature help requests from LiteraBean items, using the my_litera_item
 * layout. getView recycles rows through a tagged ViewHolder and fills the PMID, request date and
 * integral. It then picks tvText's label and the tvAging line from the item's state. Any exception
 * while filling skips the remaining steps and shows a toast, and the partly filled row is still
 * returned.
 */
package com.dormerio.adapter.litera;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.LiteraBean;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 我的文献求助
 */
public class MyLiteraAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<LiteraBean> mData;

    public MyLiteraAdapter(Context context, List<LiteraBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiteraBean getItem(int position) {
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
            convertView = inflater.inflate(R.layout.my_litera_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            holder.tvName.setText("PMID " + getItem(position).getPMID());
            // Keeps only the text before the first space of the create time; a null create time
            // throws and lands in the catch.
            holder.tvTime.setText("求助时间 " + getItem(position).getCreateTime().split(" ")[0]);
            holder.tvIntegral.setText(getItem(position).getIntegral() + "积分");
            // tvAging is hidden first because a recycled row may still show it from an earlier
            // item; only states 0, 1 and 2 make it visible again.
            holder.tvAging.setVisibility(View.GONE);
            // Only states 0, 1, 2, 4, 5 and 6 set tvText; any other state leaves tvText as it is.
            if (getItem(position).getState() == 0) {//求助中
                holder.tvText.setText("求助中");
                holder.tvAging.setVisibility(View.VISIBLE);
                // Unlike LiteratureAdapter, a null nick object is not checked here, so it throws
                // and the catch shows the toast.
                holder.tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + getItem(position).getUserNick().getUserNick() + " </font>发布的求助，距离结束还有" +
                        TimeFormatUtil.getDateDifferText1(getItem(position).getAutoTime())));
            } else if (getItem(position).getState() == 1) {//已报名
                holder.tvText.setText("已报名");
                holder.tvAging.setVisibility(View.VISIBLE);
                // State 1 reads the helper's nick from getHelpUserNick and puts the remaining time
                // in the middle of the sentence.
                holder.tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + getItem(position).getHelpUserNick().getUserNick() + " </font>已应助，" +
                        TimeFormatUtil.getDateDifferText1(getItem(position).getAutoTime()) + "后没有提供文献重新发布"));
            } else if (getItem(position).getState() == 2) {//审核中
                holder.tvText.setText("审核中");
                holder.tvAging.setVisibility(View.VISIBLE);
                holder.tvAging.setText(Html.fromHtml("文章审核中请耐心等待"));
            } else if (getItem(position).getState() == 4) {//已完成
                holder.tvText.setText("已完成");
            } else if (getItem(position).getState() == 5) {//已取消
                holder.tvText.setText("已取消");
            } else if (getItem(position).getState() == 6) {//已关闭
                holder.tvText.setText("已关闭");
            }
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");

        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvText;
        TextView tvIntegral;
        TextView tvTime;
        TextView tvAging;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
