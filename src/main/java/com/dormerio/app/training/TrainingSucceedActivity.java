/*
 * Shows a completion screen whose only action, a tap on tvComplete wired by the generated binder,
 * hands the context to ToggleHome.goMainHome.
 */
package com.dormerio.app.training;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;

/**
 * @describe 课程报名成功
 */
public class TrainingSucceedActivity extends BaseActivity {

    TextView tvComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_succeed);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        ToggleHome.goMainHome(mContext);
    }
}
