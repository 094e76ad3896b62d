/*
 * Shows a paged experiment list with pull-to-refresh and load-more, filled from
 * StudyModel.getExperiment. onCreate binds the views, routes the SpringView callbacks to onRefresh
 * and onLoadMore, attaches the adapter over mList, registers a broadcast receiver and loads page
 * 1. getExperiment parses each JSON reply into ExperimentBean and either replaces or extends mList
 * depending on currentPage, switching between the empty view and the list. currentPage is shared
 * state: load-more raises it before the request, a failed reply lowers it back, and refresh resets
 * it to 1.
 */
package com.dormerio.app.experiment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.experiment.ExperimentAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ExperimentBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 实验列表
 */

public class ExperimentActivity extends BaseActivity {


    /**
     * title
     */
    TitleView title;
    /**
     * 实验列表
     */
    RecyclerView rvExperiment;
    /**
     * springView
     */
    SpringView springView;
    /**
     * 无实验
     */
    NoDataLayout nodata;
    /**
     * 在线客服
     */
    ImageView ivService;
    /**
     * The same list object is handed to the adapter in onCreate; getExperiment changes it in place
     * and then calls notifyDataSetChanged.
     */
    private List<ExperimentBean.ListBean.ServerListBean> mList; //实验列表集合
    ExperimentAdapter adapter; //实验适配器
    /**
     * 1-based page sent with every request; only onLoadMore, onRefresh and the failure branches
     * change it.
     */
    private int currentPage = 1; //当前页
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment);
        // Every bound field is null until this call, so it must come before the first view access
        // below.
        ButterKnife.bind(this);
        // Created before the adapter is built, since the adapter receives this list.
        mList=new ArrayList<>();
        nodata.setMsgText("暂无实验");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {
                ExperimentActivity.this.onRefresh();
            }

            @Override public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new ExperimentAdapter(ExperimentActivity.this,mList);
        rvExperiment.setAdapter(adapter);
        IntentFilter filter = new IntentFilter();
        filter.addAction("experiment_list");

        // Any broadcast with the "experiment_list" action reloads the list from page 1; the
        // receiver is unregistered in onDestroy.
        registerReceiver(receiver,filter);

        getExperiment();

    }
    private void getExperiment() {
        showProcessDialog("加载中...");
        StudyModel.getExperiment(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissing the dialog and ending the spring animation first, inside the try,
                    // stops the loading indicators even when parsing later throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    ExperimentBean bean = gson.fromJson(result, ExperimentBean.class);
                    if (bean.isOk()) {
                        // True when the reply has no list object, no server list, or a server list
                        // of size zero.
                        boolean isEmpty =  !(bean != null && bean.getList() != null && bean.getList().getServerList() != null && bean.getList().getServerList().size() != 0);
                        // An empty first page hides the whole SpringView and shows the empty view,
                        // returning before mList is touched.
                        if (isEmpty && currentPage == 1){
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }
                        // An empty later page swaps in MyNoFooter; onRefresh puts MyFooter back.
                        // currentPage keeps the empty page's number, e.g. 3.
                        if (isEmpty){
                            springView.setFooter(new MyNoFooter(mContext, null));
                        }else {
                            nodata.setVisibility(View.GONE);
                            springView.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list and later pages append: ten items on page 1
                        // give ten rows, ten more on page 2 give twenty.
                        if(currentPage == 1){
                            mList.clear();
                        }
                        mList.addAll(bean.getList().getServerList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment from onLoadMore: a rejected page 3 sets currentPage
                        // back to 2, so the next load-more asks for page 3 again.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                }catch (Exception e){
                    // Same rollback for a parse or other exception, followed by the generic error
                    // text from resources.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Click target wired to ivService by the view binder; it passes the activity context to
     * KeFuUtils.startMQChat.
     */
    public void onViewClicked() {
        KeFuUtils.startMQChat(mContext);

    }
    /**
    *分页处理
    */
    public void onLoadMore() {
        // Raised before the request, so getExperiment already asks for the next page; failure
        // paths lower it again.
        currentPage++;
        getExperiment();
    }

    /**
     * 刷新数据
     * */
    public void onRefresh() {
        currentPage = 1;
        // Restores the loading footer that an empty later page may have replaced with MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getExperiment();
    }
    /**
     * 收到刷新广播后重新加载列表
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, and the check keeps the refresh tied to it.
            if ("experiment_list".equals(intent.getAction())) {
                onRefresh();
            }
        }
    };

    /**
     * 注销广播
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Pairs with registerReceiver in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }

}
