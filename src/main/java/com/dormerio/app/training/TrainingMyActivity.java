/*
 * Shows a paged, pull-to-refresh list fetched with StudyModel.getMyTraining, with no filters.
 * onCreate only sets up the views and adapter, and the load starts in onResume. Refresh and
 * load-more both go through getMyTraining. Its response handler uses currentPage to replace or
 * append rows, show the empty view, or mark the end of the list. Tapping a row opens
 * TrainingDetailsActivity.
 */
package com.dormerio.app.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.training.TrainingMyAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.TrainingMyBean;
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

public class TrainingMyActivity extends BaseActivity {

    /**
     * Package-visible so the binder in this package can assign them during ButterKnife.bind.
     */
    TitleView title;
    ListView lvTraining;
    SpringView springView;
    NoDataLayout nodata;

    private List<TrainingMyBean.ListBean.MyTrainingBean> mList;
    private TrainingMyAdapter adapter;
    /**
     * One-based page last requested. onLoadMore raises it and a failed response lowers it again.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_my);
        ButterKnife.bind(this);

        mList = new ArrayList<>();
        // 刷新方式设置为跟随
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                TrainingMyActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                TrainingMyActivity.this.onLoadMore();
            }
        });
        // 设置头部特效
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        adapter = new TrainingMyAdapter(this, mList);
        lvTraining.setAdapter(adapter);
        lvTraining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View view1, int position, long l) {
                // Passes isMy as true together with the id of the tapped row. The lecture list
                // opens the same screen without the isMy extra.
                startActivity(new Intent(mContext, TrainingDetailsActivity.class).putExtra("isMy", true)
                        .putExtra("trainingId", mList.get(position).getTrainingId()));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, since onCreate requests nothing. It reloads from page 1 on
        // every return to the foreground.
        onRefresh();
    }

    /**
     * 获取我的培训
     */
    private void getMyTraining() {
        StudyModel.getMyTraining(this, currentPage, new IBase.CallBack() {
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // The dialog and refresh animation are stopped before parsing, so they end on
                    // every outcome, including a parse exception.
                    springView.onFinishFreshAndLoad();
                    TrainingMyBean bean = new Gson().fromJson(result, TrainingMyBean.class);
                    if (bean.isOk()) {
                        // The result counts as empty when the list object is missing, the inner
                        // list is missing or it has zero items, since the rows sit one level
                        // deeper here than in the lecture response.
                        boolean isNoData = bean == null || bean.getList() == null || bean.getList().getMyTraining() == null
                                || bean.getList().getMyTraining().size() == 0;
                        // An empty first page shows the no-data view and returns. An empty later
                        // page keeps the rows shown and switches to the end-of-list footer, which
                        // onRefresh resets.
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }
                        if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                            springView.setVisibility(View.VISIBLE);
                        }
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        if (!isNoData) mList.addAll(bean.getList().getMyTraining());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Rolls back the load-more increment so a retry asks for the same page.
                        // For example, if page 2 fails, currentPage returns to 1 and the next
                        // load-more requests 2 again.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        currentPage++;
        getMyTraining();
    }

    /**
     * 刷新列表
     */
    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        getMyTraining();
    }
}
