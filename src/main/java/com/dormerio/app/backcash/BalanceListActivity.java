/*
 * Shows the balance history as a paged list. Pulling down resets to page 1; pulling up moves
 * currentPage forward and fetches the next page. Both go through getBalanceList, which fills
 * mList, the list the BalanceAdapter shows. An empty first page swaps the list for the no-data
 * layout, and an empty later page swaps in MyNoFooter; onRefresh puts the normal footer back.
 */
package com.dormerio.app.backcash;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.backcash.BalanceAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.MyBalanceBean;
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

//余额明细
public class BalanceListActivity extends BaseActivity {

    TitleView title;
    ListView lvBalance;
    SpringView springView;
    NoDataLayout nodata;
    private BalanceAdapter adapter;
    /**
     * Pages are counted from 1, and a page-1 response replaces the contents of mList instead of
     * adding to them.
     */
    private int currentPage = 1;
    /**
     * The adapter holds this same list object, so it is changed in place and never replaced.
     */
    private List<MyBalanceBean.ListBean.DataListBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_list);
        ButterKnife.bind(this);
        nodata.setMsgText("暂无记录");
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                BalanceListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                BalanceListActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new BalanceAdapter(this, mList);
        lvBalance.setAdapter(adapter);
        // The first load goes through the refresh path, so it starts from page 1.
        onRefresh();
    }

    private void getBalanceList() {
        showProcessDialog("加载中...");
        StudyModel.getMyBalance(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String Json) {
                try {
                    DialogDimss();
                    // Both refresh and load-more animations are stopped before parsing, so a
                    // failed parse still ends the gesture.
                    springView.onFinishFreshAndLoad();
                    MyBalanceBean result = new Gson().fromJson(Json, MyBalanceBean.class);
                    if (result.isOk()) {
                        // check is true when the list, its dataList, or the items are null or
                        // empty.
                        boolean check = result.getList() == null || result.getList().getDataList() == null || result.getList().getDataList().size() == 0;
                        // Example: an empty page 1 shows the no-data layout; an empty page 3 only
                        // shows MyNoFooter and leaves mList as it was; a page with items shows the
                        // list.
                        if (check && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else if (check) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Only page 1 clears the list, so later pages add on: ten items on page 1
                        // plus ten on page 2 gives twenty rows.
                        if (currentPage == 1) mList.clear();
                        if (!check) mList.addAll(result.getList().getDataList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    public void onLoadMore() {
        // The page number goes up before the request, so the request asks for the new page.
        ++currentPage;
        getBalanceList();
    }


    public void onRefresh() {
        currentPage = 1;
        // Puts back the normal footer in case an empty later page replaced it with MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getBalanceList();
    }
}
