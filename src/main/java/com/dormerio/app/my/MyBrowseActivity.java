/*
 * Shows the user's browsing history in one list that switches between two kinds of records,
 * products and articles, chosen by which of two tab TextViews is selected. The selected state of
 * tvReagent is the switch read by item clicks, paging, refresh and clearing, so each of them acts
 * on the matching list, adapter and endpoint. onRefresh resets to page 1, clears the selected list
 * and calls getMyPro or getMyNews, and onLoadMore advances the page and calls the same fetcher.
 * Each fetcher parses its JSON with Gson, then either builds a new adapter or appends and
 * notifies. Clearing asks for confirmation, calls the matching delete endpoint and refreshes on
 * success.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.MyBrowseNewsAdapter;
import com.dormerio.adapter.my.MyBrowseProAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.bean.MyBrowseNewsBean;
import com.dormerio.bean.MyBrowseProBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBrowseActivity extends BaseActivity {

    TextView tvReagent;
    TextView tvArticle;
    ImageView btnBack;
    TextView tvEmpty;
    ListView lvFocus;
    SpringView springView;
    NoDataLayout nodata;
    /**
     * There is one backing list per tab, each passed directly to its adapter; only the list of the
     * selected tab is filled or cleared at a time.
     */
    private List<MyBrowseProBean.ListBean> mProList;
    private List<MyBrowseNewsBean.ListBean> mNewsList; // 帖子列表
    private final int DATA_FOR_LOADMORE = 1;
    private final int DATA_FOR_REFRESH = 0;
    /**
     * Shared by both tabs; changing tabs runs onRefresh, which resets it to 1, so a page number
     * from one tab never carries over to the other.
     */
    private int currentPage = 1;
    private MyBrowseProAdapter proAdapter;
    private MyBrowseNewsAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_browse);
        ButterKnife.bind(this);
        // The product tab starts selected, so the first onRefresh below loads products.
        tvReagent.setSelected(true);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyBrowseActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyBrowseActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        mProList = new ArrayList<>();
        mNewsList = new ArrayList<>();
        lvFocus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list of the selected tab, which is the list the currently
                // attached adapter was built on.
                if (tvReagent.isSelected()){//试剂
                    startActivity(new Intent(mContext,
                            GoodsDetailsActivity.class)
                            .putExtra("goods_id",mProList.get(position).getProInfo().getProductId()));
                }else {//文章
                    // An article record without a content id has nothing to open, so a toast is
                    // shown instead of starting the details screen.
                    if (!TextUtils.isEmpty(mNewsList.get(position).getNewInfo().getNewcontentId())){
                        startActivity(new Intent(MyBrowseActivity.this, AcademicDetailsActivity.class)
                                .putExtra("articleId", mNewsList.get(position).getNewInfo().getNewcontentId()));
                    }else {
                        ToastUtils.show(MyBrowseActivity.this,"文章不存在");
                    }

                }
            }
        });
        onRefresh();

    }


    private void getMyPro(final int tag) {
        // The progress dialog is shown by onLoadMore, not here; the callback dismisses it first on
        // every outcome.
        StudyModel.getBrowsePro(this,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Ending the refresh or load animation before parsing lets the spring view
                    // settle even when parsing throws.
                    springView.onFinishFreshAndLoad();
                    MyBrowseProBean bean = new Gson().fromJson(result, MyBrowseProBean.class);
                    if (bean.isOk()) {
                        // hasData is false for a missing or empty list; on refresh that hides the
                        // list area behind the no-data layout, and the adapter attached by
                        // onRefresh stays in place but empty.
                        boolean hasData = (bean != null && bean.getList() != null && bean.getList().size() != 0);
                        if (tag == DATA_FOR_REFRESH) {
                            if (!hasData) {
                                setNoData();
                                return;
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            mProList.addAll(bean.getList());
                            // Each refresh builds a new adapter over the same mProList, and
                            // onRefresh reattaches whichever adapter was last built for this tab.
                            proAdapter = new MyBrowseProAdapter(MyBrowseActivity.this, mProList);
                            lvFocus.setAdapter(proAdapter);
                        } else if (tag == DATA_FOR_LOADMORE) {
                            // An empty load-more page marks the end: the footer stays MyNoFooter
                            // until the next onRefresh restores MyFooter, and currentPage keeps
                            // its raised value.
                            if (bean.getList() == null || bean.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                            mProList.addAll(bean.getList());
                            proAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
    /**
     * Mirrors getMyPro for the article tab, filling mNewsList and newsAdapter from getBrowseNews.
     */
    private void getMyNews(final int tag) {
        StudyModel.getBrowseNews(this,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    MyBrowseNewsBean bean = new Gson().fromJson(result, MyBrowseNewsBean.class);
                    if (bean.isOk()) {
                        boolean hasData = (bean != null && bean.getList() != null && bean.getList().size() != 0);
                        if (tag == DATA_FOR_REFRESH) {
                            if (!hasData) {
                                setNoData();
                                return;
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            mNewsList.addAll(bean.getList());
                            newsAdapter = new MyBrowseNewsAdapter(MyBrowseActivity.this, mNewsList);
                            lvFocus.setAdapter(newsAdapter);
                        } else if (tag == DATA_FOR_LOADMORE) {
                            if (bean.getList() == null || bean.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                            mNewsList.addAll(bean.getList());
                            newsAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Hides the list area and shows the empty-state layout; the next refresh that returns data
     * reverses both.
     */
    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }


    /**
     * Receives clicks from the four views wired in the view binder and dispatches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_empty:
                // Clearing runs only after the user confirms in the dialog; the dialog closes once
                // emptyRecord has started its request.
                final CallDialog dialog = new CallDialog(mContext);
                dialog.setMsg("确定要清空记录？");
                dialog.setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emptyRecord();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_reagent:
                // Switching tabs flips both selected states and then refreshes, which reloads page
                // 1 of the newly selected list.
                tvReagent.setSelected(true);
                tvArticle.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_article:
                tvReagent.setSelected(false);
                tvArticle.setSelected(true);
                onRefresh();
                break;
        }
    }

    private void emptyRecord() {
        String url = "";
        // The delete endpoint follows the selected tab, so only that tab's history is cleared.
        if (tvReagent.isSelected()){
           url = "https://appapi.shop.example/Center/DelProBrowse";
        }else {
           url = "https://appapi.shop.example/Center/DelNewsBrowse";
        }
        showProcessDialog("加载中...");
        StudyModel.emptyRecord(this, url, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result result1 = new Gson().fromJson(result, Result.class);
                    if (result1.isOk()){
                        // A successful clear reloads the selected tab from page 1, so the list
                        // shows what the server now returns.
                        onRefresh();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onLoadMore() {
        showProcessDialog("加载中...");
        // The page is raised before the request, and the selected tab picks the fetcher; e.g. from
        // page 1, a load-more on the article tab asks getBrowseNews for page 2.
        currentPage++;
        if (tvReagent.isSelected()){
            getMyPro(DATA_FOR_LOADMORE);
        }else{
            getMyNews(DATA_FOR_LOADMORE);
        }

    }


    public void onRefresh() {
        currentPage = 1;
        // Restores the normal footer in case an earlier empty load-more replaced it with
        // MyNoFooter.
        springView.setFooter(new MyFooter(mContext));
        if (tvReagent.isSelected()){
            mProList.clear();
            // Attaching this tab's own adapter, which is null before its first load, stops the
            // ListView from showing the other tab's rows while the request is pending.
            lvFocus.setAdapter(proAdapter);
            if (proAdapter != null) {
                proAdapter.notifyDataSetChanged();
            }
            getMyPro(DATA_FOR_REFRESH);
        }else{
            mNewsList.clear();
            lvFocus.setAdapter(newsAdapter);
            if (newsAdapter != null) {
                newsAdapter.notifyDataSetChanged();
            }
            getMyNews(DATA_FOR_REFRESH);
        }

    }
}
