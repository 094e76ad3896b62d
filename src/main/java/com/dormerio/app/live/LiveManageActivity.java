/*
 * Shows a paged list of the user's live rooms, filtered by a state chosen with three tabs, with
 * buttons to apply for a room, apply as a teacher or open support chat. onCreate binds the views,
 * registers a "live_manage" broadcast receiver, wires SpringView pull-to-refresh and load-more,
 * and makes the first request. onRefresh resets currentPage to 1 and onLoadMore increments it;
 * both end in getLiveManage, whose callback replaces or appends to mList and switches between the
 * list and the empty view. Tab clicks set mState, and the callback reads mState, currentPage and
 * requestSeq.
 */
package com.dormerio.app.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.live.LiveManageAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LiveManageBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播管理
 */
public class LiveManageActivity extends BaseActivity {

    TitleView title;
    TextView tvModule1;
    TextView tvModule2;
    TextView tvModule3;
    TabLayout tlTab1;
    TabLayout tlTab2;
    TabLayout tlTab3;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;

    private LiveManageAdapter adapter;
    private List<LiveManageBean.ListBean.LiveListBean> mList;
    /**
     * State filter sent with each request: "" for the first tab, "2" for the second and "4" for
     * the third.
     */
    private String mState = "";
    /**
     * 1-based page number; the callback clears mList when this is 1.
     */
    private int currentPage = 1;
    /**
     * Taken from the last response that carried teacher info and passed to ApplyTeacherActivity;
     * it stays "" until such a response arrives.
     */
    private String teacherId = "";
    /**
     * Counts requests so that only the response to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_manage);
        ButterKnife.bind(this);

        // The first tab starts selected to match the initial mState of "".
        tlTab1.setSelected(true);
        mList = new ArrayList<>();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("live_manage");
        // The receiver is registered here and unregistered in onDestroy.
        registerReceiver(receiver, intentFilter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                LiveManageActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                LiveManageActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        // The adapter keeps a reference to mList, so the callback changes the list in place and
        // calls notifyDataSetChanged instead of making a new adapter.
        adapter = new LiveManageAdapter(this, mList);
        lvContent.setAdapter(adapter);

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList, the same list the adapter shows.
                startActivity(new Intent(mContext, DetailsRoomActivity.class)
                        .putExtra("liveId", mList.get(position).getLiveId()));
            }
        });

        getLiveManage();
    }

    /**
     * 直播管理列表
     */
    private void getLiveManage() {
        showProcessDialog("加载中...");
        // Each call takes a new number. For example, if the user switches tab while page 1 is
        // loading, the new request gets seq 2, and the callback for seq 1 returns early.
        final int seq = ++requestSeq;
        StudyModel.getLiveManage(this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // The dialog and the refresh animation are closed before the stale check, so
                    // even a discarded response stops the loading indicators.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    if (seq != requestSeq) {
                        return;
                    }
                    LiveManageBean bean = new Gson().fromJson(json, LiveManageBean.class);
                    if (bean.isOk()) {
                        if (bean.getList() != null && bean.getList().getTeacherInfo() != null) {
                            teacherId = bean.getList().getTeacherInfo().getLiveTeacherId();
                        }
                        // Empty covers a null list object, a null live list and a list of size
                        // zero.
                        boolean isEmpty = (bean.getList() == null
                                || bean.getList().getLiveList() == null
                                || bean.getList().getLiveList().size() == 0);
                        // An empty page 1 shows the empty view. An empty later page keeps the list
                        // and swaps the footer to MyNoFooter to show that nothing more is coming,
                        // and onRefresh puts MyFooter back.
                        if (isEmpty && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else if (isEmpty) {
                            //没有更多数据
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the list and later pages append to it. For example, page
                        // 1 with 10 items gives a size of 10, and a load-more returning 5 gives
                        // 15.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        if (!isEmpty) {
                            mList.addAll(bean.getList().getLiveList());
                        }
                        if (bean.getList() != null && bean.getList().getTeacherInfo() != null) {
                            adapter.setUserInfo(bean.getList().getTeacherInfo().getUserName(), bean.getList().getTeacherInfo().getPhoto());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // On a failed response the page is stepped back, so the next load-more
                        // asks for the same page again. For example, if page 3 fails, currentPage
                        // goes back to 2, and the next onLoadMore requests page 3 again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // In the catch, only the latest request rolls the page back, so an error in a
                    // stale response cannot undo a newer page change.
                    if (seq == requestSeq && currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Called by the binder for the three module buttons and the three tabs. Each tab case sets
     * mState and the tab selection, then reloads from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 申请直播间
             */
            case R.id.tv_module1:
                startActivity(new Intent(mContext, ApplyLiveActivity.class));
                break;
            /**
             * 申请老师
             */
            case R.id.tv_module2:
                startActivity(new Intent(mContext, ApplyTeacherActivity.class)
                        .putExtra("teacherId", teacherId));
                break;
            /**
             * 直播客服
             */
            case R.id.tv_module3:
                KeFuUtils.startMQChat(mContext);
                break;
            case R.id.tl_tab1:
                mState = "";
                tlTab1.setSelected(true);
                tlTab2.setSelected(false);
                tlTab3.setSelected(false);
                onRefresh();
                break;
            case R.id.tl_tab2:
                mState = "2";
                tlTab1.setSelected(false);
                tlTab2.setSelected(true);
                tlTab3.setSelected(false);
                onRefresh();
                break;
            case R.id.tl_tab3:
                mState = "4";
                tlTab1.setSelected(false);
                tlTab2.setSelected(false);
                tlTab3.setSelected(true);
                onRefresh();
                break;
        }
    }

    /**
     * The page is incremented before the request; the callback rolls it back if the request fails.
     */
    public void onLoadMore() {
        currentPage++;
        getLiveManage();
    }

    public void onRefresh() {
        currentPage = 1;
        // Restores the load-more footer that an empty later page may have replaced with
        // MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getLiveManage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Any "live_manage" broadcast reloads page 1 with the current tab's filter.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("live_manage".equals(intent.getAction())) {
                //重新拉去直播管理首页数据
                onRefresh();
            }
        }
    };
}
