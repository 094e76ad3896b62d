/*
 * Shows a paged, sortable list of journals related to the one whose id arrives in the launching
 * intent. onCreate binds the views, sets up the pull-to-refresh container and the list, then calls
 * onRefresh. onRefresh and onLoadMore both set currentPage and call getImpactCorrelat, which
 * requests one page with the current sort field and order and appends the parsed rows to mList,
 * the list the adapter shows. The four sort headers change the field and direction in
 * onViewClicked and then reload from page one. Tapping a row opens ImpactDetailsActivity with that
 * journal's id and the same category id.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.impact.ImpactJournalAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactJournalBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ImpactCorrelatActivity  
 * @Description: 相关杂志
 *
 */
public class ImpactCorrelatActivity extends BaseActivity {
    TitleView title;
    TextView tvData;
    ImageView ivIf;
    LinearLayout llIf;
    ImageView ivCycle;
    LinearLayout llAuditCycle;
    ImageView ivShooting;
    LinearLayout llShooting;
    ImageView ivReceptCycle;
    LinearLayout llReceptCycle;
    ListView lvJournal;
    SpringView springView;
    NoDataLayout nodata;
    ImageView ivBack;

    /**
     * This is the page sent with each request. onRefresh resets it to 1 and onLoadMore increments
     * it, and the response callback checks it to drop stale replies.
     */
    private int currentPage = 1;                            //当前页
    private String sciId = "";                    //杂志id
    private String mCateId = "";                    //分类id
    /**
     * Sort and SField both start empty, so the first load sends empty sort values until a header
     * is tapped.
     */
    private String Sort = "";                    //正序或着倒序  desc 表示 由大到小， asc 表示由小到大
    private String SField = "";                        //排序字段 IF-影响因子/HitRate-论文命中率/FirstInstance-审稿周期/ReceptionCycle-录用周期
    private ImpactJournalAdapter adapter;
    /**
     * The adapter is built on this same list instance, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<ImpactJournalBean.ListBean.SciListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_correlat);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        sciId = getIntent().getStringExtra("sciId");
        mCateId = getIntent().getStringExtra("CateId");
        mList = new ArrayList<>();
        title.setLeftVisibility(View.GONE);
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // A pull-down puts the normal footer back, because a page that returned no rows
                // swaps in MyNoFooter.
                springView.setFooter(new MyFooter(mContext));
                ImpactCorrelatActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new ImpactJournalAdapter(this, mList, false);
        lvJournal.setAdapter(adapter);
        lvJournal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(mContext, ImpactDetailsActivity.class).putExtra("sciId", mList.get(position).getSciId()).putExtra("CateId", mCateId));
            }
        });
        // Loads page 1; the adapter already exists here, so onRefresh's notify step runs.
        onRefresh();
    }

    /**
     * 获取相关杂志列表
     */
    private void getImpactCorrelat() {
        // The page is captured at request time. If a re-sort resets currentPage to 1 while a page
        // 3 request is pending, that reply finds 3 != 1 and is ignored.
        final int page = currentPage;
        StudyModel.getImpactCorrelat(this, sciId, mCateId, Sort, SField, page, new IBase.CallBack() {

            @Override
            public void onResult(String result) {
                try {
                    // A stale reply returns before touching the dialog, the refresh animation or
                    // the list, leaving those to the newer request's reply.
                    if (page != currentPage) {
                        return;
                    }
                    DialogDimss();
                    //停止刷新动画
                    springView.onFinishFreshAndLoad();
                    ImpactJournalBean bean = new Gson().fromJson(result, ImpactJournalBean.class);
                    if (bean.isOk()) {
                        if (bean.getList() != null) {
                            tvData.setText(bean.getList().getMess());
                        }
                        // This is true when the list, its sciList, or the sciList's contents are
                        // missing or empty.
                        boolean isNoData = bean.getList() == null || bean.getList().getSciList() == null || bean.getList().getSciList().size() == 0;
                        // An empty first page hides the list and shows the no-data layout. It
                        // returns without notifying, since onRefresh already cleared mList and
                        // notified.
                        if (isNoData && currentPage == 1) {
                            //如果没数据 显示这个布局
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            //没有更多数据时显示无更多底部
                            if (isNoData) {
                                // An empty later page keeps the rows already loaded and swaps in
                                // the no-more footer.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                // A non-empty page makes the list visible again, undoing an
                                // earlier no-data state after a re-sort.
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            if (!isNoData) {
                                mList.addAll(bean.getList().getSciList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        //接口返回失败时提示消息
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    //如果解析出错直接提示异常
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Each header's first tap selects its field in descending order, highlights its icon with
     * exchange_menu_pr1 and resets the other three. Later taps on the same header toggle between
     * desc and asc, swapping that icon between pr1 and pr. For example, tapping ll_if three times
     * gives IF desc, IF asc, IF desc. Every sort branch ends with onRefresh, so results restart
     * from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_audit_cycle:
                // SField is only ever "" or one of these literals, so equals is never called on
                // null.
                if (!SField.equals("FirstInstance")) {
                    Sort = "desc";
                    SField = "FirstInstance";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);
                } else if (Sort.equals("desc")) {
                    Sort = "asc";
                    ivCycle.setImageResource(R.mipmap.exchange_menu_pr);
                } else {
                    Sort = "desc";
                    ivCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                }
                onRefresh();
                break;
            case R.id.ll_if:
                if (!SField.equals("IF")) {
                    Sort = "desc";
                    SField = "IF";
                    ivIf.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);
                } else if (Sort.equals("desc")) {
                    Sort = "asc";
                    ivIf.setImageResource(R.mipmap.exchange_menu_pr);
                } else {
                    Sort = "desc";
                    ivIf.setImageResource(R.mipmap.exchange_menu_pr1);
                }
                onRefresh();
                break;
            case R.id.ll_recept_cycle:
                if (!SField.equals("ReceptionCycle")) {
                    Sort = "desc";
                    SField = "ReceptionCycle";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                } else if (Sort.equals("desc")) {
                    Sort = "asc";
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr);
                } else {
                    Sort = "desc";
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu_pr1);
                }
                onRefresh();
                break;
            case R.id.ll_shooting:
                if (!SField.equals("HitRate")) {
                    Sort = "desc";
                    SField = "HitRate";
                    ivIf.setImageResource(R.mipmap.exchange_menu);
                    ivCycle.setImageResource(R.mipmap.exchange_menu);
                    ivShooting.setImageResource(R.mipmap.exchange_menu_pr1);
                    ivReceptCycle.setImageResource(R.mipmap.exchange_menu);
                } else if (Sort.equals("desc")) {
                    Sort = "asc";
                    ivShooting.setImageResource(R.mipmap.exchange_menu_pr);
                } else {
                    Sort = "desc";
                    ivShooting.setImageResource(R.mipmap.exchange_menu_pr1);
                }
                onRefresh();
                break;
        }
    }

    /**
     * This asks for the next page; its rows are appended to mList after those already shown.
     */
    public void onLoadMore() {
        currentPage++;
        getImpactCorrelat();
    }

    /**
     * The list is cleared and the adapter notified before the request, so old rows vanish at once.
     * The null check guards a call made before onCreate creates the adapter.
     */
    public void onRefresh() {
        currentPage = 1;
        mList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getImpactCorrelat();
    }
}
