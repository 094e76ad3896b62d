/*
 * Collects a written reflection on a training along with up to three tags and posts it. onCreate
 * reads a title and two ids from the intent, shows the title and configures the tag layout. It
 * then caps the text at 300 characters and loads the tag list. getTipsImpression fills the tag
 * layout and keeps the parsed response in result. onViewClicked validates tags and text;
 * setTrainingTips then turns the selected positions back into titles from result and posts them
 * with the text and ids. On success the screen finishes.
 */
package com.dormerio.app.training;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.bean.TrainingTagBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 培训心得
 */

public class TrainingTipsActivity extends BaseActivity {


    TitleView title;
    TextView tvTitle;
    FlowTagLayout ftImpress;
    EditText etContent;
    TextView btnSubmit;
    /**
     * All three are replaced in onCreate by intent extras and become null when an extra is
     * missing; trainingId and signupId go unchanged into the submission.
     */
    private String mTitle = "";
    private String trainingId = "";
    private String signupId = "";

    /**
     * Holds the last parsed tag response. Its label list must stay in the same order as the
     * adapter, because selected positions are used as indexes into it.
     */
    private TrainingTagBean result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_tips);
        ButterKnife.bind(this);

        mTitle = getIntent().getStringExtra("title");
        trainingId = getIntent().getStringExtra("trainingId");
        signupId = getIntent().getStringExtra("signupId");

        tvTitle.setText(mTitle);
        // 多选模式，最多选3个标签
        ftImpress.setTagCheckedMode(2);
        ftImpress.setMaxSelectCount(3);

        // Text over 300 characters is cut to its first 300. The setText inside re-fires this
        // watcher with exactly 300, which passes, so the cut happens once.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 300) {
                    //提示
                    ToastUtils.showT(mContext, "培训心得不能超过300字");
                    //截取前面300字回显
                    etContent.setText(etContent.getText().toString().substring(0, 300));
                    //设置光标移动到最后
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        getTipsImpression();
    }

    private void getTipsImpression() {
        // Closed as the first step of the callback, so it goes away even if parsing then throws.
        showProcessDialog("加载中...");
        StudyModel.getTipsImpression(this,
                new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            DialogDimss();
                            // Stored on the field rather than in a local because setTrainingTips
                            // later looks titles up in it.
                            TrainingTipsActivity.this.result = new Gson().fromJson(result, TrainingTagBean.class);
                            if (TrainingTipsActivity.this.result.isOk()) {
                                // Titles are copied in server order, so adapter position i matches
                                // label i in result.
                                List<String> mVals = new ArrayList<>();
                                for (int i = 0; i < TrainingTipsActivity.this.result.getList().getTrainingCommLabel().size(); i++) {
                                    mVals.add(TrainingTipsActivity.this.result.getList().getTrainingCommLabel().get(i).getTitle());
                                }
                                final ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(mContext, R.layout.simple_text_6, mVals);
                                ftImpress.setAdapter(mAdapter);

                            } else {
                                ToastUtils.show(mContext, TrainingTipsActivity.this.result.getMsg());
                            }
                        } catch (Exception e) {
                            // A null response (a null result, then a NullPointerException) and a
                            // malformed one (a parse exception) both end here.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    public void onViewClicked() {
        // Stops at the first failing check: no tag selected, empty text, then text under 15
        // characters. With the watcher's cap, accepted text is 15 to 300 characters long.
        if (ftImpress.getSelectedList().size() == 0) {
            ToastUtils.showT(mContext, "请选择标签");
            return;
        }
        if (etContent.getText().toString().equals("")) {
            ToastUtils.showT(mContext, "请输入培训心得");
            return;
        }
        if (etContent.getText().toString().length() < 15) {
            ToastUtils.showT(mContext, "培训心得不能少于15字");
            return;
        }

        setTrainingTips();
    }

    /**
     * This joins the selected tag titles with commas, in getSelectedList order. For example, with
     * titles A, B and C and positions 0 and 2 selected, tagTitles becomes "A,C".
     */
    private void setTrainingTips() {
        String tagTitles = "";
        for (int i = 0; i < ftImpress.getSelectedList().size(); i++) {
            if (!tagTitles.equals("")) {
                tagTitles = tagTitles + "," +
                        result.getList().getTrainingCommLabel().get(ftImpress.getSelectedList().get(i)).getTitle();
            } else {
                tagTitles = tagTitles +
                        result.getList().getTrainingCommLabel().get(ftImpress.getSelectedList().get(i)).getTitle();
            }
        }
        showProcessDialog("加载中...");
        StudyModel.setTrainingTips(this, tagTitles,
                etContent.getText().toString(), trainingId, signupId,
                new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            DialogDimss();
                            Result bean = new Gson().fromJson(result, Result.class);
                            if (bean.isOk()) {
                                ToastUtils.show(mContext, "提交成功");
                                // Closes this screen on success only; on failure it stays open
                                // with the text kept for another try.
                                finish();
                            } else {
                                ToastUtils.show(mContext, bean.getMsg());
                            }
                        } catch (Exception e) {
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

}
