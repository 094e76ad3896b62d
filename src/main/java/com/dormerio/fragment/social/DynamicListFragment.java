/*
 * Shows a paged feed of dynamic entries in a pull-to-refresh list, fetching each page over HTTP
 * and appending it to one list that the adapter renders. A refresh resets the page counter and
 * clears the list; pulling up or scrolling near the end fetches the next page, with isLoading and
 * isLast holding back repeat requests. Tapping a row opens a detail screen chosen by its type, and
 * a result code of 1 from a detail screen opened for a result removes the remembered row. The
 * userId constructor selects the first endpoint with that id; the other constructors use the
 * logged-in user's ticket with the second.
 */
package com.dormerio.fragment.social;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.social.DynamicAdapter;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.bean.DynamiBean;
import com.dormerio.bean.DynamicBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDynamicView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicListFragment extends Fragment {

    /**
     * Next page to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int currentPage = 1;
    private String userId = "";
    private Context mContext;
    private List<DynamiBean> mList;
    private DynamicAdapter dynamicAdapter;
    /**
     * True only via the userId constructor; it picks the endpoint and is passed to the adapter and
     * to type-1 detail screens.
     */
    private boolean isFinal = false;
    /**
     * Row index of the entry whose detail screen was last opened for a result; -1 until one is
     * opened.
     */
    private int currentPosition = -1;
    private MyProcessDialog processDialog;
    /**
     * Set before each request and cleared in the response callback, so the scroll listener does
     * not start a second fetch in between.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty; it stops scroll-triggered fetches until the next refresh.
     */
    private boolean isLast = false;

    @Bind(R.id.lv_dynamic)
    ListView lvDynamic;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.nodata)
    NoDataLayout nodata;
    /**
     * Optional listener told through noMessage on each refresh; null when either of the other
     * constructors is used.
     */
    private IDynamicView view;

    /**
     * Leaves userId empty and isFinal false, so fetches use the logged-in user's ticket.
     */
    public DynamicListFragment() {
        super();
    }

    public DynamicListFragment(IDynamicView view) {
        super();
        this.view = view;
    }

    public DynamicListFragment(String userId) {
        super();
        this.userId = userId;
        isFinal = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dynamic_list, container, false);
        // Fills lvDynamic, springView and nodata through the generated ViewBinder; it must run
        // before any of them is used below.
        ButterKnife.bind(this, view);

        // The adapter receives this same list in onViewCreated, so each clear, addAll and remove
        // on it appears after notifyDataSetChanged.
        mList = new ArrayList<>();
        //下拉刷新
        springView.setType(SpringView.Type.FOLLOW);
        // Pulling down maps to onRefresh and pulling up maps to onLoadMore.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                DynamicListFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                DynamicListFragment.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));
        springView.setFooter(new MyFooter(getActivity()));
        lvDynamic.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Prefetches once more than 10 rows are loaded and the last visible row falls
                    // within the final 10: with 20 rows, a last visible position of 11 or more
                    // starts a fetch.
                    if (!isLoading && mList.size() > 10 && view.getLastVisiblePosition() > mList.size() - 10 && !isLast) {
                        isLoading = true;
                        getDynamicList();
                    }
                } catch (Exception e) {
                }
            }
        });

        // The dialog is shown only from the nodata retry tap and is dismissed by the response
        // callback.
        processDialog = new MyProcessDialog(getActivity());
        processDialog.setMsg("加载中...");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nodata.setMsgText("暂无动态，点击刷新");
        dynamicAdapter = new DynamicAdapter(mContext, this, mList, isFinal);
        lvDynamic.setAdapter(dynamicAdapter);
        lvDynamic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 1 opens its detail screen for a result and remembers the row; types 2 and 3
                // open their screens without a result, and any other type does nothing.
                if (mList.get(position).getSnsType() == 1) {
                    currentPosition = position;
                    startActivityForResult(new Intent(getActivity(), DynamicDetailsActivity.class).putExtra("is_final", isFinal).putExtra("dynamic_id", mList.get(position).getSnsDynamicId()), 0);
                } else if (mList.get(position).getSnsType() == 2) {
                    startActivity(new Intent(getActivity(), AcademicDetailsActivity.class).putExtra("articleId", mList.get(position).getItemId()));
                } else if (mList.get(position).getSnsType() == 3) {
                    startActivity(new Intent(getActivity(), HelpDetailsNewActivity.class).putExtra("isMyEnter", false).putExtra("help_id", mList.get(position).getItemId()));
                }
            }
        });

        nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processDialog.show();
                onRefresh();
            }
        });
        // Loads the first page as soon as the view exists.
        onRefresh();
    }

    public void setComment(final int position, final String dynamic_id) {
        // The detail screen opens only if MoveUtils.isGoLogin calls onPass; the row is remembered
        // so a result code of 1 can remove it.
        MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                currentPosition = position;
                startActivityForResult(new Intent(mContext, DynamicDetailsActivity.class).putExtra("dynamic_id", dynamic_id).putExtra("is_comment", true), 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both detail openings use request code 0. Result code 1 drops the entry at currentPosition.
        if (requestCode == 0 && resultCode == 1) { //动态
            // -1 means no detail screen has been opened for a result from this fragment yet.
            if (currentPosition != -1) {
                mList.remove(currentPosition);
                dynamicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getDynamicList() {
        String url;
        if (isFinal) {
            url = "https://appapi.shop.example/Sns/DyList";
        } else {
            // userId is overwritten with the current ticket on every fetch, so a login change
            // takes effect on the next request.
            userId = MyApp.getInstance().getUserTicket();
            url = "https://appapi.shop.example/Sns/DyLikeList";
        }
        // The page number is sent as a string, for example "1" right after a refresh.
        StudyModel.getDynamicList(mContext, url, userId, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Clearing these first lets scrolling trigger the next page and stops the
                    // refresh and load animations whatever the response holds.
                    isLoading = false;
                    processDialog.dismiss();
                    springView.onFinishFreshAndLoad();
                    DynamicBean bean = new Gson().fromJson(result, DynamicBean.class);
                    if (bean.isOk()) {
                        boolean isEmpty = false;
                        // A missing or zero-length list counts as empty.
                        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
                            isEmpty = false;
                        } else {
                            isEmpty = true;
                        }

                        // An empty page marks the end of the feed; only a non-empty page advances
                        // the counter.
                        if (isEmpty) {//没有数据
                            isLast = true;
                        } else {
                            currentPage++;
                        }

                        // currentPage is still 1 here only when the very first page was empty,
                        // since any earlier non-empty page would have advanced it. Example: a
                        // refresh sets page 1, the server returns no rows, the page stays 1, and
                        // the list is swapped for the no-data view.
                        if (isEmpty && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }
                        // An empty later page, such as page 3 after two full ones, keeps the rows
                        // already shown and swaps in the no-more footer.
                        if (isEmpty) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        if (!isEmpty) mList.addAll(bean.getList());
                        dynamicAdapter.notifyDataSetChanged();
                    } else {
                        // A response that is not OK shows the server's message and leaves the list
                        // unchanged.
                        ToastUtils.show(getActivity(), bean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse failures and any other exception in the callback show the generic
                    // error prompt.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the three view fields through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

    /**
     * Requests currentPage without resetting it, so the results are appended to mList.
     */
    public void onLoadMore() {
        isLoading = true;
        getDynamicList();
    }


    public void onRefresh() {
        // Resets paging, restores the loading footer that an empty page may have replaced, and
        // clears the rows before fetching page 1.
        isLast = false;
        isLoading = true;
        currentPage = 1;
        springView.setFooter(new MyFooter(getActivity()));
        mList.clear();
        dynamicAdapter.notifyDataSetChanged();
        getDynamicList();
        // The optional listener is told only after the request has been started.
        if (view != null)
            view.noMessage();
    }
}
