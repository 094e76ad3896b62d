/*
 * Shows the same seller-grouped cart rows as the plain cart list, but for edit mode, with goods
 * drawn by ShoppingGoodsEditorAdapter. Here, tapping a seller header toggles the seller and all
 * its goods locally and immediately, with no server request, then reports the new state through
 * ShoppingActivity.updateEditorState. refreshShopping keeps the seller flag in line with its goods
 * and then asks the activity to update its edit count. The context must be a ShoppingActivity for
 * these casts to succeed.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.bean.ShoppingBean;
import com.dormerio.tools.view.NoScrollListView;

import java.util.List;

public class ShoppingEditorAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<ShoppingBean.ListBean.DataListBean> mData;
    private Context mContext;

    public ShoppingEditorAdapter(Context context, List<ShoppingBean.ListBean.DataListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ShoppingBean.ListBean.DataListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_item, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The marker is reset before it is set because recycled rows keep the selection state of
        // the seller that used them before.
        holder.ivState.setSelected(false);
        if (getItem(position).isChoose()) {
            holder.ivState.setSelected(true);
        }

        holder.tvTitle.setText(getItem(position).getSellName().getName());

        // The goods adapter is rebuilt on each call with this adapter and the row position, so the
        // nested list reflects the current itemList.
        final ShoppingGoodsEditorAdapter adapter = new ShoppingGoodsEditorAdapter(mContext, this, position, getItem(position).getItemList());
        holder.lvGoods.setAdapter(adapter);

        holder.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and every goods item's selected value flip together. For example, an
                // unchosen seller with two goods becomes chosen, and both goods get selected 1.
                if (getItem(position).isChoose()) {
                    getItem(position).setChoose(false);
                    for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                        getItem(position).getItemList().get(i).setSelected(0);
                    }
                    ((ShoppingActivity) mContext).updateEditorState(false);
                } else {
                    getItem(position).setChoose(true);
                    for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                        getItem(position).getItemList().get(i).setSelected(1);
                    }
                    ((ShoppingActivity) mContext).updateEditorState(true);
                }
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * With isChoose true, the seller becomes chosen only if every goods item is chosen; the first
     * unchosen item clears the flag and stops the scan without notifying the activity. An empty
     * item list leaves the flag unchanged.
     */
    public void refreshShopping(int position, boolean isChoose) {

        if (isChoose) {
            for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                if (!getItem(position).getItemList().get(i).isChoose()) {
                    getItem(position).setChoose(false);
                    break;
                }
                // The last index is reached only if no item broke out of the loop, that is, when
                // all goods are chosen.
                if (i == getItem(position).getItemList().size() - 1) {
                    getItem(position).setChoose(true);
                    ((ShoppingActivity) mContext).updateEditorState(true);
                }
            }
        } else {
            getItem(position).setChoose(false);
            ((ShoppingActivity) mContext).updateEditorState(false);
        }

        notifyDataSetChanged();
        ((ShoppingActivity) mContext).updateEditorNum();

    }

    /**
     * Holds the views of one seller row; the constructor has ButterKnife fill the fields from the
     * given row view.
     */
    static class ViewHolder {

        @Bind(R.id.ll_brand)
        LinearLayout llBrand;
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.lv_goods)
        NoScrollListView lvGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
