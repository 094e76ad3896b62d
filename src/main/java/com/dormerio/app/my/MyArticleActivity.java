/*
 * Shows the user's own articles in a pull-to-refresh list that loads one page at a time from
 * StudyModel.getMyArticle. onRefresh resets to page 1 and clears the shared list, and onLoadMore
 * advances the page. Both then go through getMyNews, whose callback parses the JSON with Gson and
 * either builds a new adapter (refresh) or appends to the list and notifies the adapter (load
 * more). currentPage and mNewsList are shared by all three paths, and the list is passed straight
 * to the adapter. Tapping an item opens the article details only when the item's state is "1".
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.MyArticleAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.bean.MyNewsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyArticleActivity extends BaseActivity   {
    ListView lvArticle;
    SpringView springView;
    NoDataLayout nodata;
    private List<MyNewsBean.FindList> mNewsList; // 帖子列表
    /**
     * Tags passed to getMyNews so its callback knows whether to rebuild the list or append to it.
     */
    private final int DATA_FOR_LOADMORE = 1;
    private final int DATA_FOR_REFRESH = 0;
    /**
     * Page to request; it starts at 1, is raised before a load-more request and is lowered again
     * when that request is rejected or throws.
     */
    private int currentPage = 1;
    private MyArticleAdapter newsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_article);
        ButterKnife.bind(this);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A fresh MyFooter replaces any no-more-data footer set by an earlier empty
                // load-more, so paging works again after a pull-down.
                springView.setFooter(new MyFooter(mContext));
                MyArticleActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyArticleActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        mNewsList = new ArrayList<>();
        lvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only items whose state is "1" open the detail screen; a tap on any other item
                // does nothing.
                if (newsAdapter.getItem(position).getState().equals("1")){
                    startActivity(new Intent(MyArticleActivity.this,
                            AcademicDetailsActivity.class)
                            .putExtra("articleId", mNewsList.get(position).getNewcontentId()));
                }

            }
        });
        // Loads page 1 on first show; the ListView has no adapter until this request returns data.
        onRefresh();

    }



    private void getMyNews(final int tag) {
        showProcessDialog("加载中...");
        StudyModel.getMyArticle(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Stops the header or footer animation for every outcome, including the empty
                    // and rejected branches below.
                    springView.onFinishFreshAndLoad();
                    MyNewsBean bean = new Gson().fromJson(result, MyNewsBean.class);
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
                            newsAdapter = new MyArticleAdapter(MyArticleActivity.this, mNewsList);
                            lvArticle.setAdapter(newsAdapter);
                        } else if (tag == DATA_FOR_LOADMORE) {
                            // An empty page marks the end of the data: the footer becomes
                            // MyNoFooter and the list is left unchanged.
                            if (bean.getList() == null || bean.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                            mNewsList.addAll(bean.getList());
                            newsAdapter.notifyDataSetChanged();
                        }
                    } else if (tag == DATA_FOR_LOADMORE) {
                        // A rejected load-more undoes the increment from onLoadMore, so the same
                        // page is asked for next time; e.g. a rejected request for page 3 sets
                        // currentPage back to 2, and the next load-more asks for page 3 again.
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }




    public void onLoadMore() {
        currentPage++;
        getMyNews(DATA_FOR_LOADMORE);

    }


    public void onRefresh() {
        currentPage = 1;
        // Clearing the list and notifying an existing adapter empties the screen at once; the
        // refresh branch of getMyNews then builds a new adapter over this same list.
        mNewsList.clear();
        if (newsAdapter != null) {
            newsAdapter.notifyDataSetChanged();
        }
        getMyNews(DATA_FOR_REFRESH);
    }

}
