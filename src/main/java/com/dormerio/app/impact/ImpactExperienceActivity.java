/*
 * Shows one journal, chosen by the sciId intent extra: a header with its details, and below it a
 * paged list of experience entries that can be filtered. onResume calls getImpactDetails to fill
 * the header views and onRefresh to load page 1 of entries. Pull-to-refresh does the same, and
 * pulling up calls onLoadMore for the next page. currentPage, label and mList are shared state:
 * the filter tabs change label and restart at page 1, and each successful list response clears
 * mList on page 1, appends new entries and advances currentPage. onViewClicked handles the top bar
 * and the links to related screens, passing sciId along.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.impact.ExperienceAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactDetailsBean;
import com.dormerio.bean.ImpactExperienceBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ImpactExperienceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned by the view binder during ButterKnife.bind, so these stay null until onCreate
     * reaches that call, and unbind sets them to null again.
     */
    ListView lvExperience;
    SpringView springView;
    ImageView ivBack;
    ImageView ivCollect;
    TextView tvIntro;
    TextView tvDetails;
    TextView tvCorrelat;
    TextView tvExperience;
    TextView tvWrite;
    /**
     * Inflated from its own layout and added as the list header, so the journal summary, the
     * filter tabs and the empty notice scroll together with the entries.
     */
    private View headView;

    /**
     * 1-based page requested next. onRefresh resets it to 1, and only the experience response
     * handler advances it.
     */
    private int currentPage = 1;
    private List<ImpactExperienceBean.ListBean.ExperienceListBean> mList;
    private ExperienceAdapter adapter;

    private String sciId = "";
    /**
     * Filter sent with the experience request: empty for the all tab, otherwise the code set in
     * onClick for the chosen tab.
     */
    private String label = "";
    private View footerView;
    private TextView tvTitle;
    private TextView tvContent;
    private ImageView ivJournal;
    private TextView tvIf;
    private TextView tvAudit;
    private TextView tvRecept;
    private TextView tvShooting;
    private TextView tvExpnum;
    private TextView tvAll;
    private TextView tvUseful;
    private TextView tvRejection;
    private TextView tvContribute;
    private NoDataLayout nodata;
    private View viewEmpty;
    /**
     * Category id taken from the first details entry. It stays empty until a details response
     * succeeds, and it is passed on to the related screen.
     */
    private String mCateId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_experience);
        ButterKnife.bind(this);
        // The parent is null because these views are added to the ListView as header and footer,
        // not to a layout.
        headView = View.inflate(ImpactExperienceActivity.this, R.layout.activity_impact_experience_top, null);
        footerView = View.inflate(ImpactExperienceActivity.this, R.layout.activity_impact_experience_bottom, null);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        tvContent = (TextView) headView.findViewById(R.id.tv_content);
        ivJournal = (ImageView) headView.findViewById(R.id.iv_journal);
        tvIf = (TextView) headView.findViewById(R.id.tv_if);
        tvAudit = (TextView) headView.findViewById(R.id.tv_audit);
        tvRecept = (TextView) headView.findViewById(R.id.tv_recept);
        tvShooting = (TextView) headView.findViewById(R.id.tv_shooting);
        tvExpnum = (TextView) headView.findViewById(R.id.tv_expnum);
        tvAll = (TextView) headView.findViewById(R.id.tv_all);
        tvUseful = (TextView) headView.findViewById(R.id.tv_useful);
        tvRejection = (TextView) headView.findViewById(R.id.tv_rejection);
        tvContribute = (TextView) headView.findViewById(R.id.tv_contribute);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        viewEmpty = headView.findViewById(R.id.view_empty);
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        nodata.setMsgText("暂无经验");

        tvAll.setOnClickListener(this);
        tvUseful.setOnClickListener(this);
        tvRejection.setOnClickListener(this);
        tvContribute.setOnClickListener(this);


        // Nothing is fetched here; onResume, which runs after onCreate, makes the first requests.
        sciId = getIntent().getStringExtra("sciId");
        tvExperience.setVisibility(View.GONE);
        // Matches the initial empty label, which requests all entries.
        tvAll.setSelected(true);
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getImpactDetails();
                // The footer is reset to MyFooter because an earlier empty page may have swapped
                // in MyNoFooter; the list then restarts at page 1.
                springView.setFooter(new MyFooter(mContext));
                ImpactExperienceActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                ImpactExperienceActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new ExperienceAdapter(this, mList);
        lvExperience.setAdapter(adapter);
        lvExperience.addHeaderView(headView);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the header and the list reload from page 1 each
        // time, for example after leaving the writing screen.
        getImpactDetails();
        onRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused with a new intent, the journal id is replaced here. The
        // onResume that follows reloads the list as well.
        sciId = intent.getStringExtra("sciId");
        showProcessDialog("加载中...");
        getImpactDetails();

    }

    private void getImpactDetails() {
        StudyModel.getImpactDetails(ImpactExperienceActivity.this, sciId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // The dialog is dismissed first, so it closes whether or not the parsing below
                    // succeeds.
                    DialogDimss();
                    ImpactDetailsBean bean = new Gson().fromJson(json, ImpactDetailsBean.class);
                    if (bean.isOk()) {
                        // Only the first list entry is used. An empty or missing list throws here
                        // and ends in the generic error toast in the catch block.
                        mCateId = bean.getList().get(0).getSciCateId();
                        tvTitle.setText(bean.getList().get(0).getSciName());
                        tvContent.setText(bean.getList().get(0).getSciAllName());
                        Glide.with(mContext).load(bean.getList().get(0).getIcon()).error(R.mipmap.img_waiting).into(ivJournal);
                        tvIf.setText(bean.getList().get(0).getIF());
                        tvAudit.setText(bean.getList().get(0).getFirstInstance());
                        tvRecept.setText(bean.getList().get(0).getYearCount());
                        tvShooting.setText(bean.getList().get(0).getHitRate());
                        tvExpnum.setText("经验(" + bean.getList().get(0).getExperienceCount() + ")");
                        // The collect icon shows the pressed image when the journal is already in
                        // the user's collection.
                        if (bean.getList().get(0).isCollection()) {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection_pr);
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection);
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void getImpactExperience() {
        StudyModel.getImpactExperience(ImpactExperienceActivity.this, sciId, label, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    // Ends both the refresh and the load-more animations, whichever one started
                    // this request.
                    springView.onFinishFreshAndLoad();
                    ImpactExperienceBean bean = new Gson().fromJson(json, ImpactExperienceBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = bean.getList() == null || bean.getList().getExperienceList() == null
                                || bean.getList().getExperienceList().size() == 0;
                        // Page 1 with no entries shows the empty notice. A later page with no
                        // entries swaps in MyNoFooter and leaves the list as it was. Any page with
                        // entries hides the notice.
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                        } else if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        if (!isNoData) {
                            mList.addAll(bean.getList().getExperienceList());
                        }
                        adapter.notifyDataSetChanged();

                        // Removing the footer before re-adding it keeps it attached at most once,
                        // and keeps it off while mList is empty.
                        lvExperience.removeFooterView(footerView);
                        if (mList != null && mList.size() > 0) {
                            lvExperience.addFooterView(footerView);
                            // The page advances whenever the list holds items after a successful
                            // response. For example, page 2 bringing 10 entries onto 10 existing
                            // ones gives 20 items and sets currentPage to 3.
                            currentPage++;
                        }
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The dialog is shown before the switch; the experience response handler dismisses it.
        showProcessDialog("加载中...");
        switch (v.getId()) {
            // Exactly one tab is selected at a time. Each tab sets its label and reloads from page
            // 1.
            case R.id.tv_all:
                label = "";
                tvAll.setSelected(true);
                tvUseful.setSelected(false);
                tvRejection.setSelected(false);
                tvContribute.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_useful:
                label = "GOOD";
                tvAll.setSelected(false);
                tvUseful.setSelected(true);
                tvRejection.setSelected(false);
                tvContribute.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_rejection:
                label = "NO";
                tvAll.setSelected(false);
                tvUseful.setSelected(false);
                tvRejection.setSelected(true);
                tvContribute.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_contribute:
                label = "OK";
                tvAll.setSelected(false);
                tvUseful.setSelected(false);
                tvRejection.setSelected(false);
                tvContribute.setSelected(true);
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the clicks from the seven views the binder wires up. tv_experience has no case
     * here, so its clicks do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                // Passes the collect icon view and the journal id to
                // AppInsideUtils.setImpactCollect.
                AppInsideUtils.setImpactCollect(ImpactExperienceActivity.this, ivCollect, sciId);
                break;
            case R.id.tv_intro:
                startActivity(new Intent(mContext, ImpactIntroActivity.class).putExtra("sciId", sciId));
                break;
            case R.id.tv_details:
                startActivity(new Intent(mContext, ImpactDetailsActivity.class).putExtra("sciId", sciId));
                break;
            case R.id.tv_correlat:
                // CateId is empty if the details response has not yet succeeded.
                startActivity(new Intent(mContext, ImpactCorrelatActivity.class).putExtra("sciId", sciId).putExtra("CateId", mCateId));
                break;
            case R.id.tv_write:
                // The writing screen is opened only from the onPass callback given to
                // MoveUtils.isGoLogin.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, ImpactWritingActivity.class).putExtra("sciId", sciId));
                    }
                });
                break;
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Requests currentPage as the last successful response left it, which already points past
        // the pages loaded so far.
        getImpactExperience();
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // Page 1 makes the response clear mList before adding entries, and decides whether the
        // empty notice is shown.
        currentPage = 1;
        getImpactExperience();
    }
}
