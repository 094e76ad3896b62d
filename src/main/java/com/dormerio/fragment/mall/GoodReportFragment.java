/*
 * Shows the reports for one product in a list, fetched through StudyModel.getGoodReport and parsed
 * with Gson into a GoodReportBean. onCreateView binds the views and restores productId, and
 * onViewCreated sets the row click handler and starts the first fetch. setRefresh changes the
 * product id and fetches again. The callback replaces findList only on an ok response and switches
 * between the list and the empty layout. Row clicks read findList at the clicked position to
 * choose which details screen to open, and onDestroyView unbinds the views.
 */
package com.dormerio.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.GoodReportAdapter;
import com.dormerio.app.R;
import com.dormerio.app.mall.report.ReagentDetailsActivity;
import com.dormerio.app.mall.report.ReportDetailsActivity;
import com.dormerio.bean.GoodReportBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.utils.ToastUtils;

public class GoodReportFragment extends Fragment {
    ListView lvReport;
    SpringView springView;
    private Context mContext;
    /**
     * Starts as an empty string when the no-argument constructor is used, for example when the
     * system recreates the fragment; onCreateView then reads the saved value back.
     */
    private String productId = "";
    private GoodReportBean findList;
    NoDataLayout nodata;

    public GoodReportFragment() {
    }

    /**
     * A constructor argument does not survive recreation on its own, so onSaveInstanceState stores
     * it under "productId" for onCreateView to restore.
     */
    public GoodReportFragment(String productId) {
        this.productId = productId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_good_report, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // Keeps the current value when the bundle has no "productId" key.
            productId = savedInstanceState.getString("productId", productId);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("productId", productId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //有comm的打开报告详情，否则打开试剂详情
                if (!TextUtils.isEmpty(findList.getList().get(position).getComm())) {
                    // Both branches send getProductReportId as "reportId"; only the target
                    // activity differs. Rows exist only after an ok response has set findList, so
                    // findList is non-null whenever a row can be clicked.
                    startActivity(new Intent(mContext, ReportDetailsActivity.class).putExtra("reportId", findList.getList().get(position).getProductReportId())
                    );
                } else {
                    startActivity(new Intent(mContext, ReagentDetailsActivity.class).putExtra("reportId", findList.getList().get(position).getProductReportId())
                    );
                }
            }
        });
        nodata.setMsgText("暂无报告");
        // The first fetch runs after the listener and the empty-state text are set, so any result
        // finds the views ready.
        getGoodReport();
    }

    /**
     * Swaps the product and fetches again; the list is redrawn later, in the callback, not here.
     */
    public void setRefresh(String productId) {
        this.productId = productId;
        getGoodReport();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    //获取报告
    private void getGoodReport() {
        // Uses mContext from onAttach; the result arrives asynchronously through onResult.
        StudyModel.getGoodReport(mContext,productId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Only an ok response replaces findList, so the click handler reads the list
                    // that the shown rows were built from.
                    GoodReportBean bean = new Gson().fromJson(result, GoodReportBean.class);
                    if (bean.isOk()) {
                        findList = bean;
                        // Example: an ok response with an empty list hides springView and shows
                        // the empty layout. A non-ok response changes neither view, so the last
                        // state stays on screen.
                        Boolean nodata = findList == null || findList.getList() == null || findList.getList().size() == 0;
                        if (nodata) {
                            springView.setVisibility(View.GONE);
                            // Qualified with the outer instance because the local Boolean nodata
                            // hides the field of the same name.
                            GoodReportFragment.this.nodata.setVisibility(View.VISIBLE);
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            GoodReportFragment.this.nodata.setVisibility(View.GONE);
                            GoodReportAdapter goodReportAdapter = new GoodReportAdapter(
                                    mContext, findList.getList());
                            lvReport.setAdapter(goodReportAdapter);
                        }
                    }
                } catch (Exception ex) {
                    // Malformed JSON or a failed view update ends up here. isAdded is checked
                    // because getResources throws when the fragment is no longer attached by the
                    // time the callback runs.
                    if (isAdded()) {
                        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they must not be used after this point.
        ButterKnife.unbind(this);
    }

}
