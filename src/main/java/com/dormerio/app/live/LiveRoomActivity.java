/*
 * Lists live or replay rooms page by page, filtered by a category tab, a search keyword and a
 * state that the side drawer can change. Every reload goes through getLiveRoom, which sends the
 * current category, keyword, state and page, parses the reply, and either replaces the list (page
 * 1) or appends to it. onRefresh resets the page to 1 and onLoadMore advances it. A failed or
 * empty later page rolls the counter back, so the next load-more asks for the same page again. The
 * category tabs are built once, from the first page-1 reply that carries a list.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.live.LiveRoomAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LiveBean;
import com.dormerio.bean.LiveRoomBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.ILiveView;
import com.dormerio.tools.layout.LiveMenuLayout;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomActivity extends BaseActivity implements ILiveView {
    TitleView title;
    LiveMenuLayout rightLayout;
    LinearLayout llCategory;
    HorizontalScrollView hsvCategory;
    ImageView ivScreen;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    FrameLayout fragmentLayout;
    DrawerLayout drawerLayout;

    /**
     * An empty string means no category filter; the first tab built in setCateTab also maps to it.
     */
    private String mCategoryId = "";
    private LiveRoomAdapter adapter;
    private List<LiveBean> mList;
    /**
     * A 1-based page sent with each request; onRefresh and onLoadMore move it, and getLiveRoom
     * rolls it back on failure.
     */
    private int currentPage = 1;
    private TabLayout currentTab;
    /**
     * Set once the tabs exist, so later page-1 reloads from tab clicks or drawer filters keep the
     * current selection instead of rebuilding the row.
     */
    private boolean tabsBuilt = false;
    private String mState = "";
    private String mKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        ButterKnife.bind(this);
        // The caller must pass the state extra, since equals is called on it next. An empty state
        // titles the screen as live and "4" titles it as replay; any other value keeps the
        // layout's title.
        mState = getIntent().getStringExtra("state");
        rightLayout.setState(mState);
        if (mState.equals("")) {//直播状态
            title.setTextTitle("实验直播");
        } else if (mState.equals("4")) { //回放状态
            title.setTextTitle("回放");
        }
        nodata.setMsgText("暂无实验直播");
        mList = new ArrayList<>();
        // Locked closed so the drawer cannot be swiped open; only the filter icon opens it,
        // through openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        adapter = new LiveRoomAdapter(this, mList);
        lvContent.setAdapter(adapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                LiveRoomActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                LiveRoomActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position can index mList directly because the adapter was built over this same
                // list.
                startActivity(new Intent(mContext, DetailsRoomActivity.class).putExtra("liveId", mList.get(position).getLiveId()));
            }
        });
        getLiveRoom();
    }

    private void getLiveRoom() {
        showProcessDialog("加载中...");
        StudyModel.getLiveRoom(this, mCategoryId, mKeyword, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog and the refresh or load animation are ended first, so they stop
                    // even when the parsing below throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    LiveRoomBean bean = gson.fromJson(result, LiveRoomBean.class);
                    if (bean.isOk()) {
                        // Empty covers a null list object, a null room list, or zero rooms.
                        boolean isNoData = bean.getList() == null
                                || bean.getList().getLiveList() == null
                                || bean.getList().getLiveList().size() == 0;
                        // Three outcomes: an empty page 1 shows the no-data view in place of the
                        // list; an empty later page swaps in the no-more footer and keeps what is
                        // shown; any rooms make the list visible again.
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the contents, so the list is cleared even when the reply
                        // is empty.
                        if (currentPage == 1) {
                            mList.clear();
                            if (bean.getList() != null) {
                                setCateTab(bean.getList().getCateList());
                            }
                        }
                        if (!isNoData) {
                            mList.addAll(bean.getList().getLiveList());
                        } else if (currentPage > 1) {
                            currentPage--;
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A rejected reply, or any exception such as bad JSON or a null bean,
                        // undoes a load-more's increment; page 1 never drops below 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void setCateTab(List<LiveRoomBean.ListBean.CateListBean> cateList) {
        if (tabsBuilt) {
            return;
        }
        tabsBuilt = true;
        // An added first tab with an empty id stands for all categories and starts out selected.
        LiveRoomBean.ListBean.CateListBean bean = new LiveRoomBean.ListBean.CateListBean();
        final List<LiveRoomBean.ListBean.CateListBean> tempList = new ArrayList<>();
        bean.setCategoryId("");
        bean.setCategoryName("全部");
        tempList.add(bean);
        tempList.addAll(cateList);
        llCategory.removeAllViews();
        for (int i = 0; i < tempList.size(); i++) {
            // finalI and tabText are captured per iteration, so each click listener knows its own
            // tab and category.
            final int finalI = i;
            final TabLayout tabText = new TabLayout(mContext, null);
            tabText.setTabText(tempList.get(i).getCategoryName());
            if (i == 0) {
                currentTab = tabText;
                tabText.setSelected(true);
            }
            tabText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click on the already selected tab is ignored. Otherwise the highlight
                    // moves, the category filter changes, and the list reloads from page 1.
                    if (currentTab == tabText)
                        return;
                    currentTab.setSelected(false);
                    currentTab = tabText;
                    currentTab.setSelected(true);
                    mCategoryId = tempList.get(finalI).getCategoryId();
                    onRefresh();
                }
            });
            llCategory.addView(tabText);
        }
    }

    public void onViewClicked() {
        drawerLayout.openDrawer(rightLayout);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(rightLayout);
    }

    @Override
    public void setLiveState(String state) {
        // A drawer filter keeps the category and the other filter as they are, and restarts the
        // list from page 1.
        mState = state;
        onRefresh();
        drawerLayout.closeDrawer(rightLayout);
    }

    @Override
    public void setLiveSearch(String search) {
        mKeyword = search;
        onRefresh();
        drawerLayout.closeDrawer(rightLayout);
    }

    public void onLoadMore() {
        // Raised before the request; getLiveRoom lowers it again if this page fails or is empty.
        currentPage++;
        getLiveRoom();
    }

    public void onRefresh() {
        currentPage = 1;
        // A fresh MyFooter replaces any no-more footer left by an earlier empty page, so load-more
        // works again after a refresh.
        springView.setFooter(new MyFooter(this));
        getLiveRoom();
    }
}
