/*
 * Shows a paged list of sign records for one date, held as the text of btnRight, and one salesman,
 * held in mUserId. Pull-to-refresh, load-more, the date picker and the salesman picker all end in
 * getSignStatistics, which sends the date text, mUserId and currentPage and merges the reply into
 * mList, the list the adapter displays. currentPage is state shared by these paths: a refresh
 * resets it to 1, load-more raises it before the request, and the reply handler lowers it again on
 * failure.
 */
package com.dormerio.app.salesman;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.salesman.SignStatisticsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SalesmanListBean;
import com.dormerio.bean.SiftListBean;
import com.dormerio.bean.SignRecordBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.tools.window.DataListWindow;
import com.dormerio.tools.window.DateChooseWindow1;
import com.dormerio.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description:签到统计
 */
public class SignStatisticsActivity extends BaseActivity {

    /**
     * These six view fields are set by the generated ViewBinder during ButterKnife.bind and are
     * null before that call.
     */
    ListView lvHistory;
    SpringView springView;
    NoDataLayout nodata;
    TextView btnRight;
    ImageView btnLeft;
    TextView tvSalesman;
    /**
     * The adapter is built with this same list, so the reply handler changes it in place and then
     * calls notifyDataSetChanged instead of creating a new adapter.
     */
    private List<SignRecordBean.ListBean> mList;
    private SignStatisticsAdapter adapter;
    /**
     * Sent as the salesman filter on every request; the first entry of the salesman picker sets it
     * back to an empty id.
     */
    private String mUserId = "";
    //当前页数
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_statistics);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh puts back the normal footer, because an empty load-more replaces it
                // with MyNoFooter.
                springView.setFooter(new MyFooter(mContext));
                SignStatisticsActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                SignStatisticsActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new SignStatisticsAdapter(this, mList);
        lvHistory.setAdapter(adapter);
        Date date = new Date(System.currentTimeMillis());
        // Today's date in yyyy-MM-dd becomes the button text, and that text is the date sent with
        // each request, so the screen opens on today.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        btnRight.setText(format.format(date));
        getSignStatistics();
    }

    /**
     * 获取签到统计
     */
    private void getSignStatistics() {
        showProcessDialog("加载中...");
        // The date is read from the button text when the request is made, so callers must set the
        // text before calling this.
        StudyModel.getSignStatistics(this, btnRight.getText().toString(), mUserId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // The refresh and load animations are ended before parsing, so they also stop
                    // when parsing throws.
                    springView.onFinishFreshAndLoad();
                    SignRecordBean bean = new Gson().fromJson(result, SignRecordBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = false;
                        if (bean.getList() == null || bean.getList().size() == 0) {
                            isNoData = true;
                        } else {
                            isNoData = false;
                        }
                        //判断是否为空
                        if (isNoData && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the rows and later pages append, e.g. 10 rows from page
                        // 1 and then 5 from page 2 leave 15 in mList.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        if (bean.getList() != null) {
                            mList.addAll(bean.getList());
                        }
                        adapter.notifyDataSetChanged();
                    } else if (currentPage > 1) {
                        currentPage--;
                    }
                } catch (Exception e) {
                    // A parse failure or a null bean gets the same step back as a rejected reply,
                    // plus an error toast.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //下拉刷新
    public void onRefresh() {
        currentPage = 1;
        getSignStatistics();
    }

    //加载更多
    public void onLoadMore() {
        // The page number goes up before the request and is lowered again when the reply fails,
        // not when it is empty. Only a refresh sets it back to 1.
        currentPage++;
        getSignStatistics();
    }


    /**
     * Handles all three click targets bound by the ViewBinder, told apart by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // The picker opens on the date currently shown on the button.
                DateChooseWindow1 window = new DateChooseWindow1(this, btnRight.getText().toString());
                window.setTitleText("请选择签到日期");
                window.setOnChooseClickListener(new DateChooseWindow1.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String date) {
                        // The chosen date becomes the button text before onRefresh, so the reload
                        // queries page 1 of that date.
                        btnRight.setText(date);
                        onRefresh();
                    }
                });
                window.showPopu();
                break;
            case R.id.tv_salesman:
                getSalesmanList();
                break;
        }
    }

    /**
     * Created on the first salesman tap and reused afterwards; later taps only replace its list.
     */
    private DataListWindow salesmanWindow;

    /**
     * 获取业务员列表
     */
    private void getSalesmanList() {
        StudyModel.getSalesmanList(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    SalesmanListBean bean = new Gson().fromJson(result, SalesmanListBean.class);
                    if (bean.isOk()) {
                        List<SiftListBean> list = new ArrayList<>();
                        // A leading "all salesmen" entry with an empty id is put before the
                        // server's salesmen, so picking it clears the filter.
                        SiftListBean bean1 = new SiftListBean();
                        bean1.setId("");
                        bean1.setName("全部业务员");

                        list.add(bean1);
                        for (int i = 0; i < bean.getList().size(); i++) {
                            SiftListBean bean2 = new SiftListBean();
                            // Each salesman is mapped to a picker entry with userId as the id and
                            // userName as the label.
                            bean2.setId(bean.getList().get(i).getUserId());
                            bean2.setName(bean.getList().get(i).getUserName());
                            list.add(bean2);
                        }
                        if (salesmanWindow == null) {
                            // The current mUserId is passed only when the window is first built; a
                            // reused window gets just the new list.
                            salesmanWindow = new DataListWindow(mContext, list, mUserId);
                        } else {
                            salesmanWindow.setnewlist(list);
                        }
                        // The listener is set again on each tap; a pick stores the id, shows the
                        // name, closes the window and reloads from page 1.
                        salesmanWindow.setOnChooseListener(new DataListWindow.OnChooseListener() {
                            @Override
                            public void onCallback(String id, String name) {
                                mUserId = id;
                                tvSalesman.setText(name);
                                salesmanWindow.dismiss();
                                onRefresh();
                            }
                        });
                        salesmanWindow.showWindow();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
