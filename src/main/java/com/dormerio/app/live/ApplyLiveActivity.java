/*
 * Collects the details of a live broadcast application, or edits an existing one when a live id
 * arrives in the intent, validates them and submits them through StudyModel. onCreate prefills the
 * form in edit mode. onViewClicked, reached through the view binder, opens the category list and
 * the date and time pickers, shows the agreement page, toggles the agreement checkbox and
 * validates on the next-step button. The chosen category's id and label come back through
 * onActivityResult into mCateId and mCateText, while the date and time are read back from their
 * text views at submit time.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.DateChooseWindow2;
import com.dormerio.tools.window.TimeChooseWindow;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class ApplyLiveActivity extends BaseActivity {
    TitleView title;
    TextView tvType;
    EditText etName;
    TextView tvDate;
    TextView tvTime;
    EditText etAbstract;
    TextView tvNextstep;
    ImageView ivChoose;
    TextView tvAgreement;

    /**
     * An empty mLiveId means a new application and a non-empty one means editing; getStringExtra
     * may leave it null, which TextUtils.isEmpty treats as empty.
     */
    private String mLiveId = "";
    private String mCateId = "";
    private String mCateText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_live);
        ButterKnife.bind(this);

        mLiveId = getIntent().getStringExtra("liveId");
        if (!TextUtils.isEmpty(mLiveId)) {
            title.setTextTitle("修改直播");
            mCateId = getIntent().getStringExtra("cateId");
            mCateText = getIntent().getStringExtra("cateText");
            // This local shadows the title field, so from here on title is the string; it must be
            // non-null in edit mode because its length puts the cursor at the end.
            String title = getIntent().getStringExtra("title");
            tvType.setText(mCateText);
            etName.setText(title);
            etName.setSelection(title.length());
            etAbstract.setText(getIntent().getStringExtra("content"));
            String startTime = getIntent().getStringExtra("startTime");
            // date is the part before the space, time is the HH:mm part after it
            tvDate.setText(startTime.split(" ")[0]);
            // Requires startTime to be at least 16 characters long, laid out like yyyy-MM-dd
            // HH:mm, so that characters 11 to 15 hold the HH:mm part.
            tvTime.setText(startTime.substring(11,16));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Request code 1 is the one onActivityResult checks when the chosen category comes
                // back.
                startActivityForResult(new Intent(mContext, LiveTypeActivity.class), 1);
                break;
            case R.id.tv_date:
                // The picker is given the date currently shown, so in edit mode it starts from the
                // saved value.
                DateChooseWindow2 dateChooseWindow = new DateChooseWindow2(this, tvDate.getText().toString());
                dateChooseWindow.setOnChooseClickListener(new DateChooseWindow2.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvDate.setText(time);
                    }
                });
                dateChooseWindow.showPopu();
                break;
            case R.id.tv_time:
                TimeChooseWindow timeChooseWindow = new TimeChooseWindow(this, tvTime.getText().toString());
                timeChooseWindow.setOnChooseClickListener(new TimeChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String time) {
                        tvTime.setText(time);
                    }
                });
                timeChooseWindow.showPopu();
                break;
            case R.id.iv_choose:
                // The selected state of ivChoose is the only record that the agreement was
                // accepted; the submit check below reads it.
                if (ivChoose.isSelected()) {
                    ivChoose.setSelected(false);
                } else {
                    ivChoose.setSelected(true);
                }
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://appapi.example/Wap/SysHtml?InformationId=80"));
                break;
            case R.id.tv_nextstep:
                // Checks run in this order and stop at the first failure with a toast; date and
                // time count as unset only while they still show the literal placeholder text, so
                // values prefilled in edit mode pass.
                if (TextUtils.isEmpty(mCateId)) {
                    ToastUtils.showT(mContext, "请选择实验分类");
                } else if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入直播主题");
                } else if (tvDate.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择开播日期");
                } else if (tvTime.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择开播时间");
                } else if (TextUtils.isEmpty(etAbstract.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入直播内容简介");
                } else if (!ivChoose.isSelected()) {
                    ToastUtils.showT(mContext, "请阅读示例应用直播服务协议");
                } else {
                    //申请直播
                    setApplyLive();
                }
                break;
        }
    }

    private void setApplyLive() {
        showProcessDialog("提交中...");
        // The start time is sent as the two displayed values joined by a space, so a date text D
        // and the time 14:30 become "D 14:30".
        StudyModel.setApplyLive(mContext, mLiveId, etName.getText().toString(), mCateId, tvDate.getText().toString() + " " + tvTime.getText().toString(), etAbstract.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Dismissing before parsing also closes the dialog when the JSON is malformed
                    // and the catch shows the generic error.
                    DialogDimss();
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        //提交成功
                        if (!TextUtils.isEmpty(mLiveId)) {
                            ToastUtils.showT(mContext, "修改成功");
                            sendBroadcast(new Intent("live_home"));
                            sendBroadcast(new Intent("live_manage"));
                        } else {
                            MoveUtils.go(mContext, ApplySucceedActivity.class);
                        }
                        finish();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves the previously chosen category and label unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            mCateId = data.getStringExtra("id");
            mCateText = data.getStringExtra("text");
            tvType.setText(mCateText);
        }
    }
}
