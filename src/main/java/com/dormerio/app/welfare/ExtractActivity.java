/*
 * Lets the user trade balance for one of two card values. It loads the balance and which cards are
 * available, lets an enabled card be selected, and enables the confirm button only when the
 * balance covers that card. After a confirmation dialog it sends the exchange request. getExtract
 * resets the confirm button and fills in the balance and card states, and onViewClicked handles
 * every tap the binder forwards. getJdExchange shows the returned card number and password, then
 * calls onRefresh, which clears the selection and reloads.
 */
package com.dormerio.app.welfare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.ExtractBean;
import com.dormerio.bean.JdCardBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.JdCardLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.JdCardWindow;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class ExtractActivity extends BaseActivity {

    TitleView title;
    TextView tvDetail;
    TextView tvBalance;
    JdCardLayout llJdcard1;
    JdCardLayout llJdcard2;
    TextView tvRules;
    TextView tvComplete;

    /**
     * Set from the server reply and compared in isExchange against the selected card's getMoney().
     * It stays 0 until the first successful load.
     */
    private Double mBalance = 0d;
    /**
     * The selected card, either llJdcard1 or llJdcard2, or null when none is chosen. While it is
     * null, tapping the confirm button does nothing.
     */
    private JdCardLayout currentCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract);
        ButterKnife.bind(this);

        getExtract();
    }

    private void getExtract() {
        // The button starts disabled and grey on every load, and is re-enabled only once a card is
        // picked and isExchange approves it.
        tvComplete.setText("确定兑换");
        tvComplete.setEnabled(false);
        tvComplete.setBackgroundColor(Color.parseColor("#cccccc"));

        StudyModel.getExtract(this, new IBase.CallBack() {
            @Override
            public void onResult(String object) {
                try {
                    ExtractBean bean = new Gson().fromJson(object, ExtractBean.class);
                    if (bean.isOk()) {
                        mBalance = bean.getList().getUserInfo().getPrice();
                        // Shown with two decimals; for example, 12.5 displays as 12.50.
                        tvBalance.setText(String.format("%.2f", mBalance));

                        // Each card is enabled with state 2 when the reply marks it available, and
                        // otherwise disabled with state 0. A tapped card is given state 1 in
                        // onViewClicked.
                        if (bean.getList().isCard50()) {
                            llJdcard1.setEnabled(true);
                            llJdcard1.setState(2);
                        } else {
                            llJdcard1.setEnabled(false);
                            llJdcard1.setState(0);
                        }

                        if (bean.getList().isCard100()) {
                            llJdcard2.setEnabled(true);
                            llJdcard2.setState(2);
                        } else {
                            llJdcard2.setEnabled(false);
                            llJdcard2.setState(0);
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

    private void isExchange() {
        if (currentCard == null) {
            return;
        }
        // Example: a card worth 100 against a balance of 80.5 disables the button and shows the
        // shortage text. Against a balance of 120, the button is enabled with the green
        // background.
        if (currentCard.getMoney() > mBalance) {
            tvComplete.setText("余额不足");
            tvComplete.setEnabled(false);
            tvComplete.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            tvComplete.setText("确定兑换");
            tvComplete.setEnabled(true);
            tvComplete.setBackgroundColor(Color.parseColor("#3ecf8a"));
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                MoveUtils.go(this, CashDetailActivity.class);
                break;
            case R.id.ll_jdcard1:
                // Tapping the already selected card does nothing. Otherwise the other card drops
                // back to state 2 only if it is enabled, so a disabled card keeps state 0.
                if (currentCard != llJdcard1) {
                    llJdcard1.setState(1);
                    if (llJdcard2.isEnabled()) {
                        llJdcard2.setState(2);
                    }

                    currentCard = llJdcard1;
                    isExchange();
                }
                break;
            case R.id.ll_jdcard2:
                if (currentCard != llJdcard2) {
                    if (llJdcard1.isEnabled()) {
                        llJdcard1.setState(2);
                    }
                    llJdcard2.setState(1);

                    currentCard = llJdcard2;
                    isExchange();
                }
                break;
            case R.id.tv_rules:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://appapi.app.example/Wap/SysHtml?InformationId=18"));
                break;
            case R.id.tv_complete:
                if (currentCard != null) {
                    final CallDialog dialog = new CallDialog(ExtractActivity.this);
                    // The amount is printed without decimals; for example, 50.0 becomes 50.
                    dialog.setTitle("提示").setMsg("确定兑换" + String.format("%.0f", currentCard.getMoney()) + "元京东卡").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // getJdExchange reads currentCard when it runs, so a card must still
                            // be selected when OK is tapped.
                            dialog.dismiss();

                            getJdExchange();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    public void onRefresh() {
        // Clearing the selection before reloading keeps the confirm button disabled until a card
        // is picked again.
        currentCard = null;
        getExtract();
    }

    private void getJdExchange() {
        // The request code is the fixed prefix followed by the whole-number amount; for example, a
        // card of 100.0 is sent as the prefix plus 100.
        StudyModel.getJdExchange(this, "JD" + String.format("%.0f", currentCard.getMoney()), new IBase.CallBack() {
            @Override
            public void onResult(String object) {
                try {
                    JdCardBean bean = new Gson().fromJson(object, JdCardBean.class);
                    if (bean.isOk()) {
                        new JdCardWindow(mContext, bean.getList().getJDCardNum(), bean.getList().getJDCardPass()).showWindow();
                        // Reloading after a successful exchange refreshes the balance and card
                        // availability.
                        onRefresh();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
