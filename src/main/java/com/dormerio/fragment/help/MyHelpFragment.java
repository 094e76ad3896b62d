/*
 * Shows a paged list of help entries for the tag mTag, fetched page by page with
 * StudyModel.MyPutList and appended to mList, which the adapter displays. New pages are requested
 * in three ways: pull-to-refresh, pull-up load-more, and scrolling near the end of the list. A
 * "my_help_list" broadcast or the page becoming visible reloads everything from page 1. The fields
 * currentPage, isLoading, isLast and requestSeq are shared by all of these paths. onRefresh resets
 * them and bumps requestSeq, so that a late answer to an older request cannot change the freshly
 * cleared list.
 */
package com.dormerio.fragment.help;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.help.MyHelpNewAdapter;
import com.dormerio.app.R;
import com.dormerio.app.my.MyHelpActivity;
import com.dormerio.bean.AnswerBean;
import com.dormerio.bean.HelpListBean;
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

public class MyHelpFragment extends Fragment {


    /**
     * These three views are filled by MyHelpFragment$$ViewBinder and are null after onDestroyView.
     */
    ListView lvHelp;
    SpringView springView;
    NoDataLayout nodata;
    private Context mContext;
    /**
     * The page the next request asks for. It starts at 1 and goes up only after a page that
     * returned items.
     */
    private int currentPage = 1;
    private String mStatus = "0";
    private String mKeyword = "";
    /**
     * True while a request is in flight. Callers set it before requesting, and the callback clears
     * it, so that onLoadMore and the scroll trigger do not send a second request.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty. Only the scroll trigger checks it, and onRefresh resets
     * it.
     */
    private boolean isLast = false;

    /**
     * The adapter reads this same list, so every change to it is followed by notifyDataSetChanged.
     * It stays null until onCreateView runs.
     */
    private List<AnswerBean> mList;
    private MyHelpNewAdapter newAdapter;
    /**
     * Sent as the first request parameter. It is saved in onSaveInstanceState so that a recreated
     * fragment asks for the same tag.
     */
    private int mTag;
    /**
     * Bumped by onRefresh; a response to a request sent before the latest refresh is dropped.
     */
    private int requestSeq = 0;
    /**
     * On "my_help_list" it reloads the host activity's statistics and then this list. The cast
     * means the fragment must be attached to a MyHelpActivity.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("my_help_list".equals(action)) {
                ((MyHelpActivity) mContext).getHelpStatis();
                onRefresh();
            }
        }
    };
    private MyProcessDialog processDialog;

    /**
     * Used when the framework recreates the fragment. In that case mTag is restored from the saved
     * bundle in onCreateView.
     */
    public MyHelpFragment() {
    }

    public MyHelpFragment(int mTag) {
        this.mTag = mTag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_list, container, false);
        ButterKnife.bind(this, view);
        // After recreation the no-arg constructor has left mTag at 0, so the saved value replaces
        // it. A fresh start keeps the tag given to the constructor.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getInt("mTag", mTag);
        }
        processDialog = new MyProcessDialog(getActivity());
        processDialog.setMsg("加载中...");
        mList = new ArrayList<>();
        newAdapter = new MyHelpNewAdapter(getActivity(), mList);
        lvHelp.setAdapter(newAdapter);

        // Registered each time the view is created and unregistered in onDestroyView, so each
        // registration has exactly one matching unregistration.
        IntentFilter filter = new IntentFilter();
        filter.addAction("my_help_list");
        getActivity().registerReceiver(receiver, filter);
        springView.setType(SpringView.Type.FOLLOW);
        // A pull down restarts from page 1, and a pull up requests the next page.
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                MyHelpFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyHelpFragment.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));
        springView.setFooter(new MyFooter(getActivity()));
        lvHelp.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                try {
                    // Needs more than 10 items, so a first page of 10 or fewer never triggers
                    // this. Example: with 20 items, loading starts once the last visible position
                    // exceeds 10, that is from position 11 on.
                    if (!isLoading && (mList.size() > 10)
                            && (view.getLastVisiblePosition() > mList.size() - 10)) {
                        if (!isLast) {
                            isLoading = true;
                            MyPutList();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // mList was created above, so this first onRefresh really sends the request for page 1.
        onRefresh();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, it shows the loading dialog and reloads from page 1.
        // If the view has not been created yet, the null dialog and the null mList make both steps
        // do nothing.
        if (isVisibleToUser) {
            if (processDialog != null) {
                processDialog.show();
            }
            onRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mTag", mTag);
    }

    private void MyPutList() {
        // Captures the sequence number in force when the request is sent, so the callback can
        // compare it later.
        final int seq = requestSeq;
        StudyModel.MyPutList(mContext, mTag + "", currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                // Example: a refresh raises requestSeq from 1 to 2. A reply to a request that
                // captured 1 then returns here without touching the list or isLoading. The newer
                // request clears isLoading when it answers.
                if (seq != requestSeq) {
                    return;
                }
                try {
                    // Cleared before parsing, so that even a failed parse allows the next load.
                    isLoading = false;
                    processDialog.dismiss();
                    springView.onFinishFreshAndLoad();
                    HelpListBean bean = new Gson().fromJson(result, HelpListBean.class);
                    if (bean.isOk()) {
                        boolean flag = false;
                        // flag is true when the page has no items.
                        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                        // Example: page 1 returns items, so currentPage becomes 2 and the next
                        // load asks for page 2. An empty page leaves the counter alone and marks
                        // the end of the list.
                        if (flag) {
                            isLast = true;
                        } else {
                            currentPage++;
                        }

                        // Because currentPage advances only on a non-empty page, an empty page
                        // while it is still 1 means the very first page was empty. In that case
                        // the no-data view replaces the list.
                        if (flag && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else {
                            if (flag) {
                                // An empty later page swaps in the no-more footer. onRefresh puts
                                // the normal MyFooter back.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            if (!flag) mList.addAll(bean.getList());
                            newAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // When the server reports not-ok, its message is shown and the list stays
                        // as it was.
                        ToastUtils.show(getActivity(), bean.getMsg());
                    }
                } catch (Exception e) {
                    // getResources throws once the fragment is detached, so the error toast
                    // appears only while the fragment is added.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    /**
     * 刷新
     */
    public void onRefresh() {
        // Before onCreateView, mList is null, so early calls from the receiver or the visibility
        // hint do nothing.
        if (mList != null) {
            isLast = false;
            isLoading = true;
            currentPage = 1;
            // Incremented before the request goes out, so the new request captures the new value
            // and every earlier reply is dropped.
            requestSeq++;
            springView.setFooter(new MyFooter(getActivity()));
            mList.clear();
            newAdapter.notifyDataSetChanged();
            MyPutList();
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // It asks for currentPage, which the previous successful load has already moved on to the
        // next page.
        if (isLoading) {
            return;
        }
        isLoading = true;
        MyPutList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with registerReceiver in onCreateView. Without it the receiver would outlive the
        // view and keep calling onRefresh.
        getActivity().unregisterReceiver(receiver);
    }

}
