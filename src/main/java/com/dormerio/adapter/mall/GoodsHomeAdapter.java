/*
 * Shows goods on the mall home page, one row per GoodsBean with a picture, name, price, comment
 * count, praise, literature count and two optional rows of small tag views. getView reuses the row
 * and its ViewHolder through the row tag. For each tag row it first clears the children and hides
 * the row, and it rebuilds and shows the row only when the bean's value is non-empty. This
 * reset-then-build order keeps tags from a previous item off a recycled row.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dormerio.app.R;
import com.dormerio.bean.GoodsBean;
import com.dormerio.tools.layout.TextLayout;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 商城-首页-商品adapter
 */

public class GoodsHomeAdapter extends BaseAdapter {

    private List<GoodsBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public GoodsHomeAdapter(Context mContext, List<GoodsBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public GoodsBean getItem(int position) {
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
            convertView = inflater.inflate(R.layout.goods_home_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception while filling, such as a null item or a null tag string, ends in the error
        // toast and leaves the row partly filled, since fields set before the failure are kept.
        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivImage);
            // The reset drops the old tags, hides the second special row and the attribute block,
            // and goes back to two name lines. The branch below undoes this only for items with a
            // specificity, where the name drops to one line to make room.
            holder.llSpecially.removeAllViews();
            holder.llSpecially1.setVisibility(View.GONE);
            holder.llAttribute.setVisibility(View.GONE);
            holder.tvGoodsName.setLines(2);
            // TextUtils.isEmpty treats null and the empty string alike, so either one leaves the
            // tags hidden.
            if (!TextUtils.isEmpty(getItem(position).getSpecificity())) {
                holder.llSpecially1.setVisibility(View.VISIBLE);
                holder.llAttribute.setVisibility(View.VISIBLE);
                holder.tvGoodsName.setLines(1);
                TextLayout textLayout = new TextLayout(mContext, null);
                textLayout.initView("特");
                textLayout.setMyTextColor(R.color.white);
                textLayout.setTextBackground(R.drawable.btn_orange_bg1);
                holder.llSpecially.addView(textLayout);

                // Tags are split on semicolons. For example, "A;B" adds the orange 特 badge plus A
                // and B, three children in all. A trailing semicolon adds nothing because split
                // drops trailing empty parts, but "A;;B" adds an empty tag between the two.
                String[] specially = getItem(position).getSpecificity().split(";");
                for (int i = 0; i < specially.length; i++) {
                    TextLayout textLayout1 = new TextLayout(mContext, null);
                    textLayout1.initView(specially[i]);
                    holder.llSpecially.addView(textLayout1);
                }
            }
            // The usage row repeats the same reset and rebuild with the green 应 badge. It also
            // shows llAttribute, so the attribute block is visible when either string is set.
            holder.llApply.removeAllViews();
            holder.llApply.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(getItem(position).getUsed())) {
                holder.llApply.setVisibility(View.VISIBLE);
                holder.llAttribute.setVisibility(View.VISIBLE);
                TextLayout textLayout = new TextLayout(mContext, null);
                textLayout.initView("应");
                textLayout.setMyTextColor(R.color.white);
                textLayout.setTextBackground(R.drawable.btn_green_corner2);
                holder.llApply.addView(textLayout);

                String[] usages = getItem(position).getUsed().split(";");
                for (int i = 0; i < usages.length; i++) {
                    TextLayout textLayout1 = new TextLayout(mContext, null);
                    textLayout1.initView(usages[i]);
                    holder.llApply.addView(textLayout1);
                }
            }
            holder.tvGoodsName.setText(getItem(position).getProductName());
            holder.tvIntegral1.setText(getItem(position).getPrice());
            holder.tvCommentNumber.setText(getItem(position).getCommentNum() + "条评论");
            // The same praise text goes into both tvHighPraise and tvHighPraise1.
            holder.tvHighPraise.setText("好评" + getItem(position).getGoodComment());
            holder.tvHighPraise1.setText("好评" + getItem(position).getGoodComment());
            holder.tvLiterature.setText("文献（" + getItem(position).getLiteratureNum() + "）");
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView ivImage;
        TextView tvGoodsName;
        TextView tvIntegral1;
        TextView tvCommentNumber;
        TextView tvHighPraise;
        TextView tvHighPraise1;
        TextView tvLiterature;
        LinearLayout llAttribute;
        LinearLayout llSpecially;
        LinearLayout llSpecially1;
        LinearLayout llApply;
        LinearLayout llComment;
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
