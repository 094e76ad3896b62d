/*
 * Collects a new user's profile after the phone, password, code and recommend values arrive as
 * intent extras, then submits everything through StudyModel.setRegister. Text watchers show a
 * clear icon beside each non-empty edit text and cap the name at 20 characters. onViewClicked is
 * the single click entry point: it clears fields, opens choosers for gender, degree, study status
 * and entry date, or validates and submits. The degree choice drives the study-status row:
 * choosing a master's or doctoral degree shows llState, and changing the degree wipes any status
 * already chosen. On a successful reply it moves on to RegistrSucceedActivity and closes itself.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ChooseWindowBean;
import com.dormerio.bean.RegisterBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.window.DateChooseWindow1;
import com.dormerio.tools.window.MyChooseWindow;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 填写信息
 */
public class PerfectInfoActivity extends BaseActivity {
    // views and click handling are bound by PerfectInfoActivity$$ViewBinder
    ImageView ivClose;
    /**
     * These view fields must stay non-private, because the binder class in the same package
     * assigns them directly.
     */
    TextView tvGender;
    EditText etName;
    EditText etCompany;
    EditText etMajor;
    EditText etMentor;
    EditText etTutors;
    TextView tvRecord;
    TextView tvEntran;
    TextView btnEnter;
    ImageView ivEmpty1;
    ImageView ivEmpty2;
    ImageView ivEmpty3;
    ImageView ivEmpty4;
    ImageView ivEmpty5;
    TextView tvState;
    LinearLayout llState;
    /**
     * mSex and recordId hold chooser ids ("1"/"2" for gender, "0"/"1"/"2" for degree), not the
     * displayed titles; mPhone, mPass, mCode and mRecommend come from the starting intent.
     */
    private String mPhone = "", mPass = "", mCode = "", mRecommend = "", recordId = "", mSex = "";
    /**
     * Holds the chosen status title, not its id, and is empty until chosen or after the degree
     * changes; submit sends this text as is.
     */
    private String mCurrentState = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info_new);
        ButterKnife.bind(this);
        // These reads replace the empty-string defaults, and getStringExtra returns null for any
        // extra the caller did not put, so an absent extra reaches setRegister as null.
        mPhone = getIntent().getStringExtra("phone");
        mPass = getIntent().getStringExtra("pass");
        mCode = getIntent().getStringExtra("code");
        mRecommend = getIntent().getStringExtra("recommend");
        // Each watcher reacts in onTextChanged with the full new text, showing its clear icon for
        // any non-empty text and hiding it when the field is emptied.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty1.setVisibility(View.GONE);

                } else {
                    ivEmpty1.setVisibility(View.VISIBLE);
                }
                // When a 21st character is typed, the text is cut back to its first 20 characters;
                // that setText re-enters this same watcher with length 20, so the trimming happens
                // only once and a toast is shown.
                if (s.toString().length() > 20) {
                    ToastUtils.showT(mContext, "姓名不能超过20个字");
                    //超过长度移除多余部分
                    etName.setText(etName.getText().toString().substring(0, 20));
                    // Replacing the text moves the cursor, so it is put back at the end to let
                    // typing continue after the trimmed name.
                    Selection.setSelection(etName.getText(), etName.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty2.setVisibility(View.GONE);

                } else {
                    ivEmpty2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMajor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty3.setVisibility(View.GONE);

                } else {
                    ivEmpty3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The mentor field drives ivEmpty5, and the tutors field below drives ivEmpty4;
        // onViewClicked uses the same pairing, so changing one side means changing the other.
        etMentor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty5.setVisibility(View.GONE);

                } else {
                    ivEmpty5.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etTutors.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty4.setVisibility(View.GONE);

                } else {
                    ivEmpty4.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Called by the binder for every bound clickable view; dispatch depends solely on the view id,
     * and ids with no case are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_empty1:
                etName.setText("");
                break;
            case R.id.iv_empty2:
                etCompany.setText("");
                break;
            case R.id.iv_empty3:
                etMajor.setText("");
                break;
            case R.id.iv_empty5:
                etMentor.setText("");
                break;
            case R.id.iv_empty4:
                etTutors.setText("");
                break;
            //选择性别
            case R.id.tv_gender:
                // Gender ids "1" and "2" are what mSex stores and what submit sends; the titles
                // shown are only for display.
                ChooseWindowBean bean = new ChooseWindowBean();
                bean.setData("1", "男");
                bean.setData("2", "女");
                MyChooseWindow chooseWindow = new MyChooseWindow(this, bean.getDataList());
                chooseWindow.setTitle("请选择性别");
                chooseWindow.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String id, String title) {
                        mSex = id;
                        tvGender.setText(title);
                        tvGender.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                chooseWindow.showWindow();
                break;
            //选择学历
            case R.id.tv_record:
                // Degree ids are "0", "1" and "2"; the status logic below and the tv_state options
                // both compare against "1" and "2", so new degree ids need matching changes there.
                ChooseWindowBean bean1 = new ChooseWindowBean();
                bean1.setData("0", "本科");
                bean1.setData("1", "硕士");
                bean1.setData("2", "博士");
                MyChooseWindow chooseWindow1 = new MyChooseWindow(this, bean1.getDataList());
                chooseWindow1.setTitle("请选择学历");
                chooseWindow1.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String id, String title) {
                        // Status options differ per degree, so switching, say, from id "1" to "2"
                        // after picking a status clears mCurrentState and restores the prompt
                        // text; picking the same degree again keeps the earlier status.
                        if(!recordId.equals(id)){
                            mCurrentState = "";
                            tvState.setText("请选择您是否在读");
                        }
                        recordId = id;
                        tvRecord.setText(title);
                        tvRecord.setTextColor(getResources().getColor(R.color.black));
                        // Only degree ids "1" and "2" show the status row; id "0" hides it, which
                        // also removes the status requirement at submit because that check uses
                        // isShown.
                        if(id.equals("1") || id.equals("2")){
                            llState.setVisibility(View.VISIBLE);
                        }else{
                            llState.setVisibility(View.GONE);
                        }
                    }
                });
                chooseWindow1.showWindow();
                break;
            //选择入学时间
            case R.id.tv_entran:
                // The current label text, possibly still the prompt, is handed to the date window,
                // and the chosen date string replaces it and is later sent verbatim as the entry
                // date.
                DateChooseWindow1 dateChooseWindow1 = new DateChooseWindow1(this,tvEntran.getText().toString());
                dateChooseWindow1.setTitleText("请选择入学时间");
                dateChooseWindow1.setOnChooseClickListener(new DateChooseWindow1.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String date) {
                        tvEntran.setText(date);
                        tvEntran.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                dateChooseWindow1.showPopu();
                break;
            case R.id.tv_state:
                ChooseWindowBean data = new ChooseWindowBean();
                // Degree "1" offers two statuses and degree "2" three; for any other recordId the
                // chooser is built from an empty list.
                if(recordId.equals("1")){
                    data.setData("0","在读");
                    data.setData("1","已毕业");
                }else if(recordId.equals("2")){
                    data.setData("0","在职在读");
                    data.setData("1","脱产在读");
                    data.setData("2","已毕业");
                }
                MyChooseWindow window = new MyChooseWindow(this,data.getDataList());
                window.setTitle("请选择是否在读");
                window.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String id, String title) {
                        // The title rather than the id is kept, so the value submitted is the
                        // displayed status text.
                        mCurrentState = title;
                        tvState.setText(title);
                        tvState.setTextColor(getResources().getColor(R.color.black));
                    }
                });
                window.showWindow();
                break;
            // Checks run in a fixed order (gender, name, nickname, school or employer, major,
            // mentor, degree, status, entry date), and the first failure shows its toast and
            // returns without submitting.
            case R.id.btn_enter:
                if(TextUtils.isEmpty(mSex)){
                    ToastUtils.showT(mContext, "请选择性别");
                    return;
                }
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    SystemUtils.setEditFocusable(etName);
                    ToastUtils.showT(mContext, "请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(etTutors.getText().toString())) {
                    SystemUtils.setEditFocusable(etTutors);
                    ToastUtils.showT(mContext, "请输入昵称");
                    return;
                }
                if (TextUtils.isEmpty(etCompany.getText().toString())) {
                    SystemUtils.setEditFocusable(etCompany);
                    ToastUtils.showT(mContext, "请输入您的学校或单位名称");
                    return;
                }
                if (TextUtils.isEmpty(etMajor.getText().toString())) {
                    SystemUtils.setEditFocusable(etMajor);
                    ToastUtils.showT(mContext, "请填写您的专业");
                    return;
                }

                if (TextUtils.isEmpty(etMentor.getText().toString())) {
                    SystemUtils.setEditFocusable(etMentor);
                    ToastUtils.showT(mContext, "请输入您的导师姓名");
                    return;
                }
                // Degree and entry date have no separate flag, so an unset choice is detected by
                // the label still reading its prompt text, which the chooser callbacks replace
                // with an option title or a date.
                if (tvRecord.getText().toString().equals("请选择学历")) {
                    ToastUtils.showT(mContext, "请选择学历");
                    return;
                }
                // isShown is true only while llState and all its ancestors are visible, so a
                // status is required just when a degree of "1" or "2" has made the row visible.
                if(llState.isShown() && TextUtils.isEmpty(mCurrentState)){
                    ToastUtils.showT(mContext,"请选择您是否在读");
                    return;
                }
                if (tvEntran.getText().toString().equals("请选择入学时间")) {
                    ToastUtils.showT(mContext, "请选择入学时间");
                    return;
                }
                setRegister();
                break;
        }
    }

    /**
     * Shows a progress dialog, sends every collected value in one call, and handles the reply
     * string in the callback.
     */
    private void setRegister() {
        showProcessDialog("提交中...");
        // Arguments are positional and must line up with StudyModel.setRegister's parameter order;
        // note that the tutors text comes right after major, and recordId, mentor, entry date and
        // status come after it.
        StudyModel.setRegister(this, mPhone, mPass, mCode, mRecommend, etName.getText().toString(),mSex,
                etCompany.getText().toString(), etMajor.getText().toString(), etTutors.getText().toString(),
                recordId, etMentor.getText().toString(), tvEntran.getText().toString(),mCurrentState,new IBase.CallBack() {
                    @Override
                    public void onResult(String str) {
                        try {
                            // The dialog is dismissed first inside the try, so it closes whether
                            // parsing succeeds, the server reports failure, or an exception is
                            // thrown.
                            DialogDimss();
                            RegisterBean registerBean = new Gson().fromJson(str, RegisterBean.class);
                            // For a null or empty reply Gson returns null, so isOk throws here and
                            // the catch shows the generic error instead.
                            if (registerBean.isOk()) {
                                // Success opens the confirmation screen and finishes this one so
                                // back navigation cannot return to the filled-in form.
                                startActivity(new Intent(mContext, RegistrSucceedActivity.class));
                                finish();
                            } else {
                                ToastUtils.showT(mContext, registerBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while handling the reply, such as malformed
                            // JSON, ends in the generic error_prompt toast, and the form stays
                            // open for another try.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }
}
