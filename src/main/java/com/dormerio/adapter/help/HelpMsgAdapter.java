package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.HelpMsgBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;

import java.util.List;

/**
 * Shows message rows from HelpMsgBean.ListBean items. The list is held by reference, not copied,
 * so it must be non-null and later edits show only after notifyDataSetChanged.
 */
public class HelpMsgAdapter extends BaseAdapter {
    private List<HelpMsgBean.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public HelpMsgAdapter(Context mContext, List<HelpMsgBean.ListBean> mData) {
        super();
        this.mData = mData;
        inflater = LayoutInflater.from(mContext);
        this.mContext=mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HelpMsgBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are recycled, and a reused view carries the ViewHolder stored in its tag below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_msg_item, parent,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        IconUtil.setUserIcon(mContext,getItem(position).getUserPic(),holder.ivPortrait,getItem(position).getUserSex());
        holder.tvTitle.setText(getItem(position).getUserNick()+"给你留言了");
        holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(position).getCreate_Time()));
        // Reset first, so a recycled row cannot keep the indicator from an earlier item.
        holder.ivNewmsg.setVisibility(View.GONE);
        if (!getItem(position).isRead()) {
            holder.ivNewmsg.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    static class ViewHolder {
        ImageView ivPortrait;
        TextView tvTitle;
        ImageView ivNewmsg;
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
