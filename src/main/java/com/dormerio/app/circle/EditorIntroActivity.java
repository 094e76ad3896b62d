/*
 * Edits an existing circle's introduction: the current text comes in the text extra and the circle
 * id in CircleId. Content is capped at 500 characters with a live count. The right title button
 * requires at least 15 characters before StudyModel.setCircleIntro sends the text. On an ok Result
 * the screen closes; otherwise it shows the server message or a generic error.
 */
package com.dormerio.app.circle;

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
 * 编辑圈子介绍
 */

public class EditorIntroActivity extends BaseActivity {

    TitleView title;
    EditText etContent;
    TextView tvNumber;
    private String mCircleId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_intro);
        ButterKnife.bind(this);
        mCircleId=getIntent().getStringExtra("CircleId");
        // The text is prefilled and the cursor moved to its end before the watcher is added, so
        // this setText does not run the cap logic.
        etContent.setText(getIntent().getStringExtra("text"));
        Selection.setSelection(etContent.getText(), etContent.getText().length());
        // The counter starts at the prefilled length, for example 20 for a 20-character
        // introduction.
        tvNumber.setText(getIntent().getStringExtra("text").toString().length() + "");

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
                tvNumber.setText(etContent.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check comes first so a blank field gets its own prompt. After that,
                // any length from 1 to 14 is rejected; 10 characters, for example, shows the
                // minimum-length prompt.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUtils.showT(mContext,"请输入圈子介绍");
                    return;
                }
                if(etContent.getText().toString().length()<15){
                    ToastUtils.showT(mContext,"圈子介绍不能小于15个字符");
                    return;
                }
                setCircleIntro();
            }
        });
    }

    private void setCircleIntro(){
        StudyModel.setCircleIntro(this, mCircleId,etContent.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // DialogDimss runs before parsing, so it is reached on every reply, including
                    // unparseable ones.
                    DialogDimss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    // On success this only toasts and closes; unlike the notice and name editors,
                    // it sends no broadcast.
                    if (bean.isOk()) {
                        ToastUtils.showT(mContext, "修改成功");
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
