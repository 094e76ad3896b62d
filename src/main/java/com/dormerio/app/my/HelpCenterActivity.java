/*
 * Shows help-center answers grouped by category, with a horizontal strip of category tabs above
 * answers paged into a ListView inside a SpringView pull-to-refresh container. onCreate binds the
 * views, adds an inflated header that holds the no-data layout, and loads the categories. The
 * category callback selects a tab and calls onRefresh, which resets paging and calls
 * getHelpCenter. Tab clicks, refresh, load-more and the response callback all share mCateId,
 * currentPage, mList and mRequestSeq. A scroll listener records row heights to estimate the scroll
 * offset and hides the bottom service and feedback bar while the list moves down.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.HelpCenterAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.prepare.LoginActivity;
import com.dormerio.bean.HelpCenterBean;
import com.dormerio.bean.HelpCenterTypeBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.QuestionLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {

    /**
     * title, hsvCategory, llCategory, lvAnswer, springView, llBottom, tvService and tvFeedback are
     * assigned by HelpCenterActivity$$ViewBinder when ButterKnife.bind runs; nodata comes from the
     * header instead.
     */
    TitleView title;
    HorizontalScrollView hsvCategory;
    LinearLayout llCategory;
    ListView lvAnswer;
    SpringView springView;
    /**
     * 1-based page number; onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int currentPage = 1;
    /**
     * Category id sent with every answer request, filled from the intent extra or, failing that,
     * from the first category.
     */
    private String mCateId = "";
    private List<HelpCenterBean.ListBean> mList;
    NoDataLayout nodata;
    private HelpCenterAdapter adapter;
    private View headView;
    private QuestionLayout currentTab;
    private int mScreenWidth;
    LinearLayout llBottom;
    TextView tvService;
    TextView tvFeedback;
    /**
     * Offset estimate from the previous scroll event, used to tell the scroll direction.
     */
    private int mCurrentDistance = 0;
    /**
     * Maps list position (the header is position 0) to the last seen ItemRecod of that row, filled
     * in as rows reach the top.
     */
    private SparseArray recordSp = new SparseArray(0);
    private int mCurrentfirstVisibleItem = 0;
    /**
     * Bumped by each onRefresh; getHelpCenter captures it so replies to superseded requests are
     * discarded.
     */
    private int mRequestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        // Added as a list header below, so it scrolls with the answers; nodata lives inside it.
        headView = View.inflate(this, R.layout.activity_help_center_top, null);
        nodata = headView.findViewById(R.id.nodata);
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // Null when the extra is absent; getHelpCenterType treats null and empty alike and falls
        // back to the first category.
        mCateId = getIntent().getStringExtra("cateId");
        mList = new ArrayList();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                HelpCenterActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                HelpCenterActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        adapter = new HelpCenterAdapter(this, mList);
        lvAnswer.setAdapter(adapter);
        lvAnswer.addHeaderView(headView);

        lvAnswer.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Snapshots the top row's height and offset on every event so getScrollY can sum
                // the rows already scrolled past.
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    int scrollY = getScrollY();

                    // The 5 px margins ignore jitter: near the top the bar always shows, otherwise
                    // it hides when the offset grew by more than 5 since the last event and shows
                    // when it shrank by more than 5. With a previous offset of 100, 110 hides the
                    // bar, 90 shows it and 103 leaves it unchanged.
                    if (scrollY < 5) {
                        llBottom.setVisibility(View.VISIBLE);
                    } else if (scrollY > mCurrentDistance + 5) {
                        llBottom.setVisibility(View.GONE);
                    } else if (scrollY < mCurrentDistance - 5) {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                    mCurrentDistance = scrollY;
                }

            }
        });
        getHelpCenterType();
    }

    /**
     * Estimates the vertical offset by summing the recorded heights of positions before the first
     * visible one and subtracting that row's top, which is zero or negative. With rows 0 and 1
     * recorded at 200 and 80 and row 2 at top -30, the result is 280 + 30 = 310. Rows never
     * recorded, such as those skipped by a fast fling, add nothing.
     */
    private int getScrollY() {
        int height = 0;
        for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (null != itemRecod) {
                height += itemRecod.height;
            }
        }
        ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
        if (null == itemRecod) {
            itemRecod = new ItemRecod();
        }
        return height - itemRecod.top;
    }

    //获取问题分类
    private void getHelpCenterType() {
        // On success the dialog stays up until the getHelpCenter reply started through onRefresh
        // dismisses it; the failure paths here dismiss it directly.
        showProcessDialog("加载中...");
        StudyModel.getHelpCenterType(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                HelpCenterTypeBean helpCenterTypeBean;
                try {
                    helpCenterTypeBean = new Gson().fromJson(result, HelpCenterTypeBean.class);
                    if (helpCenterTypeBean.isOk()) {
                        llCategory.removeAllViews();
                        for (int i = 0; i < helpCenterTypeBean.getList().size(); i++) {
                            HelpCenterTypeBean.ListBean list = helpCenterTypeBean.getList().get(i);
                            QuestionLayout tabText = new QuestionLayout(mContext, null);
                            tabText.initView(list.getPic(), list.getCateName());
                            // With no preset id, the first iteration takes the first category's id
                            // and selects that tab; later iterations then compare against it in
                            // the else branch.
                            if (TextUtils.isEmpty(mCateId)) {
                                mCateId = helpCenterTypeBean.getList().get(0).getSysHelpCenterCateId();
                                tabText.setSelected(true);
                                currentTab = tabText;
                            } else {
                                if (mCateId.equals(helpCenterTypeBean.getList().get(i).getSysHelpCenterCateId())) {
                                    tabText.setSelected(true);
                                    currentTab = tabText;
                                    // Posted so it runs after layout; until then the new tab's
                                    // left edge and measured width are still zero.
                                    tabText.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            tabScrollTo();
                                        }
                                    });
                                }
                            }
                            // The index and the tab are captured for the listener, which runs long
                            // after this iteration.
                            int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Tapping the tab that is already selected does nothing, which
                                    // avoids a redundant reload.
                                    if (tabText.isSelected())
                                        return;
                                    mCateId = helpCenterTypeBean.getList().get(finalI).getSysHelpCenterCateId();

                                    tabText.setSelected(true);
                                    if (currentTab != null)
                                        currentTab.setSelected(false);
                                    currentTab = tabText;
                                    tabScrollTo();
                                    onRefresh();
                                }
                            });

                            llCategory.addView(tabText);
                        }
                        // Loads the first page for the selected category once every tab is in
                        // place.
                        onRefresh();
                    } else {
                        DialogDimss();
                    }
                } catch (Exception e) {
                    DialogDimss();
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void tabScrollTo() {
        // Centres the current tab by taking its midpoint minus half the screen width. With left
        // 600, width 200 and a 1080 screen, the target is 600 + 100 - 540 = 160; tabs near the
        // start give a negative target.
        int mScrollX = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
        hsvCategory.smoothScrollTo(mScrollX, 0);
    }

    private void getHelpCenter() {
        // Captured before the request; if onRefresh runs again before the reply, mRequestSeq moves
        // on and this reply is ignored, so a slow reply for an earlier tab never lands in the new
        // list.
        final int seq = mRequestSeq;
        StudyModel.getHelpCenter(this, mCateId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                if (seq != mRequestSeq)
                    return;
                HelpCenterBean helpCenterBean;
                try {
                    // These run first so the loading dialog and the spinner stop even when the
                    // parsing below throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    helpCenterBean = new Gson().fromJson(result, HelpCenterBean.class);
                    if (helpCenterBean.isOk()) {
                        boolean noData = false;
                        if (helpCenterBean == null || helpCenterBean.getList() == null || helpCenterBean.getList().size() == 0) {
                            noData = true;
                        }
                        if (!noData)
                            mList.addAll(helpCenterBean.getList());
                        // Evaluated as (noData && currentPage == 1) || mList.size() == 0, so an
                        // empty first page, or a list still empty after any page, shows the
                        // no-data view and skips the adapter update.
                        if (noData && currentPage == 1 || mList.size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else if (noData) {
                            // An empty later page marks the end; the no-more footer stays until
                            // the next onRefresh.
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.show(mContext, helpCenterBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * tv_service starts the chat through KeFuUtils; tv_feedback opens FeedbackActivity when logged
     * in and LoginActivity otherwise.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service:
                KeFuUtils keFuUtils = new KeFuUtils();
                keFuUtils.startMQChat(mContext);
                break;
            case R.id.tv_feedback:
                if (MyApp.getInstance().isLogin()) {
                    MoveUtils.go(mContext, FeedbackActivity.class);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Called by the SpringView footer; it leaves mRequestSeq alone, so its reply is kept unless a
     * refresh comes first.
     */
    public void onLoadMore() {
        currentPage++;
        getHelpCenter();
    }

    /**
     * Restores the normal footer in place of a possible MyNoFooter and clears the list with an
     * adapter update, so the old answers vanish at once.
     */
    public void onRefresh() {
        currentPage = 1;
        mRequestSeq++;
        springView.setFooter(new MyFooter(this));
        mList.clear();
        adapter.notifyDataSetChanged();
        getHelpCenter();
    }

    /**
     * Last seen height and top of one list row, stored in recordSp by position.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }
}
