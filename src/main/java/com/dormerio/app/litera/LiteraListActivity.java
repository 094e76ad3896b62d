/*
 * Shows a paged list of literature help requests fetched from the server and keeps it in sync.
 * onRefresh resets the page state, empties mList and requests page 1. Later pages come from the
 * SpringView load-more gesture or from scrolling near the end. Every response goes through
 * getLiteraHelp, which appends to mList and switches between the list and the no-data layout. A
 * request generation counter drops responses that belong to a list that has since been refreshed,
 * and a literature_list broadcast triggers the same refresh.
 */
package com.dormerio.app.litera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.litera.LiteratureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LiteraBean;
import com.dormerio.bean.LiteraListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:文献求助列表
 */
public class LiteraListActivity extends BaseActivity implements IDrawerView {

    TitleView title;
    ListView lvLiterature;
    SpringView springView;
    ImageView ivHelp;
    NoDataLayout nodata;
    FrameLayout fragmentLayout;
    ShortcutMenuLayout rightLayout;
    DrawerLayout drawerLayout;

    /**
     * The adapter is built on mList itself, so every change to mList must be followed by
     * notifyDataSetChanged.
     */
    private LiteratureAdapter adapter;
    private List<LiteraBean> mList;

    /**
     * A 1-based page number sent with the next request. It advances only when a non-empty page
     * arrives and is reset to 1 by onRefresh.
     */
    private int currentPage = 1;//当前页
    /**
     * Set before a request and cleared when that request's reply is handled. onScroll checks it so
     * repeated scroll callbacks do not start a second fetch while one is pending.
     */
    private boolean isLoading = false;//正在加载否
    /**
     * Set when the server returns an empty page. It stops the scroll trigger until onRefresh
     * clears it.
     */
    private boolean isLast = false;//到末尾
    /**
     * Advanced by onRefresh; a response from an earlier generation is dropped.
     */
    private int requestGeneration = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_litera_list);
        ButterKnife.bind(this);

        mList = new ArrayList<>();
        nodata.setMsgText("暂无文献求助");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {//下拉刷新
                // Pulling down puts the normal footer back, because an earlier empty page may have
                // replaced it with MyNoFooter.
                springView.setFooter(new MyFooter(mContext));
                LiteraListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {//加载更多
                LiteraListActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        IntentFilter filter = new IntentFilter();
        filter.addAction("literature_list");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(receiver, filter);

        adapter = new LiteratureAdapter(this, mList);
        lvLiterature.setAdapter(adapter);
        lvLiterature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Opens the detail screen only after the login check passes, passing the dataId of
                // the tapped item.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, LiteraDetailsActivity.class)
                                .putExtra("dataId", mList.get(position).getDataId()));
                    }
                });
            }
        });
        lvLiterature.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    if (isLoading) {
                        return;
                    }

                    // Fetches the next page when the user is within the last ten rows. Example:
                    // with 20 items loaded, a fetch starts once the last visible position exceeds
                    // 10. Lists of 10 or fewer items never trigger here, so they rely on the
                    // SpringView load-more gesture.
                    if (mList.size() > 10 && view.getLastVisiblePosition() > mList.size() - 10) {
                        if (!isLast) {
                            isLoading = true;
                            getLiteraHelp();
                        }

                    }
                } catch (Exception e) {

                }
            }
        });

        // Swiping cannot open the drawer. Only the menu button below opens it, and closeDrawer
        // closes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(rightLayout);
            }
        });

        // Initial load of page 1. The adapter and listeners are already set up, so the reply has
        // somewhere to land.
        onRefresh();//下拉刷新
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reentering the activity through a new intent reloads the list from page 1.
        onRefresh();//下拉刷新
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the shortcut menu contents whenever the activity comes back from the stopped
        // state.
        rightLayout.initData();
    }

    /**
     * 获取文献求助
     */
    private void getLiteraHelp() {
        // Snapshot of the generation when the request starts. Example: page 2 is requested at
        // generation 3, then the user pulls to refresh, which moves the generation to 4. When page
        // 2's reply arrives it no longer matches and is dropped, so a stale page cannot land in
        // the freshly cleared list. The newer request is left to clear isLoading.
        final int generation = requestGeneration;
        StudyModel.getLiteraHelp(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String info) {
                if (generation != requestGeneration) {
                    return;
                }
                try {
                    // Loading state, dialog and refresh animations end before parsing, so they
                    // stop even if parsing throws.
                    isLoading = false;
                    DialogDimss();
                    springView.onFinishFreshAndLoad();

                    LiteraListBean bean = new Gson().fromJson(info, LiteraListBean.class);
                    if (bean.isOk()) {
                        // A missing or empty list counts as the end of the data.
                        boolean isNull = bean == null || bean.getList() == null || bean.getList().size() == 0;

                        if (isNull) {
                            isLast = true;
                        } else {
                            // The page advances only after a page with items, so the next fetch
                            // asks for the following page.
                            currentPage++;
                        }
                        // currentPage is still 1 here only when the very first page came back
                        // empty, and then the whole list is replaced by the no-data layout.
                        // Example: two pages are loaded and the next reply is empty. currentPage
                        // is then 3, so MyNoFooter is shown and the existing items are kept.
                        if (isNull && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            if (isNull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }

                            if (!isNull) {
                                mList.addAll(bean.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Any failure while parsing or updating the views ends in a generic error
                    // toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 点击帮助
     */
    public void onViewClicked() {
        // The release screen opens only after the login check passes.
        MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                startActivity(new Intent(mContext, LiteraReleaseActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            }
        });
    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // Order matters. The generation is bumped before the new request so replies to older
        // requests are dropped, and the list is cleared and the adapter notified before fetching
        // so stale rows are not shown during the reload.
        isLast = false;
        isLoading = true;
        currentPage = 1;
        requestGeneration++;

        mList.clear();
        adapter.notifyDataSetChanged();//刷新列表
        getLiteraHelp();
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Requests currentPage, which is the page after the last non-empty one that was received.
        isLoading = true;
        getLiteraHelp();
    }

    /**
     * LiteraReleaseActivity sends literature_list after a successful release, and on that
     * broadcast the list reloads from page 1.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("literature_list".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    @Override
    protected void onDestroy() {//销毁
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    public void closeDrawer() {
        // Hook from IDrawerView that lets the shortcut menu close the drawer it sits in.
        drawerLayout.closeDrawer(rightLayout);
    }

    @Override
    public void newMsg(boolean isNew) {
        // Shows the menu icon variant for new messages when isNew is true, and the plain icon
        // otherwise.
        if (isNew) {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more1);
        } else {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more);
        }
    }
}
