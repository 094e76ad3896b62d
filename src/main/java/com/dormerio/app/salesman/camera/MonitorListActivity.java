/*
 * Shows the monitoring devices fetched from the server. onCreate binds the views, hands mList to a
 * MonitorAdapter and starts one request. The callback parses the JSON into MonitorBean and
 * switches between the list and the empty-state layout. It then appends the items to mList and
 * asks the adapter to redraw. A server-side failure shows the returned message, and a parse error
 * shows a generic prompt.
 */
package com.dormerio.app.salesman.camera;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.salesman.monitor.MonitorAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.MonitorBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MonitorListActivity extends BaseActivity {

    TitleView title;
    ListView lvMonitor;
    NoDataLayout nodata;

    private MonitorAdapter adapter;
    /**
     * Passed to the adapter in onCreate. getMonitor appends to it and then calls
     * notifyDataSetChanged, so it must exist before the adapter is built.
     */
    private List<MonitorBean.ListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_list);
        // Must follow setContentView, because binding looks up title, lvMonitor and nodata in the
        // inflated layout, and the lines below use them.
        ButterKnife.bind(this);
        nodata.setMsgText("暂无设备");
        adapter = new MonitorAdapter(this, mList);
        lvMonitor.setAdapter(adapter);
        getMonitor();
    }

    private void getMonitor() {
        showProcessDialog("加载中...");
        StudyModel.getMonitor(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Log.e("..............",result);
                    DialogDimss();
                    MonitorBean bean = new Gson().fromJson(result, MonitorBean.class);
                    // A null or empty list shows the empty-state layout and hides the list, and
                    // one or more items do the opposite.
                    if (bean.isOk()) {
                        if (bean.getList() == null || bean.getList().size() == 0) {
                            nodata.setVisibility(View.VISIBLE);
                            lvMonitor.setVisibility(View.GONE);
                        } else {
                            lvMonitor.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        if (bean.getList() != null) {
                            mList.addAll(bean.getList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception thrown above, for example from malformed JSON, ends here with
                    // the generic error string instead of crashing the screen.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
