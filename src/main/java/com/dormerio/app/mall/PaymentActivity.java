/*
 * Payment screen for one order. onCreate reads the price and order-name extras, shows the amount
 * and registers a receiver for the "weixin_pay" broadcast. The pay button calls setPay, which
 * requests payment data from StudyModel and hands the reply to PayMethodUtils. The outcome arrives
 * later through that broadcast, and the receiver maps it to OrderSucceedActivity or to a toast.
 */
package com.dormerio.app.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.WxPayBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.PayMethodUtils;
import com.dormerio.utils.ToastUtils;

public class PaymentActivity extends BaseActivity {

    TextView tvPrice;
    ImageView ivWeixin;
    LinearLayout llWeixin;
    TextView tvPayment;
    TitleView title;

    private String mPrice = "";
    private String mOrderName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        mPrice = getIntent().getStringExtra("price");
        mOrderName = getIntent().getStringExtra("orderName");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("weixin_pay");
        // Registered before any payment can start, so the result broadcast cannot be missed.
        // onDestroy unregisters it; without that the receiver leaks, and unregistering a receiver
        // that was never registered throws.
        registerReceiver(receiver, intentFilter);

        // mPrice is shown exactly as received, so a missing "price" extra displays as "null元".
        tvPrice.setText(mPrice + "元");
        tvPayment.setText("微信支付" + mPrice + "元");
        llWeixin.setSelected(true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_weixin:
                llWeixin.setSelected(true);
                tvPayment.setText("微信支付" + mPrice + "元");
                break;
            case R.id.tv_payment:
                setPay();
                break;
        }
    }

    // 调支付
    public void setPay() {
        // The same llWeixin selection is read again inside the callback, so it decides both the
        // payType sent and which PayMethodUtils call handles the reply.
        String payType = llWeixin.isSelected() ? "101" : "102"; // 微信或者支付宝
        showProcessDialog("加载中...");
        StudyModel.setPay(mContext, mOrderName, payType, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                // Any exception while parsing or paying is caught and shown as the generic
                // error_prompt toast, including a reply with no list. A reply whose isOk is false
                // shows the server's msg instead.
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    WxPayBean bean = gson.fromJson(data, WxPayBean.class);
                    if (bean.isOk()) {
                        if (llWeixin.isSelected()) {
                            new PayMethodUtils().setWeixinPay(mContext, bean.getList());
                        } else {
                            new PayMethodUtils().setZhifbPay(mContext, bean.getList().getResponse(), false);
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("weixin_pay".equals(action)) {
                DialogDimss();
                // resultCode defaults to -1 when absent, which falls through to the failure toast.
                // Only 0 opens OrderSucceedActivity, and this activity is not finished on that
                // path.
                int resultCode = intent.getIntExtra("resultCode", -1);
                if (resultCode == 0) { //回调成功
                    Intent intent1 = new Intent();
                    intent1.setClass(mContext, OrderSucceedActivity.class);
                    startActivity(intent1);
                } else if (resultCode == -2) { //支付取消
                    ToastUtils.showT(context, "支付取消！");
                } else {
                    ToastUtils.showT(context, "支付失败！");
                }
            }
        }
    };
}
