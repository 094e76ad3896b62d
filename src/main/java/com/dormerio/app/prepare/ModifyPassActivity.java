/*
 * Lets a user change their password by entering the old password, a new one and a confirmation in
 * three fields. onCreate binds the views through the generated binder and caps each field at 22
 * characters with a text watcher. onViewClicked handles every bound tap: it closes the screen,
 * toggles a field between masked and plain text, or validates the input. Only when validation
 * passes does setModifyPass send the passwords to StudyModel, whose callback parses the reply as a
 * Result and either closes the screen or shows the server's message.
 */
package com.dormerio.app.prepare;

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

public class ModifyPassActivity extends BaseActivity {

    ImageView ivClose;
    EditText etPassword1;
    ImageView ivLook1;
    EditText etPassword2;
    ImageView ivLook2;
    EditText etPassword3;
    ImageView ivLook3;
    TextView btnModify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass_new);
        // Must run after setContentView, because the binder looks the views up in the inflated
        // layout, and the watchers below use the fields it fills.
        ButterKnife.bind(this);

        etPassword1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing or pasting past 22 characters shows a warning and cuts the text back to
                // its first 22. The setText call fires this watcher again, but the new length is
                // then 22, so the check fails and the recursion stops; pasting 30 characters
                // leaves the first 22.
                if (s.toString().length() > 22) {
                    ToastUtils.showT(ModifyPassActivity.this, "密码不能超过22位");
                    etPassword1.setText(etPassword1.getText().toString().substring(0, 22));
                    // Places the caret after the last kept character so typing continues at the
                    // end.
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
                // Same 22-character cap as the first field, here on the new password.
                if (s.toString().length() > 22) {
                    ToastUtils.showT(ModifyPassActivity.this, "密码不能超过22位");
                    etPassword2.setText(etPassword2.getText().toString().substring(0, 22));
                    Selection.setSelection(etPassword2.getText(), etPassword2.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same cap on the confirmation field, so it can never hold more characters than
                // the new password can.
                if (s.toString().length() > 22) {
                    ToastUtils.showT(ModifyPassActivity.this, "密码不能超过22位");
                    etPassword3.setText(etPassword3.getText().toString().substring(0, 22));
                    Selection.setSelection(etPassword3.getText(), etPassword3.getText().length());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches every bound click by view id. Each eye icon's selected state records whether its
     * field currently shows plain text; a tap flips that state and swaps the input type between
     * masked and plain text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_look1:
                if (ivLook1.isSelected()) {
                    ivLook1.setSelected(false);
                    etPassword1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook1.setSelected(true);
                    etPassword1.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                // Keeps the caret at the end of the existing text after the input type changes.
                Selection.setSelection(etPassword1.getText(), etPassword1.getText().length());
                break;
            case R.id.iv_look2:
                if (ivLook2.isSelected()) {
                    ivLook2.setSelected(false);
                    etPassword2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook2.setSelected(true);
                    etPassword2.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                Selection.setSelection(etPassword2.getText(), etPassword2.getText().length());
                break;
            case R.id.iv_look3:
                if (ivLook3.isSelected()) {
                    ivLook3.setSelected(false);
                    etPassword3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    ivLook3.setSelected(true);
                    etPassword3.setInputType(InputType.TYPE_CLASS_TEXT);
                }
                Selection.setSelection(etPassword3.getText(), etPassword3.getText().length());
                break;
            case R.id.btn_modify:
                // Checks run in order and stop at the first failure, focusing the offending field
                // and showing a toast: old password under 6 characters, new password under 6, new
                // password rejected by StringUtils.isThrough, then a confirmation that differs
                // from the new one. For example, old abc123, new abc1234 and confirmation abc1235
                // pass the first three checks and stop at the mismatch. The upper limit of 22
                // comes from the text watchers, not from these checks.
                if (etPassword1.getText().toString().length() < 6) {
                    SystemUtils.setEditFocusable(etPassword1);
                    ToastUtils.showT(this, "原始密码应大于6位");
                    return;
                }
                if (etPassword2.getText().toString().length() < 6) {
                    SystemUtils.setEditFocusable(etPassword2);
                    ToastUtils.showT(this, "请输入6~22位新密码");
                    return;
                }
                if (!StringUtils.isThrough(etPassword2.getText().toString())) {
                    SystemUtils.setEditFocusable(etPassword2);
                    ToastUtils.show(this, "密码只能为数字或英文");
                    return;
                }
                if (!etPassword2.getText().toString().equals(etPassword3.getText().toString())) {
                    SystemUtils.setEditFocusable(etPassword2);
                    ToastUtils.showT(this, "确认密码输入不正确");
                    return;
                }
                setModifyPass();
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码操作
     */
    private void setModifyPass() {
        // Sends the new password from the second field before the old one from the first; swapping
        // the arguments would send each in the other's role.
        StudyModel.setModifyPass(ModifyPassActivity.this, etPassword2.getText().toString(),
                etPassword1.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String data) {
                        try {
                            // DialogDimss is called before parsing, so it runs whether the reply
                            // is a success, an error or unparseable.
                            DialogDimss();
                            Result result = new Gson().fromJson(data, Result.class);
                            // On success the screen closes; otherwise the server's message is
                            // shown and the fields keep their text for another try.
                            if (result.isOk()) {
                                ToastUtils.showT(ModifyPassActivity.this, "修改成功");
                                finish();
                            } else {
                                ToastUtils.showT(ModifyPassActivity.this, result.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception in the block above, such as malformed JSON or a null
                            // Result, ends in the generic error toast from resources.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }
}
