/*
 * Shows the user's points record as a paged list under a header of balance totals, inside a
 * SpringView pull-to-refresh container. onCreate binds the views, adds the header, wires refresh
 * and load-more, and starts with onRefresh. getIntegralRecord fetches currentPage, and its
 * callback fills the totals on page 1, appends the rows and advances the page. isLoading, isLast
 * and requestSeq coordinate the footer, the scroll-triggered prefetch and refreshes, so that one
 * page is requested at a time and stale replies are dropped.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.IntegralAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.IntegralRecordBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity {


    /**
     * The records ListView, assigned together with title, springView and tvText1 by
     * IntegralActivity$$ViewBinder.
     */
    ListView ivIntegral;
    TitleView title;
    private TextView tvIntegral;
    private TextView tvFreeze;
    private List<IntegralRecordBean.ListBeanX.ListBean> mList;
    private NoDataLayout nodata;
    private IntegralAdapter adapter;
    private View headView;
    /**
     * Next page to request; it advances only after a non-empty page arrives, so a failed load asks
     * for the same page again.
     */
    private int currentPage = 1;
    SpringView springView;
    TextView tvText1;
    private TextView tvText2;
    private SparseArray recordSp = new SparseArray(0);
    private int mCurrentfirstVisibleItem = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        headView = View.inflate(this, R.layout.activity_integral_top, null);
        tvIntegral = headView.findViewById(R.id.tv_integral);
        tvFreeze = headView.findViewById(R.id.tv_freeze);
        tvText2 = headView.findViewById(R.id.tv_text2);
        nodata = headView.findViewById(R.id.nodata);
        mList = new ArrayList();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                IntegralActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                IntegralActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new IntegralAdapter(this, mList);
        ivIntegral.setAdapter(adapter);
        ivIntegral.addHeaderView(headView);
        ivIntegral.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    // Prefetches before the end of the list: with more than 10 records loaded and
                    // the last visible position past size minus 10, the next page is requested.
                    // With 20 records and last visible position 11, the check is 11 > 10.
                    // getLastVisiblePosition counts the header row too.
                    if (!isLoading && mList.size() > 10
                            && view.getLastVisiblePosition() > mList.size() - 10
                            && !isLast) {
                        // Set before the request so further scroll events do not start duplicates.
                        isLoading = true;
                        getIntegralRecord();
                    }

                    mCurrentfirstVisibleItem = firstVisibleItem;
                    View firstView = view.getChildAt(0);
                    if (null != firstView) {
                        ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                        if (null == itemRecod) {
                            itemRecod = new ItemRecod();
                        }
                        itemRecod.height = firstView.getHeight();
                        itemRecod.top = firstView.getTop();
                        recordSp.append(firstVisibleItem, itemRecod);

                        // tvText1 shows once the estimated offset reaches the pixel value
                        // DensityUtil.dip2px gives for 175, and hides above that point.
                        if (getScrollY() >= DensityUtil.dip2px(mContext, 175)) {
                            tvText1.setVisibility(View.VISIBLE);
                        } else {
                            tvText1.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        // The right title button opens ImpactWebviewActivity with a fixed page address in the
        // "url" extra.
        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.app.example/Wap/SysHtml?InformationId=10"));
            }
        });
        onRefresh();
    }

    /**
     * Same estimate as in HelpCenterActivity: the recorded heights of rows above the first visible
     * one, minus that row's top; unrecorded rows count as zero.
     */
    private int getScrollY() {
        int height = 0;
        for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (null != itemRecod) {
                height += itemRecod.height;
            }
        }
        ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
        if (null == itemRecod) {
            itemRecod = new ItemRecod();
        }
        return height - itemRecod.top;
    }

    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    //获取积分记录
    private void getIntegralRecord() {
        // Replies to requests started before the latest onRefresh carry an older seq and are
        // dropped, and the newer request's reply then clears isLoading.
        final int seq = requestSeq;
        StudyModel.getIntegralRecord(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                if (seq != requestSeq) {
                    return;
                }
                IntegralRecordBean integralRecordBean;
                try {
                    // Cleared before parsing so that a parse failure does not block later loads.
                    isLoading = false;
                    springView.onFinishFreshAndLoad();
                    integralRecordBean = new Gson().fromJson(result, IntegralRecordBean.class);
                    if (integralRecordBean.isOk()) {
                        boolean noData = false;
                        if (integralRecordBean == null || integralRecordBean.getList() == null
                                || integralRecordBean.getList().getList() == null || integralRecordBean.getList().getList().size() == 0) {
                            noData = true;
                        }
                        // The header totals are set only from the first page and left alone on
                        // later pages.
                        if (currentPage == 1) {
                            tvIntegral.setText(integralRecordBean.getList().getUserInfo().getUserIntegral());
                            tvFreeze.setText(integralRecordBean.getList().getUserInfo().getUsedIntegral() + "冻结积分");
                        }
                        // An empty page sets isLast and stops the prefetch; a non-empty page
                        // advances currentPage. Page 1 with items moves currentPage to 2, while an
                        // empty page 2 sets isLast and leaves it at 2.
                        if (noData) {
                            isLast = true;
                        } else {
                            currentPage++;
                        }
                        // currentPage does not advance on an empty page, so this matches only an
                        // empty first page, which shows the no-data view and returns before
                        // appending.
                        if (noData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else if (noData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                        }

                        mList.addAll(integralRecordBean.getList().getList());

                        adapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.show(IntegralActivity.this, integralRecordBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * isLoading blocks overlapping requests, isLast stops the scroll prefetch after an empty page,
     * and requestSeq marks the latest refresh.
     */
    private boolean isLoading = false;
    private boolean isLast = false;
    private int requestSeq = 0;

    /**
     * Called by the SpringView footer; it skips while a request is pending but, unlike the scroll
     * prefetch, does not check isLast.
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        getIntegralRecord();
    }

    /**
     * Clears the end-of-list state, resets the page, invalidates pending replies, swaps the normal
     * footer back in and empties the list before fetching page 1; isLoading holds off the prefetch
     * meanwhile.
     */
    public void onRefresh() {
        isLast = false;
        isLoading = true;
        requestSeq++;
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        mList.clear();
        adapter.notifyDataSetChanged();
        getIntegralRecord();
    }

}
