/*
 * Shows a paged, pull-to-refresh list of clients filtered by a ClientScreenBean, with total and
 * reviewed counts in the first two tabs. onRefresh resets currentPage to 1 and onLoadMore
 * increments it; both then call getClientList. Its callback parses the JSON with Gson, replaces or
 * appends rows in mList and switches between the list and the empty layout. New criteria arrive
 * through onNewIntent, and a 'client_list' broadcast forces a reload; the receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.dormerio.app.salesman.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.salesman.client.ClientSeeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientBean;
import com.dormerio.bean.ClientScreenBean;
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
 * 客户列表
 */

public class ClientListActivity extends BaseActivity {

    TitleView title;
    TextView tvTab1;
    TextView tvTab2;
    LinearLayout llTab3;
    SpringView springView;
    NoDataLayout nodata;
    ListView lvContent;

    private ClientSeeAdapter adapter;
    /**
     * 1-based page number sent with each request; a failed load-more rolls it back so the same
     * page is retried.
     */
    private int currentPage = 1;
    /**
     * Created once in onCreate and shared with the adapter, so rows are changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<ClientBean.ListBeanX.ListBean> mList; //客户列表

    /**
     * Filter criteria sent with every request; replaced whole in onNewIntent and passed to the
     * filter screen from the third tab.
     */
    private ClientScreenBean screenBean =new ClientScreenBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_list);
        ButterKnife.bind(this);

        //注册广播
        IntentFilter clientListFilter = new IntentFilter();
        clientListFilter.addAction("client_list");
        // Paired with unregisterReceiver in onDestroy; dropping either side leaves the receiver
        // registered past the activity.
        registerReceiver(receiver, clientListFilter);

        mList = new ArrayList<>();

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down puts the normal footer back, because reaching the last page swaps in
                // MyNoFooter and a refresh starts paging again.
                springView.setFooter(new MyFooter(mContext));
                ClientListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        // The adapter keeps this same list, so the later clear and addAll calls are what change
        // the visible rows.
        adapter = new ClientSeeAdapter(this,mList);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The tapped row's YUserId goes to the details screen under the 'YUserId' key.
                startActivity(new Intent(mContext, ClientDetailsActivity.class)
                        .putExtra("YUserId", mList.get(position).getYUserId()));
            }
        });


        onRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent==null){
            return;
        }
        // The replacement criteria come in the 'bean' extra, and the list then reloads from page 1
        // with them.
        screenBean = (ClientScreenBean) intent.getSerializableExtra("bean");
        onRefresh();
    }

    //客户列表
    private void getClientList(){
        showProcessDialog("加载中...");
        StudyModel.getClientList(this, screenBean.getCityId(),
                screenBean.getSchoolId(),
                screenBean.getBuildingId(),
                screenBean.getFloorId(),
                screenBean.getRoomId(),
                screenBean.getSTime(),
                screenBean.getETime(),
                screenBean.getState(),
                currentPage, new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // The dialog and the spring view's loading state are closed before
                            // parsing, so they end even if parsing throws.
                            DialogDimss();
                            springView.onFinishFreshAndLoad();
                            ClientBean bean = new Gson().fromJson(result, ClientBean.class);
                            if (bean.isOk()) {
                                //数据为空
                                boolean isEmpty = false;
                                // A response counts as empty if either nested list level is null
                                // or the innermost list has no items.
                                if (bean.getList() == null ||
                                        bean.getList().getList() == null ||
                                        bean.getList().getList().size() == 0) {
                                    isEmpty = true;
                                }

                                // Three outcomes: an empty page 1 shows the no-data layout in
                                // place of the list; an empty later page means the end, so only
                                // the footer changes; any rows show the list again. Example: page
                                // 3 returns no rows, so rows from pages 1 and 2 stay.
                                if (isEmpty && currentPage == 1) {  //第一页数据为空（没有数据）
                                    nodata.setVisibility(View.VISIBLE);
                                    springView.setVisibility(View.GONE);

                                } else if (isEmpty) {            //加载更多为空（已经是最后一页）
                                    springView.setFooter(new MyNoFooter(mContext,null));
                                } else {                                    //正常加载
                                    springView.setVisibility(View.VISIBLE);
                                    nodata.setVisibility(View.GONE);
                                }

                                // Clearing only once the response arrives keeps the old rows on
                                // screen while a refresh is pending.
                                if (currentPage == 1) {                 //清除数据
                                    mList.clear();
                                }
                                // Tab counts come only from the page-1 response; later pages leave
                                // them unchanged.
                                if (currentPage == 1 && bean.getList() != null) {
                                    // Html.fromHtml lets the font tags colour the count apart from
                                    // the label.
                                    tvTab1.setText(Html.fromHtml("共有客户" +
                                            "<font color='#333740'>（</font>" +
                                            "<font color='#3ECF8A'>" +
                                            bean.getList().getAllCount() +"人"+
                                            "</font><font color='#333740'>）</font>"));
                                    tvTab2.setText(Html.fromHtml("已审核" +
                                            "<font color='#333740'>（</font>" +
                                            "<font color='#3ECF8A'>" +
                                            bean.getList().getSCount() +"人"+
                                            "</font><font color='#333740'>）</font>"));
                                }

                                if (!isEmpty) {
                                    mList.addAll(bean.getList().getList());
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                // The failed page is undone so the next load-more asks for it
                                // again; page 1 is never decremented. Example: page 3 fails,
                                // currentPage returns to 2, and the next pull-up requests 3 again.
                                if (currentPage > 1) currentPage--;
                                ToastUtils.showT(mContext, bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception, including a null or malformed response, gets the same
                            // rollback and a generic error toast.
                            if (currentPage > 1) currentPage--;
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }

    /**
     * Only the filter tab is handled here; clicks on the two count tabs match no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab3:
                Intent intent = new Intent(mContext,ClientScreenActivity.class);
                Bundle bundle = new Bundle();
                // The current criteria go along to the filter screen; onNewIntent reads a
                // replacement under the same 'bean' key.
                bundle.putSerializable("bean", screenBean);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    public void onLoadMore() {
        // Incremented before the request; the failure paths in getClientList undo it.
        currentPage++;
        getClientList();
    }

    public void onRefresh() {
        currentPage = 1;
        getClientList();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads from page 1 with the current filter.
            if ("client_list".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(receiver);
    }
}
