/*
 * Shows the comments of a goods detail page, one row per CommListBean with a star image, the
 * commenter's nick, the text, the specification and the day. getView reuses the row and its
 * ViewHolder through the row tag and then writes every field again, so nothing from the previous
 * comment stays on a recycled row. Errors while filling a row are caught and reported as a toast,
 * and the row keeps whatever was set before the error.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商品评论 Adapter
 */

public class GoodsEvaluateAdapter extends BaseAdapter {

    private List<GoodsDetailsBean.ListBean.CommListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public GoodsEvaluateAdapter(Context mContext, List<GoodsDetailsBean.ListBean.CommListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public GoodsDetailsBean.ListBean.CommListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // comment.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_evaluate_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // a recycled row may have been hidden by an unrated comment
            holder.ivScore.setVisibility(View.VISIBLE);
            // Stars 1 to 5 pick the matching drawable. Any other value, such as 0 or 6, falls to
            // default and hides the image with INVISIBLE, which keeps its space so the row layout
            // does not shift.
            switch (getItem(position).getEvaluateStar()) {
                case 1:
                    holder.ivScore.setImageResource(R.mipmap.details_star_1);
                    break;
                case 2:
                    holder.ivScore.setImageResource(R.mipmap.details_star_2);
                    break;
                case 3:
                    holder.ivScore.setImageResource(R.mipmap.details_star_3);
                    break;
                case 4:
                    holder.ivScore.setImageResource(R.mipmap.details_star_4);
                    break;
                case 5:
                    holder.ivScore.setImageResource(R.mipmap.details_star_5);
                    break;
                default:
                    holder.ivScore.setVisibility(View.INVISIBLE);
                    break;
            }

            // The nick is nested: getUserNick returns an object that holds the name. If that
            // object is null, the name is shown empty.
            holder.tvName.setText(getItem(position).getUserNick() == null
                    ? "" : getItem(position).getUserNick().getUserNick());
            holder.tvContent.setText(getItem(position).getEvaluateContent());
            // String concatenation turns a null standard into the text null after the label.
            holder.tvSpecifica.setText("规格：" + getItem(position).getStandard());
            // Only the part before the first space is kept, so a day and a time separated by a
            // space show as just the day. A value with no space is shown whole, and a null value
            // throws here and ends in the toast after the other fields are already set.
            holder.tvDate.setText(getItem(position).getEvaluateTime().split(" ")[0]);
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView ivScore;
        TextView tvName;
        TextView tvContent;
        TextView tvSpecifica;
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
