/*
 * Shows the user's balance and up to six of the newest balance entries, loaded from the server on
 * every onResume. Clicks open the help centre, the full entry list, or the withdrawal screen with
 * tag 1. getMyBalance parses the response with Gson and rebuilds the entry rows inside llDetail on
 * each load.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.ExchangeActivity;
import com.dormerio.app.my.HelpCenterActivity;
import com.dormerio.bean.MyBalanceBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.view.MoneyView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class MyBalanceActivity extends BaseActivity {
    TitleView title;
    TextView tvIssue;
    TextView tvMoney;
    TextView tvFreeze;
    LinearLayout llDetail;
    LinearLayout llMore;
    TextView tvWithdrawal;
    NoDataLayout nodata;
    private String mBalance = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balance);
        // Must run before nodata is used, because the field is null until the binder assigns it.
        ButterKnife.bind(this);
        nodata.setMsgText("暂无明细");
        nodata.setNodateBack(getResources().getColor(R.color.white));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_issue:
                //帮助中心
                startActivity(new Intent(mContext, HelpCenterActivity.class).putExtra("cateId", "9"));
                break;
            case R.id.ll_more:
                MoveUtils.go(mContext,BalanceListActivity.class);
                break;
            case R.id.tv_withdrawal:
                //提现
                startActivity(new Intent(mContext, ExchangeActivity.class).putExtra("tag", 1));
                break;
        }
    }

    /**
     * onResume also runs after onCreate, so this call covers the first load. It reloads each time
     * the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMyBalance();
    }

    /**
     * 获取我的余额
     */
    private void getMyBalance() {
        showProcessDialog("加载中...");
        StudyModel.getMyBalance(this, 1, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog shown in getMyBalance is dismissed first, so it closes even when
                    // parsing fails.
                    DialogDimss();
                    MyBalanceBean myBalanceBean = new Gson().fromJson(result, MyBalanceBean.class);
                    if (myBalanceBean.isOk()) {
                        // The balance text is set whether or not there are any entries.
                        if (myBalanceBean.getList() != null) {
                            tvMoney.setText(myBalanceBean.getList().getMoney());
                        }
                        if (myBalanceBean.getList() == null || myBalanceBean.getList().getDataList() == null
                                || myBalanceBean.getList().getDataList().size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                            // onResume can load many times, so the old rows are removed first.
                            // Without this, rows would repeat.
                            llDetail.removeAllViews();
                            //添加六条数据就停止
                            for (int i = 0; i < 6; i++) {
                                MoneyView moneyView = new MoneyView(mContext, null);
                                String money = "";
                                if (i < myBalanceBean.getList().getDataList().size()) {
                                    MyBalanceBean.ListBean.DataListBean dataListBean = myBalanceBean.getList().getDataList().get(i);
                                    // Type 2 is shown as an expense with a minus sign. Every other
                                    // type is shown as income with a plus sign.
                                    if (dataListBean.getType() == 2) {
                                        //支出
                                        money = "-" + dataListBean.getPirce() + " 元";
                                    } else {
                                        //收入
                                        money = "+" + dataListBean.getPirce() + " 元";
                                    }
                                    moneyView.initView(dataListBean.getName(), dataListBean.getCreateTime(), money);
                                    // The "more" link is shown only when a sixth entry exists,
                                    // that is, when at least six entries came back.
                                    if (i == 5) {
                                        llMore.setVisibility(View.VISIBLE);
                                    }
                                    llDetail.addView(moneyView);
                                }
                            }
                        }
                    } else {
                        ToastUtils.showT(mContext, myBalanceBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
