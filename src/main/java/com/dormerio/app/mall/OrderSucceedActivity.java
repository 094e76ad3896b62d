/*
 * Order-placed screen whose exits lead to the mall page or the order list. The title's left button
 * and the continue view go to the mall page without finishing this activity. The system back key
 * opens OrderListActivity and finishes.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.OrderSubmitBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;

/*
* 下单成功
* */
public class OrderSucceedActivity extends BaseActivity {

    TextView tvContinue;
    TextView tvDetails;
    TitleView title;

    private String categoryId = "";
    private OrderSubmitBean.ListBean mListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_succeed);
        ButterKnife.bind(this);

        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleHome.goToMallPage(mContext);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                ToggleHome.goToMallPage(OrderSucceedActivity.this);
                break;
            case R.id.tv_details:
                // Opens the mall page first and then starts OrderListActivity, so the order list
                // is launched last; this activity is not finished on this path.
                ToggleHome.goToMallPage(OrderSucceedActivity.this);
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
        finish();
    }
}
