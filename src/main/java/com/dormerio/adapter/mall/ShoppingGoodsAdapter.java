/*
 * Shows the goods of one cart group as list rows and turns taps on a row into cart updates.
 * getView fills a recycled or new row from the item at that position, then wires its select icon,
 * quantity picker, image and name. The select icon and the picker call the two setUpdateCart
 * overloads. Each sends a request through StudyModel.setUpdateCart and, on an ok reply, changes
 * the item in the shared list and tells the parent ShoppingAdapter through refreshShopping with
 * this group's index. The image and the name open GoodsDetailsActivity for the item's product.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.content.Intent;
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
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.bean.Result;
import com.dormerio.bean.ShoppingBean;
import com.dormerio.bean.UpdateCartBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.SelectNumberView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ShoppingGoodsAdapter extends BaseAdapter {
    /**
     * The caller's list, kept by reference and not copied; the reply callbacks change these same
     * item objects in place.
     */
    private List<ShoppingBean.ListBean.DataListBean.ItemListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * Index of this group in the parent adapter, passed unchanged to every refreshShopping call.
     */
    private int mPosition;
    private ShoppingAdapter shoppingAdapter;

    public ShoppingGoodsAdapter(Context context, ShoppingAdapter shoppingAdapter, int position, List<ShoppingBean.ListBean.DataListBean.ItemListBean> data) {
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
        // A holder is inflated and bound only when no recycled row is given; recycled rows reuse
        // the holder kept in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.shopping_goods_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        // Any exception while filling the display, such as a null product, standard or integral
        // object, ends in the catch below, which blanks the name, specification and points texts.
        try {
            //设置选择按钮
            finalHolder.ivState.setSelected(false);
            // The icon was cleared just above and is set again only for a chosen item, because a
            // recycled row may still show the previous item's state.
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
            // Hidden before the branch below so a recycled row does not keep it visible; only
            // trial items show it again.
            finalHolder.ivNogoods.setVisibility(View.GONE);
            //设置积分
            if (getItem(position).getIntegral().isTrial()) {
                // Trial items show the integral value with the 积分 suffix and hide the symbol;
                // other items show the price string beside the symbol.
                finalHolder.tvSymbol.setVisibility(View.GONE);
                finalHolder.ivNogoods.setVisibility(View.VISIBLE);
                finalHolder.tvIntegral1.setText(getItem(position).getIntegral().getIntegral() + "积分");
            } else {
                finalHolder.tvSymbol.setVisibility(View.VISIBLE);
                finalHolder.tvIntegral1.setText(getItem(position).getIntegral().getPrice());
            }
        } catch (Exception e) {
            // Reached when any step above throws; the steps that ran before the failure keep their
            // effect on the row.
            finalHolder.tvGoodsName.setText("");
            finalHolder.tvSpecifica.setText("");
            finalHolder.tvIntegral1.setText("");
        }
        // Listeners are set again on every call and capture this call's position. getItem is read
        // only at tap time, so a tap acts on whatever item the list holds at that index then.
        // Exceptions here are caught and the row is still returned.
        try {
            //设置数量
            finalHolder.snvNumber.setCurrentNumber(getItem(position).getCartNum());
            //选择按钮
            finalHolder.ivState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing an empty String as the second argument selects the selection
                    // overload; the item's current isChoose value decides whether the request
                    // selects or cancels.
                    setUpdateCart(position, "", getItem(position).getCartId(), "", getItem(position).isChoose());
                }
            });
            //加或减
            finalHolder.snvNumber.setOnValueChangedListener(new SelectNumberView.ValueChangedListener() {
                @Override
                public void onChanged(int value, boolean state) {
                    // Passing the picker as the second argument selects the quantity overload;
                    // state tells whether the picker went up or down.
                    setUpdateCart(position, finalHolder.snvNumber, getItem(position).getCartId(), "", state);
                }
            });
            //跳转详情
            finalHolder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the image and the name open the details screen, passing the item's
                    // product id under the goods_id extra.
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goods_id", getItem(position).getProductId()));
                }
            });
            finalHolder.tvGoodsName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goods_id", getItem(position).getProductId()));
                }
            });
        } catch (Exception e) {
        }
        return convertView;
    }

    /**
     * 选择或取消商品
     */
    public void setUpdateCart(final int position, String mark, String cart_id, String cart_num, boolean choose) {
        String type; //0：取消  1：选择
        // The request asks for the opposite of the current state: an item chosen now sends 0, an
        // unchosen one sends 1.
        if (choose) {
            type = "0";
        } else {
            type = "1";
        }
        // mark, cart_id and cart_num go into the request as given; from getView, mark and cart_num
        // are both empty.
        StudyModel.setUpdateCart(mContext, mark, cart_id, cart_num, type, new IBase.CallBack() {
            @Override
            public void onResult(String res) {
                try {
                    // A null or malformed reply throws inside this try and ends in the generic
                    // error toast, leaving the item unchanged.
                    Result r = new Gson().fromJson(res, Result.class);
                    if (r.isOk()) {
                        // The local flag is flipped only after the server accepts, reading
                        // isChoose again at reply time. The parent is then told the new state
                        // along with this group's index.
                        if (getItem(position).isChoose()) {
                            getItem(position).setSelected(0);
                            shoppingAdapter.refreshShopping(mPosition, false);
                        } else {
                            getItem(position).setSelected(1);
                            shoppingAdapter.refreshShopping(mPosition, true);
                        }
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
     * 加/减商品
     */
    public void setUpdateCart(final int position, final SelectNumberView selectNumberView, String cart_id, String cart_num, boolean isIncrease) {
        String number;
        // The requested count is the picker's current number plus or minus one. For example, 3
        // with isIncrease true sends "4", and with false it sends "2".
        if (isIncrease) {
            number = selectNumberView.getCurrentNumber() + 1 + "";
        } else {
            number = selectNumberView.getCurrentNumber() - 1 + "";
        }
        // The new count is sent as the mark argument with an empty type, whereas the selection
        // overload sends an empty mark and a type.
        StudyModel.setUpdateCart(mContext, number, cart_id, cart_num, "", new IBase.CallBack() {
            @Override
            public void onResult(String res) {
                try {
                    UpdateCartBean r = new Gson().fromJson(res, UpdateCartBean.class);
                    // On success the item's count is taken from the reply rather than from the
                    // number sent. The item is then marked selected and given the reply's getNoPro
                    // value.
                    if (r.isOk()) {
                        //设置数量
                        getItem(position).setCartNum(r.getList().getCartNum());
                        // setUpdateNumber is called on success, on a refused reply and on a parse
                        // failure alike, so the picker gets this call whatever the outcome.
                        selectNumberView.setUpdateNumber();
                        getItem(position).setSelected(1);
                        getItem(position).setNoBuy(r.getList().getNoPro());
                        // Any accepted quantity change leaves the item selected, so the parent is
                        // always told true here.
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
     * Row views looked up once by ButterKnife and kept in the row's tag, so recycled rows skip the
     * id lookups.
     */
    static class ViewHolder {
        @Bind(R.id.iv_state)
        ImageView ivState;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_nogoods)
        TextView ivNogoods;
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
            // Fills the fields through the matching $$ViewBinder; a missing id throws here, while
            // the row is being created.
            ButterKnife.bind(this, view);
        }
    }
}
