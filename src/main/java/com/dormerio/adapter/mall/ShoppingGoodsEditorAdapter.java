/*
 * Shows the goods of one cart group for the editing screen, reusing the shopping_goods_item row
 * layout. Tapping the select icon flips the item's flag locally and tells the parent
 * ShoppingEditorAdapter through refreshShopping, with no request sent. The quantity picker still
 * sends the new count through StudyModel.setUpdateCart. On an ok reply the stored count moves by
 * one in the same direction and the item becomes selected.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.ShoppingBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.SelectNumberView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ShoppingGoodsEditorAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference; selection and count changes are written into these
     * items directly.
     */
    private List<ShoppingBean.ListBean.DataListBean.ItemListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * This group's index in the parent adapter, passed to every refreshShopping call.
     */
    private int mPosition;
    private ShoppingEditorAdapter shoppingAdapter;

    public ShoppingGoodsEditorAdapter(Context context, ShoppingEditorAdapter shoppingAdapter, int position, List<ShoppingBean.ListBean.DataListBean.ItemListBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.shoppingAdapter = shoppingAdapter;
        mPosition = position;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public ShoppingBean.ListBean.DataListBean.ItemListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row gets a bound holder in its tag; recycled rows reuse the holder already there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_goods_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        //设置选择按钮
        finalHolder.ivState.setSelected(false);
        // Cleared just above and set only for a chosen item, so a recycled row does not keep the
        // previous item's state.
        if (getItem(position).isChoose()) {
            finalHolder.ivState.setSelected(true);
        }
        //设置图片
        Glide.with(mContext)
                .load(getItem(position).getProduct().getIcon())
                .error(R.mipmap.img_waiting)
                .into(finalHolder.ivImage);
        //设置名称
        finalHolder.tvGoodsName.setText(getItem(position).getProduct().getProductName());
        //设置规格
        finalHolder.tvSpecifica.setText("规格：" + getItem(position).getStandardName().getStandard());
        //设置积分
        if (getItem(position).getIntegral().isTrial()) {
            // Trial items show points with the 積分 suffix and hide the symbol; other items show the
            // price with the symbol visible.
            finalHolder.tvSymbol.setVisibility(View.GONE);
            finalHolder.tvIntegral1.setText(getItem(position).getIntegral().getIntegral() + "积分");
        } else {
            finalHolder.tvSymbol.setVisibility(View.VISIBLE);
            finalHolder.tvIntegral1.setText(getItem(position).getIntegral().getPrice());
        }
        //设置数量
        finalHolder.snvNumber.setCurrentNumber(getItem(position).getCartNum());
        //选择按钮
        finalHolder.ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is toggled only on the local item, with no server call. The parent
                // receives the new state along with this group's index.
                if (getItem(position).isChoose()) {
                    getItem(position).setSelected(0);
                    shoppingAdapter.refreshShopping(mPosition, false);
                } else {
                    getItem(position).setSelected(1);
                    shoppingAdapter.refreshShopping(mPosition, true);
                }
            }
        });
        //加或减
        finalHolder.snvNumber.setOnValueChangedListener(new SelectNumberView.ValueChangedListener() {
            @Override
            public void onChanged(int value, boolean state) {
                // state tells whether the picker went up or down, and setUpdateCart turns it into
                // the requested count.
                setUpdateCart(position, finalHolder.snvNumber, getItem(position).getCartId(), "", state);
            }
        });
        return convertView;
    }

    /**
     * 加/减商品
     */
    public void setUpdateCart(final int position, final SelectNumberView selectNumberView, String cart_id, String cart_num, final boolean state) {
        String number;
        // The requested count is the picker's number plus or minus one; for example, 5 with state
        // false sends "4".
        if (state) {
            number = selectNumberView.getCurrentNumber() + 1 + "";
        } else {
            number = selectNumberView.getCurrentNumber() - 1 + "";
        }
        StudyModel.setUpdateCart(mContext, number, cart_id, cart_num, "", new IBase.CallBack() {
            @Override
            public void onResult(String res) {
                try {
                    // The reply is read only as a Result, without an updated count. A null or
                    // malformed reply throws and ends in the generic error toast.
                    Result r = new Gson().fromJson(res, Result.class);
                    // On success the stored count moves by one from the item's own value instead
                    // of being read from the reply; a count of 5 with state true becomes 6.
                    if (r.isOk()) {
                        //设置数量
                        if (state) {
                            getItem(position).setCartNum(getItem(position).getCartNum() + 1);
                        } else {
                            getItem(position).setCartNum(getItem(position).getCartNum() - 1);
                        }
                        // setUpdateNumber is called on success, on a refused reply and on a parse
                        // failure alike.
                        selectNumberView.setUpdateNumber();
                        getItem(position).setSelected(1);
                        // An accepted quantity change leaves the item selected, so the parent is
                        // told true.
                        shoppingAdapter.refreshShopping(mPosition, true);
                    } else {
                        selectNumberView.setUpdateNumber();
                        ToastUtils.showT(mContext, r.getMsg());
                    }
                } catch (Exception e) {
                    selectNumberView.setUpdateNumber();
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }

        });

    }

    /**
     * The same row views as the other adapter's holder but without the no-goods label. The holder
     * is kept in the row's tag for reuse.
     */
    static class ViewHolder {
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_specifica)
        TextView tvSpecifica;
        @Bind(R.id.tv_integral1)
        TextView tvIntegral1;
        @Bind(R.id.snv_number)
        SelectNumberView snvNumber;
        @Bind(R.id.tv_symbol)
        TextView tvSymbol;

        ViewHolder(View view) {
            // Binding goes through the matching $$ViewBinder, so every listed id must exist in the
            // inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}
