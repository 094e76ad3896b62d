/*
 * Shows a paged, filterable list of experiments with pull-to-refresh and load-more. onCreate wires
 * the SpringView and adapter, then calls onRefresh. onRefresh and onLoadMore only set currentPage
 * and call getExperimentList, which sends every current filter field plus the page to StudyModel
 * and merges the response into mList. The filter popups opened from onViewClicked write back into
 * those fields and call onRefresh, so any filter change restarts at page 1. The city and getListFZ
 * option lists are refilled only from page-1 responses that contain data.
 */
package com.dormerio.app.experiment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.experiment.ExperimentListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ExperimentListBean;
import com.dormerio.bean.SiftListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.tools.window.SiftListWindow;
import com.dormerio.tools.window.SiftMoreWindow;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperimentListActivity extends BaseActivity {

    TitleView title;
    LinearLayout llState;
    LinearLayout llAllot;
    LinearLayout llCity;
    LinearLayout llMore;
    ImageView ivSorting;
    RecyclerView rvExperiment;
    SpringView springView;
    NoDataLayout nodata;
    /**
     * These filter values are sent with every request; each starts empty and changes only through
     * a popup's choose callback.
     */
    private String mStata = "";//状态
    private String mAllot = "";//分配
    private String mCity = "";//城市
    private String mKeywords = "";//关键词
    private String mStartTime = "";//开始时间开始时间
    private String mEndTime = "";//开始时间结束时间
    private String mStartTimeC = "";//结束时间开始时间
    private String mEndTimeC = "";//结束时间结束时间
    private String mAudit = "";//审计
    private String mOrderTime = "";//排序

    /**
     * These are the rows shown by the adapter; the load callback clears this list or appends to
     * it, then notifies the adapter.
     */
    private List<ExperimentListBean.ListBeanX.ListBean> mList;
    private ExperimentListAdapter adapter;

    /**
     * Option lists for the city popup and the more-filter popup, rebuilt from page-1 responses;
     * until the first such response they are empty.
     */
    List<SiftListBean> sityList = new ArrayList<>();
    List<SiftListBean> dutyList = new ArrayList<>();
    /**
     * The page number starts at 1 and is sent to the server. It is advanced before a load-more
     * request and rolled back when that request yields nothing or fails.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_list);
        ButterKnife.bind(this);

        mList = new ArrayList<>();

        nodata.setMsgText("暂无实验");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A load-more past the last page swaps in MyNoFooter, so a pull-down refresh
                // restores the normal footer before reloading from page 1.
                springView.setFooter(new MyFooter(mContext));
                ExperimentListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));


        adapter = new ExperimentListAdapter(this, mList);
        rvExperiment.setAdapter(adapter);


        // Initial load of page 1 with all filters at their starting values.
        onRefresh();
    }

    /**
     * 获取实验列表
     */
    private void getExperimentList() {
        showProcessDialog("加载中...");
        StudyModel.getExperimentList(this, mStata, mAllot, mCity, mKeywords, mStartTime,
                mEndTime, mStartTimeC, mEndTimeC, mAudit, mOrderTime, currentPage, new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        // The dialog is dismissed and the refresh animation stopped before
                        // parsing, so both end even if the code below throws.
                        try {
                            DialogDimss();
                            springView.onFinishFreshAndLoad();
                            ExperimentListBean listBean = new Gson().fromJson(result, ExperimentListBean.class);
                            if (listBean.isOk()) {
                                // A missing outer list, a missing inner list and an empty inner
                                // list all count as no data.
                                boolean isNoData = (listBean.getList() == null || (listBean.getList().getList() == null || listBean.getList().getList().size() == 0));
                                // An empty first page replaces the whole list area with the
                                // empty-state layout; mList is left untouched in this branch.
                                if (isNoData && currentPage == 1) {
                                    nodata.setVisibility(View.VISIBLE);
                                    springView.setVisibility(View.GONE);
                                } else {


                                    // On an empty later page the footer becomes the no-more
                                    // variant and currentPage steps back. For example, a load-more
                                    // that asked for page 4 and got nothing leaves it at 3, so the
                                    // next pull requests 4 again. Returning here skips the adapter
                                    // update.
                                    if (isNoData) {//无数据
                                        springView.setFooter(new MyNoFooter(mContext, null));
                                        currentPage -= 1;
                                        return;

                                    } else {//有数据
                                        // Data arrived, so the list is shown again in case an
                                        // earlier empty first page had hidden it.
                                        nodata.setVisibility(View.GONE);
                                        springView.setVisibility(View.VISIBLE);
                                    }

                                    // Page 1 replaces the rows and rebuilds both filter option
                                    // lists from this response; later pages only append rows.
                                    if (currentPage == 1) {//第一页
                                        mList.clear();

                                        sityList.clear();
                                        // A fixed first entry with an empty id is placed ahead of
                                        // the cities from the server.
                                        SiftListBean cityBean = new SiftListBean();
                                        cityBean.setId("");
                                        cityBean.setName("全国");
                                        sityList.add(cityBean);

                                        for (int i = 0; i < listBean.getList().getCityList().size(); i++) {
                                            SiftListBean bean = new SiftListBean();
                                            bean.setId(listBean.getList().getCityList().get(i).getShiId());
                                            bean.setName(listBean.getList().getCityList().get(i).getCity_Name());
                                            sityList.add(bean);
                                        }

                                        dutyList.clear();
                                        // Entries for the more-filter popup are built from
                                        // getListFZ's account ids and names; unlike the city list,
                                        // this one has no fixed leading entry.
                                        for (int i = 0; i < listBean.getList().getListFZ().size(); i++) {
                                            SiftListBean bean = new SiftListBean();
                                            bean.setId(listBean.getList().getListFZ().get(i).getAccountId());
                                            bean.setName(listBean.getList().getListFZ().get(i).getAccountName());
                                            dutyList.add(bean);
                                        }
                                    }
                                    mList.addAll(listBean.getList().getList());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A failure reported by the server rolls back a load-more page
                                // without going below 1, then shows the server's message.
                                if (currentPage > 1) currentPage -= 1;
                                ToastUtils.showT(mContext, listBean.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse errors and null nested lists end up here, such as a page-1
                            // response without a city list. They get the same rollback with a
                            // generic error toast.
                            if (currentPage > 1) currentPage -= 1;
                            ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }


    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        // Each branch marks its trigger view selected and opens a popup seeded with the current
        // value. The dismiss listener clears the selection, so the highlight lasts exactly as long
        // as the popup is open.
        switch (view.getId()) {
            case R.id.ll_state://状态
                llState.setSelected(true);
                // State options are rebuilt from getState on every click; choosing one stores its
                // id in mStata and restarts at page 1.
                SiftListWindow stateWindow = new SiftListWindow(mContext, getState(), mStata);
                stateWindow.setOnChooseListener(new SiftListWindow.OnChooseListener() {
                    @Override
                    public void onCallback(String id, String name) {
                        mStata = id;
                        onRefresh();
                    }
                });
                stateWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llState.setSelected(false);
                    }
                });
                stateWindow.showWindow(llState);
                break;
            case R.id.ll_allot://分配
                llAllot.setSelected(true);
                SiftListWindow allotWindow = new SiftListWindow(mContext, getAllot(), mAllot);
                allotWindow.setOnChooseListener(new SiftListWindow.OnChooseListener() {
                    @Override
                    public void onCallback(String id, String name) {
                        mAllot = id;
                        onRefresh();
                    }
                });
                allotWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llAllot.setSelected(false);
                    }
                });
                allotWindow.showWindow(llAllot);
                break;
            case R.id.ll_city://城市
                llCity.setSelected(true);
                // The city popup uses sityList as filled by the last page-1 response, so before
                // any successful load it has no options.
                SiftListWindow cityWindow = new SiftListWindow(mContext, sityList, mCity);
                cityWindow.setOnChooseListener(new SiftListWindow.OnChooseListener() {
                    @Override
                    public void onCallback(String id, String name) {
                        mCity = id;
                        onRefresh();
                    }
                });
                cityWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llCity.setSelected(false);
                    }
                });
                cityWindow.showWindow(llCity);
                break;
            case R.id.ll_more://更多筛选
                llMore.setSelected(true);
                // The more-filter popup gets dutyList and is pre-filled with the current keyword,
                // both date ranges and the audit value. Its callback overwrites all six fields
                // together before refreshing.
                SiftMoreWindow moreWindow = new SiftMoreWindow(mContext, dutyList);
                moreWindow.initData(mKeywords, mStartTime, mEndTime, mStartTimeC, mEndTimeC, mAudit);
                moreWindow.setOnChooseListener(new SiftMoreWindow.OnChooseListener() {
                    @Override
                    public void onCallback(String keywords, String startStartTime, String startEndTime, String endStartTime, String endEndTime, String audit) {
                        mKeywords = keywords;
                        mStartTime = startStartTime;
                        mEndTime = startEndTime;
                        mStartTimeC = endStartTime;
                        mEndTimeC = endEndTime;
                        mAudit = audit;
                        onRefresh();
                    }
                });
                moreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        llMore.setSelected(false);
                    }
                });
                moreWindow.showWindow(llMore);
                break;
            case R.id.iv_sorting://排序
                ivSorting.setSelected(true);
                // The chosen sorting id goes into mOrderTime, which is sent as the ordering
                // parameter with the next request.
                SiftListWindow sortingWindow = new SiftListWindow(mContext, getSorting(), mOrderTime);
                sortingWindow.setOnChooseListener(new SiftListWindow.OnChooseListener() {
                    @Override
                    public void onCallback(String id, String name) {
                        mOrderTime = id;
                        onRefresh();
                    }
                });
                sortingWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivSorting.setSelected(false);
                    }
                });
                sortingWindow.showWindow(ivSorting);
                break;
        }
    }

    /**
     * 获取状态数据模拟
     */
    private List<SiftListBean> getState() {
        // Builds a new list of fixed state options on each call: an all entry with an empty id,
        // followed by ids 1 to 5.
        List<SiftListBean> list = new ArrayList<>();

        SiftListBean bean = new SiftListBean();
        bean.setId("");
        bean.setName("全部");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("1");
        bean.setName("进行中");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("2");
        bean.setName("已完成");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("3");
        bean.setName("已暂停");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("4");
        bean.setName("已终止");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("5");
        bean.setName("已评价");
        list.add(bean);

        return list;
    }

    /**
     * 获取分配数据模拟
     */
    private List<SiftListBean> getAllot() {
        // Fixed allotment options: an all entry, then allotted with id 1 and unallotted with id 0.
        List<SiftListBean> list = new ArrayList<>();

        SiftListBean bean = new SiftListBean();
        bean.setId("");
        bean.setName("全部");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("1");
        bean.setName("已分配");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("0");
        bean.setName("未分配");
        list.add(bean);

        return list;
    }

    /**
     * 获取排序数据模拟
     */
    private List<SiftListBean> getSorting() {
        // Four fixed ordering options by start or end time, ascending or descending, with ids 1 to
        // 4 and no all entry.
        List<SiftListBean> list = new ArrayList<>();

        SiftListBean bean = new SiftListBean();
        bean.setId("1");
        bean.setName("按开始时间正序");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("2");
        bean.setName("按开始时间倒序");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("3");
        bean.setName("按结束时间正序");
        list.add(bean);

        bean = new SiftListBean();
        bean.setId("4");
        bean.setName("按结束时间倒序");
        list.add(bean);

        return list;
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // Advances the page before loading; getExperimentList undoes the step when the page comes
        // back empty or fails.
        currentPage += 1;
        getExperimentList();
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // Resets to page 1, so the callback treats the response as a fresh first page.
        currentPage = 1;
        getExperimentList();
    }
}
