/*
 * Changes the user's phone number in two steps: request an SMS code for the new number, then
 * submit the number with the 4-digit code. Text watchers cap the phone at 11 characters and the
 * code at 4. The send button stays disabled while the request is pending and during a 60-second
 * TimeCount countdown. phones records the number the code went to, and the next step requires the
 * field to still hold it. On success the number is stored in MyApp under "mobile" and
 * UserSafetyActivity opens.
 */
package com.dormerio.app.alter;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.my.UserSafetyActivity;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

public class ModifyPhoneActivity extends BaseActivity {


    ImageView ivClose;
    EditText etPhone;
    EditText etVerify;
    TextView btnSend;
    TextView btnNextstep;
    /**
     * Number the last code request went to. It starts as "", so next step cannot match until a
     * number has been sent.
     */
    private String phones="";
    /**
     * Countdown of the latest successful send, cancelled in onDestroy so it stops touching
     * btnSend.
     */
    private TimeCount count;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone_new);
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 13 digits cuts them to the first 11 and shows a toast. The setText
                // re-enters this watcher with 11 characters, which passes the check, so it does
                // not loop.
                if (s.toString().length() > 11) {
                    ToastUtils.showT(mContext, "手机号码不能超过11位");
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same capping as the phone field, at 4 characters.
                if (s.toString().length() > 4) {
                    ToastUtils.showT(mContext, "验证码不能超过4位");
                    etVerify.setText(etVerify.getText().toString().substring(0, 4));
                    Selection.setSelection(etVerify.getText(), etVerify.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_send:
                // Set before validation, so a rejected entry still replaces the earlier number.
                phones = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phones) || phones.length() != 11) {
                    ToastUtils.show(mContext, "请输入正确的手机号");
                    return;
                }
                // Disabled before the request so repeated taps do not send twice. It is re-enabled
                // on failure or when the countdown ends.
                btnSend.setText("发送中");
                btnSend.setClickable(false);
                SystemUtils.setEditFocusable(etVerify);
                getSmsCode();
                break;
            case R.id.btn_nextstep:
                // The field is compared as typed while phones was trimmed, so this passes only
                // when the field holds exactly the number the code went to.
                if (TextUtils.isEmpty(etPhone.getText().toString())||!phones.equals(etPhone.getText().toString())) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(this, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etVerify.getText().toString()) || etVerify.getText().toString().length() != 4) {
                    SystemUtils.setEditFocusable(etVerify);
                    ToastUtils.showT(this, "请输入4位验证码");
                    return;
                }
                setSmsCode();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (count != null) {
            count.cancel();
        }
        super.onDestroy();
    }

    private void getSmsCode(){
        StudyModel.getNewPhoneCode(this, phones, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result result1=new Gson().fromJson(result,Result.class);
                    if(result1.isOk()){
                        // 60 seconds with 1-second ticks, so the button counts down in whole
                        // seconds from about 60 until onFinish restores it.
                        count=new TimeCount(60*1000,1000);
                        count.start();
                    }else {
                        btnSend.setText("发送验证码");
                        btnSend.setClickable(true);
                        ToastUtils.showT(mContext,result1.getMsg());
                    }
                }catch (Exception e){
                    // Any parse error restores the button so the user can retry.
                    btnSend.setText("发送验证码");
                    btnSend.setClickable(true);
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void setSmsCode(){
        showProcessDialog("验证中...");
        StudyModel.setNewPhoneCode(this, phones, etVerify.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result result1=new Gson().fromJson(result,Result.class);
                    if(result1.isOk()){
                        ToastUtils.showT(mContext,"手机号修改成功");
                        // The new number is saved locally only after the server confirms it.
                        MyApp.getInstance().setValue("mobile",phones);
                        // The screen is not finished, so it stays on the back stack under
                        // UserSafetyActivity.
                        startActivity(new Intent(mContext,UserSafetyActivity.class));

                    }else {
                        ToastUtils.showT(mContext,result1.getMsg());
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));

                }
            }
        });
    }


    /**
     * Inner class so it can reach btnSend. Each tick keeps the button unclickable and shows the
     * seconds left, and onFinish restores the label and re-enables it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {
            btnSend.setText("发送验证码");
            btnSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnSend.setClickable(false);
            // Integer division floors the seconds; for example, 42750 ms shows "42s".
            btnSend.setText(millisUntilFinished/1000+ "s");
        }
    }
}
