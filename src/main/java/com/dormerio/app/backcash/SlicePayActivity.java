/*
 * Runs the payment screen for one order, from loading through payment. onCreate reads the order
 * number, registers the payment-result receiver and calls getSliceConfirm, which fills in the
 * total price and the pay-type texts offered in the payment window. Picking a pay type sets
 * mPayType, and picking an invoice fills invoiceBean. The pay button then either runs identity
 * verification first for type "3" or goes straight to setOrderPay, which submits both values and
 * hands the reply to the matching payment route. Each success route shown opens
 * SliceSucceedActivity with the order number.
 */
package com.dormerio.app.backcash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.security.rp.RPSDK;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.InvoiceBean1;
import com.dormerio.bean.SliceConfirmBean;
import com.dormerio.bean.VerifyTokenBean;
import com.dormerio.bean.WxPayBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.InvoiceWindow;
import com.dormerio.tools.window.PaymentWindow1;
import com.dormerio.utils.PayUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 返现订单支付页面
 */

public class SlicePayActivity extends BaseActivity {
    /**
     * Filled by SlicePayActivity$$ViewBinder during ButterKnife.bind in onCreate; these fields are
     * null before that call.
     */
    TitleView title;
    TextView tvOrdernum;
    TextView tvPayment;
    TextView tvInvoice;
    TextView tvMess4;
    TextView tvTotalPrice;
    TextView btnPayorder;
    LinearLayout llBottom;
    private String orderNumber;//订单编号
    /**
     * Sent with every order submission. It stays an empty InvoiceBean1 until an invoice is chosen,
     * and is replaced by a new empty one when the choice is cleared.
     */
    private InvoiceBean1 invoiceBean;
    /**
     * Texts of the server's pay-type options, in server order, handed to PaymentWindow1. The list
     * is empty until getSliceConfirm succeeds.
     */
    private List<String> payIntrodu;
    /**
     * Pay-type code returned by PaymentWindow1. An empty value means nothing is picked, which
     * blocks the pay button; "1", "2" and "3" select the route in setOrderPay.
     */
    private String mPayType = "";//支付方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_pay);
        ButterKnife.bind(this);
        // If the launching Intent has no "orderNumber" extra, this is null and the label reads
        // "订单号：null".
        orderNumber = getIntent().getStringExtra("orderNumber");
        tvOrdernum.setText("订单号：" + orderNumber);
        invoiceBean = new InvoiceBean1();
        payIntrodu = new ArrayList<>();
        // Registered in onCreate, before the user can start any payment, and unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weixin_pay");
        registerReceiver(receiver, intentFilter);
        getSliceConfirm();
    }

    /**
     * Handles the "weixin_pay" broadcast, whose "resultCode" extra reports the outcome. A code of
     * 0 opens the success page and -2 reports a cancel. Any other value, including a missing extra
     * (read as -1), reports failure.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("weixin_pay".equals(intent.getAction())) {
                DialogDimss();
                int lCode = intent.getIntExtra("resultCode", -1);
                if (lCode == 0) {
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, SliceSucceedActivity.class);
                    intent1.putExtra("OrderNumber", orderNumber);
                    startActivity(intent1);
                } else if (lCode == -2) {
                    ToastUtils.showT(context, "支付取消！");
                } else {
                    ToastUtils.showT(context, "支付失败！");
                }
            }
        }
    };

    /**
     * Loads the order's price and pay options from the server. It runs only from onCreate, so a
     * failed load leaves payIntrodu empty and the payment window without choices.
     */
    private void getSliceConfirm() {
        showProcessDialog("加载中...");
        StudyModel.getSliceConfirm(this, orderNumber, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    SliceConfirmBean sliceConfirmBean = gson.fromJson(result, SliceConfirmBean.class);
                    // A parse failure, a null result or a missing nested object throws into the
                    // catch, which shows the generic error prompt instead.
                    if (sliceConfirmBean.isOk()) {
                        tvTotalPrice.setText(sliceConfirmBean.getList().getOrderRow().getPrice());
                        // Cleared before refilling so a repeated load does not duplicate options.
                        payIntrodu.clear();
                        for (int i = 0; i < sliceConfirmBean.getList().getOrderRow().getPayTypeSelect().size(); i++) {
                            payIntrodu.add(sliceConfirmBean.getList().getOrderRow().getPayTypeSelect().get(i).getMess());
                        }

                    } else {
                        ToastUtils.showT(mContext, sliceConfirmBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });

    }


    /**
     * Single click handler for the three bound views, which it tells apart by id; the listeners
     * are attached by the view binder.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:
                PaymentWindow1 paymentWindow = new PaymentWindow1(mContext, payIntrodu);
                paymentWindow.setOnDleClickListener(new PaymentWindow1.OnDataClickListener() {
                    @Override
                    public void onReturn(String pay, String s) {
                        // Here pay is the selected code and s is its display text. For example,
                        // choosing "3" relabels the button and turns it green, so the next tap
                        // verifies identity instead of paying. Any other code restores the orange
                        // pay button.
                        mPayType = pay;
                        tvPayment.setText(s);
                        if (pay.equals("3")) {
                            btnPayorder.setText("用户认证");
                            btnPayorder.setBackgroundColor(Color.parseColor("#3ECF8A"));
                        } else {
                            btnPayorder.setText("支付");
                            btnPayorder.setBackgroundColor(Color.parseColor("#fb5f27"));
                        }

                    }
                });
                paymentWindow.showWindow();
                break;
            case R.id.tv_invoice:
                InvoiceWindow invoiceWindow = new InvoiceWindow(mContext);
                invoiceWindow.setOnDleClickListener(new InvoiceWindow.OnDataClickListener() {
                    @Override
                    public void onReturn(String name, String number, String phone, String bankAccount) {
                        // An empty name means no invoice. The label resets and a new empty bean
                        // replaces the old one, so earlier invoice data is not sent.
                        if (TextUtils.isEmpty(name)) {
                            tvInvoice.setText("不开发票");
                            invoiceBean = new InvoiceBean1();
                        } else {
                            tvInvoice.setText(name);
                            // Reuses the same bean and overwrites all four fields.
                            invoiceBean.setInvoiceName(name);
                            invoiceBean.setInvoiceNum(number);
                            invoiceBean.setInvoiceTell(phone);
                            invoiceBean.setInvoiceBank(bankAccount);
                        }
                    }
                });
                invoiceWindow.showWindow();
                break;
            case R.id.btn_payorder:
                // mPayType stays empty until the payment window returns, so tapping pay without a
                // choice only shows a prompt.
                if (TextUtils.isEmpty(mPayType)) {
                    ToastUtils.showT(mContext, "请选择支付方式");
                } else {
                    if (mPayType.equals("3")) {
                        getVerifyToken();
                    } else {
                        setOrderPay();
                    }
                }

                break;
        }
    }

    /**
     * 获取实人认证Token
     */
    public void getVerifyToken() {
        // Fetches a verification token for this order and starts the RPSDK flow with it. Only
        // AUDIT_PASS continues to setOrderPay; the four other listed outcomes show a toast and
        // leave the order unpaid.
        showProcessDialog("加载中...");
        StudyModel.getVerifyToken(this, orderNumber, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    VerifyTokenBean verifyTokenBean = gson.fromJson(result, VerifyTokenBean.class);
                    if (verifyTokenBean.isOk()) {
                        RPSDK.start(verifyTokenBean.getList().getToken(), mContext, new RPSDK.RPCompletedListener() {
                            @Override
                            public void onAuditResult(RPSDK.AUDIT audit, String code, String message) {
                                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                                    //认证通过
                                    setOrderPay();
                                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                                    //认证不通过
                                    Toast.makeText(mContext, "认证不通过", Toast.LENGTH_SHORT).show();
                                } else if (audit == RPSDK.AUDIT.AUDIT_IN_AUDIT) {
                                    //认证中
                                    Toast.makeText(mContext, "认证中", Toast.LENGTH_SHORT).show();
                                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                                    //用户取消认证
                                    Toast.makeText(mContext, "用户取消", Toast.LENGTH_SHORT).show();
                                } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                                    //系统异常
                                    Toast.makeText(mContext, "系统异常", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        ToastUtils.showT(mContext, verifyTokenBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void setOrderPay() {
        showProcessDialog("提交中...");
        // Submits the order with the current mPayType and invoiceBean; the reply's list carries
        // the data for the chosen payment route.
        StudyModel.setOrderPay(this, orderNumber, mPayType, invoiceBean, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    WxPayBean wxPayBean = gson.fromJson(result, WxPayBean.class);
                    if (wxPayBean.isOk()) {
                        // Type "1" opens no page here. Its success page is opened only by the
                        // receiver, on a "weixin_pay" result code of 0.
                        if (mPayType.equals("1")) {
                            new PayUtils().setWeixinPay(mContext, wxPayBean.getList());
                        } else if (mPayType.equals("2")) {
                            // Type "2" opens the success page from the onSucceed callback.
                            // onFailure does nothing, so the user stays on this screen.
                            new PayUtils().setZhifbPay(mContext, wxPayBean.getList().getResponse(), new PayUtils.PayListener() {
                                @Override
                                public void onSucceed() {
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, SliceSucceedActivity.class);
                                    intent.putExtra("OrderNumber", orderNumber);
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onFailure() {

                                }
                            });
                        } else if (mPayType.equals("3")) {
                            // Type "3" reaches this point only after verification has passed, and
                            // a successful submission counts as completion, so the success page
                            // opens directly.
                            Intent intent = new Intent();
                            intent.setClass(mContext, SliceSucceedActivity.class);
                            intent.putExtra("OrderNumber", orderNumber);
                            startActivity(intent);
                        }
                    } else {
                        ToastUtils.showT(mContext, wxPayBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after this activity is gone.
        unregisterReceiver(receiver);// 注销广播
    }
}
