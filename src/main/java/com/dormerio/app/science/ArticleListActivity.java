/*
 * Shows a paged, filterable list of articles with category tabs along the top, pull-to-refresh,
 * load-more and a locked side drawer holding a shortcut menu. Tabs come either from a category
 * list passed in the intent or from a network request, and a tab click sets a category filter and
 * calls onRefresh. onRefresh resets paging and the list, then getFindList fetches one page and
 * appends its results to mFindList, the list backing the adapter. The scroll listener, the refresh
 * view and the response callback share isLoading, isLast, currentPage and mRequestSeq, which keep
 * one page request in flight and drop stale replies.
 */
package com.dormerio.app.science;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.ScienceHomeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.FindAllBean;
import com.dormerio.bean.FindIndexCateBean;
import com.dormerio.bean.FindListBean;
import com.dormerio.bean.SubjectListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity implements IDrawerView {
    /**
     * Filled by the companion view binder during ButterKnife.bind and cleared by its unbind, so
     * these fields are null until onCreate binds them.
     */
    DrawerLayout drawerLayout;
    ShortcutMenuLayout rightLayout;
    TitleView title;
    LinearLayout llCategory;
    ListView listView;
    SpringView springView;
    NoDataLayout nodata;
    /**
     * Next page number to request. It is reset to 1 by each refresh and advances only when a page
     * comes back non-empty.
     */
    private int currentPage = 1;
    private ScienceHomeAdapter academicAdapter;
    /**
     * These filters are sent with every page request. mTypeId, mCateTid and keyword start from
     * intent extras, and a tab click overwrites either cateId or mCateTid, depending on which
     * method built the tabs.
     */
    private String mTypeId = "";
    private String mCateTid = "";
    private String cateId = "";
    private String keyword = "";
    /**
     * isLoading is true from the moment a request is sent until its current reply arrives, and it
     * keeps the scroll listener from firing a second request. isLast is set once an empty page
     * arrives and stops further automatic loading.
     */
    private boolean isLoading = false;
    private boolean isLast = false;
    private List<FindAllBean> mFindList;
    /**
     * The tab shown as selected. Click handlers compare against it, so clicking the already
     * selected tab does nothing.
     */
    private TabLayout currentTab;
    /**
     * Generation counter bumped by each refresh. A reply is applied only if it matches the value
     * captured when its request was sent.
     */
    private int mRequestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);
        keyword = getIntent().getStringExtra("keyword");
        mTypeId = getIntent().getStringExtra("type_id");
        mCateTid = getIntent().getStringExtra("cate_tid");
        nodata.setMsgText("暂无经验");
        springView.setType(SpringView.Type.FOLLOW);
        // Pulling down reloads from page one, and pulling up past the footer requests the next
        // page.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                ArticleListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                ArticleListActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        mFindList = new ArrayList<>();
        academicAdapter = new ScienceHomeAdapter(this, mFindList);
        listView.setAdapter(academicAdapter);
        title.setTextTitle(getIntent().getStringExtra("title"));
        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(rightLayout);
            }
        });
        // Locked closed so a swipe cannot open the drawer, while the menu button above still opens
        // it through openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes mFindList, the list handed to the adapter, to pick
                // the article id and category that are passed to the detail screen.
                startActivity(new Intent(ArticleListActivity.this, AcademicDetailsActivity.class).putExtra("articleId", mFindList.get(position).getNewcontentId()).putExtra("cateId", mFindList.get(position).getNewCate()));
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Auto-paging starts only when more than ten items are loaded and the last
                    // visible row is within ten of the end. With 25 items it fires once the last
                    // visible position exceeds 15, unless a request is running or the last page
                    // was reached. Any exception here is swallowed so scrolling carries on.
                    if (!isLoading) {
                        if (mFindList.size() > 10) {
                            if (view.getLastVisiblePosition() > mFindList.size() - 10) {
                                if (!isLast) {
                                    isLoading = true;
                                    //加载下一页
                                    getFindList();
                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
        // When the intent carries both a category list and an id, tabs are built at once.
        // Otherwise a loading dialog is shown and the categories are fetched first.
        List<SubjectListBean.CategoryList> categoryList = (List<SubjectListBean.CategoryList>) getIntent().getSerializableExtra("bean");
        int id = getIntent().getIntExtra("id", -1);
        if (categoryList == null || id == -1) {
            showProcessDialog("加载中...");
            getCategoryList();
        } else {
            // A synthetic first entry named 全部, with an empty id, is placed ahead of the passed
            // categories, so the first tab sends an empty category id.
            SubjectListBean.CategoryList categoryList1 = new SubjectListBean.CategoryList();
            final List<SubjectListBean.CategoryList> categoryLists = new ArrayList<>();
            categoryList1.setDel("");
            categoryList1.setNewcateId("");
            categoryList1.setNewcateName("全部");
            categoryList1.setNewcateTid("");
            categoryLists.add(categoryList1);
            categoryLists.addAll(categoryList);
            llCategory.removeAllViews();
            // Each tab captures its own index and TabLayout, and the first tab starts selected.
            // Clicking another tab moves the selection, stores that entry's id in cateId and
            // reloads from page one.
            for (int i = 0; i < categoryLists.size(); i++) {
                final TabLayout tabText = new TabLayout(ArticleListActivity.this, null);
                tabText.setTabText(categoryLists.get(i).getNewcateName());
                if (i == 0) {
                    currentTab = tabText;
                    tabText.setSelected(true);
                }
                final int finalI = i;
                tabText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentTab != tabText) {
                            currentTab.setSelected(false);
                            currentTab = tabText;
                            currentTab.setSelected(true);
                            cateId = categoryLists.get(finalI).getNewcateId();
                            onRefresh();
                        }
                    }
                });
                llCategory.addView(tabText);
            }
            // Loads the first page for the default first tab.
            onRefresh();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Calls initData on the shortcut menu each time the activity returns from being stopped.
        rightLayout.initData();
    }

    /**
     * Fetches categories and builds the same tab row as onCreate's intent branch, with the same
     * synthetic first entry, except that a tab click writes the selected id into mCateTid rather
     * than cateId. A reply that is not ok only dismisses the dialog, leaving no tabs and no list
     * request. A parse or other exception also shows an error toast.
     */
    private void getCategoryList() {
        StudyModel.getFindIndexCate(this, new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                try {
                    FindIndexCateBean cateBean = new Gson().fromJson(s, FindIndexCateBean.class);
                    if (cateBean.isOk()) {
                        FindIndexCateBean findCateBean = new FindIndexCateBean();
                        FindIndexCateBean.CategoryList categoryList = findCateBean.new CategoryList();
                        final List<FindIndexCateBean.CategoryList> categoryLists = new ArrayList<>();
                        categoryList.setDel("");
                        categoryList.setNewcateId("");
                        categoryList.setNewcateName("全部");
                        categoryList.setNewcateTid("");
                        categoryLists.add(categoryList);
                        categoryLists.addAll(cateBean.getList());
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryLists.size(); i++) {
                            final TabLayout tabText = new TabLayout(ArticleListActivity.this, null);
                            tabText.setTabText(categoryLists.get(i).getNewcateName());
                            if (i == 0) {
                                currentTab = tabText;
                                tabText.setSelected(true);
                            }
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (currentTab != tabText) {
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        mCateTid = categoryLists.get(finalI).getNewcateId();
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }
                        // The loading dialog stays up until the reply for the first page dismisses
                        // it.
                        onRefresh();
                    } else {
                        DialogDimss();
                    }
                } catch (Exception e) {
                    DialogDimss();
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void getFindList() {
        // Captures the current generation. A reply that arrives after a newer refresh is dropped
        // without touching any state, and the newer request's own reply then clears isLoading and
        // the dialog.
        final int seq = mRequestSeq;
        StudyModel.getFindList(this, mTypeId, cateId, keyword, mCateTid, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String s) {
                if (seq != mRequestSeq) {
                    return;
                }
                try {
                    // Cleared before parsing, so even a failed parse lets the next scroll or pull
                    // start a load.
                    isLoading = false;
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    FindListBean findListBean = new Gson().fromJson(s, FindListBean.class);
                    if (findListBean.isOk()) {
                        boolean isLastPage;
                        // An empty or missing list marks the end. Because currentPage advances
                        // only on a non-empty page, it still reads 1 when the first page is empty.
                        // So a refresh whose first page is empty shows the no-data view, while an
                        // empty page 3 swaps in the no-more footer and keeps the rows already
                        // shown.
                        if (findListBean == null || findListBean.getList() == null || findListBean.getList().size() == 0) {
                            isLastPage = true;
                        } else {
                            isLastPage = false;
                        }
                        if (isLastPage) {
                            isLast = true;
                        } else {
                            currentPage++;
                        }
                        if (isLastPage && currentPage == 1) {//如果第一次加载数据为0，显示无数据界面
                            setNoData();
                            return;
                        }
                        if (isLastPage) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // New rows are appended, so pages accumulate until onRefresh clears the
                        // list.
                        if (findListBean.getList() != null) {
                            mFindList.addAll(findListBean.getList());
                        }
                        academicAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Hides the refreshable list and shows the no-data message. Only a later non-empty page makes
     * the list visible again.
     */
    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a request for currentPage without consulting isLast. After the last page, that is the
     * same page number that came back empty.
     */
    public void onLoadMore() {
        isLoading = true;
        getFindList();
    }

    /**
     * The order matters. The generation is bumped first so replies already in flight are
     * discarded, then paging state, footer and rows are reset before the first page is requested.
     */
    public void onRefresh() {
        mRequestSeq++;
        isLast = false;
        isLoading = true;
        currentPage = 1;
        springView.setFooter(new MyFooter(mContext));
        mFindList.clear();
        academicAdapter.notifyDataSetChanged();
        getFindList();
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(rightLayout);
    }

    /**
     * Switches the menu button icon between two images, depending on whether isNew reports a new
     * message.
     */
    @Override
    public void newMsg(boolean isNew) {
        if (isNew) {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more1);
        } else {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more);
        }
    }
}
