/*
 * Shows a helper's profile above a paged list of evaluations and lets a matching user choose that
 * helper. onCreate reads the intent extras, then initView inflates the profile header, wires the
 * SpringView pull listeners, and starts both the profile request and page 1 of evaluations.
 * Evaluation pages build up in mList, which the adapter renders. onRefresh, onLoadMore and the
 * evaluation callback all share currentPage, and the callback rolls it back when a page fails. A
 * tap on the choose text asks for confirmation, sends the selection, and on success finishes with
 * result code 1.
 */
package com.dormerio.app.help;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.help.PersonalEvaluateAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelpPersonalBean;
import com.dormerio.bean.PersonalEvaluateBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门帮助者详情
 */

public class HelpPersonalActivity extends BaseActivity {

    // 由 HelpPersonalActivity$$ViewBinder 绑定
    TitleView title;
    /**
     * These are assigned only by ButterKnife.bind in onCreate and nulled again by unbind.
     */
    ListView lvEvaluation;
    SpringView springView;
    TextView tvChoose;

    /**
     * The header views are looked up in the inflated headView, not in the activity layout, so they
     * exist only after initView runs.
     */
    private ImageView ivPortrait;
    private TextView tvUsername;
    private TextView tvCompany;
    private LinearLayout llGender;
    private TextView tvAge;
    private TextView tvDegree;
    private TextView tvMajor;
    private TextView tvPraise;
    private TextView tvHelpnum;
    private TextView tvQuestion;
    private LinearLayout llImpress;
    private FlowTagLayout ftImpress;
    private LinearLayout llSpecialty;
    private FlowTagLayout ftSpecialty;
    private LinearLayout llEvaluation;

    private PersonalEvaluateAdapter adapter;

    /**
     * These are overwritten from intent extras in onCreate, and getStringExtra returns null for an
     * absent extra, so the empty defaults do not survive a missing extra.
     */
    private String helpId = "";
    private String helpUserId = "";
    private String userId = "";//	该列表用户id
    /**
     * When true, the choose button stays hidden even for the matching user.
     */
    private boolean isChoose = false;

    private View headView;
    private List<PersonalEvaluateBean.ListBean> mList = new ArrayList<>();

    /**
     * This is the 1-based page sent with the evaluation request: page 1 replaces the list, and
     * higher pages append to it.
     */
    private int currentPage = 1;//当前页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binder finds its views in it.
        setContentView(R.layout.activity_help_personal);
        ButterKnife.bind(this);
        helpId = getIntent().getStringExtra("help_id");
        helpUserId = getIntent().getStringExtra("help_user_id");
        userId = getIntent().getStringExtra("user_id");
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        initView();
    }

    private void initView() {
        // The header is inflated with no parent and added below as the ListView header, so it
        // scrolls with the evaluations.
        headView = View.inflate(this, R.layout.activity_help_personal_top, null);
        ivPortrait = (ImageView) headView.findViewById(R.id.iv_portrait);
        tvUsername = (TextView) headView.findViewById(R.id.tv_username);
        tvCompany = (TextView) headView.findViewById(R.id.tv_company);
        llGender = (LinearLayout) headView.findViewById(R.id.ll_gender);
        tvAge = (TextView) headView.findViewById(R.id.tv_age);
        tvDegree = (TextView) headView.findViewById(R.id.tv_degree);
        tvMajor = (TextView) headView.findViewById(R.id.tv_major);
        tvPraise = (TextView) headView.findViewById(R.id.tv_praise);
        tvHelpnum = (TextView) headView.findViewById(R.id.tv_helpnum);
        tvQuestion = (TextView) headView.findViewById(R.id.tv_question);
        llImpress = (LinearLayout) headView.findViewById(R.id.ll_impress);
        ftImpress = (FlowTagLayout) headView.findViewById(R.id.ft_impress);
        llSpecialty = (LinearLayout) headView.findViewById(R.id.ll_specialty);
        ftSpecialty = (FlowTagLayout) headView.findViewById(R.id.ft_specialty);
        llEvaluation = (LinearLayout) headView.findViewById(R.id.ll_evaluation);

        // The choose button is shown only when helpUserId equals the logged-in id from MyApp and
        // isChoose was false. Otherwise it keeps the visibility set in the layout.
        if (helpUserId.equals(MyApp.getInstance().getUserId_2()) && !isChoose) {
            tvChoose.setVisibility(View.VISIBLE);
        }
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restores the normal footer, because a load-more that returned no rows
                // swaps in MyNoFooter.
                springView.setFooter(new MyFooter(mContext));
                HelpPersonalActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                HelpPersonalActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new PersonalEvaluateAdapter(this, mList);
        lvEvaluation.setAdapter(adapter);
        // The header takes list position 0, ahead of the adapter's evaluation rows.
        lvEvaluation.addHeaderView(headView);
        // The profile request and the first evaluation page are sent independently, so their
        // callbacks may arrive in either order.
        getHelpPersonal();
        onRefresh();
    }

    /**
     * 热门帮助者具体信息
     */
    private void getHelpPersonal() {
        // The progress dialog covers only the profile request. It is dismissed first in both the
        // success path and the catch path.
        showProcessDialog("加载中...");
        StudyModel.getHelpPersonal(this, userId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    HelpPersonalBean personalBean = new Gson().fromJson(response, HelpPersonalBean.class);
                    if (personalBean.isOk()) {
                        //成功
                        HelpPersonalBean.ListBean bean = personalBean.getList();
                        IconUtil.setUserIcon(HelpPersonalActivity.this, bean.getUserPic(), ivPortrait, bean.getUserSex());// 用户头像
                        tvUsername.setText(bean.getUserNick());// 用户昵称
                        tvCompany.setText(bean.getCompany());// 公司
                        // A sex value of 2 sets the gender layout's selected state, and any other
                        // value clears it.
                        if (bean.getUserSex() == 2) {
                            llGender.setSelected(true);
                        } else {
                            llGender.setSelected(false);
                        }
                        tvAge.setText("" + bean.getUserBirthday());
                        tvDegree.setText(bean.getBackground());// 学位
                        tvMajor.setText(bean.getSpecialty());// 专业
                        tvPraise.setText(bean.getCommNum()); //点赞数
                        tvHelpnum.setText(bean.getFinishSeekNum());// 已帮你助力单数
                        tvQuestion.setText(bean.getSeekhlepNum());// 已提问数

                        // Impression tags appear only for a non-empty list. Each tag is the name,
                        // a space, then the count, so the name Patient with count 3 becomes
                        // "Patient 3".
                        if ((bean.getImList() != null) && (bean.getImList().size() > 0)) {
                            llImpress.setVisibility(View.VISIBLE);
                            List<String> tabList = new ArrayList<>();
                            for (int i = 0; i < bean.getImList().size(); i++) {
                                tabList.add(bean.getImList().get(i).getName() + " " + bean.getImList().get(i).getImpressNumber());
                            }
                            ArrayAdapter<String> impressAdapter = new ArrayAdapter<>(HelpPersonalActivity.this, R.layout.simple_text_3, tabList);
                            ftImpress.setAdapter(impressAdapter);
                        }

                        // Skill strings are shown exactly as received, and the section stays
                        // hidden unless at least one exists.
                        if ((bean.getSkill() != null) && (bean.getSkill().size() > 0)) {
                            llSpecialty.setVisibility(View.VISIBLE);
                            // 擅长数据
                            ArrayAdapter<String> skillAdapter = new ArrayAdapter<>(HelpPersonalActivity.this, R.layout.simple_text_3, bean.getSkill());
                            ftSpecialty.setAdapter(skillAdapter);
                        }
                    } else {
                        // When isOk is false, the server's message is shown and the header views
                        // keep their layout defaults.
                        ToastUtils.show(HelpPersonalActivity.this, personalBean.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling the views, including a null list bean,
                    // ends here with the generic prompt.
                    DialogDimss();
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 帮助者评价
     */
    private void getPersonalEvaluate() {
        // The page is sent as a string. The callback reads currentPage as it stands when the
        // response arrives, not as it was when the request was sent.
        StudyModel.getPersonalEvaluate(this, userId, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    // This stops both the refresh and the load-more animation before parsing,
                    // whatever the outcome.
                    springView.onFinishFreshAndLoad();
                    PersonalEvaluateBean personalEvaluateBean = new Gson().fromJson(response, PersonalEvaluateBean.class);
                    if (personalEvaluateBean.isOk()) {
                        //成功
                        if (currentPage == 1) {
                            mList.clear();
                        } else {
                            // An empty later page means no more data: MyNoFooter replaces the
                            // footer until the next refresh restores MyFooter.
                            if ((personalEvaluateBean.getList() == null) || (personalEvaluateBean.getList().size() == 0)) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            }
                        }

                        if (personalEvaluateBean.getList() != null) {
                            mList.addAll(personalEvaluateBean.getList());
                        }
                        // The evaluation heading is hidden whenever the list is empty, for example
                        // when page 1 returns no rows.
                        if (mList.size() > 0) {
                            llEvaluation.setVisibility(View.VISIBLE);
                        } else {
                            llEvaluation.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                    } else if (currentPage > 1) {
                        // A rejected later page undoes onLoadMore's increment, so the next pull
                        // asks for the same page again. Page 1 is never decremented below 1.
                        currentPage--;
                    }
                } catch (Exception e) {
                    // On an exception the page is rolled back the same way, so going from page 3
                    // to 4 and failing leaves currentPage at 3.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * The binder's click listener on tvChoose calls this. Nothing is sent until OK is pressed in
     * the confirmation dialog.
     */
    public void onViewClicked() {
        final CallDialog dialog = new CallDialog(this);
        dialog.setTitle("提示").setMsg("确定选择该应助者吗？").setOnOKListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getSelectedShould();
            }
        });
        dialog.show();
    }

    /**
     * 选TA做我的应助者
     */
    private void getSelectedShould() {
        // This sends helpId together with the viewed user's id. On success the caller gets result
        // code 1 and this screen closes; on failure the screen stays open and shows the server
        // message.
        StudyModel.getSelectedShould(this, helpId, userId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    // This also stops any pull animation that is still running.
                    springView.onFinishFreshAndLoad();
                    Result result = new Gson().fromJson(response, Result.class);
                    if (result.isOk()) {
                        //选择成功
                        setResult(1);
                        finish();
                    } else {
                        ToastUtils.show(HelpPersonalActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 下拉
     */
    public void onRefresh() {
        if (mList != null) {
            // Resetting to page 1 makes the callback clear mList before adding the fresh rows.
            currentPage = 1;
            getPersonalEvaluate();
        }
    }

    /**
     * 上拉
     */
    public void onLoadMore() {
        // The page is incremented before the request, and the evaluation callback decrements it
        // again if the page fails.
        currentPage = currentPage + 1;
        getPersonalEvaluate();
    }
}
