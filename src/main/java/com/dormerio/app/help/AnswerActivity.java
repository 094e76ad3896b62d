/*
 * Shows a paged, filterable list of help entries with a scrollable row of category tabs and a
 * right-hand filter drawer. onCreate sets up the adapter, pull-to-refresh and load-more, item
 * clicks behind a login check and prefetch near the list end, then calls onRefresh. onRefresh
 * resets the paging state, clears the list and reloads both the category tabs and the first page;
 * later pages are appended. Each filter (the tab's helpNameId, cityId and mStatus from the
 * IScreenNewView callbacks) triggers onRefresh. mRequestSeq lets a list response be discarded when
 * a refresh started after its request was sent.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.AnswerAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.AnswerBean;
import com.dormerio.bean.HelpClassifyBean;
import com.dormerio.bean.HelpListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IScreenNewView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ScreenMenuNewLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerActivity extends BaseActivity implements IScreenNewView {

    LinearLayout llCategory;
    ImageView ivScreen;
    ListView lvHelp;
    SpringView springView;
    NoDataLayout nodata;
    ImageView ivExplain;
    HorizontalScrollView hsvCategory;
    DrawerLayout drawerLayout;
    ScreenMenuNewLayout rightLayout;

    /**
     * The next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int currentPage = 1;
    /**
     * The selected category id; "" selects the prepended all tab.
     */
    public String helpNameId = "";
    public String cityId = "";
    /**
     * Blocks overlapping page requests: set before getHelpList, cleared when a current response
     * arrives.
     */
    private boolean isLoading = false;
    /**
     * Set once an empty page comes back, which stops scroll prefetch until the next refresh.
     */
    private boolean isLast = false;
    /**
     * Generation counter, incremented by each refresh and captured by each list request.
     */
    private int mRequestSeq = 0;
    private String mStatus = "";
    private String mKeyword = "";
    /**
     * Selects the list endpoint in getHelpList; -1 when the "tag" extra is absent.
     */
    private int mTag = -1;

    private List<AnswerBean> mList;
    private AnswerAdapter adapter;

    private TabLayout currentTab;
    /**
     * Used to centre a tab: scrollX = left + width / 2 - screenWidth / 2.
     */
    private int mScreenWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_answer);
        ButterKnife.bind(this);
        // Because swiping is locked just below, the drawer opens only through the screen icon.
        mTag = getIntent().getIntExtra("tag", -1);
        // 设置侧边栏不可以用手滑出
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Example: a tab at left 600 and 200 wide on a 1080 screen scrolls to 600 + 100 - 540 =
        // 160, which puts its centre mid-screen.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;

        mList = new ArrayList<>();
        adapter = new AnswerAdapter(mContext, mList);
        // The adapter shares mList, so clearing or appending to mList and then calling
        // notifyDataSetChanged updates the rows.
        lvHelp.setAdapter(adapter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                AnswerActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                AnswerActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(mContext, true));
        // onRefresh sets this footer again, undoing the no-more footer set after an empty page.
        springView.setFooter(new MyFooter(mContext));
        lvHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        // The detail screen opens only if the login check passes. position indexes mList
                        // directly.
                        startActivity(new Intent(mContext, HelpDetailsNewActivity.class).putExtra("isMyEnter", false).putExtra("help_id", mList.get(position).getHelpId()));
                    }
                });
            }
        });
        lvHelp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                try {
                    // Prefetch starts only when more than 10 rows are loaded and the last visible
                    // row is within 10 of the end. For example, with 20 rows, a last visible index
                    // of 11 (greater than 10) requests the next page. isLoading and isLast prevent
                    // repeats.
                    if (!isLoading && mList.size() > 10 && absListView.getLastVisiblePosition() > mList.size() - 10 && !isLast) {
                        isLoading = true;
                        // This bypasses onLoadMore and sets isLoading itself; any exception here
                        // is swallowed.
                        getHelpList();
                    }
                } catch (Exception e) {
                }
            }
        });
        // The first load also builds the category tabs.
        onRefresh();
    }

    private void getHelpClassify() {
        StudyModel.getHelpClassify(mContext, "0", new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    HelpClassifyBean bean = new Gson().fromJson(response, HelpClassifyBean.class);
                    if (bean.isOk()) {
                        // A synthetic all entry with an empty id is placed first, so an empty
                        // helpNameId selects it.
                        HelpClassifyBean.ListBean all = new HelpClassifyBean.ListBean();
                        final List<HelpClassifyBean.ListBean> categoryList = new ArrayList<>();
                        all.setChoose(false);
                        all.setHelpNameId("");
                        all.setName("全部");
                        categoryList.add(all);
                        categoryList.addAll(bean.getList());
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryList.size(); i++) {
                            final TabLayout tabText = new TabLayout(mContext, null);
                            tabText.setTabText(categoryList.get(i).getName());
                            // When a category is set, the tab with the matching id is selected;
                            // otherwise the first tab (all) is selected.
                            if (!TextUtils.isEmpty(helpNameId)) {
                                if (helpNameId.equals(categoryList.get(i).getHelpNameId())) {
                                    currentTab = tabText;
                                    tabText.setSelected(true);
                                    // The tab has not been laid out or added yet, so its left and
                                    // width are still zero here; the layout listener below redoes
                                    // the scroll with real values.
                                    int scrollX = tabText.getLeft() + tabText.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                    hsvCategory.smoothScrollTo(scrollX, 0);
                                }
                            } else {
                                if (i == 0) {
                                    currentTab = tabText;
                                    tabText.setSelected(true);
                                }
                            }
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the selected tab again does nothing.
                                    if (currentTab != tabText) {
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        // finalI captures this tab's index for the click handler.
                                        helpNameId = categoryList.get(finalI).getHelpNameId();
                                        int scrollX = tabText.getLeft() + tabText.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                        hsvCategory.smoothScrollTo(scrollX, 0);
                                        // Changing the category restarts paging, which also
                                        // rebuilds the tabs.
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }
                        // Waits for the first layout, so that left and width are measured, then
                        // removes itself so the centring runs once.
                        currentTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                currentTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                int scrollX = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                hsvCategory.smoothScrollTo(scrollX, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    private void getHelpList() {
        String listUrl = "";
        // mTag 1 and 2 pick one of two endpoints; any other value leaves listUrl empty.
        if (mTag == 1) {
            listUrl = "https://api.labapp.example/Stu/FindGoodList";
        } else if (mTag == 2) {
            listUrl = "https://api.labapp.example/Stu/FindExpertList";
        }
        // The sequence number is captured when the request is sent and compared when the response
        // returns.
        final int requestSeq = mRequestSeq;
        StudyModel.getHelpList(mContext, listUrl, "", cityId, mStatus, mKeyword, currentPage + "", helpNameId, "", new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                // Example: a page request is sent with sequence 3, then a tab change raises it to
                // 4. The old response is dropped, so it neither appends stale rows nor clears the
                // new request's isLoading.
                if (requestSeq != mRequestSeq) {
                    return;
                }
                try {
                    // Cleared before parsing, so a malformed response does not block later loads.
                    isLoading = false;
                    springView.onFinishFreshAndLoad();
                    HelpListBean bean = new Gson().fromJson(response, HelpListBean.class);
                    if (bean.isOk()) {
                        // An absent or empty list marks the end of the data.
                        boolean isNodata = bean == null || bean.getList() == null || bean.getList().size() == 0;
                        if (isNodata) {
                            isLast = true;
                        } else {
                            currentPage++;
                        }
                        // currentPage is not advanced on an empty page, so a value of 1 here means
                        // the first page was empty and the no-data view replaces the list.
                        if (isNodata && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            if (isNodata) {
                                // An empty later page keeps the rows already loaded and swaps in
                                // the no-more footer.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            mList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The screen icon is the only way to open the filter drawer; the explain icon opens a fixed
     * web page in ImpactWebviewActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                drawerLayout.openDrawer(rightLayout);
                break;
            case R.id.iv_explain:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "http://api.labapp.example:8081/Wap/SysHtml?InformationId=9"));
                break;
        }
    }

    /**
     * The null check skips a call made before onCreate has created the list.
     */
    public void onRefresh() {
        if (mList != null) {
            isLast = false;
            isLoading = true;
            // Incrementing the sequence before clearing makes any in-flight page response stale,
            // so its rows cannot land in the reset list.
            mRequestSeq++;
            // Paging restarts from page 1 with the normal footer restored.
            currentPage = 1;
            springView.setFooter(new MyFooter(AnswerActivity.this));
            mList.clear();
            adapter.notifyDataSetChanged();
            // The categories are rebuilt on every refresh, keeping the current helpNameId
            // selected.
            getHelpClassify();
            getHelpList();
        }
    }

    /**
     * Pull-up load-more is ignored while a request is running.
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        getHelpList();
    }


    /**
     * The one-argument helpCity below is the one that applies a city.
     */
    @Override
    public void helpCity(String cityId, String areaId) {
        // The areaId argument is not passed on.
        helpCity(cityId);
    }

    @Override
    public void helpState(String status) {
        // A new status filter restarts the list from page 1.
        mStatus = status;
        onRefresh();
    }

    public void helpCity(String cityId) {
        // A new city filter restarts the list from page 1.
        this.cityId = cityId;
        onRefresh();
    }

    @Override
    public void closeDrawer() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bound view fields after the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
