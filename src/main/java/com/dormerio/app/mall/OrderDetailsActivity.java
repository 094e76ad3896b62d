/*
 * Shows one mall order. onCreate reads the "order_id" extra, and getOrderDetails requests that
 * order, parses the JSON reply with Gson, and fills the status, receiver, goods list, price and
 * timestamp views. The parsed reply is kept in detailsBean and its goods in mList, which the click
 * handlers later read to open the payment, receipt and evaluation screens. The order and shipping
 * status decide which of button1 and button2 are shown and what text they carry. onViewClicked
 * then chooses an action by comparing against that same text. Confirming receipt and cancelling
 * both post to the server, broadcast "my_order_list" and reload the details so the buttons match
 * the new state.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.OrderDetailsGoodsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.GoodsArrBean;
import com.dormerio.bean.InvoiceBean1;
import com.dormerio.bean.OrderDetailsBean;
import com.dormerio.bean.OrderGoodsBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页
 */
public class OrderDetailsActivity extends BaseActivity {
    /**
     * These stay package-private so the binder in the same package can assign them. They are null
     * before ButterKnife.bind runs and after unbind.
     */
    TitleView title;
    TextView tvTitle;
    TextView tvState;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    NoScrollListView lvGoods;
    TextView tvFreight;
    TextView tvIntegral;
    TextView tvPayment;
    TextView button1;
    TextView button2;
    TextView tvCreateTime;
    TextView tvPaymentTime;
    TextView tvSendTime;
    TextView tvObtainTime;
    TextView tvEvaluateTime;
    TextView tvPreferential;
    TextView tvPrice;
    TextView tvInvoice;
    TextView tvPaytype;
    TextView tvNote;
    TextView tvDistribution;

    /**
     * onCreate overwrites this with the intent extra, which is null when the extra is absent.
     */
    private String orderId = "";
    /**
     * Replaced by the response's goods list on each successful load. The evaluate and report
     * actions pass it on whole.
     */
    private List<OrderGoodsBean> mList = new ArrayList<>();
    /**
     * Null until the first successful load. The pay and confirm paths dereference it, and those
     * buttons only become visible through a successful load.
     */
    private OrderDetailsBean detailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // Must follow setContentView, since the binder looks views up in the inflated layout.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("order_id");
        getOrderDetails();
    }


    /**
     * 获取订单详情
     */
    public void getOrderDetails() {
        // The callback dismisses this dialog as its first step, before parsing, so it closes even
        // when the reply is malformed.
        showProcessDialog("加载中...");
        StudyModel.getOrderDetails(mContext, orderId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    // Declared final so the item click listener below can read it. A null reply or
                    // missing list throws, and the catch at the end turns that into a generic
                    // error toast.
                    final OrderDetailsBean result = new Gson().fromJson(json, OrderDetailsBean.class);
                    if (result.isOk()) {
                        detailsBean = result;
                        tvTitle.setText("订单号：" + result.getList().getOrderName());


                        //判断是否有需要上传报告的商品
                        boolean isReport = false;
                        // Stops at the first goods item that has no report yet and has category 1
                        // or 3. For example, items of category 2 and 3 where only the second is
                        // unreported give true. Any other categories, or an empty list, give
                        // false.
                        for (int i = 0; i < result.getList().getOrderDetail().size(); i++) {
                            if (!result.getList().getOrderDetail().get(i).isReport() && (result.getList().getOrderDetail().get(i).getCategoryType() == 1 || result.getList().getOrderDetail().get(i).getCategoryType() == 3)) {
                                isReport = true;
                                break;
                            }
                        }
                        // Both buttons are hidden first, so a reload after confirming or
                        // cancelling doesn't keep buttons from the earlier state.
                        button1.setVisibility(View.GONE);
                        button2.setVisibility(View.GONE);
                        // Status 0 allows paying or cancelling. Status 1 is split further by
                        // shipping status. Status 2 shows no buttons. Any other value leaves
                        // tvState as it was.
                        if (result.getList().getOrderStatus() == 0) {
                            tvState.setText("待支付");
                            button1.setText("支付订单");
                            button2.setText("取消订单");
                            button1.setVisibility(View.VISIBLE);
                            button2.setVisibility(View.VISIBLE);

                        } else if (result.getList().getOrderStatus() == 1) {
                            // Shipping status 0 shows no action. 1 offers confirming receipt, 2
                            // offers a review, and 3 offers a follow-up review only when isAppComm
                            // is true. Statuses 2 and 3 also offer the report upload when isReport
                            // is set.
                            if (result.getList().getOrderSendStatus() == 0) {
                                tvState.setText("待发货");

                            } else if (result.getList().getOrderSendStatus() == 1) {
                                tvState.setText("待收货");
                                button1.setText("确认收货");
                                button1.setVisibility(View.VISIBLE);

                            } else if (result.getList().getOrderSendStatus() == 2) {
                                tvState.setText("待评价");
                                button1.setText("去评价");
                                button1.setVisibility(View.VISIBLE);
                                //上传报告
                                if (isReport) {
                                    button2.setText("上传报告");
                                    button2.setVisibility(View.VISIBLE);
                                }
                            } else if (result.getList().getOrderSendStatus() == 3) {
                                tvState.setText("已完成");

                                if (result.getList().isAppComm()) {
                                    button1.setText("追加评价");
                                    button1.setVisibility(View.VISIBLE);
                                }
                                //上传报告
                                if (isReport) {
                                    button2.setText("上传报告");
                                    button2.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (result.getList().getOrderStatus() == 2) {
                            tvState.setText("已取消");
                        }
                        tvName.setText("收货人姓名：" + result.getList().getUserName());
                        tvPhone.setText(result.getList().getUserPhone());
                        tvAddress.setText("收货人地址：" + result.getList().getShippingDetailAddr());
                        // A new adapter is built on every load, so a reload shows the refreshed
                        // goods.
                        mList = result.getList().getOrderDetail();
                        OrderDetailsGoodsAdapter adapter = new OrderDetailsGoodsAdapter(mContext, mList);
                        lvGoods.setAdapter(adapter);
                        // An exact zero shows free shipping. Otherwise the fee is shown to two
                        // decimals, for example 8.5 becomes "￥8.50".
                        if (result.getList().getSendPrice() == 0) {
                            tvFreight.setText("免邮费");
                        } else {
                            tvFreight.setText("￥" + String.format("%.2f", result.getList().getSendPrice()));
                        }
                        // The order price is a string. Empty or exactly "0" shows "0积分"; anything
                        // else gets a minus sign, so "120" becomes "-120积分".
                        if (!TextUtils.isEmpty(result.getList().getOrderPrice()) && !result.getList().getOrderPrice().equals("0")) {
                            tvIntegral.setText("-" + result.getList().getOrderPrice() + "积分");
                        } else {
                            tvIntegral.setText("0积分");
                        }
                        // The invoice arrives as a JSON string inside the reply and is parsed a
                        // second time. When it is empty, tvInvoice keeps whatever text it already
                        // had.
                        String invoice = result.getList().getInvoice();
                        if (!TextUtils.isEmpty(invoice)) {
                            InvoiceBean1 invoiceBean = new Gson().fromJson(invoice, InvoiceBean1.class);
                            tvInvoice.setText(invoiceBean.getInvoiceName());
                        }
                        tvPaytype.setText(result.getList().getPayTypeText());
                        // The leading full-width spaces indent the note; an empty remark shows "无"
                        // instead.
                        if (TextUtils.isEmpty(result.getList().getRemarks())) {
                            tvNote.setText("　　无");
                        } else {
                            tvNote.setText("　　" + result.getList().getRemarks());
                        }
                        // The total shows the discounted amount, the saving is money minus
                        // discount, and the payment is shipping plus discount. With money 100,
                        // discount 80 and shipping 8, this gives "合计：￥80.00", "-￥20.00" and
                        // "支付：￥88.00".
                        tvPrice.setText("合计：￥" + String.format("%.2f", result.getList().getOrderDiscount()));
                        tvPreferential.setText("-￥" + String.format("%.2f", result.getList().getOrderMoney() - result.getList().getOrderDiscount()));
                        tvPayment.setText("支付：￥" + String.format("%.2f", result.getList().getSendPrice() + result.getList().getOrderDiscount()));
                        // Each timestamp is skipped when it is empty or equals the all-zero
                        // placeholder. Creation and payment times only set text, while the send,
                        // receipt and review times are also made visible.
                        if (!TextUtils.isEmpty(result.getList().getOrderCreateTime()) && !result.getList().getOrderCreateTime().equals("0000-00-00 00:00:00")) {
                            tvCreateTime.setText("创建时间：" + result.getList().getOrderCreateTime());
                        }
                        if (!TextUtils.isEmpty(result.getList().getPayTime()) && !result.getList().getPayTime().equals("0000-00-00 00:00:00")) {
                            tvPaymentTime.setText("支付时间：" + result.getList().getPayTime());
                        }
                        if (!TextUtils.isEmpty(result.getList().getSendTime()) && !result.getList().getSendTime().equals("0000-00-00 00:00:00")) {
                            tvSendTime.setVisibility(View.VISIBLE);
                            tvSendTime.setText("发货时间：" + result.getList().getSendTime());
                        }
                        if (!TextUtils.isEmpty(result.getList().getReceiptTime()) && !result.getList().getReceiptTime().equals("0000-00-00 00:00:00")) {
                            tvObtainTime.setVisibility(View.VISIBLE);
                            tvObtainTime.setText("成交时间：" + result.getList().getReceiptTime());
                        }
                        if (!TextUtils.isEmpty(result.getList().getCommTime()) && !result.getList().getCommTime().equals("0000-00-00 00:00:00")) {
                            tvEvaluateTime.setVisibility(View.VISIBLE);
                            tvEvaluateTime.setText("评价时间：" + result.getList().getCommTime());
                        }

                        // The listener reads from this response, so position refers to the same
                        // list that was given to the adapter.
                        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                                // The product id of the tapped row goes to the goods page as
                                // "goods_id".
                                startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                                        .putExtra("goods_id", result.getList().getOrderDetail().get(position).getProductId()));
                            }
                        });
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    // Every failure, whether a parse error, a null field or a view error, ends in
                    // the same generic message.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }

            }
        });
    }


    /**
     * 确认收货
     */
    public void setOrderConfirm() {
        // Only runs after the user accepts the dialog opened in onViewClicked.
        showProcessDialog("提交中...");
        StudyModel.setOrderConfirm(mContext, orderId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        // The casts to int drop the fraction, so 88.50 becomes 88. The pay type
                        // becomes a string by concatenation with "".
                        mContext.startActivity(new Intent(mContext, OrderReceiveActivity.class)
                                .putExtra("price", (int) (detailsBean.getList().getSendPrice() + detailsBean.getList().getOrderDiscount()))
                                .putExtra("payType", "" + detailsBean.getList().getOrderPayType()));
                        // Lets any receiver registered for this action refresh its list. Reloading
                        // afterwards changes the button to whatever the next status offers.
                        mContext.sendBroadcast(new Intent("my_order_list"));
                        getOrderDetails();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void setOrderCancel() {
        // Runs after the confirm dialog; on success it broadcasts and reloads, the same as
        // setOrderConfirm but without opening another screen.
        showProcessDialog("加载中...");
        StudyModel.setOrderCancel(mContext, orderId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        mContext.sendBroadcast(new Intent("my_order_list"));
                        getOrderDetails();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Dispatches first by view id, then by the button's current text. A CallDialog is created on
     * every click, even on paths that never show it.
     */
    public void onViewClicked(View view) {
        final CallDialog dialog = new CallDialog(mContext);
        switch (view.getId()) {
            case R.id.button1:
                //支付
                if (button1.getText().toString().equals("支付订单")) {
                    // The price is sent as a two-decimal string of shipping plus discount, which
                    // is the same figure tvPayment shows.
                    mContext.startActivity(new Intent(mContext, PaymentActivity.class)
                            .putExtra("price", String.format("%.2f", detailsBean.getList().getSendPrice() + detailsBean.getList().getOrderDiscount()))
                            .putExtra("orderName", detailsBean.getList().getOrderName()));
                } else if (button1.getText().toString().equals("确认收货")) {
                    // The network call only happens when the user presses OK; dismissing the
                    // dialog does nothing.
                    dialog.setMsg("是否确认收货").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setOrderConfirm();
                        }
                    });
                    dialog.show();
                } else if (button1.getText().toString().equals("去评价") || button1.getText().toString().equals("追加评价")) {
                    GoodsArrBean bean = new GoodsArrBean();
                    bean.setGoodsList(mList);
                    Intent intent = new Intent();
                    intent.setClass(OrderDetailsActivity.this, OrderEvaluateGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.button2:
                if (button2.getText().toString().equals("取消订单")) {
                    dialog.setMsg("确定取消订单？").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setOrderCancel();
                        }
                    });
                    dialog.show();
                } else if (button2.getText().toString().equals("上传报告")) {
                    GoodsArrBean bean = new GoodsArrBean();
                    // The report flag is what tells this path apart from the review path, since
                    // both open the same activity with the same goods.
                    bean.setReport(true);
                    bean.setGoodsList(mList);
                    Intent intent = new Intent();
                    intent.setClass(mContext, OrderEvaluateGoodsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
                break;
            case R.id.tv_distribution:
                // Opens a fixed informational page in the in-app web view.
                startActivity(new Intent(this, ImpactWebviewActivity.class)
                        .putExtra("url", "https://appapi.mall.example/Wap/SysHtml?InformationId=27"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Only the base class teardown runs here.
        super.onDestroy();

    }
}
