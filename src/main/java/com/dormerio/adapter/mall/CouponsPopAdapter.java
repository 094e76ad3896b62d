/*
 * Lists coupons in a chooser, marking those whose ids match the antibody or reagent coupon id
 * given to setCouponId. Each row also shows a usage note whose wording follows the coupon's
 * category. setCouponId must be called with non-null ids before rows are drawn, because getView
 * calls equals on both and a null id throws; the catch then turns that into the error toast.
 * setCouponType controls whether the note is shown.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.CouponsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CouponsPopAdapter extends BaseAdapter {
    private Context mContext;

    private final LayoutInflater inflater;
    private List<CouponsBean> mData;
    /**
     * 1 hides the explanation line and 2 shows it; any other value leaves its visibility as the
     * recycled or freshly inflated row had it.
     */
    private int mCouponType;
    private String mAntibodyId;
    private String mReagentId;

    public CouponsPopAdapter(Context context, List<CouponsBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setCouponType(int type) {
        this.mCouponType = type;
    }

    public void setCouponId(String antibodyId, String reagentId) {
        this.mAntibodyId = antibodyId;
        this.mReagentId = reagentId;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public CouponsBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_coupons_pop, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            holder.tvDiscount.setText(getItem(position).getName());
            if (getItem(position).getCateId() == 1) {
                holder.tvGoods.setText("抗体产品");
                // The note ends with the end time trimmed like tvTime: the part before the first
                // space, with its hyphens turned into dots.
                holder.tvExplain.setText("仅用于兑换抗体或规格不匹配 有效期至"+getItem(position).getEndTime().split(" ")[0].replaceAll("-", "."));
            } else {
                holder.tvGoods.setText("试剂盒产品");
                holder.tvExplain.setText("仅用于兑换试剂或规格不匹配 有效期至"+getItem(position).getEndTime().split(" ")[0].replaceAll("-", "."));
            }
            // Reset before the match test so a recycled row does not keep the check mark of a
            // chosen coupon.
            holder.ivChoose.setVisibility(View.INVISIBLE);
            // A coupon is marked if its id equals either chosen id, so one antibody and one
            // reagent coupon can both be marked at once.
            if(mAntibodyId.equals(getItem(position).getCouponId()) || mReagentId.equals(getItem(position).getCouponId())){
                holder.ivChoose.setVisibility(View.VISIBLE);
            }
            holder.tvPreferential.setText(getItem(position).getShortName());
            holder.tvTime.setText(getItem(position).getStartTime().split(" ")[0].replaceAll("-", ".")
                    + " - " + getItem(position).getEndTime().split(" ")[0].replaceAll("-", "."));
            if (mCouponType == 1) {
                holder.tvExplain.setVisibility(View.GONE);
            } else if (mCouponType == 2) {
                holder.tvExplain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv_discount)
        TextView tvDiscount;
        @Bind(R.id.tv_goods)
        TextView tvGoods;
        @Bind(R.id.tv_preferential)
        TextView tvPreferential;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.iv_choose)
        ImageView ivChoose;
        @Bind(R.id.tv_explain)
        TextView tvExplain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
