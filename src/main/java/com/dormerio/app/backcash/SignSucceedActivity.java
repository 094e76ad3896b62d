/*
 * Shows the result after signing: it keeps the OrderNumber extra from its intent and, when details
 * is tapped, hands it to SliceConfirmActivity under the same key. Continue, back and the title's
 * left button lead away to the queue home or the mall page.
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

public class SignSucceedActivity extends BaseActivity {

    //继续预约
    TextView tvContinue;
    //排队详情
    TextView tvDetails;
    TitleView title;
    private String mOrderNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_succeed);
        ButterKnife.bind(this);
        // getStringExtra yields null when the extra is absent, and that null is then forwarded
        // unchanged to SliceConfirmActivity.
        mOrderNumber = getIntent().getStringExtra("OrderNumber");
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleHome.goToMallPage(mContext);
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                //继续预约
                MoveUtils.go(mContext, SliceHomeActivity.class);
                break;
            case R.id.tv_details:
                //排队详情
                MoveUtils.go(mContext, SliceHomeActivity.class);
                startActivity(new Intent(mContext, SliceConfirmActivity.class).putExtra("OrderNumber", mOrderNumber));
                break;
            default:
                break;
        }
    }

    /**
     * Without a call to super the default finish is skipped, and back routes to SliceHomeActivity
     * instead.
     */
    @Override
    public void onBackPressed() {
        MoveUtils.go(mContext, SliceHomeActivity.class);
    }
}
