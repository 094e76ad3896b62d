/*
 * Shows the user's literature requests as a paged list, drawn from one of two sources picked by
 * tv_help or tv_should and narrowed by five status tabs. Every user action ends in onRefresh or
 * onLoadMore: onRefresh resets paging and empties the list, and onLoadMore asks for the next page.
 * Both then call getMyHelp or getMyShould, depending on which top tab is selected. These fetchers
 * share currentPage, isLast, isLoading and mList with a scroll listener that asks for the next
 * page before the end is reached. Each response is parsed into a LiteraListBean, updates the count
 * header, and either appends rows or swaps in the no-data view.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.litera.MyLiteraAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.litera.LiteraDetailsActivity;
import com.dormerio.bean.LiteraBean;
import com.dormerio.bean.LiteraListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabBlueLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLiteratureActivity extends BaseActivity {
    /**
     * Fields from tvHelp through nodata are assigned by MyLiteratureActivity$$ViewBinder, so they
     * must stay non-private and keep these names.
     */
    TextView tvHelp;
    TextView tvShould;
    ImageView btnBack;
    TabBlueLayout tlAll;
    TabBlueLayout tlHelping;
    TabBlueLayout tlSign;
    TabBlueLayout tlSubmit;
    TabBlueLayout tlComplete;
    ListView lvLitera;
    SpringView springView;
    NoDataLayout nodata;
    /**
     * Tracks the selected status tab so that a switch only deselects one layout. It starts as
     * tlAll in onCreate.
     */
    private TabBlueLayout currentTab;
    private MyLiteraAdapter adapter;
    private List<LiteraBean> mList;
    /**
     * The next page to request: it is reset to 1 on refresh and advanced only when a response
     * brings rows.
     */
    private int currentPage = 1;
    /**
     * Set by every fetch path and cleared in the response, so the scroll listener does not start a
     * second request while one is running.
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back empty, which stops scroll-triggered loads until onRefresh clears
     * it.
     */
    private boolean isLast = false;
    /**
     * Status filter string sent with each request. The all tab and both top tabs reset it to
     * "100".
     */
    private String mState = "100";
    private View headView;
    private TextView tvCount;
    /**
     * Prefix of the count header. With a count of 7 the header reads this label followed by "7 次".
     */
    private String mStateText = "已求助 ";
    private boolean isShould = false;//已求助/应助

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_literature);
        ButterKnife.bind(this);
        // The header row is inflated without a parent so that it can be handed to addHeaderView.
        // It only carries the count text.
        headView = View.inflate(MyLiteratureActivity.this, R.layout.activity_my_litera_top,
                null);
        tvCount = (TextView) headView.findViewById(R.id.tv_count);

        // The isShould extra picks the starting source. The helping tab is hidden on the
        // help-given side, the same rule onViewClicked applies later.
        isShould = getIntent().getBooleanExtra("isShould", false);
        if (isShould) {
            tvShould.setSelected(true);
            mStateText = "已应助 ";
            tlHelping.setVisibility(View.GONE);
        } else {
            tvHelp.setSelected(true);
            tlHelping.setVisibility(View.VISIBLE);
        }
        mList = new ArrayList<>();
        tlAll.setSelected(true);
        currentTab = tlAll;

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyLiteratureActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyLiteratureActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(MyLiteratureActivity.this, true));
        springView.setFooter(new MyFooter(MyLiteratureActivity.this));
        adapter = new MyLiteraAdapter(MyLiteratureActivity.this, mList);
        lvLitera.setAdapter(adapter);
        // With a header added, list position 0 is the header, and position n corresponds to
        // mList.get(n - 1).
        lvLitera.addHeaderView(headView);
        lvLitera.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Skips the header row. For example, tapping position 3 opens the details for
                // mList.get(2).
                if (pos > 0) {
                    startActivity(new Intent(mContext, LiteraDetailsActivity.class)
                            .putExtra("dataId", mList.get(pos - 1).getDataId()));
                }
            }
        });
        lvLitera.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                try {
                    // Prefetch rule: it only fires when more than 10 rows are loaded and the last
                    // visible position passes mList.size() - 10, and no request is running and the
                    // last page has not been reached. With 20 rows, reaching position 11 or beyond
                    // triggers the next page.
                    if (isLoading || mList.size() <= 10 || absListView.getLastVisiblePosition() <=
                            mList.size() - 10 || isLast) {
                        return;
                    }
                    // Raised before the call, so scroll events during the request return early.
                    isLoading = true;
                    // The selected top tab, not isShould, picks the source, because the user can
                    // switch sources after launch.
                    if (tvHelp.isSelected()) getMyHelp();
                    else getMyShould();
                } catch (Exception e) {
                }
            }
        });

        // Loads page 1 for the source and filter set up above.
        onRefresh();

    }

    /**
     * Requests currentPage of the help-requested list with mState as the filter. The callback
     * handling is line for line the same as in getMyShould.
     */
    private void getMyHelp() {
        StudyModel.getMyHelp(MyLiteratureActivity.this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Loading flag, dialog and refresh animation are reset before parsing, so they
                    // are cleared even when parsing throws into the catch.
                    isLoading = false;
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    LiteraListBean bean = new Gson().fromJson(result, LiteraListBean.class);
                    if (bean.isOk()) {
                        tvCount.setText(mStateText + bean.getCount() + " 次");
                        // An empty or missing list means the previous page was the last one.
                        boolean noData =
                                bean.getList() == null || bean.getList().size() == 0 ? true :
                                        false;
                        // Paging advances only on a non-empty page, so currentPage keeps pointing
                        // at the next page to fetch.
                        if (noData) isLast = true;
                        else currentPage++;
                        // Since currentPage grows only when rows arrive, a value of 1 here with no
                        // data means the very first page was empty, and the no-data layout
                        // replaces the list.
                        if (noData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            // An empty later page swaps in MyNoFooter to mark the end of the list.
                            // onRefresh puts MyFooter back.
                            if (noData)
                                springView.setFooter(new MyNoFooter(mContext, null));
                            else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            if (!noData) mList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-ok response shows the server's message and leaves the list and
                        // paging state as they were.
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure while parsing or updating views ends in a generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Same flow as getMyHelp, but against the help-given list. A change to one handler's paging
     * rules should be mirrored in the other to keep the two sources consistent.
     */
    private void getMyShould() {
        StudyModel.getMyShould(MyLiteratureActivity.this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    isLoading = false;
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    LiteraListBean bean = new Gson().fromJson(result, LiteraListBean.class);
                    if (bean.isOk()) {
                        tvCount.setText(mStateText + bean.getCount() + " 次");
                        boolean noData =
                                bean.getList() == null || bean.getList().size() == 0 ? true :
                                        false;
                        if (noData) isLast = true;
                        else currentPage++;
                        if (noData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            if (noData)
                                springView.setFooter(new MyNoFooter(mContext, null));
                            else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            if (!noData) mList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Single click entry point for the eight views bound with a listener, dispatching by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_help:
            case R.id.tv_should:
                // Switching source always resets to the all filter and reloads, even when the
                // already-selected source is tapped, because setTopTab refreshes every time.
                mState = "100";
                tvHelp.setSelected(view.getId() == R.id.tv_help ? true : false);
                tvShould.setSelected(view.getId() == R.id.tv_should ? true : false);
                // The helping tab is shown only on the help-requested side.
                tlHelping.setVisibility(view.getId() == R.id.tv_help ? View.VISIBLE : View.GONE);
                mStateText = view.getId() == R.id.tv_help ? "已求助 " : "已应助 ";
                setTopTab(tlAll);
                break;
            case R.id.tl_all:
                mState = "100";
                // The all tab's label depends on which source is active.
                if (tvHelp.isSelected())
                    mStateText = "已求助 ";
                else
                    mStateText = "已应助 ";
                setTab(tlAll);
                break;
            case R.id.tl_helping:
                // Each status tab sets its own filter string and header label before switching
                // tabs.
                mState = "0";
                mStateText = "求助中 ";
                setTab(tlHelping);
                break;
            case R.id.tl_sign:
                mState = "1";
                mStateText = "已报名 ";
                setTab(tlSign);
                break;
            case R.id.tl_submit:
                mState = "2";
                mStateText = "审核中 ";
                setTab(tlSubmit);
                break;
            case R.id.tl_complete:
                mState = "4";
                mStateText = "已完成 ";
                setTab(tlComplete);
                break;
        }
    }

    /**
     * Unlike setTab, this refreshes even when the tab is already current, because the data source
     * behind the list may have changed.
     */
    private void setTopTab(TabBlueLayout tab) {
        mState = "100";
        if (currentTab != tab) {
            currentTab.setSelected(false);
            tab.setSelected(true);
            currentTab = tab;
        }
        onRefresh();
    }

    /**
     * Refreshes only on an actual tab change, so tapping the current tab does nothing.
     */
    private void setTab(TabBlueLayout tab) {
        if (currentTab != tab) {
            currentTab.setSelected(false);
            tab.setSelected(true);
            currentTab = tab;
            onRefresh();
        }
    }

    /**
     * Called by the spring view's pull-up. It requests currentPage, which already points past the
     * last page that brought rows.
     */
    public void onLoadMore() {
        isLoading = true;
        if (tvHelp.isSelected())
            getMyHelp();
        else
            getMyShould();
    }

    /**
     * Resets paging, restores the normal footer in case MyNoFooter was set, and empties the list
     * before requesting page 1, so rows from a previous filter or source are not shown.
     */
    public void onRefresh() {
        isLast = false;
        isLoading = true;
        currentPage = 1;
        springView.setFooter(new MyFooter(mContext));
        mList.clear();
        adapter.notifyDataSetChanged();
        if (tvHelp.isSelected())
            getMyHelp();
        else
            getMyShould();
    }
}
