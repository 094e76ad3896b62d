/*
 * Screen for rating another user. It loads that user's avatar and nickname, and it loads the
 * selectable impression labels for the evaluation type. On submit it sends the star score, the
 * text and the chosen label ids. The intent extras user_id, help_id and type feed these requests.
 * Type "1" picks one submit endpoint and any other value picks the other. After a successful
 * submit, type "0" opens MyShouldHelpActivity and any other type opens MyHelpActivity, both with
 * state 2.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.app.my.MyShouldHelpActivity;
import com.dormerio.bean.EvaluateImpressBean;
import com.dormerio.bean.Result;
import com.dormerio.bean.UserInfoData;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.StarBar;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */

public class HelpEvaluateActivity extends BaseActivity {


    /**
     * These package-visible fields are assigned by HelpEvaluateActivity$$ViewBinder during
     * ButterKnife.bind, not in this class.
     */
    TitleView title;
    TextView tvText;
    ImageView ivPortrait;
    TextView tvUsername;
    StarBar sbScore;
    FlowTagLayout ftImpress;
    EditText etContent;
    TextView tvSubmit;

    private String userId = "";//用户id
    private String helpId = "";//求助id
    /**
     * These defaults are overwritten in onCreate by the intent extras.
     */
    private String mType = "1";//评价类型
    /**
     * Replaced as a whole by the server's list. Its order matches the label strings handed to the
     * adapter, so a selected tag position is also an index into this list.
     */
    private List<EvaluateImpressBean.ListBean> mList = new ArrayList<>();//评价标签集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_evaluate);
        // Must run after setContentView so the views can be found. The view fields are only usable
        // from this point on.
        ButterKnife.bind(this);
        userId = this.getIntent().getStringExtra("user_id");
        helpId = this.getIntent().getStringExtra("help_id");
        mType = this.getIntent().getStringExtra("type");
        ftImpress.setTagCheckedMode(2);
        sbScore.setIntegerMark(true);
        // Starts the bar at 5.0, so a user who never touches it submits "5" through the int cast
        // in setSubmitEvaluate.
        sbScore.setStarMark(5.0f);
        // The two requests run independently, and only the user-info request shows a progress
        // dialog.
        getUserInfo();
        getEvaluateLabel();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        showProcessDialog("加载中...");
        StudyModel.getUserInfo(this, userId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // The dialog is dismissed before parsing, so a parse failure below still
                    // removes it.
                    DialogDimss();
                    UserInfoData bean = new Gson().fromJson(json, UserInfoData.class);
                    if (bean.isOk()) {
                        IconUtil.setUserIcon(HelpEvaluateActivity.this, bean.getList().getUserPic(),
                                ivPortrait, bean.getList().getUserSex());
                        tvUsername.setText(bean.getList().getUserNick());
                    } else {
                        ToastUtils.showT(HelpEvaluateActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, including malformed JSON, ends in the generic error string.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 获取评价标签
     */
    private void getEvaluateLabel() {
        StudyModel.getEvaluateLabel(this, mType, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    EvaluateImpressBean bean = new Gson().fromJson(json, EvaluateImpressBean.class);
                    mList = bean.getList();
                    if (bean.isOk()) {
                        // Builds one display name per bean in list order, so adapter position i
                        // shows mList.get(i).
                        List<String> labelNames = new ArrayList<>();
                        for (int i = 0; i < bean.getList().size(); i++) {
                            labelNames.add(bean.getList().get(i).getName());
                        }
                        ArrayAdapter adapter = new ArrayAdapter<String>(HelpEvaluateActivity.this,
                                R.layout.simple_text_5,
                                labelNames);
                        ftImpress.setAdapter(adapter);

                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        // First checks for at least one label, then for content that is not blank after trimming.
        // The request is sent only when both checks pass.
        if (ftImpress.getSelectedList().size() == 0) {
            ToastUtils.showT(this, "请选择评价标签");
        } else if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showT(this, "请填写评论内容");
        } else {
            setSubmitEvaluate();
        }
    }

    /**
     * 提交评价
     */
    private void setSubmitEvaluate() {
        String url = "";
        // Type "1" selects the helper-comment endpoint. Any other value, including "0", selects
        // the other endpoint.
        if (mType.equals("1")) {
            url = "https://api.service.example/Stu/forHelperComment";
        } else {
            url = "https://api.service.example/Stu/forPutComment";
        }
        String impress = "";
        // Joins the impression ids of the selected labels with commas and no leading comma. For
        // example, selected positions [0, 2] with ids "3" and "7" give "3" after the first pass
        // and "3,7" after the second.
        for (int i = 0; i < ftImpress.getSelectedList().size(); i++) {
            if (!impress.equals("")) {
                impress = impress + "," + mList.get(ftImpress.getSelectedList().get(i)).getImpressionId();
            } else {
                impress = impress + mList.get(ftImpress.getSelectedList().get(i)).getImpressionId();
            }
        }
        showProcessDialog("提交中...");
        // The float score is truncated to an int and sent as text, so 4.0 becomes "4". The content
        // is sent as typed, without the trim used in validation.
        StudyModel.setSubmitEvaluate(this, url, helpId, "" + (int) sbScore.getStarMark(),
                etContent.getText().toString(), impress,
                new IBase.CallBack() {
                    @Override
                    public void onResult(String json) {
                        try {
                            DialogDimss();
                            Result result = new Gson().fromJson(json, Result.class);
                            if (result.isOk()) {
                                // On success it goes to the mine page first, then opens the
                                // matching help list on top of it with state 2.
                                ToggleHome.goToMinePage(mContext);
                                if (mType.equals("0")) {
                                    startActivity(new Intent(mContext, MyShouldHelpActivity.class)
                                            .putExtra("state", 2));
                                } else {
                                    startActivity(new Intent(mContext, MyHelpActivity.class)
                                            .putExtra("state", 2));
                                }
                            } else {
                                ToastUtils.showT(mContext, result.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure here also leaves the form filled in, so the user can
                            // submit again.
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }
}
