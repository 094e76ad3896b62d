/*
 * Confirms a finished service application; its one bound view, tvComplete, takes the user to the
 * main home through ToggleHome.goMainHome when tapped.
 */
package com.dormerio.app.service;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;

/**
 * 服务申请成功界面的ACTIVTY
 */

public class ServiceSucceedActivity extends BaseActivity {
    TextView tvComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_succeed);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        ToggleHome.goMainHome(mContext);
    }
}
