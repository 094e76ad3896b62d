/*
 * Shows the outcome after a new live application is submitted and offers a jump to the home page
 * or to LiveHomeActivity. Pressing back notifies receivers of the live_home and live_manage
 * actions before closing, the same pair ApplyLiveActivity sends after a successful edit.
 */
package com.dormerio.app.live;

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

public class ApplySucceedActivity extends BaseActivity {
    TitleView title;
    TextView tvLeft;
    TextView tvRight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_succeed);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Neither branch calls finish itself, unlike onBackPressed.
                ToggleHome.goToHomePage(this);
                break;
            case R.id.tv_right:
                MoveUtils.go(mContext, LiveHomeActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        sendBroadcast(new Intent("live_home"));
        sendBroadcast(new Intent("live_manage"));
        finish();
    }
}
