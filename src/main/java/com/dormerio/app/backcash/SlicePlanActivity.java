/*
 * Shows the plan list for one order, with pull-to-refresh. onCreate inflates a header holding the
 * contract number and an empty-state layout, wires the SpringView so a top pull reloads, attaches
 * the adapter to mList and loads once through getSlicePlan. Each successful load replaces mList
 * with the server's spend list, updates the header's number and shows the empty state when that
 * list is missing or empty. The OrderNumber from the last load also becomes the opening text of
 * the customer-service chat.
 */
package com.dormerio.app.backcash;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.backcash.SlicePlanAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SlicePlanBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 切片计划
 */

public class SlicePlanActivity extends BaseActivity {

    TitleView title;
    ListView lvExperiment;
    SpringView springView;
    ImageView ivService;
    /**
     * Header shown above the list rows. It holds llTop, tvNumber and nodata, so the empty state
     * scrolls with the list.
     */
    private View headView;
    private LinearLayout llTop;
    private TextView tvNumber;
    /**
     * OrderID comes from the launching Intent and is the load key. OrderNumber comes from the
     * response and starts empty.
     */
    private String OrderID = "";
    private String OrderNumber = "";
    private NoDataLayout nodata;
    private List<SlicePlanBean.ListBean.SpendListBean> mList;
    private SlicePlanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_plan);
        ButterKnife.bind(this);
        headView = View.inflate(this, R.layout.activity_slice_plan_top, null);
        llTop = headView.findViewById(R.id.ll_top);
        tvNumber = headView.findViewById(R.id.tv_number);
        nodata = headView.findViewById(R.id.nodata);
        nodata.setMsgText("等待更新");
        nodata.setNodateBack(getResources().getColor(R.color.white));
        OrderID = getIntent().getStringExtra("OrderID");

        mList = new ArrayList<>();
        // Only the top pull is used. onLoadmore does nothing, so the whole plan comes from each
        // single request.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getSlicePlan();
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setHeader(new MyHeader(this, true));

        // The adapter reads mList directly, so later loads change this same list and call
        // notifyDataSetChanged rather than create a new adapter.
        adapter = new SlicePlanAdapter(this, mList);
        lvExperiment.setAdapter(adapter);
        lvExperiment.addHeaderView(headView);

        getSlicePlan();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Sizes the empty-state view to fill the area below the header top. For example, a 1600 px
        // SpringView and a 300 px llTop give a 1300 px empty view. This runs on every focus
        // change, after layout has given both views a height.
        nodata.setViewHeight(springView.getHeight() - llTop.getHeight());
    }

    /**
     * 获取切片计划
     */
    private void getSlicePlan() {
        showProcessDialog("加载中...");
        StudyModel.getSlicePlan(this, OrderID, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Ends the refresh animation whether the load came from onCreate or from a
                    // pull.
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    SlicePlanBean slicePlanBean = gson.fromJson(result, SlicePlanBean.class);
                    if (slicePlanBean.isOk()) {
                        if (slicePlanBean.getList() != null) {
                            OrderNumber = slicePlanBean.getList().getOrderNumber();
                            tvNumber.setText("合同号：" + OrderNumber);
                        }
                        // The empty state shows when getList is null, its spend list is null, or
                        // the list has zero entries.
                        if (slicePlanBean == null || slicePlanBean.getList() == null || slicePlanBean.getList().getSpendList() == null || slicePlanBean.getList().getSpendList().size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        // The clear runs on every ok reply, so an empty reply also removes rows
                        // left from an earlier load.
                        mList.clear();
                        if (slicePlanBean.getList() != null && slicePlanBean.getList().getSpendList() != null) {
                            mList.addAll(slicePlanBean.getList().getSpendList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, slicePlanBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Opens the customer-service chat with the order label filled in. OrderNumber is empty until
     * the first successful load, so the label then carries no number.
     */
    public void onViewClicked() {
        KeFuUtils keFuUtils = new KeFuUtils();
        keFuUtils.startMQChat(mContext, "订单号："+OrderNumber);
    }
}
