/*
 * Shows one cashback queue entry, identified by the LineUpID extra, with either a reagent order or
 * a slice order below it. onCreate binds the views, reads the extras and, based on isReagent,
 * calls exactly one of the two loaders. Each loader sends a request through StudyModel and fills
 * the views in its callback. The callback also stores the key that the click handlers in
 * onViewClicked and the list's item listener read later. Until a load succeeds that key stays
 * empty, so the order-opening clicks do nothing.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.mall.OrderListGoodsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.ExchangeActivity;
import com.dormerio.app.mall.OrderDetailsActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.CashDetailsBean;
import com.dormerio.bean.CashReagentBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

/**
 * Extends BaseActivity, which supplies mContext, showProcessDialog and DialogDimss, all used
 * around each request.
 */
public class CashDetailsActivity extends BaseActivity {

    TitleView title;
    LinearLayout llTop;
    TextView tvCoding;
    TextView tvBackprice;
    TextView tvBackstate;
    LinearLayout llCsshback;
    TextView tvBacktime;
    TextView tvDistance;
    TextView tvTotal;
    TextView tvIncrease;
    TextView tvComplete;
    TextView tvNumber;
    TextView tvState;
    TextView tvName;
    TextView tvPrice;
    TextView tvTime;
    TextView tvReagnumber;
    TextView tvReagstate;
    NoScrollListView lvGoods;
    TextView tvReagprice;
    TextView tvReagtime;
    LinearLayout llReagent;
    LinearLayout llSlice;
    TextView tvCashtime;
    TextView tvCreatetime;
    TextView tvExchange;

    /**
     * Overwritten from the intent in onCreate. A missing "LineUpID" extra makes getStringExtra
     * return null, and that null is what gets sent to StudyModel.
     */
    private String mLineUpID = "";
    /**
     * 1 selects the reagent layout and request, and any other value selects slice. onViewClicked
     * reads it again to pick the page opened from tv_distance.
     */
    private int isReagent = 1;
    /**
     * Empty until a successful load. For reagent it holds the first order's id; for slice it holds
     * the lineup's order number.
     */
    private String mOrderKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_details);
        // Must run before any field below is used, since every view field stays null until the
        // binder assigns it.
        ButterKnife.bind(this);
        // llTop is made focusable and given focus so that initial focus goes to this top
        // container.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        // getIntExtra falls back to 1, so starting the screen without "isReagent" gives the
        // reagent variant.
        mLineUpID = getIntent().getStringExtra("LineUpID");
        isReagent = getIntent().getIntExtra("isReagent", 1);
        // Every row opens the same order. Rows exist only after a reagent load has set the
        // adapter, and mOrderKey is assigned before that, so the extra is set by then.
        lvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("order_id", mOrderKey));
            }
        });
        /** 1试剂返现 其他切片返现 */
        if (isReagent == 1) {
            getCashReagent();
            llReagent.setVisibility(View.VISIBLE);
        } else {
            getCashDetails();
            llSlice.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows a progress dialog, then requests the reagent cashback for mLineUpID and fills the
     * lineup, queue and reagent order views in the callback.
     */
    private void getCashReagent() {
        showProcessDialog("加载中...");
        StudyModel.getCashReagent(this, mLineUpID, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // The dialog is dismissed first, so it closes even when parsing or a later
                    // step throws into the catch.
                    DialogDimss();
                    // Gson returns null for empty input, and the resulting NullPointerException
                    // lands in the catch, which shows the generic error prompt.
                    CashReagentBean bean = new Gson().fromJson(json, CashReagentBean.class);
                    if (bean.isOk()) {
                        // An empty order list throws here, before anything is shown, and ends in
                        // the error toast with mOrderKey still empty.
                        mOrderKey = bean.getList().getOrderList().get(0).getOrderId();
                        tvCoding.setText(bean.getList().getLineup().getLineUpID());
                        tvBackprice.setText("￥" + bean.getList().getLineup().getPrice());
                        tvCreatetime.setText("创建时间：" + bean.getList().getLineup().getCreate_Time());

                        // Both views are hidden first so that only state 1 brings them back,
                        // whatever an earlier load had shown.
                        tvCashtime.setVisibility(View.GONE);
                        tvExchange.setVisibility(View.GONE);
                        /**状态 1:已返现*/
                        if (bean.getList().getLineup().getState() == 1) {
                            tvBackstate.setBackgroundResource(R.drawable.btn_orange_bg5);
                            tvExchange.setVisibility(View.VISIBLE);
                            tvCashtime.setVisibility(View.VISIBLE);
                            tvCashtime.setText("返现时间：" + bean.getList().getLineup().getFCreate_Time());
                            llCsshback.setVisibility(View.GONE);
                        } else {
                            tvBackstate.setBackgroundResource(R.drawable.btn_round_green);
                            llCsshback.setVisibility(View.VISIBLE);
                        }
                        tvBackstate.setText(bean.getList().getLineup().getStateText());
                        tvBacktime.setText("返现时间：" + bean.getList().getReTime());
                        tvDistance.setText(bean.getList().getReCountCont());
                        // Html.fromHtml renders the font tag, so only the count is drawn in the
                        // given color.
                        tvTotal.setText(Html
                                .fromHtml("已有 <font color='#ff6700'>" + bean.getList().getAllCount()
                                        + "</font> 个返现码参与排队"));
                        tvIncrease.setText(Html
                                .fromHtml("本周新增 <font color='#3ECF8A'>" + bean.getList().getWeekCount()
                                        + "</font> 人排队返现"));
                        tvComplete.setText("排队码 " + bean.getList().getReCount() + " 号已返现成功");
                        tvReagnumber.setText("订单号：" + bean.getList().getLineup().getOrderNumber());
                        OrderListGoodsAdapter adapter = new OrderListGoodsAdapter(mContext, bean.getList().getOrderList().get(0).getOrderDetail());
                        lvGoods.setAdapter(adapter);
                        // For example, a send price of 12.5 plus a discount of 3 gives 15.5, shown
                        // as "￥15.50". String.format uses the device's default locale, which sets
                        // the decimal separator.
                        double paySum = bean.getList().getOrderList().get(0).getSendPrice() + bean.getList().getOrderList().get(0).getOrderDiscount();
                        tvReagprice.setText("￥" + String.format("%.2f", paySum));
                        // Keeps the text before the first space; a value with no space is shown
                        // whole.
                        tvReagtime.setText(bean.getList().getOrderList().get(0).getOrderCreateTime().split(" ")[0]);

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
     * Follows the same shape as getCashReagent but uses the slice request and bean. It fills the
     * slice views and leaves llCsshback as the layout set it.
     */
    private void getCashDetails() {
        showProcessDialog("加载中...");
        StudyModel.getCashDetails(this, mLineUpID, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    CashDetailsBean bean = new Gson().fromJson(json, CashDetailsBean.class);
                    if (bean.isOk()) {
                        // The order number, not an order id, becomes the key here, and ll_slice
                        // later passes it as "OrderNumber".
                        mOrderKey = bean.getList().getLineup().getOrderNumber();
                        tvCoding.setText(bean.getList().getLineup().getLineUpID());
                        tvBackprice.setText("￥" + bean.getList().getLineup().getPrice());
                        tvCreatetime.setText("创建时间：" + bean.getList().getLineup().getCreate_Time());

                        tvCashtime.setVisibility(View.GONE);
                        tvExchange.setVisibility(View.GONE);
                        /**状态 1:已返现*/
                        if (bean.getList().getLineup().getState() == 1) {
                            tvBackstate.setBackgroundResource(R.drawable.btn_orange_bg5);
                            tvExchange.setVisibility(View.VISIBLE);
                            tvCashtime.setVisibility(View.VISIBLE);
                            tvCashtime.setText("返现时间：" + bean.getList().getLineup().getFCreate_Time());
                        } else {
                            tvBackstate.setBackgroundResource(R.drawable.btn_round_green);
                        }
                        tvBackstate.setText(bean.getList().getLineup().getStateText());
                        tvBacktime.setText("返现时间：" + bean.getList().getReTime());
                        tvDistance.setText(bean.getList().getReCountCont());
                        tvTotal.setText(Html
                                .fromHtml("已有 <font color='#ff6700'>" + bean.getList().getAllCount()
                                        + "</font> 个返现码参与排队"));
                        tvIncrease.setText(Html
                                .fromHtml("本周新增 <font color='#3ECF8A'>" + bean.getList().getWeekCount()
                                        + "</font> 个排队返现"));
                        tvComplete.setText("已有 " + bean.getList().getReCount() + " 个排队码返现成功");

                        tvNumber.setText("订单号：" + bean.getList().getLineup().getOrderNumber());
                        // Only the first order entry is shown; an empty list throws and ends in
                        // the error toast after the lineup views have already been filled.
                        tvName.setText(bean.getList().getOrderList().get(0).getTitle());
                        tvPrice.setText("￥" + bean.getList().getOrderList().get(0).getPrice());
                        tvTime.setText(bean.getList().getOrderList().get(0).getCreate_Time().split(" ")[0]);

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
     * Click target for the four views wired in the binder. The two sections do nothing until
     * mOrderKey is set.
     */
    public void onViewClicked(View view) {
        // Dispatches on the id of the view whose listener fired, which was attached in the binder.
        switch (view.getId()) {
            case R.id.ll_reagent:
                // Skipped while no load has succeeded, so a tap during or after a failed request
                // does nothing.
                if (!TextUtils.isEmpty(mOrderKey)) {
                    startActivity(new Intent(mContext, OrderDetailsActivity.class)
                            .putExtra("order_id", mOrderKey));
                }
                break;
            case R.id.ll_slice:
                if (!TextUtils.isEmpty(mOrderKey)) {
                    startActivity(new Intent(mContext, SliceConfirmActivity.class)
                            .putExtra("OrderNumber", mOrderKey));
                }
                break;
            case R.id.tv_exchange:
                // Opens the exchange screen with tag 1. This needs no loaded data, though the
                // button is only visible in state 1.
                startActivity(new Intent(mContext,ExchangeActivity.class).putExtra("tag",1));
                break;
            case R.id.tv_distance:
                // Chooses between two fixed information pages by the variant set in onCreate,
                // without any loaded data.
                if (isReagent == 1){
                    startActivity(new Intent(mContext,ImpactWebviewActivity.class)
                            .putExtra("url","https://appapi.cashback-shop.example/Wap/SysHtml?InformationId=58"));
                }else{
                    startActivity(new Intent(mContext,ImpactWebviewActivity.class)
                            .putExtra("url","https://appapi.cashback-shop.example/Wap/SysHtml?InformationId=57"));
                }
                break;
            // Only the four bound ids reach this method, so this branch is never taken with the
            // current binder.
            default:
                break;
        }
    }

}
