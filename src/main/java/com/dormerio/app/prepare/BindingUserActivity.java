/*
 * Binds a phone number to the account given by the "unionid" extra, using an SMS code. Tapping
 * tv_send checks that the number has 11 characters, saves it in phones and calls getBindTelSms. On
 * success, the TimeCount shows a 60-second cooldown on tvSend. Tapping btn_binding checks the
 * fields and that the number still matches phones, then setBindCodeRight sends the number, code,
 * unionid and IMEI. On success it saves the login in MyApp, registers a push alias, broadcasts
 * "login_succeed" and opens MainNewActivity. time holds the running countdown, and onDestroy
 * cancels it.
 */
package com.dormerio.app.prepare;

import android.annotation.SuppressLint;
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
import com.dormerio.bean.Result;
import com.dormerio.bean.UnionidExistBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class BindingUserActivity extends BaseActivity {
    ImageView ivClose;
    TextView tvRegister;
    EditText etPhone;
    ImageView ivEmpty;
    EditText etCode;
    ImageView ivEmpty1;
    TextView tvSend;
    TextView btnBinding;
    private String mUnionid = "";
    /**
     * This is the number the code was sent to; it stays empty until a send passes validation, so
     * binding before any send fails the match check.
     */
    private String phones="";
    private TimeCount time;
    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching tvSend after the activity is
        // destroyed.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_user);
        ButterKnife.bind(this);
        mUnionid = getIntent().getStringExtra("unionid");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { //s 原始字符   start  开始位置   count  start开始几个字符   after
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                //手机号码上限到11位
                if (s.toString().length() > 11) {
                    ToastUtils.showT(BindingUserActivity.this, "手机号码不能超过11位");
                    // setText fires onTextChanged again with exactly 11 characters, which does not
                    // trim again; for example, pasting 13 digits keeps the first 11.
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    // setText moves the cursor to the start, so it is put back at the end.
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { //s 原始字符   start  开始位置   count  start开始几个字符   after
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty1.setVisibility(View.GONE);
                } else {
                    ivEmpty1.setVisibility(View.VISIBLE);
                }
                //验证码上限到4位
                if (s.toString().length() > 4) {
                    ToastUtils.showT(BindingUserActivity.this, "验证码不能超过4位");
                    // This works like the phone limit: a fifth character is cut off and the cursor
                    // goes back to the end.
                    etCode.setText(etCode.getText().toString().substring(0, 4));
                    Selection.setSelection(etCode.getText(), etCode.getText().length());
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
            case R.id.tv_register:
                startActivity(new Intent(this, RegistrActivity.class));
                break;
            case R.id.iv_empty:
                etPhone.setText("");
                break;
            case R.id.iv_empty1:
                etCode.setText("");
                break;
            case R.id.tv_send:
                String phone = etPhone.getText().toString().trim();
                // The check is on length only, so any 11 characters after trimming are accepted.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastUtils.showT(mContext, "请输入正确的手机号");
                    return;
                }
                phones = phone;
                tvSend.setText("发送中");
                // The button stays disabled until getBindTelSms gets an answer, so only one
                // request is in flight at a time.
                tvSend.setClickable(false);
                SystemUtils.setEditFocusable(etCode);
                getBindTelSms();
                break;
            case R.id.btn_binding:
                if(TextUtils.isEmpty(etPhone.getText().toString())){
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(this, "请输入正确的手机号");
                    return;
                }
                // The code must be exactly 4 characters; the watcher already caps it at 4, so this
                // mostly catches short input.
                if (TextUtils.isEmpty(etCode.getText().toString())||etCode.getText().toString().length()!=4) {
                    SystemUtils.setEditFocusable(etCode);
                    ToastUtils.showT(this, "请输入4位验证码");
                    return;
                }
                // The untrimmed field text is compared with the trimmed number that was saved at
                // send time, so editing the number after sending refuses the binding.
                if (!phones.equals(etPhone.getText().toString())) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(this, "输入验证码错误");
                    return;
                }
                setBindCodeRight();
                break;
        }
    }
    //获取指定手机号的短信验证码
    private void getBindTelSms() {
        StudyModel.getBindTelSms(this, phones, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The button is enabled again first, so every outcome leaves it usable; on
                    // success the first onTick disables it again.
                    tvSend.setClickable(true);
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        // Runs 60000 ms in 1000 ms steps, and onTick shows whole seconds by
                        // integer division, for example 59400 ms shows "59s".
                        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
                        time.start();
                    } else {
                        tvSend.setText("获取验证码");
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    tvSend.setText("获取验证码");
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onFinish() {// 计时完毕时触发
            // Once the cooldown ends, another code can be requested.
            tvSend.setText("发送验证码");
            tvSend.setClickable(true);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            tvSend.setClickable(false);
            tvSend.setText(millisUntilFinished / 1000 + "s");
        }
    }

    //匹配的验证码正确
    private void setBindCodeRight() {
        showProcessDialog("验证中...");
        String imei = StringUtils.getIMEI(this);
        StudyModel.setBindCodeRight(this, phones, etCode.getText().toString(), mUnionid, imei, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is closed before parsing, so it also closes when parsing throws.
                    DialogDimss();
                    UnionidExistBean bean = new Gson().fromJson(result, UnionidExistBean.class);
                    if (bean.isOk()) {
                        MyApp app = MyApp.getInstance();
                        app.setUserLogin(bean.getList().getUserInfo().getUserMobile(), bean.getList().getUserInfo().getUserName(),
                                bean.getList().getUserInfo().getUserNick(), bean.getList().getUserInfo().getToken(), bean.getList().getUserInfo().getUserId(),
                                bean.getList().getUserInfo().getSys(), bean.getList().getUserInfo().getPosition(), bean.getList().getUserInfo().isTeacher());
                        app.setUserPic(bean.getList().getUserInfo().getUserPic());

                        // The alias is the user id with a fixed suffix, under a fixed alias type.
                        String aliasAll = bean.getList().getUserInfo().getUserId() + "wanleiyiyao";
                        addAlias(aliasAll, "wanleiyiyao_type");
                        sendBroadcast(new Intent("login_succeed"));
                        ToastUtils.showT(mContext, "绑定成功");
                        startActivity(new Intent(mContext, MainNewActivity.class));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, including a missing list or userInfo, shows the generic error
                    // string.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //绑定别名
    private void addAlias(String alias, String types) {
        PushAgent.getInstance(this).setAlias(alias, types, new UTrack.ICallBack() {
            // The callback's result is not used, so a failed alias registration does not affect
            // the binding that has already succeeded.
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }
}
