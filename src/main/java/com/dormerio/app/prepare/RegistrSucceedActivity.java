/*
 * Shows the result screen after registration. When started with the boolean extra tag set to true,
 * it swaps in different title and message text and hides the go-to-login button. Tapping that
 * button opens LoginActivity and closes this screen.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class RegistrSucceedActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvText;
    TitleView title;
    TextView tvGologin;
    private boolean tag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registr_succeed);
        ButterKnife.bind(this);
        // A missing extra defaults to false, which keeps the layout's own texts.
        tag = getIntent().getBooleanExtra("tag",false);
        if(tag){
            title.setTextTitle("自助认证");
            tvTitle.setText("提交成功");
            tvText.setText("示例平台火速为您认证，请耐心等待。");
            tvGologin.setVisibility(View.GONE);
        }
    }

    public void onViewClicked() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
