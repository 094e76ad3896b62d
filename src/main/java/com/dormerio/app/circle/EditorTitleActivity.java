/*
 * Renames a circle: the current name arrives in the text extra and the circle id in CircleId. The
 * field is capped at 32 characters. The right title button rejects only an empty name, then
 * StudyModel.setCircleTitle sends it. An ok Result shows a toast, broadcasts circle_list through
 * mContext and closes the screen.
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
 * 编辑名称
 */

public class EditorTitleActivity extends BaseActivity {

    TitleView title;
    EditText etContent;
    private String mCircleId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_title);
        ButterKnife.bind(this);
        mCircleId=getIntent().getStringExtra("CircleId");
        etContent.setText(getIntent().getStringExtra("text"));
        // This runs before the watcher is attached, so prefilling skips the length check. A
        // prefilled name over 32 characters is cut only on the next edit.
        Selection.setSelection(etContent.getText(), etContent.getText().length());

        //获取输入框改变值
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //输入范围控制
                if (charSequence.toString().length() > 32) {
                    ToastUtils.showT(mContext, "圈子名称不能超过32字");
                    etContent.setText(etContent.getText().toString().substring(0, 32));
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here, since the watcher already bounds the length at
                // 32; unlike the introduction editor, there is no minimum length.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUtils.showT(mContext,"请输入圈子名称");
                    return;
                }
                setCircleTitle();
            }
        });
    }

    /**
     * Sends the field's current text for mCircleId; the reply is handled in onResult.
     */
    private void setCircleTitle(){
        StudyModel.setCircleTitle(this, mCircleId,etContent.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "修改成功");
                        // circle_list is broadcast only on success and before finish, so receivers
                        // for that action learn the name changed.
                        mContext.sendBroadcast(new Intent("circle_list"));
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
