/*
 * Shows new friends' greetings as a paged list inside a SpringView with pull-to-refresh and
 * load-more. onRefresh and onLoadMore set currentPage and call getHelloList with a tag, and the
 * callback either builds a new adapter over mProList or appends rows to it and notifies the
 * adapter. mProList is the one list shared by the adapter, paging, setMsgState and setDelHello,
 * and the last two change it only after an ok reply. When there is nothing to show, the
 * NoDataLayout takes the place of the SpringView.
 */
package com.dormerio.app.social;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.social.HelloListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelloListBean;
import com.dormerio.bean.Result;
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
 * 新朋友打招呼列表页
 */

public class HelloListActivity extends BaseActivity {
    /**
     * Assigned by HelloListActivity$$ViewBinder.
     */
    TitleView title;
    ListView lvHello;
    SpringView springView;
    NoDataLayout nodata;

    /**
     * Null until the first refresh that returns rows, which is why onRefresh checks it first.
     */
    private HelloListAdapter proAdapter;// 适配器
    /**
     * Collects every page loaded since the last refresh, not just one page, and is the list the
     * adapter shows.
     */
    private List<HelloListBean.ListBeanX.ListBean> mProList;// 每页加载的数据
    /**
     * The most recently parsed reply; each request overwrites it.
     */
    private HelloListBean proList;
    /**
     * The tags tell getHelloList whether to rebuild the list or append to it.
     */
    private final int DATA_FOR_LOADMORE = 1;// 加载更多
    private final int DATA_FOR_REFRESH = 0;// 刷新
    /**
     * Page number sent to the server, starting at 1. It goes back to 1 on refresh and up by one on
     * each load more, and back down by one if that load fails.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hello_list);
        ButterKnife.bind(this);
        nodata.setMsgText("没有新的朋友");
        mProList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        // Both gestures forward to the activity's own methods, so the first load and a pull share
        // one code path.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                HelloListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                HelloListActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this,true));
        springView.setFooter(new MyFooter(this));
        // The first load is a refresh of page 1.
        onRefresh();
    }

    /**
     * Requests currentPage, which the caller has already set, and the tag decides how the reply is
     * applied.
     */
    private void getHelloList(final int tag) {
        showProcessDialog("加载中...");
        StudyModel.getHelloList(this, "" + currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    // Dialog and spring animations end before parsing, so they also stop when the
                    // parse throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    proList = new Gson().fromJson(str, HelloListBean.class);
                    if (proList.isOk()) {
                        // For example, a reply whose list holds zero items counts as empty and
                        // switches to the no-data view.
                        boolean isEmpty = (proList == null || proList.getList() == null || proList.getList().getList().size() == 0);
                        if (tag == DATA_FOR_REFRESH) {
                            if (isEmpty) {
                                setNoData();
                                return;
                            }
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                            // onRefresh cleared mProList, so after this it holds exactly page 1,
                            // and a new adapter is built over it.
                            mProList.addAll(proList.getList().getList());
                            proAdapter = new HelloListAdapter(HelloListActivity.this, mProList);
                            lvHello.setAdapter(proAdapter);
                        } else if (tag == DATA_FOR_LOADMORE) {
                            // An empty page puts MyNoFooter in place of the footer, and
                            // currentPage stays at that page; for example, if page 3 comes back
                            // empty, the next load more asks for 4.
                            if (proList.getList() == null || proList.getList().getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext,null));
                            }else{
                                mProList.addAll(proList.getList().getList());
                                proAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (tag == DATA_FOR_LOADMORE) {
                        // Undoes onLoadMore's increment, so the retry asks for the same page; for
                        // example, going from 2 to 3 fails, the page drops back to 2, and the next
                        // load asks for 3 again.
                        currentPage -= 1;
                    }
                } catch (Exception e) {
                    // The same rollback applies on an exception; a failed refresh leaves the page
                    // at 1.
                    if (tag == DATA_FOR_LOADMORE) {
                        currentPage -= 1;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Used both by an empty refresh and after the last entry is deleted.
     */
    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * After an ok reply, sets isReady to "1" on the entry at position and redraws; an error
     * changes nothing and shows no toast.
     */
    public void setMsgState(final int position, String msgId) {
        StudyModel.setMsgState(this, msgId, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    Result result = new Gson().fromJson(str, Result.class);
                    if (result.isOk()) {
                        mProList.get(position).setIsReady("1");
                        proAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Removes the entry found at position when called, only after the server confirms. Removing the last entry switches to the
     * no-data view.
     */
    public void setDelHello(final int position, String msgId) {
        final HelloListBean.ListBeanX.ListBean item = mProList.get(position);
        StudyModel.setDelHello(this, msgId, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    Result result = new Gson().fromJson(str, Result.class);
                    if (result.isOk()) {
                        mProList.remove(item);
                        // The no-data view is switched on before notifying, so an emptied list
                        // does not leave a blank SpringView.
                        if(mProList.size()==0){
                            setNoData();
                        }
                        proAdapter.notifyDataSetChanged();
                        ToastUtils.show(HelloListActivity.this, "删除成功");
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Moves to the next page before the request; getHelloList moves it back if the load fails.
     */
    public void onLoadMore() {
        currentPage += 1;
        getHelloList(DATA_FOR_LOADMORE);
    }

    public void onRefresh() {
        // Refresh starts from page 1 again, puts back the normal footer in case MyNoFooter had
        // replaced it, and clears the rows right away, before the new data arrives.
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        mProList.clear();
        if (proAdapter != null) {
            proAdapter.notifyDataSetChanged();
        }
        getHelloList(DATA_FOR_REFRESH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views.
        ButterKnife.unbind(this);
    }
}
