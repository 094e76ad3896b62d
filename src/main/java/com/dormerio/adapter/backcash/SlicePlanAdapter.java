/*
 * Renders a timeline of progress entries of type SlicePlanBean.ListBean.SpendListBean. mData backs
 * getCount and getItem. getView inflates item_slice_plan only when no row is recycled and reuses
 * the ViewHolder kept in the row tag. It highlights the first entry, rewrites its creation
 * timestamp as a two-line date, and wires a details link that opens ImpactWebviewActivity for that
 * entry.
 */
package com.dormerio.adapter.backcash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.SlicePlanBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class SlicePlanAdapter extends BaseAdapter {

    private List<SlicePlanBean.ListBean.SpendListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public SlicePlanAdapter(Context context, List<SlicePlanBean.ListBean.SpendListBean> contentList) {// 构造函数
        this.mData = contentList;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {// 返回数据项数，也可以直接返回内容数据的长度,
        return mData == null?0: mData.size();
    }

    @Override
    public SlicePlanBean.ListBean.SpendListBean getItem(int position) {// 返回和参数position对应的数据
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            convertView = inflater.inflate(R.layout.item_slice_plan, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Only position 0 gets the first icon and its highlight color. Every other row is
            // explicitly reset to the second icon and color, because a recycled row may have shown
            // position 0 before.
            if(position==0){
                holder.ivImage.setImageResource(R.mipmap.experiment_icon_process1);
                holder.tvText.setTextColor(Color.parseColor("#3ecf8a"));
            }else{
                holder.ivImage.setImageResource(R.mipmap.experiment_icon_process2);
                holder.tvText.setTextColor(Color.parseColor("#333740"));
            }
            // The timestamp is split on a space and then on dashes. A value shaped like YYYY-MM-DD
            // hh:mm shows YYYY on one line and MM.DD below it. A value with fewer than two dashes
            // throws, and control goes to the catch.
            String date = getItem(position).getCretea_Time().split(" ")[0];
            String year = date.split("-")[0];
            String monthDay = date.split("-")[1]+"."+date.split("-")[2];
            holder.tvDate.setText(year+"\n"+monthDay);
            holder.tvText.setText(getItem(position).getContent());
            // A new listener is set on every bind, replacing the one left from the row's previous
            // position. At click time it calls getItem(position) and passes a "url" extra ending
            // with that entry's TSpeedId.
            holder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                            .putExtra("url", "http://app.example:8081/Pathology/speedrow?TSpeedId="+getItem(position).getTSpeedId()));
                }
            });

        }catch (Exception e){
            // The toast text comes from the error_prompt string resource, and the row is still
            // returned.
            ToastUtils.show(mContext,mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }


    /**
     * The constructor's ButterKnife.bind fills all four fields before getView reads them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_text)
        TextView tvText;
        @Bind(R.id.tv_details)
        TextView tvDetails;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
