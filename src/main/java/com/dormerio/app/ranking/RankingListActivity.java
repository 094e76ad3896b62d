/*
 * Shows a ranking list for one of three periods and reloads it on tab taps and on pull-to-refresh.
 * onCreate binds the views, wires the SpringView refresh listener and the adapter over mList, then
 * loads with the default mTag of 3. onViewClicked switches mTag and the indicator images before
 * reloading. getRankingList picks the endpoint from mTag, and its callback parses the JSON. It
 * then either refills mList in place and notifies the adapter, or shows the no-data layout when
 * the list is empty.
 */
package com.dormerio.app.ranking;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.ranking.RankingAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.RankingBean;
import com.dormerio.bean.RankingListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llWeeks;
    TextView llMonth;
    LinearLayout llYears;
    ImageView ivImage1;
    ImageView ivImage2;
    ImageView ivImage3;
    RecyclerView rvRanking;
    SpringView springView;
    NoDataLayout nodata;

    //1周2月3年
    private int mTag = 3;
    /**
     * Backing list handed to the adapter. The load callback clears and refills this same instance
     * rather than assigning a new list, then calls notifyDataSetChanged.
     */
    private List<RankingBean> mList;
    RankingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_list);

        // Binding must follow setContentView, because every bound view is required and must
        // already exist in the inflated layout. The nodata and springView calls below rely on
        // these fields.
        ButterKnife.bind(this);

        // Created before the adapter so the adapter starts with an empty, non-null list.
        mList = new ArrayList<>();

        nodata.setMsgText("暂无排行");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        // Pull-down refresh reloads the currently selected period. Load-more does nothing, since
        // each load replaces the whole list and there is no paging.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getRankingList();
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new MyHeader(this, true));

        adapter = new RankingAdapter(this, mList);
        rvRanking.setAdapter(adapter);

        // The first load uses mTag's starting value of 3.
        getRankingList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_weeks:
                // The guard skips a reload when the tapped tab is already selected, so a repeated
                // tap sends no request.
                if (mTag != 1) {
                    mTag = 1;
                    ivImage1.setVisibility(View.VISIBLE);
                    ivImage2.setVisibility(View.INVISIBLE);
                    ivImage3.setVisibility(View.INVISIBLE);
                    getRankingList();
                }
                break;
            case R.id.ll_month:
                if (mTag != 2) {
                    mTag = 2;
                    ivImage1.setVisibility(View.INVISIBLE);
                    ivImage2.setVisibility(View.VISIBLE);
                    ivImage3.setVisibility(View.INVISIBLE);
                    getRankingList();
                }
                break;
            case R.id.ll_years:
                if (mTag != 3) {
                    mTag = 3;
                    ivImage1.setVisibility(View.INVISIBLE);
                    ivImage2.setVisibility(View.INVISIBLE);
                    ivImage3.setVisibility(View.VISIBLE);
                    getRankingList();
                }
                break;
            default:
                break;
        }
    }

    private void getRankingList() {
        // A progress dialog opens on every load, including pull-to-refresh, and the callback
        // closes it first.
        showProcessDialog("加载中...");
        String url = "";
        if (mTag == 1) {
            //周
            url = "https://appapi.app.example/index/RankingWeekList";
        } else if (mTag == 2) {
            //月
            url = "https://appapi.app.example/index/RankingMList";
        } else if (mTag == 3) {
            //年
            url = "https://appapi.app.example/index/RankingYList";
        }
        StudyModel.getRankingList(RankingListActivity.this, url, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog and the refresh animation are cleared before parsing, so both end
                    // even when parsing throws and the catch shows its toast.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    RankingListBean rankingListBean = new Gson().fromJson(result, RankingListBean.class);
                    // A response not marked ok leaves the list and visibility as they were and
                    // only shows the server's message.
                    if (rankingListBean.isOk()) {
                        boolean hasData = rankingListBean != null && rankingListBean.getList() != null && rankingListBean.getList().size() != 0;
                        // When the list is missing or empty, mList keeps its earlier rows but is
                        // hidden with the SpringView. For example, moving from a year list of 10
                        // rows to an empty week list leaves those 10 rows in mList while the
                        // no-data layout shows.
                        if (hasData) {
                            nodata.setVisibility(View.GONE);
                            springView.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(rankingListBean.getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showT(mContext, rankingListBean.getMsg());
                    }

                } catch (Exception e) {
                    // Any exception raised in the callback, including a JSON syntax error from
                    // Gson, ends here with the generic error string.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
