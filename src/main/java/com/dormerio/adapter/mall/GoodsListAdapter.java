/*
 * Shows a list of goods, one row per GoodsBean with picture, name, price, comment count, praise
 * and literature count, plus optional tag rows for specificity and usage. getView reuses the row
 * and holder through the row tag. It clears and hides both tag rows and the attribute block, then
 * rebuilds each tag row only when its string is non-empty. Compared with the home adapter, the
 * specificity badge is blue, the tag row itself is what gets shown, and the name's line count is
 * left alone.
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
 * 商品adapter
 */

public class GoodsListAdapter extends BaseAdapter {

    private List<GoodsBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;

    public GoodsListAdapter(Context mContext, List<GoodsBean> mData) {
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

    /**
     * Position is the id, so an id names a slot, not a goods item, and shifts when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Exceptions from any step are caught and shown as the error toast, and the row is
        // returned with the fields filled up to the failing step.
        try {
            Glide.with(mContext).load(getItem(position).getIcon()).error(R.mipmap.img_waiting).into(holder.ivImage);
            // Clearing children first matters because addView below appends; without it a recycled
            // row would pile up the tags of every item it had held.
            holder.llSpecially.removeAllViews();
            holder.llSpecially.setVisibility(View.GONE);
            holder.llAttribute.setVisibility(View.GONE);
            // null and "" both count as empty here, so either keeps the row hidden.
            if (!TextUtils.isEmpty(getItem(position).getSpecificity())) {
                holder.llSpecially.setVisibility(View.VISIBLE);
                holder.llAttribute.setVisibility(View.VISIBLE);
                TextLayout textLayout = new TextLayout(mContext, null);
                textLayout.initView("特");
                textLayout.setMyTextColor(R.color.white);
                textLayout.setTextBackground(R.drawable.btn_blue_bg1);
                holder.llSpecially.addView(textLayout);

                // For example, "X;Y;Z" adds the 特 badge and three tags, four children in all. A
                // leading semicolon gives an empty first tag, since split keeps leading empty
                // parts.
                String[] specially = getItem(position).getSpecificity().split(";");
                for (int i = 0; i < specially.length; i++) {
                    TextLayout textLayout1 = new TextLayout(mContext, null);
                    textLayout1.initView(specially[i]);
                    holder.llSpecially.addView(textLayout1);
                }
            }
            holder.llApply.removeAllViews();
            holder.llApply.setVisibility(View.GONE);
            // Either tag row turns llAttribute visible, so it stays GONE, as set by the reset
            // above, only when both strings are empty.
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
            holder.tvHighPraise.setText("好评" + getItem(position).getGoodComment());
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
        TextView tvLiterature;
        LinearLayout llAttribute;
        LinearLayout llSpecially;
        LinearLayout llApply;
        LinearLayout llComment;
        View viewDivider;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
