/*
 * Lists the salesman's track history page by page. onCreate binds views with ButterKnife, adds a
 * header for the worked-day count and loads page 1. Pull-to-refresh resets currentPage to 1, and
 * load-more increments it; both refetch through getTrackRecord. The response either replaces mList
 * on page 1 or appends to it. An empty first page swaps the list for the no-data layout, and an
 * empty later page swaps in the end-of-list footer. Tapping a row opens TrackDetailsActivity with
 * that row's day.
 */
package com.dormerio.app.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.salesman.TrackRecordAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.TrackRecordBean;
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
 * 跟踪记录
 */
public class TrackRecordActivity extends BaseActivity {

    /**
     * Filled by TrackRecordActivity$$ViewBinder during ButterKnife.bind.
     */
    TitleView title;
    ListView lvHistory;
    SpringView springView;
    NoDataLayout nodata;

    private TextView tvRecordday;
    private View headView;
    /**
     * Passed to TrackRecordAdapter in onCreate; getTrackRecord only clears and appends to it in
     * place and then calls notifyDataSetChanged.
     */
    private List<TrackRecordBean.ListBeanX.ListBean> mList;
    private TrackRecordAdapter adapter;
    /**
     * Page number requested from the server, starting at 1; onRefresh resets it and onLoadMore
     * increments it before each fetch.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_record);
        // Must follow setContentView, which creates the views it looks up, and come before the
        // springView and lvHistory calls below.
        ButterKnife.bind(this);

        // The header is inflated without a parent, and its tvRecordday receives the worked-day
        // count.
        headView = View.inflate(mContext, R.layout.activity_track_record_top, null);
        tvRecordday = headView.findViewById(R.id.tv_recordday);
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);//刷新样式
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                TrackRecordActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                TrackRecordActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new TrackRecordAdapter(this, mList);
        lvHistory.setAdapter(adapter);
        // The header takes list position 0, so data rows start at position 1.
        lvHistory.addHeaderView(headView);
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header, so row n maps to mList index n - 1; for example,
                // position 3 opens the day of mList.get(2).
                if (position != 0) {
                    startActivity(
                            new Intent(mContext, TrackDetailsActivity.class)
                                    .putExtra("date", mList.get(position - 1).getDay())
                    );
                }
            }
        });

        getTrackRecord();
    }

    private void getTrackRecord() {
        StudyModel.getTrackRecord(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String body) {
                try {
                    DialogDimss();
                    // Stops any refresh or load-more animation before parsing, so it also runs
                    // when the response is not ok.
                    springView.onFinishFreshAndLoad();
                    TrackRecordBean trackRecordBean = new Gson().fromJson(body, TrackRecordBean.class);

                    // When isOk is false, nothing in the list or the layouts changes.
                    if (trackRecordBean.isOk()) {
                        if (trackRecordBean.getList() != null) {
                            // The header text is updated on every successful response, whether
                            // from refresh or load-more.
                            tvRecordday.setText("工作时间：" + trackRecordBean.getList().getCountDay() + "天");
                        }

                        boolean nodataFlag = false;
                        if (trackRecordBean == null || trackRecordBean.getList() == null
                                || trackRecordBean.getList().getList() == null
                                || trackRecordBean.getList().getList().size() == 0) {
                            nodataFlag = true;
                        }
                        // An empty page 1 hides the list behind the no-data view and returns,
                        // leaving mList and the adapter untouched.
                        if (nodataFlag && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (nodataFlag) {
                                // For an empty later page the footer becomes MyNoFooter, and the
                                // rows already loaded stay; onRefresh later restores MyFooter.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            // Page 1 replaces the rows and later pages append to them; for
                            // example, a refresh returning 10 rows after 25 were loaded leaves 10.
                            if (currentPage == 1) {
                                mList.clear();
                            }
                            if (!nodataFlag) {
                                mList.addAll(trackRecordBean.getList().getList());
                            }
                            adapter.notifyDataSetChanged();
                        }

                    }

                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 刷新加载
     */
    public void onRefresh() {

        currentPage = 1;
        // Restores the normal footer in case an earlier empty page replaced it with MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getTrackRecord();
    }

    /**
     * 翻页加载
     */
    public void onLoadMore() {

        // Advances the page before the request, so the fetch asks for the next page.
        currentPage++;
        getTrackRecord();
    }
}
