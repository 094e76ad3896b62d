/*
 * Shows help-centre entries as rows of a title and its content text. Items come from the list
 * given to the constructor, and recycled rows are reused through a ViewHolder that ButterKnife
 * fills.
 */
package com.dormerio.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.HelpCenterBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * @Desc: com.dormerio.adapter.my.HelpCenterAdapter
 */

public class HelpCenterAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference and must be non-null, since getCount reads its size without a check.
     */
    private List<HelpCenterBean.ListBean> mData;
    private final LayoutInflater inflater;

    public HelpCenterAdapter(Context context, List<HelpCenterBean.ListBean> vo) {
        this.mData = vo;
        this.inflater = LayoutInflater.from(context);
        mContext=context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public HelpCenterBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so a reused row skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_center_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try{
            holder.tvTitle.setText(getItem(position).getTitle());
            holder.tvText.setText(getItem(position).getContent());

        }catch (Exception e){
            ToastUtils.show(mContext,mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvTitle;
        TextView tvText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
