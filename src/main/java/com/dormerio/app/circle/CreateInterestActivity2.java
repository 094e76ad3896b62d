/*
 * Runs the second and last step of creating a circle: the user writes a description, which is
 * checked and stored in the CreateInfoBean from the first step. Tapping complete shows a progress
 * dialog and posts a message to the handler, which calls setCircleCreate to send every bean field
 * in one request. A successful reply broadcasts a "circle_list" intent and opens
 * CreateCompleteActivity. Otherwise the server's message or a generic error is shown.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dormerio.bean.CreateInfoBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

public class CreateInterestActivity2 extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    EditText etIntro;
    TextView tvComplete;
    private boolean isLot = false;
    private CreateInfoBean createBean;
    TextView tvNumber;
    /**
     * Created on the thread that builds the activity, so setCircleCreate runs on that thread's
     * looper after the current click handling returns. Only what == 1 is acted on, with obj as the
     * picture string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String picInfo = (String) msg.obj;
                setCircleCreate(picInfo);

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_interest2);
        ButterKnife.bind(this);
        isLot = getIntent().getBooleanExtra("isLot", false);
        createBean = (CreateInfoBean) getIntent().getSerializableExtra("bean");
        if (isLot) {
            tvTitle.setText("创建位置圈子");
        }
        etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 520 characters trims the text to 500, and the counter then shows 500.
                // The nested setText re-enters this method, but at 500 the check no longer fires.
                if (s.toString().length() > 500) {
                    ToastUtils.showT(mContext, "介绍内容不能超过500字");
                    etIntro.setText(etIntro.getText().toString().substring(0, 500));
                    Selection.setSelection(etIntro.getText(), etIntro.getText().length());
                }
                // The counter is updated on every change, including the trimmed one.
                tvNumber.setText("" + etIntro.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });
    }


    private void setCircleCreate(String pic) {
        StudyModel.setCircleCreate(this, createBean.getType(), createBean.getDirection(), createBean.getName(),
                createBean.getAddress(), createBean.getLongitude(), createBean.getLatitude(), createBean.getLogo_url(),
                createBean.getDescribe(), createBean.getShorttitle(),pic, new IBase.CallBack() {
                    @Override
                    public void onResult(String json) {
                        try {
                            // The dialog is dismissed before parsing, so it closes on both success
                            // and failure replies.
                            DialogDimss();
                            Result result = new Gson().fromJson(json, Result.class);
                            if (result.isOk()) {
                                mContext.sendBroadcast(new Intent("circle_list"));
                                CreateInterestActivity2.this.startActivity(new Intent(mContext, CreateCompleteActivity.class));
                            } else {
                                ToastUtils.showT(mContext, result.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                if (TextUtils.isEmpty(etIntro.getText().toString())) {
                    ToastUtils.showT(this, "请填写圈子描述");
                    return;
                }
                // Length is counted in Java chars, so a 14-character description is refused and a
                // 15-character one passes.
                if (etIntro.getText().toString().length() < 15) {
                    ToastUtils.showT(this, "圈子介绍不能小于15个字符");
                    return;
                }
                createBean.setDescribe(etIntro.getText().toString());
                // The request runs when the handler receives what == 1 (no extra picture here).
                showProcessDialog("提交中...");
                handler.obtainMessage(1, "").sendToTarget();
                break;
        }
    }


}
