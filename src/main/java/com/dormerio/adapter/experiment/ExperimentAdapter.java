/*
 * Shows service records in a RecyclerView, each with its number, creation date, state text and an
 * action label. onBindViewHolder fills the holder and attaches two listeners. The action label
 * opens one of three screens depending on state, while tapping the row itself always opens the
 * plan screen. Every intent carries the tserviceId. Any exception while binding, such as a null
 * creation time, is caught and shown as a toast, which leaves the row partly filled.
 */
package com.dormerio.adapter.experiment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.experiment.ExperimentCommActivity;
import com.dormerio.app.experiment.ExperimentPlanActivity;
import com.dormerio.app.experiment.ExperimentSeeCommActivity;
import com.dormerio.bean.ExperimentBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ExperimentAdapter extends RecyclerView.Adapter<ExperimentAdapter.MyViewHolder> {

    private Context mContext;
    private List<ExperimentBean.ListBean.ServerListBean> mData;

    public ExperimentAdapter(Context context, List<ExperimentBean.ListBean.ServerListBean> data) {
        this.mData = data;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, since RecyclerView attaches it itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_experiment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            holder.tvNumber.setText(mData.get(position).getTserviceNum());
            // Keeps only the text before the first space and turns hyphens into dots, so
            // "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd". With no space, the whole string is kept.
            holder.tvTime.setText(mData.get(position).getCretea_Time().split(" ")[0].replaceAll("-", "."));
            holder.tvState.setText(mData.get(position).getStateText());
            holder.tvJump.setText(mData.get(position).getSeeText());
            holder.tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 2 opens the comment screen with the id, the number and the formatted
                    // end date. State 5 opens the view-comment screen, and
                    // every other state opens the plan screen.
                    if (mData.get(position).getState() == 2) {
                        mContext.startActivity(new Intent(mContext, ExperimentCommActivity.class)
                                .putExtra("tserviceId", mData.get(position).getTserviceId())
                                .putExtra("tserviceNum", mData.get(position).getTserviceNum())
                                .putExtra("endDate", mData.get(position).getEnd_Time().split(" ")[0].replaceAll("-", ".")));
                    } else if (mData.get(position).getState() == 5) {
                        mContext.startActivity(new Intent(mContext, ExperimentSeeCommActivity.class)
                                .putExtra("tserviceId", mData.get(position).getTserviceId()));
                    } else {
                        mContext.startActivity(new Intent(mContext, ExperimentPlanActivity.class)
                                .putExtra("tserviceId", mData.get(position).getTserviceId()));
                    }
                }
            });

            // A tap outside the action label opens the plan screen, whatever the state.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ExperimentPlanActivity.class)
                            .putExtra("tserviceId", mData.get(position).getTserviceId()));
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
    }

    /**
     * Views are looked up by id once per holder, so binding only sets text and listeners.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvTime;
        TextView tvState;
        TextView tvJump;

        public MyViewHolder(View itemView) {
            super(itemView);
            // A missing id leaves the field null, and the catch in onBindViewHolder then turns the
            // failure into the data error toast.
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvJump = (TextView) itemView.findViewById(R.id.tv_jump);
        }
    }
}
