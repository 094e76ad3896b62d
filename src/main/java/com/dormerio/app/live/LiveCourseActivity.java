/*
 * Shows a paged grid of courses for one category, with a row of category tabs built from the first
 * successful first-page response. onCreate wires pull-to-refresh and load-more on the SpringView,
 * binds a HomeCourseAdapter over mList, then calls getLiveCourse. onRefresh resets to page 1 and
 * onLoadMore moves to the next page, and both then request again. The callback clears mList on
 * page 1, appends each page's lessons, switches the empty-state layout, swaps in a no-more footer
 * when a later page is empty, and steps currentPage back on failure so a retry asks for the same
 * page.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.live.HomeCourseAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CourseInfoBean;
import com.dormerio.bean.LiveCourseBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :精选
 */
public class LiveCourseActivity extends BaseActivity {

    TitleView title;
    LinearLayout llCategory;
    HorizontalScrollView hsvCategory;
    GridView lvContent;
    SpringView springView;
    NoDataLayout nodata;

    /**
     * The tab shown as selected; it stays null when mCateId matches no category.
     */
    private TabLayout currentTab;
    /**
     * An empty or null id selects the synthetic 全部 tab; a tab click overwrites this before
     * refreshing.
     */
    private String mCateId = "";
    private List<CourseInfoBean> mList;
    private HomeCourseAdapter adapter;
    /**
     * One-based; page 1 means a fresh load that replaces mList.
     */
    private int currentPage = 1;
    /**
     * Guards setCateTab so the tabs are built only once, and a refresh after a tab click keeps the
     * existing tabs and their selection.
     */
    private boolean tabsBuilt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course);
        ButterKnife.bind(this);

        mCateId = getIntent().getStringExtra("cateId");
        nodata.setMsgText("暂无精选");
        mList = new ArrayList<>();
        // 刷新设置
        springView.setType(SpringView.Type.FOLLOW);
        // Both gestures delegate to the activity's public methods, so tab clicks and pulls share
        // one code path.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                LiveCourseActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                LiveCourseActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this,true));
        // The normal footer is swapped for MyNoFooter when a later page comes back empty;
        // onRefresh puts it back.
        springView.setFooter(new MyFooter(this));

        adapter = new HomeCourseAdapter(this, mList);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly because the adapter shares that list.
                startActivity(new Intent(mContext, DetailsCourseActivity.class)
                        .putExtra("lessonId", mList.get(position).getLessonId()));
            }
        });

        getLiveCourse();
    }

    private void getLiveCourse() {
        showProcessDialog("加载中...");
        StudyModel.getLiveCourse(this, mCateId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Refresh and load animations stop before parsing, so they end even when
                    // parsing throws.
                    springView.onFinishFreshAndLoad();
                    LiveCourseBean bean = new Gson().fromJson(result, LiveCourseBean.class);
                    if (bean.isOk()) {
                        // A null list, a null lesson list or an empty one all count as no data.
                        boolean isNodata = bean.getList() == null || bean.getList().getLessonList() == null ||
                                bean.getList().getLessonList().size() == 0;
                        // Empty page 1 hides the grid and shows the empty layout; an empty later
                        // page keeps the grid and shows the no-more footer without moving
                        // currentPage back; any data shows the grid.
                        if (isNodata && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else if (isNodata) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }

                        // Clearing only on page 1 makes a refresh replace the list while load-more
                        // appends. setCateTab runs on every page-1 response but returns early once
                        // the tabs exist.
                        if (currentPage == 1) {
                            mList.clear();
                            if (bean.getList() != null) {
                                setCateTab(bean.getList().getCateList());
                            }
                        }
                        if (!isNodata) {
                            mList.addAll(bean.getList().getLessonList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment from onLoadMore: if page 3 fails, currentPage
                        // returns to 2 and the next load-more asks for 3 again. Page 1 is never
                        // stepped below 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Same rollback when parsing or the UI update throws.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * A synthetic 全部 entry with an empty id is put first, so tab index i always matches
     * cateList.get(i), including in the click handler.
     */
    private void setCateTab(List<LiveCourseBean.ListBean.CateListBean> cateList1) {
        if (tabsBuilt) return;
        tabsBuilt = true;

        LiveCourseBean.ListBean.CateListBean c1 = new LiveCourseBean.ListBean.CateListBean();
        final List<LiveCourseBean.ListBean.CateListBean> cateList = new ArrayList<>();
        c1.setCategoryId("");
        c1.setCategoryName("全部");
        cateList.add(c1);
        cateList.addAll(cateList1);

        llCategory.removeAllViews();
        for (int i = 0; i < cateList.size(); i++) {
            final TabLayout tabText = new TabLayout(mContext, null);
            tabText.setTabText(cateList.get(i).getCategoryName());

            // TextUtils.isEmpty also covers null, so a missing category selects 全部. Otherwise the
            // tab whose id equals mCateId is selected: with id "5" and server ids "3","5", index 2
            // is selected.
            if (i == 0 && TextUtils.isEmpty(mCateId)) {
                currentTab = tabText;
                tabText.setSelected(true);
            } else if (mCateId != null && mCateId.equals(cateList.get(i).getCategoryId())) {
                currentTab = tabText;
                tabText.setSelected(true);
            }

            // The anonymous listener needs an effectively final copy of the loop index.
            final int finalI = i;
            tabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on the tab that is already selected does nothing; any other tab
                    // becomes selected, sets the category and reloads from page 1.
                    if (currentTab != tabText) {
                        if (currentTab != null) currentTab.setSelected(false);
                        currentTab = tabText;
                        currentTab.setSelected(true);

                        mCateId = cateList.get(finalI).getCategoryId();
                        onRefresh();
                    }
                }
            });
            llCategory.addView(tabText);
        }
    }

    /**
     * The page advances before the request; the callback steps it back if the request fails.
     */
    public void onLoadMore() {
        currentPage++;
        getLiveCourse();
    }

    public void onRefresh() {
        currentPage = 1;
        // Puts the normal footer back in case an earlier empty page replaced it with the no-more
        // footer.
        springView.setFooter(new MyFooter(this));
        getLiveCourse();
    }
}
