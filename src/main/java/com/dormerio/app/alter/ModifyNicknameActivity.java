/*
 * Edits the user's nickname. The field is prefilled from the "name" extra with the cursor at the
 * end, and a clear icon is visible only while the field has text. The title bar's right button
 * submits a non-empty nickname through StudyModel.setUserNick. An ok reply shows a toast and
 * closes the screen, a rejected one shows the server's message, and a reply that fails to parse
 * shows a generic error.
 */
package com.dormerio.app.alter;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

public class ModifyNicknameActivity extends BaseActivity {


    TitleView title;
    EditText etNickname;
    ImageView ivEmpty;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
        ButterKnife.bind(this);
        etNickname.setText(getIntent().getStringExtra("name"));
        // Moves the cursor to the end of the prefilled name so typing appends to it.
        Selection.setSelection(etNickname.getText(), etNickname.getText().length());
        // The watcher is added after the prefill, so the icon's starting visibility comes from the
        // layout and not from this rule.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so a nickname of only spaces passes this check.
                if (TextUtils.isEmpty(etNickname.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入新昵称");
                } else {
                    setUserNick();
                }
            }
        });
    }

    private void setUserNick() {
        showProcessDialog("修改中...");
        StudyModel.setUserNick(this, etNickname.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissing first, inside the try, closes the progress dialog even when
                    // parsing throws.
                    DialogDimss();
                    Result result1 = new Gson().fromJson(result, Result.class);
                    if (result1.isOk()) {
                        ToastUtils.showT(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtils.showT(mContext, result1.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    public void onViewClicked() {
        // Clearing fires onTextChanged with length 0, which hides the icon.
        etNickname.setText("");
    }
}
