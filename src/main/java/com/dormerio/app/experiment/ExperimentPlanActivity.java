/*
 * Shows one service's experiment plan: a header with contract number, state and an empty-state
 * view, followed by the spending rows in a ListView. onCreate reads tserviceId from the intent,
 * inflates the header, wires pull-to-refresh and loads through getExperimentPlan. Every refresh
 * repeats that full load. The contract number saved from the response is reused by the
 * customer-service chat click.
 */
package com.dormerio.app.experiment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.experiment.ExperimentPlanAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ExperimentPlanBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperimentPlanActivity extends BaseActivity {

    TitleView title;
    ListView lvExperiment;
    SpringView springView;
    ImageView ivService;
    /**
     * This view lives inside the list header, so it is looked up from headView instead of being
     * bound with the other fields.
     */
    private NoDataLayout nodata;

    private List<ExperimentPlanBean.ListBean.SpendListBean> mList;
    ExperimentPlanAdapter adapter;

    /**
     * tserviceId comes from the launching intent. tserviceNum is set by each successful load and
     * otherwise keeps its previous value.
     */
    private String tserviceId = "";
    private String tserviceNum = "";

    private TextView tvNumber;//合同号
    private TextView tvState;//状态
    private View headView;
    private LinearLayout llTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_plan);
        ButterKnife.bind(this);


        headView = View.inflate(this, R.layout.activity_experiment_plan_top, null);
        llTop = (LinearLayout) headView.findViewById(R.id.ll_top);
        tvNumber = (TextView) headView.findViewById(R.id.tv_number);
        tvState = (TextView) headView.findViewById(R.id.tv_state);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        nodata.setMsgText("等待更新");
        nodata.setNodateBack(getResources().getColor(R.color.white));

        tserviceId = getIntent().getStringExtra("tserviceId");
        mList = new ArrayList<>();

        springView.setType(SpringView.Type.FOLLOW);
        // Only the top edge pulls. The plan is not paged, so the load-more callback does nothing
        // and no footer is set.
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getExperimentPlan();
            }

            @Override
            public void onLoadmore() {//加载更多
            }
        });
        springView.setHeader(new MyHeader(this, true));

        adapter = new ExperimentPlanAdapter(this, mList);
        lvExperiment.setAdapter(adapter);
        // The header is added to the list so the contract block and the empty-state view scroll
        // with the rows.
        lvExperiment.addHeaderView(headView);

        getExperimentPlan();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs after layout, when heights are known, and sizes the empty-state view to fill the
        // space below the top block. For example, a container height of 1200 and a block height of
        // 300 give 900. It repeats on every focus change.
        nodata.setViewHeight(springView.getHeight() - llTop.getHeight());

    }

    /**
     * 实验方案列表
     */
    private void getExperimentPlan() {
        showProcessDialog("加载中...");

        StudyModel.getExperimentPlan(this, tserviceId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    ExperimentPlanBean listBean = new Gson().fromJson(result, ExperimentPlanBean.class);
                    if (listBean.isOk()) {
                        // A missing list or row throws here and is handled by the catch below with
                        // the generic error toast.
                        tserviceNum = listBean.getList().getRow().getTserviceNum();
                        tvNumber.setText("合同号：" + tserviceNum);

                        tvState.setText(listBean.getList().getRow().getStateText());//状态

                        boolean hasData = (listBean != null && listBean.getList() != null && listBean.getList().getSpendList() != null && listBean.getList().getSpendList().size() != 0);

                        if (hasData) {//有数据
                            nodata.setVisibility(View.GONE);
                        } else {//无数据
                            nodata.setVisibility(View.VISIBLE);
                        }

                        // Each load replaces all rows, so a refresh never duplicates them; an
                        // empty spend list leaves the list empty and the empty-state view shown.
                        mList.clear();
                        if (hasData) {
                            mList.addAll(listBean.getList().getSpendList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, listBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * 客服聊天
     */
    public void onViewClicked() {
        KeFuUtils keFuUtils = new KeFuUtils();
        // Passes a contract label built from the tserviceNum of the last successful load.
        keFuUtils.startMQChat(mContext, "合同号：" + tserviceNum);
    }
}
