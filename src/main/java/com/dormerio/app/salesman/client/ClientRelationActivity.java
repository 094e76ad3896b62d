/*
 * Lists the relations of the user whose id arrives as YUserId, one page at a time, inside a
 * pull-to-refresh container. Refresh reloads page 1 and replaces the list, and load-more fetches
 * the next page and appends it. Each request copies currentPage locally, so its response decides
 * clearing and the empty state by the page it asked for. A broadcast with action relation_list
 * triggers a reload, tapping a row opens its details, and the submit label opens the add screen
 * for the same user.
 */
package com.dormerio.app.salesman.client;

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
import com.dormerio.adapter.salesman.client.ClientRelationAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.RelationListBean;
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

public class ClientRelationActivity extends BaseActivity {

    TitleView title;
    ListView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    TextView tvSubmit;

    /**
     * The adapter shares this list, so it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    private List<RelationListBean.ListBeanX.ListBean> mList;
    private ClientRelationAdapter adapter;
    private String YUserId = "";
    private int currentPage = 1; //当前页码
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_relation);
        ButterKnife.bind(this);
        YUserId = getIntent().getStringExtra("YUserId");
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("relation_list");
        registerReceiver(receiver, mFilter);
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down restores the normal footer, undoing the no-more footer that was set
                // when a later page came back empty.
                springView.setFooter(new MyFooter(mContext));
                ClientRelationActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        adapter = new ClientRelationAdapter(this,mList);
        lvContent.setAdapter(adapter);

        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the clicked row by position from mList, the same list the adapter shows.
                startActivity(new Intent(mContext,RelationDetailsActivity.class).putExtra("UserAboutId",mList.get(position).getUserAboutId()).putExtra("YUserId",mList.get(position).getYUserId()));
            }
        });

        // The first load runs only after the view, adapter and listeners are set up, because the
        // response handler uses springView, nodata and adapter.
        onRefresh();
    }

    private void getRelationList(){
        showProcessDialog("加载中...");
        // Copying the page means a later change to currentPage, by a refresh or another load-more,
        // does not alter how this response is handled.
        final int page = currentPage;
        StudyModel.getRelationList(this, YUserId, page, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try{
                    // The dialog and the refresh or load animation are ended first, so they stop
                    // whether the response succeeds, reports an error, or fails to parse.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    RelationListBean resultBean = new Gson().fromJson(result,RelationListBean.class);
                    if(resultBean.isOk()){

                        boolean isEmptyData  = (null ==resultBean.getList() || null == resultBean.getList().getList() ||  0 ==resultBean.getList().getList().size())?true:false;
                        // An empty page 1 swaps the list for the no-data layout. An empty later
                        // page keeps the rows already shown and switches to the no-more footer.
                        // Any data shows the list again.
                        if(isEmptyData && page == 1){
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }else if(isEmptyData){
                            springView.setFooter(new MyNoFooter(mContext,null));
                        }else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }

                        if(page ==1){
                            mList.clear();

                        }
                        if(!isEmptyData){
                            mList.addAll(resultBean.getList().getList());
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        rollBackPage(page);
                        ToastUtils.showT(mContext,resultBean.getMsg());
                    }
                }catch (Exception e){
                    rollBackPage(page);
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Undoes a load-more's page increase after a failure. Example: currentPage is 3, load-more
     * makes it 4 and the request fails, so it goes back to 3. If a refresh has meanwhile set it to
     * 1, it no longer equals 4 and is left alone. Page 1 is never rolled back.
     */
    private void rollBackPage(int page){
        if(page > 1 && currentPage == page){
            currentPage = page - 1;
        }
    }

    public void onViewClicked() {
       startActivity(new Intent(mContext,AddRelationActivity.class).putExtra("YUserId",YUserId));
    }


    public void onLoadMore() {
        // The page is advanced before the request and is rolled back if the request fails, but
        // not if it returns nothing.
        currentPage = currentPage + 1;
        getRelationList();
    }


    public void onRefresh() {
        currentPage = 1;
        getRelationList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate, so the receiver stops getting
        // relation_list broadcasts once the activity is destroyed.
        unregisterReceiver(receiver);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("relation_list".equals(intent.getAction())) {
                onRefresh();
            }

        }
    };
}
