/*
 * Shows the user's id, nickname and mobile number. Taps on the phone and password rows go to the
 * matching edit screen, or to LoginActivity when no user is logged in.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.alter.VerifyPhoneActivity;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.app.prepare.ModifyPassActivity;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

public class UserSafetyActivity extends BaseActivity {

    TitleView title;
    TextView tvUserid;
    TextView tvUsername;
    LinearLayout llUsername;
    TextView tvPhone;
    LinearLayout llPhone;
    TextView tvPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_safety);
        ButterKnife.bind(this);
        // These values are read from MyApp once in onCreate, and only the phone number is
        // refreshed afterwards.
        tvUserid.setText(MyApp.getInstance().getUserId_2());
        tvUsername.setText(MyApp.getInstance().getUserNick());
        tvPhone.setText(MyApp.getInstance().getUserMobile());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        tvPhone.setText(MyApp.getInstance().getUserMobile());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_phone:
                // Login is checked at tap time rather than at creation, so a session that has
                // ended in the meantime sends the user to the login screen.
                if (MyApp.getInstance().isLogin()) {
                    MoveUtils.go(mContext, VerifyPhoneActivity.class);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.tv_password:
                if (MyApp.getInstance().isLogin()) {
                    MoveUtils.go(mContext, ModifyPassActivity.class);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }
}
