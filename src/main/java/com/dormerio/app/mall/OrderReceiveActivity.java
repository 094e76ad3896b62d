/*
 * Result screen shown after an order. onCreate turns the price and payType extras into a count,
 * and that count decides both the text shown and where the two buttons lead. A positive count
 * leads to CashbackActivity or the order list; zero leads to the order list or the home page. The
 * title's back button and the system back key both open OrderListActivity with an empty state and
 * finish.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.backcash.CashbackActivity;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;

public class OrderReceiveActivity extends BaseActivity {

    TextView tvContinue;
    TextView tvDetails;
    TextView tvText;
    TitleView title;

    private String mPayType = "";
    private int mPrice;
    private int numCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_receive);
        ButterKnife.bind(this);

        mPrice = getIntent().getIntExtra("price", 0);
        mPayType = getIntent().getStringExtra("payType");

        // Example: price 1500 with payType "103" gives (int)(1500*0.7/500) = (int)2.1 = 2, and any
        // other payType gives 1500/500 = 3. A price below 500, or 0 when the extra is absent,
        // gives 0.
        if (mPayType.equals("103")) {
            numCount = (int) (mPrice * 0.7 / 500);
        } else {
            numCount = mPrice / 500;
        }

        // numCount is read again in onViewClicked, so the labels set here must stay in step with
        // the branch chosen there.
        if (numCount > 0) {
            tvText.setText("恭喜您生成" + numCount + "个排队码");
        } else {
            tvText.setText("恭喜您订单已完成");
            tvDetails.setText("查看订单");
            tvContinue.setText("返回首页");
        }

        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                if (numCount > 0) {
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                    finish();
                } else {
                    ToggleHome.goToHomePage(mContext);
                }
                break;
            case R.id.tv_details:
                if (numCount > 0) {
                    startActivity(new Intent(mContext, CashbackActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                    finish();
                }
                break;
        }
    }
    
    @Override
    public void onBackPressed() {
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
        finish();
    }
}
