/*
 * Checks the user's current phone by SMS before the number can be changed. The screen shows a
 * prompt built from the stored mobile number, asks the server to send a code to that number, and
 * keeps the input at four characters. It then submits the code and, if the server accepts it,
 * opens ModifyPhoneActivity. btnSend is disabled while a send request is pending and during a
 * 60-second TimeCount countdown; it becomes clickable again on failure or when the countdown ends.
 */
package com.dormerio.app.alter;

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
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

public class VerifyPhoneActivity extends BaseActivity {


    ImageView ivClose;
    TextView tvPrompt;
    EditText etVerify;
    TextView btnSend;
    TextView btnNextstep;
    /**
     * Holds the mobile number read in onCreate; both the send request and the verify request use
     * it.
     */
    private String phones="";
    /**
     * Stays null until a send succeeds, and a new timer is created on each successful send.
     */
    private TimeCount timeCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone_new);
        // Binding must come before the next line, because the view fields are null until then.
        ButterKnife.bind(this);
        tvPrompt.setText("验证码将发送到您之前的手机号"+StringUtils.getEncodePhonNum(MyApp.getInstance().getUserMobile()));
        phones=MyApp.getInstance().getUserMobile();
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // If "123456" is pasted, the length is 6, so a toast is shown and the text is cut
                // to "1234". That setText calls this method again with length 4, which does
                // nothing, so there is no loop. Because setText resets the cursor, the selection
                // is moved back to the end.
                if (charSequence.toString().length()>4){
                    ToastUtils.showT(mContext,"验证码不能超过4位");
                    etVerify.setText(etVerify.getText().toString().substring(0,4));
                    Selection.setSelection(etVerify.getText(), etVerify.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each bound click lands here and is told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_send:
                // Disabling the button before the request stops repeated taps from asking for
                // several codes. Only a failed result or TimeCount.onFinish makes it clickable
                // again.
                btnSend.setText("发送中");
                btnSend.setClickable(false);
                SystemUtils.setEditFocusable(etVerify);
                getSmsCode();
                break;
            case R.id.btn_nextstep:
                // Only exactly four characters pass; longer input has already been cut to four by
                // the text watcher.
                if (TextUtils.isEmpty(etVerify.getText().toString()) || etVerify.getText().toString().length() != 4) {
                    SystemUtils.setEditFocusable(etVerify);
                    ToastUtils.showT(this, "请输入4位验证码");
                    return;
                }
                setSmsCode();
                break;
        }
    }


    private void getSmsCode() {
        // An ok result starts a 60000 ms countdown that ticks every 1000 ms. Any other result, or
        // an exception while parsing, restores the button's text and makes it clickable.
        StudyModel.getEditPhoneCode(this, phones, new IBase.CallBack() {
            @Override
            public void onResult(String Json) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(Json, Result.class);
                    if (result.isOk()) {
                        timeCount = new TimeCount(60000, 1000);
                        timeCount.start();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                        btnSend.setText("发送验证码");
                        btnSend.setClickable(true);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    btnSend.setText("发送验证码");
                    btnSend.setClickable(true);
                }
            }
        });
    }


    private void setSmsCode() {
        // The dialog shown here is dismissed first thing in the callback, before parsing, so it
        // closes even if parsing fails.
        showProcessDialog("验证中...");
        StudyModel.setEditPhoneCode(this, phones, etVerify.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String Json) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(Json, Result.class);
                    // On success this screen stays open underneath ModifyPhoneActivity, since
                    // finish is not called.
                    if (result.isOk()) {
                       MoveUtils.go(mContext, ModifyPhoneActivity.class);
                    } else ToastUtils.showT(mContext, result.getMsg());
                } catch (Exception e) {
                    // A malformed response lands here. So does a null one, because Gson returns
                    // null for null input and isOk then throws.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The timer is null if no send ever succeeded, so it is checked before cancel.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so the ticks can reach the activity's btnSend field.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            btnSend.setText("发送验证码");
            btnSend.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: with 45300 ms left, integer division gives 45, so the button shows "45s"
            // and is kept unclickable on every tick.
            btnSend.setClickable(false);
            btnSend.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
