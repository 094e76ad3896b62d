/*
 * Result screen that keeps the OrderNumber extra and offers three ways out. The title's back
 * button goes to the mall page through ToggleHome, while the continue view and the system back key
 * go to SliceHomeActivity. The details view opens SliceHomeActivity and then SliceConfirmActivity,
 * carrying the order number.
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

public class SliceSucceedActivity extends BaseActivity {
    TextView tvContinue;
    TextView tvDetails;
    TitleView title;
    /**
     * Holds the OrderNumber extra, or null when it is absent, and forwards it unchanged to
     * SliceConfirmActivity.
     */
    private String mOrderNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_succeed);
        ButterKnife.bind(this);
        Intent it=getIntent();
        mOrderNumber=it.getStringExtra("OrderNumber");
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
                MoveUtils.go(mContext,SliceHomeActivity.class);
                break;
            case R.id.tv_details:
                MoveUtils.go(mContext,SliceHomeActivity.class);
                // The order number is passed on under the same OrderNumber key it was read from.
                startActivity(new Intent(mContext,SliceConfirmActivity.class).putExtra("OrderNumber", mOrderNumber));
                break;
        }
    }
    /**
     * Back is overridden without calling super, so it opens SliceHomeActivity instead of just
     * closing this screen.
     */
    @Override
    public void onBackPressed() {
        MoveUtils.go(mContext,SliceHomeActivity.class);
    }

}
