/*
 * Shows the shopping cart grouped by seller: each row has the seller's name, a selection marker
 * and a nested list of that seller's goods, drawn by ShoppingGoodsAdapter. Tapping the seller
 * header sends a cart update to the server. Only after the server reports success is the seller's
 * choose flag flipped, along with every goods item's selected value, and the list redrawn.
 * Long-pressing a goods item asks for confirmation and then sends a delete for that single cart
 * entry. The context must be a ShoppingActivity, because results are passed back to it through
 * casts.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.mall.ShoppingActivity;
import com.dormerio.bean.Result;
import com.dormerio.bean.ShoppingBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes to it show
     * after notifyDataSetChanged.
     */
    private List<ShoppingBean.ListBean.DataListBean> mData;
    private Context mContext;

    public ShoppingAdapter(Context context, List<ShoppingBean.ListBean.DataListBean> data) {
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
        // The id is just the position, so it changes whenever rows shift.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // The row is inflated only when nothing is recycled; the holder is kept in the view's tag
        // so that reused rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_item, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The marker is reset first because a recycled row keeps its previous state; without the
        // reset, a chosen seller's marker would stay lit on an unchosen seller that reuses the
        // view.
        holder.ivState.setSelected(false);
        if (getItem(position).isChoose()) {
            holder.ivState.setSelected(true);
        }

        holder.tvTitle.setText(getItem(position).getSellName().getName());

        // A fresh goods adapter is built on every call and given this adapter and the row
        // position, so the nested list always draws the current itemList.
        final ShoppingGoodsAdapter adapter = new ShoppingGoodsAdapter(mContext, this, position, getItem(position).getItemList());
        holder.lvGoods.setAdapter(adapter);

        holder.lvGoods.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int index, long l) {

                final CallDialog dialog = new CallDialog(mContext);
                dialog.setTitle("提示").setMsg("确定删除该商品？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        // Position and index are captured when the listener is created, but the
                        // pdparamId and cartId are read from the data only when OK is pressed.
                        setGoodsDel(getItem(position).getPdparamId(), getItem(position).getItemList().get(index).getCartId());
                    }
                });
                dialog.show();

                return false;
            }
        });

        holder.llBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty cart ids and remark are sent; the current choose flag decides which
                // paramType the update carries.
                setUpdateCart(position, "", "", getItem(position).getPdparamId(), getItem(position).isChoose());

            }
        });


        return convertView;
    }

    /**
     * 删除购物车商品
     */
    private void setGoodsDel(String pdparamId, String cartId) {

        // The delete call takes a list of cart ids, so the single id is wrapped in one.
        List<String> data = new ArrayList<>();
        data.add(cartId);
        StudyModel.setGoodsDel(mContext, pdparamId, data, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Any exception thrown while parsing or reading the result, including a failed
                    // cast of the context, ends in the generic error prompt instead of a crash.
                    Result r = new Gson().fromJson(result, Result.class);
                    if (r.isOk()) {
                        ToastUtils.show(mContext, "删除成功");
                        ((ShoppingActivity)mContext).onRefresh();
                    } else {
                        ToastUtils.show(mContext, r.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });

    }

    /**
     * 购物车修改
     */
    public void setUpdateCart(final int position, String cartIds, String remark, String pdparamId, boolean isChoose) {

        // The flag sent is the opposite of the current state: a seller that is chosen now sends
        // "0", and an unchosen one sends "1".
        String paramType;
        if (isChoose) {
            paramType = "0";
        } else {
            paramType = "1";
        }

        StudyModel.setUpdateCart(mContext, cartIds, remark, pdparamId, paramType, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result r = new Gson().fromJson(result, Result.class);
                    if (r.isOk()) {
                        // The toggle reads the choose flag again when the response arrives rather
                        // than using the isChoose argument. For example, a chosen seller with
                        // three goods becomes unchosen, and all three get selected 0.
                        if (getItem(position).isChoose()) {
                            getItem(position).setChoose(false);
                            for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                                getItem(position).getItemList().get(i).setSelected(0);
                            }
                            ((ShoppingActivity) mContext).refreshShopping(false);
                        } else {
                            getItem(position).setChoose(true);
                            for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                                getItem(position).getItemList().get(i).setSelected(1);
                            }
                            ((ShoppingActivity) mContext).refreshShopping(true);
                        }
                        // The redraw is requested only on success, so a rejected update leaves
                        // both the data and the markers unchanged.
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, r.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Brings the seller's flag in line with its goods. With isChoose true, the seller becomes
     * chosen only if every goods item is chosen. For example, with three goods all chosen, the
     * loop reaches i == 2, sets the flag and notifies the activity. If the second item is
     * unchosen, the loop clears the flag at i == 1 and stops without notifying the activity. An
     * empty item list runs no pass, so the flag stays as it was.
     */
    public void refreshShopping(int position, boolean isChoose) {

        if (isChoose) {
            for (int i = 0; i < getItem(position).getItemList().size(); i++) {
                if (!getItem(position).getItemList().get(i).isChoose()) {
                    getItem(position).setChoose(false);
                    break;
                }
                // This index is reached only when no earlier item triggered the break, that is,
                // when all items are chosen.
                if (i == getItem(position).getItemList().size() - 1) {
                    getItem(position).setChoose(true);
                    ((ShoppingActivity) mContext).refreshShopping(true);
                }
            }
        } else {
            // A single unchosen item is enough to unchoose the seller, so no scan is needed here.
            getItem(position).setChoose(false);
            ((ShoppingActivity) mContext).refreshShopping(false);
        }

        notifyDataSetChanged();
        ((ShoppingActivity) mContext).updateCartNum();

    }

    /**
     * Holds the views of one seller row; ButterKnife fills its fields in the constructor through
     * the matching ViewBinder.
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
