/*
 * Lets the user write a notice for the circle whose id arrives in the CircleId extra. The name is
 * capped at 32 characters and the content at 500, with a live count for the content. The title
 * bar's right button checks that both fields are non-empty, then sends them through
 * StudyModel.setBulletinIntro. The callback parses a Result; on success it broadcasts circle_info
 * and closes the screen.
 */
package com.dormerio.app.circle;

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
 * 编辑公告
 */

public class EditorBulletinActivity extends BaseActivity {

    TitleView title;
    EditText etName;
    EditText etContent;
    TextView tvNumber;
    /**
     * Replaced in onCreate by the CircleId extra; the empty default holds only before that.
     */
    private String mCircleId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_bulletin);
        ButterKnife.bind(this);
        mCircleId=getIntent().getStringExtra("CircleId");

        //获取输入框改变值
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入范围控制
                if (charSequence.toString().length() > 32) {
                    ToastUtils.showT(mContext, "介绍内容不能超过32字");
                    etName.setText(etName.getText().toString().substring(0, 32));
                    Selection.setSelection(etName.getText(), etName.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //获取输入框改变值
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入范围控制
                if (charSequence.toString().length() > 500) {
                    ToastUtils.showT(mContext, "介绍内容不能超过500字");
                    etContent.setText(etContent.getText().toString().substring(0, 500));
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
                // The count is read from the field after any truncation, so it shows at most 500.
                tvNumber.setText(etContent.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order, so an empty name is reported before an empty content.
                if(TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.showT(mContext,"请输入公告名称");
                    return;
                }
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUtils.showT(mContext,"请输入公告内容");
                    return;
                }
                setBulletinIntro();
            }
        });
    }

    /**
     * The server's reply comes back through onResult. DialogDimss runs before parsing, so it is
     * reached whether the reply is ok, not ok, or unparseable.
     */
    private void setBulletinIntro(){
        StudyModel.setBulletinIntro(this, mCircleId,etName.getText().toString(),etContent.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    // A parse failure, or a null bean from an empty reply, throws into the catch,
                    // which shows the error_prompt string.
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "发布成功");
                        // circle_info is broadcast only on success and before finish, so receivers
                        // registered for that action learn a notice was posted.
                        sendBroadcast(new Intent("circle_info"));
                        finish();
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
