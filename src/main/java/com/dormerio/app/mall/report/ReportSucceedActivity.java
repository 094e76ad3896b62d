/*
 * Offers onward navigation from a result screen. The title's left button, the back key and the
 * details text each call ToggleHome.goToMinePage and then open OrderListActivity. The first passes
 * an empty state extra and the other two pass "4". The continue text calls ToggleHome.goToHomePage
 * instead.
 */
package com.dormerio.app.mall.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;

public class ReportSucceedActivity extends BaseActivity {
    TextView tvContinue;
    TextView tvDetails;
    TitleView title;
    TextView tvShowtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_succeed);
        ButterKnife.bind(this);
        // title is only set by ButterKnife.bind, so this has to run after it.
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleHome.goToMinePage(mContext);
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", ""));
            }
        });
    }

    public void onViewClicked(View view) {
        // Only the two ids the binder wires reach this method; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.tv_continue:
                ToggleHome.goToHomePage(mContext);
                break;
            case R.id.tv_details:
                ToggleHome.goToMinePage(mContext);
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", "4"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ToggleHome.goToMinePage(mContext);
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", "4"));
    }
}
