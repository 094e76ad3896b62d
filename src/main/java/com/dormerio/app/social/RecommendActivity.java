/*
 * Shows a paged list of recommended users with pull-to-refresh and load-more. The SpringView
 * listener routes a refresh to onRefresh, which resets to page 1 and clears mList. It routes
 * load-more to onLoadMore, which advances currentPage. Both end in getRecommend, whose callback
 * appends the page to mList and notifies the adapter built on it. An empty first page shows the
 * no-data layout instead of the list. An empty later page swaps in the no-more footer until the
 * next refresh.
 */
package com.dormerio.app.social;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.social.RecommendAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.RecommendBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐用户
 */
public class RecommendActivity extends BaseActivity {

    ListView lvRecommend;
    SpringView springView;
    NoDataLayout nodata;

    /**
     * A 1-based page number, sent as text with each request.
     */
    private int currentPage = 1;
    private RecommendAdapter adapter;
    /**
     * Passed to the adapter once, then cleared and appended in place and never reassigned, with
     * notifyDataSetChanged after each change.
     */
    private List<RecommendBean.ListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                RecommendActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                RecommendActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        mList = new ArrayList<>();
        adapter = new RecommendAdapter(this, mList);
        lvRecommend.setAdapter(adapter);
        lvRecommend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        // The first page loads through the same path as a pull-down refresh.
        onRefresh();
    }

    /**
     * 获取推荐用户
     */
    private void getRecommend() {
        showProcessDialog("加载中...");
        StudyModel.getRecommend(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Both refresh animations stop before parsing, so they end even if the
                    // response cannot be read.
                    springView.onFinishFreshAndLoad();
                    RecommendBean recommend = new Gson().fromJson(result, RecommendBean.class);
                    if (recommend.isOk()) {
                        boolean noData = false;
                        if (recommend == null || recommend.getList() == null || recommend.getList().size() == 0) {
                            noData = true;
                        }
                        // Example: an empty page 1 hides the list, while an empty page 3 keeps the
                        // items from pages 1 and 2 and only changes the footer.
                        if (noData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        } else if (noData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        mList.addAll(recommend.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(RecommendActivity.this, recommend.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //上滑
    public void onLoadMore() {
        currentPage++;
        getRecommend();
    }

    //下滑
    public void onRefresh() {
        currentPage = 1;
        // Puts back the normal footer in case an earlier empty page replaced it with the no-more
        // footer.
        springView.setFooter(new MyFooter(this));
        mList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getRecommend();
    }
}
