/*
 * Shows the user's orders in a paged list filtered by status, with pull-to-refresh and load-more.
 * mState picks both the selected tab and the filter sent to StudyModel.getOrderList. Tab clicks, a
 * new intent and the "my_order_list" broadcast all go through onRefresh, which resets paging and
 * empties the list before fetching page 1. Scrolling and pulling up fetch further pages, which
 * getOrderList appends to the list the adapter shows, while requestSeq, isLoading and isLast hold
 * back stale replies, overlapping loads and loads past the end.
 */
package com.dormerio.app.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.OrderListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.OrderListBean;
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

public class OrderListActivity extends BaseActivity implements IDrawerView {

    TitleView title;
    TextView tvDetails;
    RelativeLayout rlDetails;
    TabLayout tlAll;
    TabLayout tlPay;
    TabLayout tlDelivery;
    TabLayout tlReceive;
    TabLayout tlEvaluate;
    TabLayout tlComplete;
    ListView lvOrder;
    SpringView springView;
    NoDataLayout nodata;
    FrameLayout fragmentLayout;
    DrawerLayout drawerLayout;
    ShortcutMenuLayout rightLayout;

    private OrderListAdapter adapter;
    /**
     * Status filter sent with each request; "1" to "5" select the pay, delivery, receive, evaluate
     * and complete tabs, and any other value, including "", selects the all tab.
     */
    private String mState = "";
    /**
     * The adapter holds this same list, so clearing or appending to it and then calling
     * notifyDataSetChanged is how the screen is updated.
     */
    private List<OrderListBean.ListBean.OrderBean> mList;
    /**
     * Next page to request: it starts at 1, advances only after a non-empty page and goes back to
     * 1 in onRefresh.
     */
    private int currentPage = 1;
    /**
     * Set by onRefresh, onLoadMore and the scroll listener before they fetch, and cleared by the
     * current reply.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty so the scroll listener stops fetching; onRefresh clears it.
     */
    private boolean isLast = false;
    /**
     * Advanced by onRefresh so that responses to requests made before it are ignored.
     */
    private int requestSeq = 0;
    /**
     * Tab drawn as selected; tab clicks compare against it, so a tap on the tab already shown does
     * nothing.
     */
    private TabLayout currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        mState = getIntent().getStringExtra("state");
        if (mState.equals("1")) {
            currentTab = tlPay;
            currentTab.setSelected(true);
        } else if (mState.equals("2")) {
            currentTab = tlDelivery;
            currentTab.setSelected(true);
        } else if (mState.equals("3")) {
            currentTab = tlReceive;
            currentTab.setSelected(true);
        } else if (mState.equals("4")) {
            currentTab = tlEvaluate;
            currentTab.setSelected(true);
        } else if (mState.equals("5")) {
            currentTab = tlComplete;
            currentTab.setSelected(true);
        } else {
            currentTab = tlAll;
            currentTab.setSelected(true);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("my_order_list");
        // Registered here and unregistered in onDestroy, so a "my_order_list" broadcast reloads
        // the list for as long as this activity exists.
        registerReceiver(receiver, intentFilter);

        mList = new ArrayList<>();

        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(rightLayout);
            }
        });

        // Locked closed, the drawer cannot be swiped open; only the title's menu button opens it,
        // and closeDrawer shuts it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                OrderListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                OrderListActivity.this.onLoadMore();
            }
        });
        // getOrderList swaps in MyNoFooter after an empty page, and onRefresh puts a fresh
        // MyFooter back.
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));


        adapter = new OrderListAdapter(OrderListActivity.this, mList);
        lvOrder.setAdapter(adapter);
        lvOrder.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Auto-loading starts only once more than ten orders are shown, and fires when
                    // the last visible position is within ten of the end; with 20 orders it
                    // fetches once position 11 or later is visible.
                    if (!isLoading && mList.size() > 10) {
                        // 接近列表末尾时加载下一页
                        if (absListView.getLastVisiblePosition() > (mList.size() - 10) && !isLast) {
                            // isLoading is set before fetching, so the many onScroll calls during
                            // one fling start only one request.
                            isLoading = true;
                            getOrderList();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // The first page is fetched directly with currentPage 1 and requestSeq 0, skipping
        // onRefresh's reset because the list is still empty.
        getOrderList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mState = intent.getStringExtra("state");
        // All tabs are cleared first because currentTab may point at any of them; the new state
        // then picks the tab, and onRefresh reloads with it.
        tlPay.setSelected(false);
        tlDelivery.setSelected(false);
        tlReceive.setSelected(false);
        tlEvaluate.setSelected(false);
        tlComplete.setSelected(false);
        tlAll.setSelected(false);
        if (mState.equals("1")) {
            currentTab = tlPay;
            currentTab.setSelected(true);
        } else if (mState.equals("2")) {
            currentTab = tlDelivery;
            currentTab.setSelected(true);
        } else if (mState.equals("3")) {
            currentTab = tlReceive;
            currentTab.setSelected(true);
        } else if (mState.equals("4")) {
            currentTab = tlEvaluate;
            currentTab.setSelected(true);
        } else if (mState.equals("5")) {
            currentTab = tlComplete;
            currentTab.setSelected(true);
        } else {
            currentTab = tlAll;
            currentTab.setSelected(true);
        }
        onRefresh();
    }

    private void getOrderList() {
        // The sequence number is captured at call time, and a reply is dropped if onRefresh has
        // run since. For example, page 2 of "all" is in flight with seq 0, then a tap on the pay
        // tab makes requestSeq 1, so the late reply is not appended to the pay list.
        final int seq = requestSeq;
        StudyModel.getOrderList(this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // For each current reply, the loading flag, the progress dialog and the
                    // refresh animation are ended before parsing, so a parse failure leaves none
                    // of them running.
                    isLoading = false;
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    OrderListBean bdata = new Gson().fromJson(result, OrderListBean.class);
                    if (bdata.isOk()) {
                        // An empty page marks the end and leaves currentPage unchanged; a
                        // non-empty page moves currentPage to the next page.
                        boolean isnull = bdata == null || bdata.getList() == null || bdata.getList().getOrderList() == null || bdata.getList().getOrderList().size() == 0;
                        if (isnull) {
                            isLast = true;
                        } else {
                            currentPage++;
                        }
                        // currentPage is still 1 here only when the first page was empty, so that
                        // case shows nodata instead of the list; a refresh that returns no orders
                        // hides springView.
                        if (isnull && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            if (isnull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            mList.addAll(bdata.getList().getOrderList());
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // A reply marked not ok shows the server's message and leaves the list and
                        // currentPage unchanged.
                        ToastUtils.show(mContext, bdata.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while parsing or applying the reply, for example malformed
                    // JSON from Gson, shows the generic error text.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Called by SpringView on pull-up; if a load is already marked as running, it returns without
     * starting another request.
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        getOrderList();
    }

    /**
     * Bumping requestSeq makes any reply still in flight be ignored, and clearing mList empties
     * the screen at once. isLoading is set first, so the scroll listener cannot start a second
     * fetch while page 1 loads.
     */
    public void onRefresh() {
        isLast = false;
        isLoading = true;
        currentPage = 1;
        requestSeq++;
        springView.setFooter(new MyFooter(this));
        mList.clear();
        adapter.notifyDataSetChanged();
        getOrderList();
    }


    public void onViewClicked(View view) {
        // Each tab case runs only when a different tab is tapped. It sets the matching state,
        // moves the selection from currentTab to the new tab, shows the progress dialog that
        // getOrderList dismisses, and refreshes; only the complete tab also changes the title
        // text.
        switch (view.getId()) {
            case R.id.tv_details:
            case R.id.rl_details:
                // Both the details text and the details row open a fixed web page in
                // ImpactWebviewActivity through its "url" extra.
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.mall.example/Wap/SysHtml?InformationId=58"));
                break;
            case R.id.tl_all:
                if (currentTab != tlAll) {
                    mState = "";
                    tlAll.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlAll;

                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_pay:
                if (currentTab != tlPay) {
                    mState = "1";
                    tlPay.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlPay;

                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_delivery:
                if (currentTab != tlDelivery) {
                    mState = "2";
                    tlDelivery.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlDelivery;
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_receive:
                if (currentTab != tlReceive) {
                    mState = "3";
                    tlReceive.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlReceive;

                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_evaluate:
                if (currentTab != tlEvaluate) {
                    mState = "4";
                    tlEvaluate.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlEvaluate;


                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_complete:
                if (currentTab != tlComplete) {
                    mState = "5";
                    title.setTextTitle("已完成");
                    tlComplete.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlComplete;

                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Reloads from page 1 whenever the "my_order_list" action arrives, the only action onCreate
     * registers it for.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("my_order_list".equals(intent.getAction()))
                onRefresh();
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate, so broadcasts stop reaching the activity once
        // it is destroyed.
        unregisterReceiver(receiver);
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(rightLayout);
    }

    @Override
    public void newMsg(boolean isNew) {
        // Switches the menu button between two icons by the flag: nav_more1 when isNew is true,
        // nav_more otherwise.
        if (isNew)
            title.getBtnMenu().setImageResource(R.mipmap.nav_more1);
        else
            title.getBtnMenu().setImageResource(R.mipmap.nav_more);
    }
}
