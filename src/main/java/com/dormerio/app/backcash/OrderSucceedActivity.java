/*
 * Shows the result after an order: onCreate reads the price extra to choose the message, and the
 * title's left button leads to the mall page. The two bound text views and the back key lead into
 * the queue screens through MoveUtils.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

public class OrderSucceedActivity extends BaseActivity {


    TextView tvContinue;
    TextView tvDetails;
    TextView tvText;

    private int mPrice;
    TitleView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sliceorder_succeed);
        ButterKnife.bind(this);

        // The price extra must be a decimal integer string. Integer division turns it into whole
        // queue codes, e.g. "2500" gives 2500 / 1000 = 2, while anything under 1000 shows the
        // plain completion text.
        mPrice = Integer.valueOf(getIntent().getStringExtra("price"));
        if (mPrice >= 1000) {
            tvText.setText("恭喜您生成" + mPrice / 1000 + "个排队码");
        } else {
            tvText.setText("恭喜您订单已完成");

        }
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleHome.goToMallPage(mContext);
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both branches open SliceHomeActivity before their own screen: continue then starts
            // CashbackActivity with tag 2, and details opens SliceRecordActivity.
            case R.id.tv_continue:
                //继续预约
                MoveUtils.go(mContext, SliceHomeActivity.class);
                startActivity(new Intent(mContext, CashbackActivity.class).putExtra("tag", 2));
                break;
            case R.id.tv_details:
                //排队详情
                MoveUtils.go(mContext, SliceHomeActivity.class);
                MoveUtils.go(mContext, SliceRecordActivity.class);
                break;
        }
    }

    /**
     * super is not called, so back does not finish this screen the default way; it goes to
     * SliceHomeActivity instead.
     */
    @Override
    public void onBackPressed() {
        MoveUtils.go(mContext, SliceHomeActivity.class);
    }
}
