/*
 * Fills an AdapterView with product spec options, one row per item in the list given to the
 * constructor. Each row shows the spec name on top and a second label below, either the item's pro
 * model or a status text. Styling depends on whether the item is already bought, is a trial item
 * while trial mode is on, is chosen, or is none of these. getView reads both the list and the
 * trial flag each time a row is drawn, and reuses recycled rows through a ViewHolder that
 * ButterKnife fills via the companion binder.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * @Desc: com.dormerio.adapter.mall.StandardAdapter
 */

public class StandardAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference, not copied, so changes the caller makes to this list show once the view
     * is told the data changed. It must not be null, because getCount reads its size directly.
     */
    private List<GoodsDetailsBean.ListBean.ProValListBean> mData;
    private final LayoutInflater inflater;
    /**
     * Read in getView to grey out trial items that are not yet bought.
     */
    private boolean isOntrial;//是处于试用状态

    public StandardAdapter(Context context, List<GoodsDetailsBean.ListBean.ProValListBean> vo) {
        this.mData = vo;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }
    /**
     * Stores the flag only. Rows already on screen keep their look until a data-changed
     * notification makes getView run again.
     */
    public void setOntrial(boolean isOntrial){
        this.isOntrial=isOntrial;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public GoodsDetailsBean.ListBean.ProValListBean getItem(int position) {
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
            convertView = inflater.inflate(R.layout.standard_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Text is set before styling because the greyed branches overwrite tvNumber's text. In the
        // chosen and plain branches, the text from the trial check stays as set.
        try {
            // A null standard name shows an empty string rather than failing.
            holder.tvStandard.setText(getItem(position).getStandardName() == null ? "" : getItem(position).getStandardName().getStandard());
            if(getItem(position).isTrial()){
                holder.tvNumber.setText("免费试用");
            }else{
                holder.tvNumber.setText(getItem(position).getProModel());
            }

            // Branches are checked in this order: bought first, then trial mode with a trial item,
            // then the choose flag. Example: an item that is not bought, with isOntrial true and
            // isTrial true, gets the grey style, and its trial label is replaced. With isOntrial
            // false and isChoose true, the same item gets the orange chosen style and keeps the
            // trial label.
            if(!getItem(position).isBuy()){
                //未兑换
                if(isOntrial&&getItem(position).isTrial()){
                    //试用标记，且是试用商品
                    holder.tvStandard.setTextColor(mContext.getResources().getColor(R.color.text_8c));
                    holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_8c));
                    holder.tvStandard.setBackgroundResource(R.drawable.standard_top_bg3);
                    holder.tvNumber.setBackgroundResource(R.drawable.standard_bottom_bg3);
                    holder.tvNumber.setText("数量不足");
                }else{
                    // Every branch sets both text colours and both backgrounds, so a recycled row
                    // never keeps the styling of the item it showed before.
                    if (getItem(position).isChoose()) {
                        holder.tvStandard.setTextColor(mContext.getResources().getColor(R.color.orange_bg1));
                        holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvStandard.setBackgroundResource(R.drawable.standard_top_bg2);
                        holder.tvNumber.setBackgroundResource(R.drawable.standard_bottom_bg2);
                    } else {
                        holder.tvStandard.setTextColor(mContext.getResources().getColor(R.color.standard_bg1));
                        holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.tvStandard.setBackgroundResource(R.drawable.standard_top_bg1);
                        holder.tvNumber.setBackgroundResource(R.drawable.standard_bottom_bg1);
                    }
                }

            }else{
                //兑换标记
                holder.tvStandard.setTextColor(mContext.getResources().getColor(R.color.text_8c));
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.text_8c));
                holder.tvStandard.setBackgroundResource(R.drawable.standard_top_bg3);
                holder.tvNumber.setBackgroundResource(R.drawable.standard_bottom_bg3);
                holder.tvNumber.setText("已兑换");
            }

        }catch(Exception e){
            // Any other failure shows a prompt and returns the row with
            // whatever was set before it. The prompt shows again each time the row is drawn.
            ToastUtils.show(mContext,mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    /**
     * Holds the three row views. ButterKnife.bind fills them through the companion binder, which
     * needs every id to exist in standard_item.
     */
    static class ViewHolder {
        TextView tvStandard;
        TextView tvNumber;
        LinearLayout llStandard;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
