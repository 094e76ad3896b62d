/*
 * Lists related goods, each as an image with a name, a price and a product identifier, but only up
 * to a count set by setCount. Until setCount is called the count is zero and no rows appear.
 * setCount(true) shows the whole list and setCount(false) shows at most the first three. Rows are
 * reused through a tagged ViewHolder, and any failure while filling one shows a toast.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.GoodRelatedBean;
import com.dormerio.tools.view.SquareImageView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * Description：相关商品
 */
public class RelatedGoodsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<GoodRelatedBean.ListBeanX.ListBean> mData;
    /**
     * Number of rows reported to the list; it does not follow mData's size and changes only
     * through setCount.
     */
    private int showCount = 0;

    public RelatedGoodsAdapter(Context context, List<GoodRelatedBean.ListBeanX.ListBean> Data) {
        this.mData = Data;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return showCount;
    }

    /**
     * The list reads the new count the next time it calls getCount, for example after
     * notifyDataSetChanged.
     */
    public void setCount(boolean isAll){
        if (isAll){
            showCount = mData == null ? 0 : mData.size();
        }else {
            // Caps the preview at three, so 5 goods show 3 and 2 goods show 2.
            showCount = mData.size() <= 3 ? mData.size() : 3;
        }
    }

    @Override
    public GoodRelatedBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.related_goods_item, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        try {
            Glide.with(mContext).load(getItem(position).getIcon())
                    .error(R.mipmap.img_waiting)
                    .into(holder.imageview);
            holder.tvName.setText(getItem(position).getProductName());
            // tvIntegral receives the price text, and tvSpecifica below receives the product
            // identifier.
            holder.tvIntegral.setText(getItem(position).getPrice());
            holder.tvSpecifica.setText(getItem(position).getProductIdent());
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.imageview)
        SquareImageView imageview;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_integral)
        TextView tvIntegral;
        @Bind(R.id.tv_specifica)
        TextView tvSpecifica;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
