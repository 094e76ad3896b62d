/*
 * Runs a sign-up form for one training: it collects a name, an 11-character phone number, one of
 * four options, an address and an optional note, then posts them through
 * StudyModel.setTrainingSign. onCreate binds the views and reads the training id from the intent.
 * It also installs focus listeners that swap each field's pair of marker views, and a watcher that
 * caps the phone text. onViewClicked makes the four options behave as a single choice; for the
 * submit button it validates the form, then shows a progress dialog and calls setTrainingSign. The
 * request callback closes the dialog and parses a Result, then either opens
 * TrainingSucceedActivity or shows the server's message.
 */
package com.dormerio.app.training;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

/**
 * @describe 课程报名
 */

public class TrainingSignActivity extends BaseActivity {

    TitleView title;
    EditText etName;
    EditText etPhone;
    TextView tvOptions1;
    TextView tvOptions2;
    TextView tvOptions3;
    TextView tvOptions4;
    EditText etAddress;
    EditText etNote;
    TextView btnSubmit;
    /**
     * Each input has two marker views: the first is shown while the input is unfocused, the second
     * while it has focus.
     */
    View viewName1;
    View viewName2;
    View viewPhone1;
    View viewPhone2;
    View viewAddress1;
    View viewAddress2;
    View viewNote1;
    View viewNote2;
    /**
     * Replaced in onCreate by the intent extra, which is null when the starter supplied none; it
     * is sent as-is with the request.
     */
    private String trainingId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_sign);
        // Must follow setContentView, since the binder finds every view in the content just set.
        ButterKnife.bind(this);
        trainingId = getIntent().getStringExtra("trainingId");

        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewName1.setVisibility(View.GONE);
                    viewName2.setVisibility(View.VISIBLE);
                } else {
                    viewName1.setVisibility(View.VISIBLE);
                    viewName2.setVisibility(View.GONE);
                }
            }
        });

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewPhone1.setVisibility(View.GONE);
                    viewPhone2.setVisibility(View.VISIBLE);
                } else {
                    viewPhone1.setVisibility(View.VISIBLE);
                    viewPhone2.setVisibility(View.GONE);
                }
            }
        });

        etAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewAddress1.setVisibility(View.GONE);
                    viewAddress2.setVisibility(View.VISIBLE);
                } else {
                    viewAddress1.setVisibility(View.VISIBLE);
                    viewAddress2.setVisibility(View.GONE);
                }
            }
        });

        etNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewNote1.setVisibility(View.GONE);
                    viewNote2.setVisibility(View.VISIBLE);
                } else {
                    viewNote1.setVisibility(View.VISIBLE);
                    viewNote2.setVisibility(View.GONE);
                }
            }
        });
        // Caps the phone text at 11 characters. Pasting 15 characters gives length 15 > 11, so the
        // text is reset to its first 11. That setText fires onTextChanged again with length 11,
        // which passes, so the cut does not repeat.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 11) {
                    //提示
                    ToastUtils.showT(mContext, "手机号码不能超过11位");
                    //截取前面11位回显
                    etPhone.setText(etPhone.getText().toString().substring(0, 11));
                    //设置光标移动到最后
                    Selection.setSelection(etPhone.getText(), etPhone.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onViewClicked(View view) {
        // Options 1 to 4 act as a single-choice group: clicking one selects it and clears the
        // other three, so at most one is selected at a time.
        switch (view.getId()) {
            case R.id.tv_options1:
                tvOptions1.setSelected(true);
                tvOptions2.setSelected(false);
                tvOptions3.setSelected(false);
                tvOptions4.setSelected(false);
                break;
            case R.id.tv_options2:
                tvOptions1.setSelected(false);
                tvOptions2.setSelected(true);
                tvOptions3.setSelected(false);
                tvOptions4.setSelected(false);
                break;
            case R.id.tv_options3:
                tvOptions1.setSelected(false);
                tvOptions2.setSelected(false);
                tvOptions3.setSelected(true);
                tvOptions4.setSelected(false);
                break;
            case R.id.tv_options4:
                tvOptions1.setSelected(false);
                tvOptions2.setSelected(false);
                tvOptions3.setSelected(false);
                tvOptions4.setSelected(true);
                break;
            case R.id.btn_submit:
             // Checks run in this order and stop at the first failure, each with its own toast:
             // name, empty phone, phone shorter than 11, no option, address. The note is optional.
             // With the watcher's upper cap, the phone must be exactly 11 characters; which
             // characters they are is not checked.
             if (TextUtils.isEmpty(etName.getText().toString())){
                ToastUtils.showT(mContext,"请输入姓名");
                return;
              }
              if (TextUtils.isEmpty(etPhone.getText().toString())){
                ToastUtils.showT(mContext,"请输入联系电话");
                return;
              }
              if (etPhone.getText().toString().length()<11){
                ToastUtils.showT(mContext,"联系电话不能少于11位");
                return;
              }
            // The empty branch means at least one option is selected; only the else path stops
            // submission.
            if (tvOptions1.isSelected()||tvOptions2.isSelected()||tvOptions3.isSelected()||tvOptions4.isSelected()){

            }else {
                ToastUtils.showT(mContext,"请选择你最期待的培训内容");
                return;
            }
            if (TextUtils.isEmpty(etAddress.getText().toString())){
                ToastUtils.showT(mContext,"请输入培训地点/课题组");
                return;
            }
                showProcessDialog("报名中...");
                setTrainingSign();
                break;
        }
    }

    /**
     * Uses the text of the selected option as major, testing options in order 1 to 4. Submit
     * validation guarantees that one is selected, and the radio-style clicks make it the only one.
     */
    private void setTrainingSign() {
        String major="";
        if (tvOptions1.isSelected()){
            major = tvOptions1.getText().toString();
        }else if (tvOptions2.isSelected()){
            major = tvOptions2.getText().toString();
        }else if (tvOptions3.isSelected()){
            major = tvOptions3.getText().toString();
        }else if (tvOptions4.isSelected()){
            major = tvOptions4.getText().toString();
        }
       StudyModel.setTrainingSign(this, trainingId, etName.getText().toString(),
               etPhone.getText().toString(), major, etAddress.getText().toString(),
                etNote.getText().toString(), new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // Closing the dialog first means it goes away even when the parsing
                            // below throws.
                            DialogDimss();
                            // A null response makes fromJson return null and a malformed one makes
                            // it throw; either way the catch shows the generic error prompt.
                            Result bean = new Gson().fromJson(result, Result.class);
                            if (bean.isOk()) {
                                ToastUtils.showT(mContext,"报名成功");
                                // This screen is not finished, so it stays on the back stack
                                // beneath the success screen.
                                startActivity(new Intent(mContext,TrainingSucceedActivity.class));

                            } else {
                                ToastUtils.showT(mContext, bean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

}
