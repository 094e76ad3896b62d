/*
 * Shows an order before it is placed and submits it. On create it loads the order summary from the
 * server and fills the address, goods grid, coupon count, points, totals and shipping views. It
 * also builds the payment descriptions. The user can then pick an address, coupons, an invoice and
 * a payment type. Each coupon or address change asks the server for new prices, which also clears
 * the chosen payment type. setOrderState decides whether the submit button is live. Submitting
 * sends the shared selection fields to the server and branches on mPayType. For one branch the
 * payment result arrives later as a "weixin_pay" broadcast to the inner receiver, which is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.dormerio.app.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.OrderGoodsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.AddressListBean;
import com.dormerio.bean.InvoiceBean1;
import com.dormerio.bean.OrderConfirmBean;
import com.dormerio.bean.OrderPriceBean;
import com.dormerio.bean.WxPayBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.CouponsWindow;
import com.dormerio.tools.window.InvoiceWindow;
import com.dormerio.tools.window.PaymentWindow;
import com.dormerio.utils.PayMethodUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmActivity extends BaseActivity {
    /**
     * The view fields below are filled by the ViewBinder when ButterKnife.bind runs and are null
     * before that.
     */
    TitleView title;
    RelativeLayout rlPrompt;
    RelativeLayout rlAddress;
    TextView tvNoadres;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ImageView ivArrow;
    NoScrollGridView ngvGoods;
    TextView tvNum;
    LinearLayout llGoodsMore;
    TextView tvBalance;
    EditText etRemark;
    TextView tvIntegral;
    TextView btnSubmit;
    LinearLayout llUser;
    ImageView ivArrow1;
    TextView tvTotal;
    TextView tvPrice;
    TextView tvSendprice;
    TextView tvInvoice;
    TextView tvPayment;
    TextView tvCoupons;
    TextView tvDistribution;
    TextView tvPrompt;

    /**
     * Stays null until the first load succeeds; the goods, payment and coupon handlers return
     * early while it is null.
     */
    private OrderConfirmBean mOrderBean;
    private InvoiceBean1 invoiceBean;
    /**
     * Lines handed to PaymentWindow in a fixed order: the general pay message first, then one
     * message per server pay type, then a line with the available balance.
     */
    private List<String> payIntrodu;
    /**
     * Coupon count from the load; at submit a value of 1 needs at least one coupon chosen and a
     * value of 2 needs both.
     */
    private int couponsNum = 0;
    /**
     * An empty string means no coupon of that kind is selected; these ids are sent to both the
     * price request and the submit request.
     */
    private String mAntibodyId = "";
    private String mReagentId = "";
    /**
     * An empty string means the order has no shipping address, which makes setOrderState disable
     * submit.
     */
    private String adressId = "";
    /**
     * Empty until the user picks a payment; getOrderPrice clears it again after every
     * recalculation.
     */
    private String mPayType = "";
    private GetPayResultReceiver getPayResultReceiver;
    /**
     * mTotal is the order total and mPayTotal the amount to pay; both are refreshed by the load
     * and by each recalculation, and the payment handler reads them.
     */
    private double mTotal = 0, mPayTotal = 0;
    /**
     * Set from the address in the initial load and compared in the on-account payment rule.
     */
    private String mCityCode = "";
    /**
     * True when the user's points cover the points the order needs; it is computed only in the
     * initial load.
     */
    private boolean isIntegral = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        // Must follow setContentView, because the binder looks the views up in the layout that was
        // just inflated.
        ButterKnife.bind(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("weixin_pay");
        getPayResultReceiver = new GetPayResultReceiver();
        // Registered before any payment can start, so the result broadcast is not missed;
        // onDestroy pairs it with unregisterReceiver.
        registerReceiver(getPayResultReceiver, filter);

        invoiceBean = new InvoiceBean1();
        payIntrodu = new ArrayList();
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits the remark to 50 characters. If 60 characters are pasted, the toast shows
                // and only characters 0 to 49 are kept. The setText call runs this callback again,
                // but the length is then 50, so it does not loop.
                if (s.toString().length() > 50) {
                    ToastUtils.showT(OrderConfirmActivity.this, "备注最多50字");
                    etRemark.setText(etRemark.getText().toString().substring(0, 50));
                    // setText moves the cursor to the start, so it is put back at the end of the
                    // truncated text.
                    Selection.setSelection(etRemark.getText(), etRemark.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The load runs once per creation; later changes go through getOrderPrice instead.
        getOrderConfirm();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onCreate; without it the receiver would
        // outlive the activity.
        unregisterReceiver(getPayResultReceiver);
    }

    /**
     * 下单信息确认
     */
    public void getOrderConfirm() {
        // The progress dialog is closed in the callback before parsing, so a parse failure still
        // clears it.
        showProcessDialog("加载中...");
        StudyModel.getOrderConfirmNew(OrderConfirmActivity.this, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    OrderConfirmBean bean = new Gson().fromJson(json, OrderConfirmBean.class);
                    if (bean.isOk()) {
                        // Submit is enabled here first; setOrderState further down may disable it
                        // again.
                        btnSubmit.setEnabled(true);
                        btnSubmit.setBackgroundColor(Color.parseColor("#3ECF8A"));
                        mOrderBean = bean;
                        adressId = bean.getList().getAdress().getShippingAddrId();
                        // The address views are filled only when the server returned an address
                        // id; otherwise setOrderState shows tvNoadres.
                        if (!TextUtils.isEmpty(adressId)) {
                            tvNoadres.setVisibility(View.GONE);
                            mCityCode = bean.getList().getAdress().getCityId();
                            tvName.setText(bean.getList().getAdress().getShippingName());
                            tvPhone.setText(bean.getList().getAdress().getShippingPhoneNum());
                            tvAddress.setText(bean.getList().getAdress().getProvinceName() + bean.getList().getAdress().getCityName() + bean.getList().getAdress().getArea() + bean.getList().getAdress().getCompany() + bean.getList().getAdress().getBuildingName() + bean.getList().getAdress().getRoom());
                        }
                        // The leading full-width spaces indent the first line of the prompt text.
                        tvPrompt.setText("　　" + bean.getList().getMess());
                        couponsNum = bean.getList().getCouponListCount();
                        tvCoupons.setText("可用" + couponsNum + "张");
                        tvBalance.setText("可用积分 " + bean.getList().getUserIntegral());
                        tvIntegral.setText("使用" + bean.getList().getIntegral() + "积分");
                        mTotal = bean.getList().getTotal();
                        mPayTotal = bean.getList().getPayPrice();
                        // Amounts are formatted to two decimals, so 12.5 shows as "12.50".
                        tvTotal.setText("￥" + String.format("%.2f", bean.getList().getPayPrice()));
                        tvPrice.setText("合计：￥" + String.format("%.2f", bean.getList().getTotal()));
                        // An exact zero shipping price shows the free-shipping text instead of an
                        // amount.
                        if (bean.getList().getSendPrice() == 0) {
                            tvSendprice.setText("免邮费");
                        } else {
                            tvSendprice.setText("￥" + String.format("%.2f", bean.getList().getSendPrice()));
                        }
                        // Example: 300 user points against 500 required gives false, and
                        // setOrderState then shows the insufficient-points text on a grey button.
                        isIntegral = bean.getList().getUserIntegral() >= bean.getList().getIntegral();
                        // Must come after adressId and isIntegral are set, because setOrderState
                        // reads both.
                        setOrderState(bean.getList().isOntrial());
                        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(mContext, bean.getList().getCartList());
                        ngvGoods.setAdapter(orderGoodsAdapter);
                        tvNum.setText("共" + getGoodsNum(bean.getList().getCartList()) + "件");
                        // Cleared first so a second load does not append duplicates; PaymentWindow
                        // depends on the order of the lines.
                        payIntrodu.clear();
                        payIntrodu.add(bean.getList().getPayMess());
                        for (int i = 0; i < bean.getList().getPayType().size(); i++) {
                            payIntrodu.add(bean.getList().getPayType().get(i).getMess());
                        }
                        payIntrodu.add("可用余额：" + String.format("%.2f", bean.getList().getMoney()) + "\n余额支付不能开具发票。");
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void setOrderState(boolean isOntrial) {
        // Resets to the enabled default first, so a button disabled by an earlier state comes back
        // when the cause is gone.
        btnSubmit.setEnabled(true);
        btnSubmit.setBackgroundColor(Color.parseColor("#3ECF8A"));
        btnSubmit.setText("提交订单");
        // Checks run in priority order: missing address, then not enough points, then the trial
        // flag. Only the first match applies. With no address and too few points, the button is
        // grey but keeps the default text.
        if (TextUtils.isEmpty(adressId)) {
            tvNoadres.setVisibility(View.VISIBLE);
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundColor(Color.parseColor("#cfcfcf"));
        } else if (!isIntegral) {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundColor(Color.parseColor("#cfcfcf"));
            btnSubmit.setText("积分不足");
        } else if (isOntrial) {
            btnSubmit.setEnabled(false);
            btnSubmit.setBackgroundColor(Color.parseColor("#cfcfcf"));
            btnSubmit.setText("试用装数量不足");
        }
    }

    /**
     * 获取商品数量
     */
    private int getGoodsNum(List<OrderConfirmBean.ListBean.CartListBean> cartList) {
        // Sums each cart line's quantity, so lines of 2 and 3 give 5; an empty list gives 0.
        int goodsNum = 0;
        for (int i = 0; i < cartList.size(); i++) {
            goodsNum += cartList.get(i).getCartNum();
        }
        return goodsNum;
    }

    public void onViewClicked(View view) {
        // Every clickable view bound by the ViewBinder lands here and is told apart by its id.
        switch (view.getId()) {
            case R.id.rl_prompt:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.mall.example/Wap/SysHtml?InformationId=58"));
                break;
            case R.id.rl_address:
                // Request code 1 is the one onActivityResult checks to read the chosen address
                // back.
                startActivityForResult(new Intent(this, MallAddressManageActivity.class).putExtra("select", true), 1);
                break;
            case R.id.ll_goods_more:
                // The goods, payment and coupon choices need the order loaded.
                if (mOrderBean == null) {
                    break;
                }
                Intent intent = new Intent();
                intent.setClass(this, OrderGoodsActivity.class);
                Bundle bundle = new Bundle();
                // The whole loaded order is passed as a Serializable extra for the goods list
                // screen.
                bundle.putSerializable("bean", mOrderBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_invoice:
                InvoiceWindow invoiceWin = new InvoiceWindow(mContext);
                invoiceWin.setOnDleClickListener(new InvoiceWindow.OnDataClickListener() {
                    @Override
                    public void onReturn(String name, String number, String phone, String bank) {
                        // An empty name only changes the label; invoiceBean keeps any details set
                        // by an earlier choice.
                        if (TextUtils.isEmpty(name)) {
                            tvInvoice.setText("不开发票");
                        } else {
                            tvInvoice.setText(name);
                            invoiceBean.setInvoiceName(name);
                            invoiceBean.setInvoiceNum(number);
                            invoiceBean.setInvoiceTell(phone);
                            invoiceBean.setInvoiceBank(bank);
                        }
                    }
                });
                invoiceWin.showWindow();
                break;
            case R.id.btn_submit:
                // Example: with couponsNum 2 and only an antibody coupon chosen, the second check
                // stops the submit. Counts other than 1 and 2 are not checked.
                if (couponsNum == 1 && TextUtils.isEmpty(mAntibodyId) && TextUtils.isEmpty(mReagentId)) {
                    ToastUtils.showT(mContext, "请选择优惠券");
                    return;
                }
                if (couponsNum == 2 && (TextUtils.isEmpty(mAntibodyId) || TextUtils.isEmpty(mReagentId))) {
                    ToastUtils.showT(mContext, "请选择优惠券");
                    return;
                }
                // The payment type must be picked again after every recalculation, because
                // getOrderPrice clears it.
                if (TextUtils.isEmpty(mPayType)) {
                    ToastUtils.showT(mContext, "请选择支付方式");
                    return;
                }
                // The order is sent only when the user confirms in the dialog; it is dismissed
                // first so it does not stay over the progress dialog.
                final CallDialog dialog = new CallDialog(mContext);
                dialog.setMsg("确认提交订单？")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                setOrderSubmit();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_payment:
                if (mOrderBean == null) {
                    break;
                }
                // Example: a total of 120 allows it anywhere. A total of 80 allows it only when
                // mCityCode equals the code compared here. A total of 0 never allows it.
                boolean canPayOnAccount = (mTotal >= 100) || (mCityCode.equals("210100") && mTotal > 0);
                // Balance payment is offered only when the amount to pay is no more than the
                // balance from the initial load.
                boolean isBalance = mPayTotal <= mOrderBean.getList().getMoney();
                PaymentWindow paymentWin = new PaymentWindow(mContext, payIntrodu, canPayOnAccount, isBalance);
                paymentWin.setOnDleClickListener(new PaymentWindow.OnDataClickListener() {
                    @Override
                    public void onReturn(String type, String name) {
                        // The type code returned by the window is what setOrderSubmit branches on
                        // later.
                        mPayType = type;
                        tvPayment.setText(name);
                    }
                });
                paymentWin.showWindow();
                break;
            case R.id.tv_coupons:
                if (mOrderBean == null) {
                    break;
                }
                // The window gets the current selections so it can show them as already chosen.
                CouponsWindow couponsWin = new CouponsWindow(mContext, mOrderBean, mAntibodyId, mReagentId);
                couponsWin.setOnDleClickListener(new CouponsWindow.OnDataClickListener() {
                    @Override
                    public void onReturn(String antibodyId, String reagentId) {
                        mAntibodyId = antibodyId;
                        mReagentId = reagentId;
                        // Every coupon selection asks the server for new prices.
                        getOrderPrice();
                    }
                });
                couponsWin.showWindow();
                break;
            case R.id.tv_distribution:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://appapi.mall.example/Wap/SysHtml?InformationId=27"));
                break;
        }
    }

    /**
     * 优惠券/地址变化计算运费和总金额
     */
    public void getOrderPrice() {
        showProcessDialog("加载中...");
        // Sends the current coupon and address ids, so callers must update those fields before
        // calling.
        StudyModel.getOrderPrice(OrderConfirmActivity.this, mAntibodyId, mReagentId, adressId,new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    OrderPriceBean bean = new Gson().fromJson(json, OrderPriceBean.class);
                    if (bean.isOk()) {
                        if (bean.getList().getSendPrice() == 0) {
                            tvSendprice.setText("免邮费");
                        } else {
                            tvSendprice.setText("￥" + String.format("%.2f", bean.getList().getSendPrice()));
                        }
                        // The coupon label turns into a discount only when a coupon is selected;
                        // otherwise it keeps its earlier text.
                        if (!mAntibodyId.equals("") || !mReagentId.equals("")) {
                            tvCoupons.setTextColor(Color.parseColor("#ff4400"));
                            tvCoupons.setText("减￥" + String.format("%.2f", bean.getList().getDiscount()));
                        }
                        tvPrice.setText("合计：￥" + String.format("%.2f", bean.getList().getTotal()));
                        tvTotal.setText("￥" + String.format("%.2f", bean.getList().getPayPrice()));
                        // The payment choice is cleared because the new amounts can change which
                        // payment options qualify.
                        mPayType = "";
                        tvPayment.setText("支付方式");
                        mTotal = bean.getList().getTotal();
                        mPayTotal = bean.getList().getPayPrice();
                        // Reuses isIntegral from the initial load, since this response does not
                        // recompute points.
                        setOrderState(bean.getList().isOntrial());
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, for example when the user backs out of the address screen, leaves the
        // current address unchanged.
        if (data == null) return;
        if (requestCode == 1) {
            AddressListBean.ListBean bean = (AddressListBean.ListBean) data.getSerializableExtra("address");
            if (bean != null) {
                tvNoadres.setVisibility(View.GONE);
                tvName.setText(bean.getShippingName());
                tvPhone.setText(bean.getShippingPhoneNum());
                tvAddress.setText(bean.getAdress());
                adressId = bean.getShippingAddrId();
                // The chosen address id is also stored app-wide on MyApp.
                MyApp.getInstance().setAddressId(adressId);
                // Shipping cost can depend on the address, so prices are fetched again.
                getOrderPrice();
            }
        }
    }

    /**
     * 订单提交
     */
    public void setOrderSubmit() {
        showProcessDialog("提交中...");
        // The remark is at most 50 characters because of the watcher set up in onCreate.
        StudyModel.setOrderSubmitNew(OrderConfirmActivity.this, adressId, etRemark.getText().toString(), mAntibodyId, mReagentId, invoiceBean, mPayType, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    WxPayBean bean = new Gson().fromJson(json, WxPayBean.class);
                    if (bean.isOk()) {
                        // For "101", the returned data goes to the setWeixinPay helper, and the
                        // outcome comes back through GetPayResultReceiver. For "102", the response
                        // string goes to setZhifbPay. For "103" and "104", the app goes straight
                        // to the success page. Any other type does nothing after a successful
                        // response.
                        if (mPayType.equals("101")) {
                            //微信支付
                            new PayMethodUtils().setWeixinPay(mContext, bean.getList());
                        } else if (mPayType.equals("102")) {
                            //支付宝支付
                            new PayMethodUtils().setZhifbPay(mContext, bean.getList().getResponse(), true);
                        } else if (mPayType.equals("103") || mPayType.equals("104")) {
                            // Goes to the home page first and then opens the success screen on top
                            // of it.
                            ToggleHome.goToHomePage(mContext);
                            Intent intent = new Intent();
                            intent.setClass(mContext, OrderSucceedActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Receives the result of a payment started by setWeixinPay through the "weixin_pay" action
     * registered in onCreate.
     */
    class GetPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("weixin_pay".equals(intent.getAction())) {
                // A missing extra falls back to -1 and is treated as a failure.
                int code = intent.getIntExtra("resultCode", -1);
                // 0 opens the success screen, -2 shows the cancel toast, and any other value shows
                // the failure toast. Both of those go to the order list.
                if (code == 0) {
                    ToggleHome.goToHomePage(mContext);
                    Intent succeedIntent = new Intent();
                    succeedIntent.setClass(mContext, OrderSucceedActivity.class);
                    OrderConfirmActivity.this.startActivity(succeedIntent);
                } else if (code == -2) {
                    ToastUtils.showT(context, "支付取消！");
                    ToggleHome.goToHomePage(mContext);
                    // An empty "state" extra is passed to the order list screen.
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                } else {
                    ToastUtils.showT(context, "支付失败！");
                    ToggleHome.goToHomePage(mContext);
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                }
            }
        }
    }
}
