/*
 * Feeds a list view with the steps of an experiment in progress, one row per SpendListBean.
 * getView reuses a row's holder, which is kept in the view tag. It styles the first row
 * differently from the rest and turns the record's creation time into a two-line date. It also
 * makes the details text open a web page for that record. Any failure while filling a row is
 * caught and reported with a toast.
 */
package com.dormerio.adapter.experiment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.ExperimentPlanBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 进行中实验的 流程 适配器
 */

public class ExperimentPlanAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * The list is not copied, so changes the caller makes to it show up at the next refresh; a
     * null list gives zero rows.
     */
    private List<ExperimentPlanBean.ListBean.SpendListBean> mData;
    private Context mContext;
    public ExperimentPlanAdapter(Context context, List<ExperimentPlanBean.ListBean.SpendListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;

    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ExperimentPlanBean.ListBean.SpendListBean getItem(int i) {
        // No bounds check is made here; an index outside the list throws, which getView's try
        // block turns into a toast.
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            view = inflater.inflate(R.layout.item_experiment_plan, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }

        // Both new and recycled rows read the holder back from the tag, so this line covers both
        // paths.
        vh = (ViewHolder) view.getTag();
        try {

            // Row 0 gets the first icon and the green text colour. Every other row gets the second
            // icon and the dark colour, and both branches set the colour so that a recycled row
            // does not keep the other style.
            if (i == 0) {
                vh.ivImage.setImageResource(R.mipmap.experiment_icon_process1);
                vh.tvText.setTextColor(Color.parseColor("#3ecf8a"));
            } else {
                vh.ivImage.setImageResource(R.mipmap.experiment_icon_process2);
                vh.tvText.setTextColor(Color.parseColor("#333740"));
            }
            // Keeps the part before the first space and splits it on dashes. A value shaped "Y-M-D
            // time" shows as "Y" on one line and "M.D" on the next. A date with fewer than three
            // dash parts throws, and the row falls into the catch.
            String date = getItem(i).getCretea_Time().split(" ")[0];
            String year = date.split("-")[0];
            String month = date.split("-")[1];
            String day = date.split("-")[2];
            vh.tvDate.setText(year + "\n" + month + "." + day);
            vh.tvText.setText(getItem(i).getContent());
            // A new listener is set each time the row is bound, so a recycled view opens the
            // record of its current position i. That id is added to the url passed to
            // ImpactWebviewActivity.
            vh.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                    .putExtra("url","http://api.example:8081/server/speedrow?TSpeedId="+getItem(i).getTSpeedId()));
                }
                    });
            } catch(Exception e){
                // The row is still returned after a failure, and may keep values from an earlier
                // bind.
                ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
            }

            return view;
        }

        /**
         * Holds the row's widgets, which ButterKnife fills from the inflated view.
         */
        static class ViewHolder {
            TextView tvDate;
            ImageView ivImage;
            TextView tvText;
            TextView tvDetails;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

        }

    }
