/*
 * Fills the rows of a list of training comments with the author's nickname, a formatted creation
 * time, a label, the content, and an optional reply block. getView reuses a recycled row through
 * its ViewHolder, hides the reply block unless the item has reply text, and catches any exception
 * while filling a row so it can be reported with a toast.
 */
package com.dormerio.adapter.training;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.TrainingCommBean;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class TrainingCommAdapter extends BaseAdapter {

    private List<TrainingCommBean.ListBean.CommBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;


    public TrainingCommAdapter(Context context, List<TrainingCommBean.ListBean.CommBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be attached before data loads.
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public TrainingCommBean.ListBean.CommBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_training_comm, viewGroup, false);
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        try {
            holder.tvName.setText(getItem(i).getUserNick());
            // The raw creation time goes through TimeFormatUtil before it is displayed.
            holder.tvDate.setText(TimeFormatUtil.getDateText(getItem(i).getCreate_time()));
            holder.tvLabel.setText(getItem(i).getLabelTitle());
            holder.tvContent.setText(getItem(i).getContent());
            // Hidden first so a recycled row that showed a reply does not keep it. The block is
            // shown again only when the reply text is neither null nor empty.
            holder.llReply.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getItem(i).getReContent())) {
                holder.llReply.setVisibility(View.VISIBLE);
                holder.tvReply.setText(getItem(i).getReContent());
            }
        } catch (Exception e) {
            // A failure partway through leaves the remaining fields as they were on the recycled
            // row; the row is still returned.
            ToastUtils.showT(mContext, "数据异常");
        }

        return view;
    }

    /**
     * The fields are filled by the generated binder when ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvDate;
        TextView tvLabel;
        TextView tvContent;
        LinearLayout llReply;
        TextView tvReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
