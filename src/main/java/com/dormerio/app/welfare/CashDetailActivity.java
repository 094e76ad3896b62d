/*
 * Lists cash detail entries page by page in a ListView inside a SpringView, and shows an
 * empty-state layout when there are none. onCreate binds views, sets up the refresh handlers and
 * the adapter over mList, then requests page one. onRefresh clears the list and restarts from page
 * 1, while onLoadMore advances the page. Both go through getCashDetail, whose callback appends
 * entries, switches between the list and empty views, and rolls the page back on failure.
 */
package com.dormerio.app.welfare;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.welfare.CashDetailAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CashDetailBean;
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

public class CashDetailActivity extends BaseActivity {


    TitleView title;
    ListView lvDetail;
    SpringView springView;
    NoDataLayout nodata;

    /**
     * Created in onCreate before the adapter and shared with it. A refresh clears it, and each
     * successful page appends to it.
     */
    private List<CashDetailBean.ListBean> mList;
    private CashDetailAdapter adapter;

    private int currentPage = 1;//当前页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_detail);
        ButterKnife.bind(this);

        mList = new ArrayList<>();
        nodata.setMsgText("暂无收支明细");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                CashDetailActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                CashDetailActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        adapter = new CashDetailAdapter(this, mList);
        lvDetail.setAdapter(adapter);

        // The initial load uses the starting page 1 without going through onRefresh, so the list
        // is not cleared first; it is still empty at this point.
        getCashDetail();
    }

    private void getCashDetail() {
        StudyModel.getCashDetail(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String object) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();

                    CashDetailBean bean = new Gson().fromJson(object, CashDetailBean.class);
                    if (bean.isOk()) {

                        // A missing or empty entry list counts as no data.
                        boolean isFlag = bean == null || bean.getList() == null || bean.getList().size() == 0;

                        // An empty first page hides the list and shows nodata, returning before
                        // the adapter is notified.
                        if (isFlag && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }

                        // An empty later page only swaps in the no-more footer. A non-empty page
                        // makes the list visible again and hides nodata.
                        if (isFlag) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }

                        if (!isFlag) mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Rolling back keeps a failed load-more from skipping a page; for example,
                        // a failed page 2 returns currentPage to 1.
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


    public void onLoadMore() {
        currentPage++;
        getCashDetail();
    }


    public void onRefresh() {
        currentPage = 1;
        // The fresh footer undoes any no-more footer, and clearing and notifying before the
        // request empties the list at once. The null check covers a call made before onCreate has
        // created the adapter.
        springView.setFooter(new MyFooter(this));

        mList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getCashDetail();
    }

}
