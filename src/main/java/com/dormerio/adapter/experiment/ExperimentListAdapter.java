/*
 * Shows service entries in a RecyclerView, each with its number, start and end dates, a colored
 * state, an optional change count and two actions. onBindViewHolder fills the holder and sets
 * three listeners. The schedule text opens the plan screen, and the change area opens the change
 * list with the id and number. The row itself opens the details screen with the whole entry passed
 * as a Serializable under "bean". Any exception during binding is caught and shown as a data error
 * toast.
 */
package com.dormerio.adapter.experiment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dormerio.app.R;
import com.dormerio.app.experiment.ExperimentChangeActivity;
import com.dormerio.app.experiment.ExperimentDetailsActivity;
import com.dormerio.app.experiment.ExperimentPlanActivity;
import com.dormerio.bean.ExperimentListBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ExperimentListAdapter extends RecyclerView.Adapter<ExperimentListAdapter.MyViewHolder> {

    private Context mContext;
    private List<ExperimentListBean.ListBeanX.ListBean> mData;

    public ExperimentListAdapter(Context context, List<ExperimentListBean.ListBeanX.ListBean> data) {
        this.mData = data;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_experiment, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        try {
            holder.tvNumber.setText(mData.get(position).getTserviceNum());
            // Both dates keep only the text before the first space, with hyphens turned into dots,
            // and are joined by 至. For example, "yyyy-MM-dd HH:mm" becomes "yyyy.MM.dd".
            holder.tvTime.setText(mData.get(position).getCretea_Time().split(" ")[0].replaceAll("-", ".") + "至" +
                    mData.get(position).getEnd_Time().split(" ")[0].replaceAll("-", "."));

            // State 2 gets color #8b8f97 and any other state gets #3ECF8A. The color is set on
            // every bind, so a recycled row never keeps the previous one.
            if (mData.get(position).getState() == 2) {
                holder.tvState.setTextColor(Color.parseColor("#8b8f97"));
            } else {
                holder.tvState.setTextColor(Color.parseColor("#3ECF8A"));
            }
            holder.tvState.setText(mData.get(position).getStateText());

            // The badge is hidden first on every bind so a recycled row does not keep it. It is
            // shown only for a non-empty count other than "0".
            holder.tvChangenum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mData.get(position).getEditCount()) && !mData.get(position).getEditCount().equals("0")) {
                holder.tvChangenum.setVisibility(View.VISIBLE);
                holder.tvChangenum.setText(mData.get(position).getEditCount());
            }

            // Each listener captures the bound position and is replaced on every bind.
            holder.tvSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ExperimentPlanActivity.class)
                            .putExtra("tserviceId", mData.get(position).getTserviceId()));
                }
            });
            holder.rlChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, ExperimentChangeActivity.class)
                            .putExtra("tserviceId", mData.get(position).getTserviceId())
                            .putExtra("tserviceNum", mData.get(position).getTserviceNum()));
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The whole entry goes into the bundle, so
                    // ExperimentListBean.ListBeanX.ListBean must be Serializable for
                    // putSerializable.
                    bundle.putSerializable("bean", mData.get(position));
                    mContext.startActivity(new Intent(mContext, ExperimentDetailsActivity.class)
                            .putExtras(bundle));
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
    }

    /**
     * Views are found once per holder. A missing id leaves its field null, and binding then falls
     * to the catch in onBindViewHolder.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvTime;
        TextView tvState;
        TextView tvSchedule;
        RelativeLayout rlChange;
        TextView tvChange;
        TextView tvChangenum;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvSchedule = (TextView) itemView.findViewById(R.id.tv_schedule);
            rlChange = (RelativeLayout) itemView.findViewById(R.id.rl_change);
            tvChange = (TextView) itemView.findViewById(R.id.tv_change);
            tvChangenum = (TextView) itemView.findViewById(R.id.tv_changenum);
        }
    }
}
