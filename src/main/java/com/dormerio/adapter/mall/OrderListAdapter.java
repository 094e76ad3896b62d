/*
 * Renders the user's order list. Each row shows the order number, date, item count, total, a
 * status label and up to four action buttons, chosen from the order status and the shipping
 * status. Each row also holds a nested OrderListGoodsAdapter over the order's goods. Button clicks
 * either open the payment, evaluation, tracking or details screens, or show a confirmation dialog
 * and then call setOrderCancel or setOrderConfirm. On success, those methods broadcast
 * "my_order_list" so that a receiver can reload the list.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.app.mall.OrderDetailsActivity;
import com.dormerio.app.mall.OrderEvaluateGoodsActivity;
import com.dormerio.app.mall.OrderReceiveActivity;
import com.dormerio.app.mall.PaymentActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.GoodsArrBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.bean.OrderListBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 订单的适配器
 */
public class OrderListAdapter extends BaseAdapter {

    /**
     * The orders are held by reference. getCount treats a null list as empty.
     */
    private List<OrderListBean.ListBean.OrderBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;

    public OrderListAdapter(Context context, List<OrderListBean.ListBean.OrderBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public OrderListBean.ListBean.OrderBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The holder is final so the click listeners created below can read button1's current
        // label.
        final ViewHolder finalHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        finalHolder = (ViewHolder) convertView.getTag();
        try {
            finalHolder.tvTitle.setText("订单号：" + getItem(position).getOrderName());
            // A new nested adapter is made on every bind, so after recycling the inner list shows
            // this row's goods.
            OrderListGoodsAdapter adapter = new OrderListGoodsAdapter(mContext, getItem(position).getOrderDetail());
            finalHolder.lvGoods.setAdapter(adapter);
            // Only the text before the first space of the creation time is shown. A value with no
            // space is shown whole.
            finalHolder.tvTime.setText(getItem(position).getOrderCreateTime().split(" ")[0]);
            finalHolder.tvNum.setText("共" + getGoodsNum(getItem(position).getOrderDetail()) + "件商品");
            // The displayed total is the send price plus the order discount, formatted to two
            // decimals. For example, 10 plus 2.5 shows "￥12.50".
            finalHolder.tvIntegral.setText("￥"+ String.format("%.2f", getItem(position).getSendPrice() + getItem(position).getOrderDiscount()));
            // isReport is true when at least one item is not yet reported and has category type 1
            // or 3. It controls whether button4 appears for orders awaiting evaluation and for
            // completed orders.
            boolean isReport = false; // 是否可以去评价(鉴定)
            for (int i = 0; i < mData.get(position).getOrderDetail().size(); i++) {
                if (!mData.get(position).getOrderDetail().get(i).isReport() && (mData.get(position).getOrderDetail().get(i).getCategoryType() == 1 || mData.get(position).getOrderDetail().get(i).getCategoryType() == 3)) {
                    isReport = true;
                    break;
                }
            }
            // All buttons are hidden before the status switch so that a recycled row never keeps
            // another order's buttons.
            finalHolder.button1.setVisibility(View.GONE);
            finalHolder.button2.setVisibility(View.GONE);
            finalHolder.button3.setVisibility(View.GONE);
            finalHolder.button4.setVisibility(View.GONE);
            // Order status 0 means unpaid and shows pay and cancel. Status 1 splits by send
            // status: 0 awaiting shipment has no buttons, 1 awaiting receipt offers confirm plus
            // tracking when an express number exists, 2 awaiting evaluation, and 3 completed.
            // Status 2 means cancelled.
            if (getItem(position).getOrderStatus() == 0) {
                finalHolder.tvState.setText("待支付");
                finalHolder.button1.setText("支付订单");
                finalHolder.button1.setVisibility(View.VISIBLE);
                finalHolder.button2.setVisibility(View.VISIBLE);
            } else if (getItem(position).getOrderStatus() == 1) {
                if (getItem(position).getOrderSendStatus() == 0) {
                    finalHolder.tvState.setText("待发货");
                } else if (getItem(position).getOrderSendStatus() == 1) {
                    finalHolder.tvState.setText("待收货");
                    finalHolder.button1.setText("确认收货");
                    finalHolder.button1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(getItem(position).getExpressNum())) {
                        finalHolder.button3.setVisibility(View.VISIBLE);
                    }
                } else if (getItem(position).getOrderSendStatus() == 2) {
                    finalHolder.tvState.setText("待评价");
                    finalHolder.button1.setText("去评价");
                    finalHolder.button1.setVisibility(View.VISIBLE);
                    if (isReport) {
                        finalHolder.button4.setVisibility(View.VISIBLE);
                    }
                } else if (getItem(position).getOrderSendStatus() == 3) {
                    finalHolder.tvState.setText("已完成");
                    // A follow-up evaluation is offered only when isAppComm is true. Otherwise a
                    // completed order shows only the report button, if that applies.
                    if (getItem(position).isAppComm()) {
                        finalHolder.button1.setText("追加评价");
                        finalHolder.button1.setVisibility(View.VISIBLE);
                    }
                    if (isReport) {
                        finalHolder.button4.setVisibility(View.VISIBLE);
                    }
                }
            } else if (getItem(position).getOrderStatus() == 2) {
                finalHolder.tvState.setText("已取消");
            }

            // button1 serves three actions, and the click handler dispatches on its current label.
            // These strings must therefore match the texts set in the status switch exactly.
            finalHolder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalHolder.button1.getText().toString().equals("支付订单")) {
                        // Payment receives the same formatted total that the row displays,
                        // together with the order number.
                        mContext.startActivity(new Intent(mContext, PaymentActivity.class).putExtra("price", String.format("%.2f", getItem(position).getSendPrice() + getItem(position).getOrderDiscount())).putExtra("orderName", getItem(position).getOrderName()));
                    } else if (finalHolder.button1.getText().toString().equals("确认收货")) {
                        final CallDialog dialog = new CallDialog(mContext);
                        dialog.setMsg("是否确认收货")
                                .setOnOKListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The total is cast to int before it is sent, which
                                        // truncates it. For example, 12.99 is passed as 12.
                                        setOrderConfirm(getItem(position).getOrderId(), (int) (getItem(position).getSendPrice() + getItem(position).getOrderDiscount()), getItem(position).getOrderPayType());
                                    }
                                });
                        dialog.show();
                    } else if (finalHolder.button1.getText().toString().equals("去评价") || finalHolder.button1.getText().toString().equals("追加评价")) {
                        // The order's goods are wrapped in a GoodsArrBean and passed as a
                        // serializable extra under the key "bean". Without setReport, the screen
                        // opens as plain evaluation.
                        GoodsArrBean bean = new GoodsArrBean();
                        bean.setGoodsList(mData.get(position).getOrderDetail());
                        Intent intent = new Intent();
                        intent.setClass(mContext, OrderEvaluateGoodsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", bean);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }
            });
            // button2 is visible only for unpaid orders. It cancels the order after the user
            // confirms in a dialog.
            finalHolder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("确定取消订单？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    setOrderCancel(getItem(position).getOrderId());
                                }
                            });
                    dialog.show();
                }
            });
            finalHolder.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The express tracking page opens in a web view, with the order id appended as
                    // a query parameter.
                    mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.shop.example/Product/ExpressQuery?OrderId=" + getItem(position).getOrderId()));
                }
            });
            finalHolder.button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodsArrBean bean = new GoodsArrBean();
                    // Opens the same evaluation screen as button1, but with the report flag set.
                    // The row shows this button only when isReport was true.
                    bean.setReport(true);
                    bean.setGoodsList(mData.get(position).getOrderDetail());
                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderEvaluateGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
            // A tap on the row container opens the details for this order id.
            finalHolder.llOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class).putExtra("order_id", getItem(position).getOrderId()));
                }
            });
            // Taps inside the nested goods list go to the same order details as the row. position2
            // is ignored, so every item opens its parent order.
            finalHolder.lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                    // 进入订单详情
                    mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class).putExtra("order_id", getItem(position).getOrderId()));
                }
            });
        } catch (Exception e) {
            // A binding failure shows the generic error toast and still returns the partly bound
            // row.
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }

        return convertView;
    }

    /**
     * Adds up productNum across the goods and returns the sum as text. For example, quantities 2
     * and 3 give "5", and an empty list gives "0".
     */
    private String getGoodsNum(List<OrderGoodsBean> goodsList) {
        int num = 0;
        for (int i = 0; i < goodsList.size(); i++) {
            num += goodsList.get(i).getProductNum();
        }
        return num + "";
    }

    /**
     * Caches the row's twelve views. The constructor binds them through ButterKnife.
     */
    static class ViewHolder {
        LinearLayout llOrder, llBrand;
        NoScrollListView lvGoods;
        TextView tvTitle, tvState, tvTime, tvNum, tvIntegral, button1, button2, button3, button4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 取消订单
     */
    public void setOrderCancel(String orderId) {
        // The request completes through the callback. A Result with isOk triggers the
        // "my_order_list" broadcast so that the list owner can refresh. Otherwise the server
        // message is toasted, and a response that fails to parse shows the generic error.
        StudyModel.setOrderCancel(mContext, orderId, new IBase.CallBack() {
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        mContext.sendBroadcast(new Intent("my_order_list"));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
    /**
     * 确认收货
     */
    public void setOrderConfirm(String orderId, final int price, final String payType) {
        // On success, the receipt screen opens with the truncated int price and the pay type, and
        // then the same refresh broadcast as for cancel is sent. A failure or parse error only
        // shows a toast.
        StudyModel.setOrderConfirm(mContext, orderId, new IBase.CallBack() {
            public void onResult(String result) {
                try {
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        mContext.startActivity(new Intent(mContext, OrderReceiveActivity.class).putExtra("price", price).putExtra("payType", payType));
                        mContext.sendBroadcast(new Intent("my_order_list"));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
