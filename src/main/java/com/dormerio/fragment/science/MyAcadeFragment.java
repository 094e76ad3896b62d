/*
 * Lists articles fetched page by page from StudyModel.getMyArticle in a pull-to-refresh
 * SpringView. onViewCreated sets up the header, footer, loading dialog and row click handler, then
 * calls onRefresh. onRefresh resets to page 1 and clears mNewsList, onLoadMore advances
 * currentPage, and both go through getMyNews. The adapter is only created by a non-empty refresh
 * reply, so newsAdapter is null until then. Tapping a row opens AcademicDetailsActivity for that
 * article only when its state is "1".
 */
package com.dormerio.fragment.science;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.MyArticleAdapter;
import com.dormerio.app.R;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.bean.GoodsDetailsBean;
import com.dormerio.bean.MyNewsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAcadeFragment extends Fragment {
    private Context mContext;
    private List<MyNewsBean.FindList> mNewsList;
    private MyArticleAdapter newsAdapter;
    /**
     * Reset to 1 by onRefresh and raised by onLoadMore before the request. A failed load-more
     * lowers it back so the same page is asked for next time.
     */
    private int currentPage = 1;
    private final int DATA_FOR_LOADMORE = 1, DATA_FOR_REFRESH = 0;
    /**
     * Shown at the start of every request and dismissed first thing in its callback.
     */
    private MyProcessDialog processDialog;

    // Bound by MyAcadeFragment$$ViewBinder
    ListView lvArticle;
    SpringView springView;
    NoDataLayout nodata;

    public MyAcadeFragment() {
    }

    /**
     * Takes a GoodsDetailsBean but keeps nothing from it, so it builds the same fragment as the
     * no-argument constructor.
     */
    public MyAcadeFragment(GoodsDetailsBean goodsBean) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_my_article, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        processDialog = new MyProcessDialog(getActivity());
        processDialog.setMsg("加载中...");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyAcadeFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyAcadeFragment.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(mContext, true));
        springView.setFooter(new MyFooter(mContext));
        mNewsList = new ArrayList<>();
        lvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose state is anything other than "1" ignore taps. The id is read from
                // mNewsList at the same position as the adapter item.
                if (newsAdapter.getItem(position).getState().equals("1"))
                    startActivity(new Intent(mContext, AcademicDetailsActivity.class).putExtra("articleId", mNewsList.get(position).getNewcontentId()));
            }
        });
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getMyNews(final int DATA_TAG) {
        processDialog.show();
        StudyModel.getMyArticle(mContext, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog and spinners are closed before parsing, so a parse exception
                    // still leaves the screen idle.
                    processDialog.dismiss();
                    springView.onFinishFreshAndLoad();
                    MyNewsBean newsBean = new Gson().fromJson(result, MyNewsBean.class);
                    if (newsBean.isOk()) {
                        boolean noData = (newsBean == null || newsBean.getList() == null || newsBean.getList().size() == 0);
                        if (DATA_TAG == DATA_FOR_REFRESH) {
                            if (noData) {
                                springView.setVisibility(View.GONE);
                                nodata.setVisibility(View.VISIBLE);
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                mNewsList.addAll(newsBean.getList());
                                // Each non-empty refresh builds a fresh adapter over mNewsList,
                                // and load-more only notifies the adapter installed here.
                                newsAdapter = new MyArticleAdapter(mContext, mNewsList);
                                lvArticle.setAdapter(newsAdapter);
                            }
                        } else if (DATA_TAG == DATA_FOR_LOADMORE) {
                            if (newsBean.getList() == null || newsBean.getList().size() == 0) {
                                // End of data is marked by swapping in MyNoFooter; currentPage
                                // keeps the empty page's number.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                mNewsList.addAll(newsBean.getList());
                                newsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (DATA_TAG == DATA_FOR_LOADMORE) {
                        // A non-ok load-more reply undoes the increment from onLoadMore.
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (DATA_TAG == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    // getResources() needs an attached fragment, so after leaving the screen an
                    // error here is dropped without a toast.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    public void onLoadMore() {
        // 获取数据
        currentPage = currentPage + 1;
        getMyNews(DATA_FOR_LOADMORE);
    }

    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(mContext));
        mNewsList.clear();
        // The adapter can still be null here when no refresh has returned rows yet.
        if (newsAdapter != null)
            newsAdapter.notifyDataSetChanged();
        //加载数据代码
        getMyNews(DATA_FOR_REFRESH);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lvArticle, springView and nodata through the generated ViewBinder.
        ButterKnife.unbind(this);
    }
}
