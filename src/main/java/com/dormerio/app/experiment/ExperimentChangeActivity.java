/*
 * Shows the change records of one experiment, identified by the tserviceId extra of the launching
 * intent, in a ListView. The list carries a header view with the tserviceNum text and the
 * empty-state layout. The SpringView offers pull-to-refresh only. Every refresh requests the full
 * record set and replaces mList with it. Permission results are also handled here, keyed by
 * request code.
 */
package com.dormerio.app.experiment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.experiment.ExperimentChangeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ExperimentChangeBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换实验
 */

public class ExperimentChangeActivity extends BaseActivity {

    private ExperimentChangeAdapter adapter;
    private List<ExperimentChangeBean.ListBeanX.ListBean> mList;
    /**
     * Header row added to the ListView; nodata and tvPactnum are found inside it, so the empty
     * message appears as the list's top row.
     */
    private View headView;
    private NoDataLayout nodata;
    private TextView tvPactnum;
    /**
     * title
     */
    TitleView title;
    /**
     * 列表
     */
    ListView lvChange;
    /**
     * springView
     */
    SpringView springView;

    /**
     * Replaced in onCreate by the intent extra, which is null when the launching intent omits it.
     */
    private String mTserviceId = "";
    private String mTserviceNum = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_change);
        ButterKnife.bind(this);
        // Inflated without a parent because addHeaderView attaches it to the ListView later.
        headView = View.inflate(this,R.layout.activity_experiment_change_top,null);
        tvPactnum = (TextView) headView.findViewById(R.id.tv_pactnum);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        mTserviceId  = getIntent().getStringExtra("tserviceId");
        mTserviceNum = getIntent().getStringExtra("tserviceNum");
        tvPactnum.setText(mTserviceNum);
        mList = new ArrayList<>();
        nodata.setMsgText("暂无变更");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override public void onRefresh() {

                // Reloads the whole record set; the request takes no page, so there is no page
                // state to reset.
                getExperimentChange();
            }

            // Left empty, since the records come as one complete set with no further pages.
            @Override public void onLoadmore() {

            }
        });
        springView.setHeader(new MyHeader(this, true));
        // The adapter gets the same list that getExperimentChange clears and refills before
        // notifying it.
        adapter = new ExperimentChangeAdapter(this,mList);
        lvChange.setAdapter(adapter);
        lvChange.addHeaderView(headView);
        getExperimentChange();
    }

    /**
     * 获取变更记录
     */
    private void getExperimentChange() {
        showProcessDialog("加载中...");
        StudyModel.getExperimentChange(this, mTserviceId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dialog and spring animation are ended first so they stop even if parsing
                    // throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    ExperimentChangeBean bean = gson.fromJson(result, ExperimentChangeBean.class);
                    if (bean.isOk()) {
                        boolean isEmpty =  !(bean != null && bean.getList() != null && bean.getList().getList() != null && bean.getList().getList().size() != 0);
                        // When there are no records, the empty view shows and the list is
                        // emptied.
                        if (isEmpty){
                            nodata.setVisibility(View.VISIBLE);
                            mList.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }

                            // Hides the empty view and clears old rows so a repeated refresh
                            // replaces the records instead of adding a second copy.
                            nodata.setVisibility(View.GONE);
                            mList.clear();

                        mList.addAll(bean.getList().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A reply that is not ok leaves the current rows and only shows the server
                        // message.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 5:
                // An empty results array counts as denied, as does a first result other than
                // PERMISSION_GRANTED.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (!granted) {
                    // 没有获取到权限，做特殊处理
                    ToastUtils.showT(mContext,"请开启相关权限");
                }
                break;

            default:
                PermissionsUtils.closedialog();
                break;
        }
    }

}
