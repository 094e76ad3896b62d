/*
 * Final step of password recovery: sets a new password for the phone number and SMS code passed in
 * from RetrievePassActivity. onCreate inflates the layout, has ButterKnife fill the view fields,
 * reads the extras and adds watchers that cap both password inputs at 22 characters. onViewClicked
 * is the single click handler for the close, show-password and submit views. Submit runs the local
 * checks and then setResetPass, whose server callback returns to LoginActivity on success.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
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
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

public class ResetPassActivity extends BaseActivity {

    ImageView ivClose;
    EditText etPassword1;
    ImageView ivLook1;
    EditText etPassword2;
    ImageView ivLook2;
    TextView btnSubmit;

    /**
     * Both fields start as "", but getStringExtra returns null when the extra is absent, so after
     * onCreate they can be null. They are sent unchanged with the reset request.
     */
    private String mPhone = "";
    private String mCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_new);
        ButterKnife.bind(this);
        mPhone = getIntent().getStringExtra("phone");
        mCode = getIntent().getStringExtra("code");

        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When typing or pasting pushes the text past 22 characters, it is cut to the
                // first 22. For example, 25 pasted characters become 22. The setText call fires
                // this watcher again, but with length 22 it does nothing, so there is no loop.
                // setText also resets the cursor, so it is moved back to the end.
                if (s.toString().length() > 22) {
                    ToastUtils.showT(ResetPassActivity.this, "密码不能超过22位");
                    etPassword1.setText(etPassword1.getText().toString().substring(0, 22));
                    Selection.setSelection(etPassword1.getText(), etPassword1.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 22) {
                    ToastUtils.showT(ResetPassActivity.this, "密码不能超过22位");
                    etPassword2.setText(etPassword2.getText().toString().substring(0, 22));
                    Selection.setSelection(etPassword2.getText(), etPassword2.getText().length());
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
            case R.id.iv_look1:
                // The eye icon's selected state records whether the password is shown: selected
                // means plain text, unselected means masked.
                if (ivLook1.isSelected()) {
                    ivLook1.setSelected(false);
                    //对edittext的显示方式进行替换
                    etPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook1.setSelected(true);
                    etPassword1.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                Selection.setSelection(etPassword1.getText(), etPassword1.getText().length());
                break;
            case R.id.iv_look2:
                if (ivLook2.isSelected()) {
                    ivLook2.setSelected(false);
                    //对edittext的显示方式进行替换
                    etPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook2.setSelected(true);
                    etPassword2.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                Selection.setSelection(etPassword2.getText(), etPassword2.getText().length());
                break;
            case R.id.btn_submit:
                // The checks run in order and stop at the first failure. Length must be at least
                // 6; the watcher already caps it at 22. Then StringUtils.isThrough must accept the
                // text, which the message says means digits or letters only. Finally, the
                // confirmation must equal the first entry exactly.
                if (etPassword1.getText().toString().length() < 6) {
                    SystemUtils.setEditFocusable(etPassword1);
                    ToastUtils.showT(ResetPassActivity.this, "请输入6~22位新密码");
                    return;
                }
                if (!StringUtils.isThrough(etPassword1.getText().toString())) {
                    SystemUtils.setEditFocusable(etPassword1);
                    ToastUtils.show(ResetPassActivity.this, "新密码只能为数字或英文");
                    return;
                }
                if (!etPassword2.getText().toString().equals(etPassword1.getText().toString())) {
                    SystemUtils.setEditFocusable(etPassword1);
                    ToastUtils.showT(ResetPassActivity.this, "确认密码输入不正确");
                    return;
                }
                setResetPass();
                break;
        }
    }

    /**
     * 重置密码
     */
    private void setResetPass() {
        // The progress dialog stays up until DialogDimss runs in the callback.
        showProcessDialog("重置中...");
        StudyModel.setResetPass(ResetPassActivity.this, mPhone, etPassword1.getText().toString(), mCode, new IBase.CallBack() {
            @Override
            public void onResult(String mResult) {
                // A response that cannot be parsed, or any other exception in this block, ends in
                // the generic error_prompt toast, and the user stays on this screen.
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(mResult, Result.class);
                    if (result.isOk()) {
                        ToastUtils.showT(ResetPassActivity.this, "密码重置成功");
                        // On success LoginActivity is brought back and the recovery screens
                        // above it are closed.
                        Intent intent = new Intent(ResetPassActivity.this, LoginActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP together, a LoginActivity already in the
                        // task is reused and receives the intent instead of being recreated.
                        // finish then closes this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        // On a server-side failure the server's message is shown and the entered
                        // passwords are kept for another try.
                        ToastUtils.showT(ResetPassActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
