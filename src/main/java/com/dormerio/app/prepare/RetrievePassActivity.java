/*
 * First step of password recovery: checks a phone number by SMS code and then opens
 * ResetPassActivity. The user enters an 11-digit number, taps send to request a code, then enters
 * the 4-digit code and taps next. phones remembers the number the code was requested for, and next
 * is refused unless the phone field still matches it. After a successful send, a TimeCount runs a
 * 60-second countdown on the send button, and onDestroy cancels it.
 */
package com.dormerio.app.prepare;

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
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

public class RetrievePassActivity extends BaseActivity {

    ImageView ivClose;
    EditText etPhone;
    ImageView ivEmpty;
    EditText etCode;
    TextView tvSend;
    TextView btnNext;

    /**
     * phones is set only when the send button passes its checks, so it stays "" until a code has
     * been requested.
     */
    private String phones = "";

    /**
     * time is created only after a successful send, so it stays null until then.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pass_new);
        ButterKnife.bind(this);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the phone field has text.
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // Input beyond 11 characters is cut back to 11. The setText call fires the watcher
                // again at length 11, which stops there, and the cursor is moved back to the end.
                if (s.toString().length() > 11) {
                    ToastUtils.showT(RetrievePassActivity.this, "手机号码不能超过11位");
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The code field is capped at 4 characters the same way.
                if (s.toString().length() > 4) {
                    ToastUtils.showT(RetrievePassActivity.this, "验证码不能超过4位");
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
            case R.id.iv_empty:
                etPhone.setText("");
                break;
            case R.id.tv_send:
                // The number is trimmed before the exact-11 length check. For example, "
                // 13800000000 " passes as 13800000000.
                phones = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phones) || phones.length() != 11) {
                    ToastUtils.show(RetrievePassActivity.this, "请输入正确的手机号");
                    return;
                }
                // The button is disabled before the request goes out. It becomes usable again only
                // through the failure paths in getSmsCode or when the countdown finishes.
                tvSend.setText("发送中");
                tvSend.setClickable(false);
                SystemUtils.setEditFocusable(etCode);
                getSmsCode();
                break;
            case R.id.btn_next:
                // The untrimmed field text must equal the number the code was sent to. If the user
                // edits a digit after sending, or never tapped send so phones is still "", the
                // check fails.
                if (TextUtils.isEmpty(etPhone.getText().toString()) || !phones.equals(etPhone.getText().toString())) {
                    SystemUtils.setEditFocusable(etPhone);
                    ToastUtils.showT(RetrievePassActivity.this, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString()) || etCode.getText().toString().length() != 4) {
                    SystemUtils.setEditFocusable(etCode);
                    ToastUtils.showT(RetrievePassActivity.this, "请输入4位验证码");
                    return;
                }
                setSmsCode();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating tvSend after the activity is gone.
        if (time != null) {
            time.cancel();
        }
        super.onDestroy();
    }

    private void getSmsCode() {
        StudyModel.getSmsCode(RetrievePassActivity.this, phones, new IBase.CallBack() {
            @Override
            public void onResult(String mResult) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(mResult, Result.class);
                    if (result.isOk()) {
                        // 60000 ms in 1000 ms steps: the button counts down in whole seconds and
                        // is re-enabled when onFinish runs.
                        time = new TimeCount(60000, 1000);
                        time.start();
                    } else {
                        // 发送失败时恢复发送按钮
                        tvSend.setText("发送验证码");
                        tvSend.setClickable(true);
                        ToastUtils.showT(RetrievePassActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    // If parsing fails or anything else throws, the send button is restored just
                    // as on a server-side failure, so the user can request again.
                    tvSend.setText("发送验证码");
                    tvSend.setClickable(true);
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void setSmsCode() {
        showProcessDialog("验证中...");
        StudyModel.setSmsCode(RetrievePassActivity.this, phones, etCode.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String mResult) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(mResult, Result.class);
                    if (result.isOk()) {
                        // The code is read from the field when the response arrives and passed on
                        // with phones to ResetPassActivity, which needs both for its reset
                        // request.
                        startActivity(new Intent(RetrievePassActivity.this, ResetPassActivity.class).putExtra("phone", phones).putExtra("code", etCode.getText().toString()));
                    } else {
                        ToastUtils.showT(RetrievePassActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * As an inner class it updates the activity's tvSend directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSend.setText("发送验证码");
            tvSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The button is set non-clickable on every tick, so it stays locked for the whole
            // countdown.
            tvSend.setClickable(false);
            // Integer division drops the fraction: 59500 ms left shows "59s".
            tvSend.setText((millisUntilFinished / 1000) + "s");
        }
    }
}
