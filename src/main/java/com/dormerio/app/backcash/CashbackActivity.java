/*
 * Shows a paged list of cashback codes in two modes chosen by mTag (1 or 2, first read from the
 * "tag" extra). Each mode also has a filter mState ("0" or "1"), toggled by two TabLayouts in the
 * list header. Every change of mode or filter goes through onRefresh, which resets currentPage to
 * 1 and calls getReagback or getSliceback. A pull-up calls onLoadMore, which increments
 * currentPage first. Each callback parses the JSON with Gson, clears mList on page 1 or appends on
 * later pages, and notifies the CashbackAdapter. A failed later page is rolled back so the next
 * pull-up asks for it again.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.backcash.CashbackAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.CashbackBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CashbackActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvTitle;
    TextView tvRules;
    TextView tvBalance;
    TextView tvTab1;
    ImageView ivImage1;
    LinearLayout llTab1;
    TextView tvTab2;
    ImageView ivImage2;
    LinearLayout llTab2;
    ListView lvData;
    SpringView springView;
    /**
     * These live inside headView. They are found by hand in onCreate because the binder only
     * covers the activity's own layout.
     */
    TextView tvNumber, tvGrowth;
    TabLayout tlLineup, tlCashback;
    private NoDataLayout nodata;
    /**
     * Takes the value 1 or 2. It picks which request onRefresh and onLoadMore send, which rules
     * page tv_rules opens, and the "isReagent" extra passed on item clicks.
     */
    private int mTag = 1;
    private View headView;
    private CashbackAdapter adapter;
    /**
     * Filled only by the request callbacks. Item clicks index into it with position minus one.
     */
    private List<CashbackBean.ListBean.LineupListBean> mList;
    /**
     * The page to request. Page 1 marks a fresh load that replaces the list and refreshes the
     * header counts.
     */
    private int currentPage = 1;
    /**
     * The filter sent with both requests: "0" while tlLineup is selected and "1" while tlCashback
     * is.
     */
    private String mState = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback);
        // Must come after setContentView, because the binder looks the views up in the layout that
        // setContentView has just set.
        ButterKnife.bind(this);
        // The top section is inflated on its own and added as a list header below, so it scrolls
        // together with the rows.
        headView=View.inflate(mContext,R.layout.activity_cashback_top,null);
        tvNumber = headView.findViewById(R.id.tv_number);
        tvGrowth = headView.findViewById(R.id.tv_growth);
        tlLineup = headView.findViewById(R.id.tl_lineup);
        tlCashback = headView.findViewById(R.id.tl_cashback);
        nodata = headView.findViewById(R.id.nodata);
        nodata.setMsgText("暂无排队");
        nodata.setNodateBack(getResources().getColor(R.color.white));
        mTag = getIntent().getIntExtra("tag", 1);
        // Tag 2 opens on the second tab, so the indicator gets the same state that a click on
        // ll_tab2 sets.
        if (mTag == 2) {
            //推荐码
            ivImage1.setVisibility(View.INVISIBLE);
            tvTab1.setTextColor(Color.parseColor("#8b8f97"));
            tvTab2.setTextColor(Color.parseColor("#333740"));
            ivImage2.setVisibility(View.VISIBLE);
        }
        // The starting selection matches the initial mState of "0".
        tlLineup.setSelected(true);
        mList=new ArrayList<>();
        //刷新
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                CashbackActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        // MyFooter is the normal footer. onRefresh sets it again because a load may have swapped
        // it for MyNoFooter.
        springView.setHeader(new MyHeader(this,true));
        springView.setFooter(new MyFooter(this));
        adapter=new CashbackAdapter(mContext,mList);
        lvData.setAdapter(adapter);
        // Because headView is row 0, every data row sits one position lower than its index in
        // mList.
        lvData.addHeaderView(headView);
        tlLineup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected is ignored, so it triggers no reload.
                if (tlCashback.isSelected()){
                    tlLineup.setSelected(true);
                    tlCashback.setSelected(false);
                    mState="0";
                    onRefresh();
                }
            }
        });
        tlCashback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tlLineup.isSelected()){
                    tlLineup.setSelected(false);
                    tlCashback.setSelected(true);
                    mState="1";
                    onRefresh();
                }
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and is skipped. For example, position 3 opens
                // mList.get(2).
                if (position>0)
                    startActivity(new Intent(mContext,CashDetailsActivity.class).putExtra("LineUpID",mList.get(position-1).getLineUpID()).putExtra("isReagent",mTag));
            }
        });
        // First load: page 1 of whichever mode mTag selected.
        onRefresh();
    }

    /**
     * Called by the binder's debouncing listeners for the five clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rules:
                //规则
                if (mTag == 1)
                    startActivity(new Intent(mContext,ImpactWebviewActivity.class).putExtra("url","https://appapi.shop.example/Wap/SysHtml?InformationId=58"));
                else
                    startActivity(new Intent(mContext,ImpactWebviewActivity.class).putExtra("url","https://appapi.shop.example/Wap/SysHtml?InformationId=57"));
                break;
            case R.id.tv_balance:
                //我的余额
                startActivity(new Intent(mContext, MyBalanceActivity.class));
                break;
            case R.id.ll_tab1:
                //排队返现码
                if (mTag != 1) {
                    mTag = 1;
                    mState="0";
                    tlLineup.setSelected(true);
                    tlCashback.setSelected(false);
                    ivImage1.setVisibility(View.VISIBLE);
                    tvTab1.setTextColor(Color.parseColor("#333740"));
                    tvTab2.setTextColor(Color.parseColor("#8b8f97"));
                    ivImage2.setVisibility(View.INVISIBLE);
                    onRefresh();
                }
                break;
            case R.id.ll_tab2:
                //推荐返现码
                if (mTag != 2) {
                    mTag = 2;
                    mState="0";
                    tlLineup.setSelected(true);
                    tlCashback.setSelected(false);
                    ivImage1.setVisibility(View.INVISIBLE);
                    tvTab1.setTextColor(Color.parseColor("#8b8f97"));
                    tvTab2.setTextColor(Color.parseColor("#333740"));
                    ivImage2.setVisibility(View.VISIBLE);
                    onRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载更多
     */
    public void onLoadMore(){
        // Incremented before the request. If that page fails, the callbacks decrement it again, so
        // the next pull-up requests the same page.
        currentPage++;
        if (mTag == 1)
            getReagback();
        else
            getSliceback();
    }
    //刷新
    public void onRefresh(){
        currentPage = 1;
        // Restores the normal footer, because an earlier empty page may have replaced it with
        // MyNoFooter.
        springView.setFooter(new MyFooter(mContext));
        if (mTag == 1)
            getReagback();
        else
            getSliceback();
    }
    /**
     * 排队返现码
     */
    private void getReagback() {
        StudyModel.getReagback(this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is dismissed and the refresh or load animation ended before
                    // parsing, so both stop even if parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CashbackBean cashbackBean = new Gson().fromJson(result, CashbackBean.class);
                    if (cashbackBean.isOk()) {
                        // On page 1 the header counts are refreshed and the old rows cleared
                        // before this page's rows are added.
                        if (currentPage==1) {
                            tvNumber.setText(Html.fromHtml("已有 <font color='#ff6700'>" + cashbackBean.getList().getAllCount() + "</font> 个返现码参与排队"));
                            tvGrowth.setText(Html.fromHtml("本周新增 <font color='#3ECF8A'>" + cashbackBean.getList().getWeekCount() + "</font> 个排队返现"));
                            adapter.setReCount(cashbackBean.getList().getReCount());
                            mList.clear();
                        }else {
                            // An empty later page marks the end of the list. The footer switches
                            // to MyNoFooter and currentPage keeps its value.
                            if (cashbackBean.getList().getLineupList()==null||cashbackBean.getList().getLineupList().size()==0){
                                //没有更多数据
                                springView.setFooter(new MyNoFooter(mContext,null));
                            }
                        }
                        if (cashbackBean.getList().getLineupList()!=null)
                            mList.addAll(cashbackBean.getList().getLineupList());
                        // The empty view follows the whole list, so a later page that adds nothing
                        // leaves it hidden as long as earlier rows exist.
                        if (mList.size()==0){
                            nodata.setVisibility(View.VISIBLE);
                        }else {
                            nodata.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        // For example, a failed load of page 3 sets currentPage back to 2, so the
                        // next pull-up asks for 3 again. Page 1 never drops below 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.show(mContext,cashbackBean.getMsg());
                    }
                } catch (Exception e) {
                    // Parse and UI errors get the same rollback as a failure reported by the
                    // server, but show a generic message instead.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 推荐返现码
     */
    private void getSliceback() {
        StudyModel.getSliceback(this, mState, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CashbackBean cashbackBean = new Gson().fromJson(result, CashbackBean.class);
                    if (cashbackBean.isOk()) {
                        // Unlike getReagback, emptiness is worked out once up front. On page 1 it
                        // shows nodata, on a later page it switches the footer, and any rows hide
                        // nodata.
                        boolean noMore = (cashbackBean == null || cashbackBean.getList() == null || cashbackBean.getList().getLineupList() == null || cashbackBean.getList().getLineupList().size() == 0);
                        if (noMore && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                        } else if (noMore) {
                            //没有更多数据
                            springView.setFooter(new MyNoFooter(mContext,null));
                        }else {
                            nodata.setVisibility(View.GONE);
                        }

                        // These header counts match getReagback's except for the unit word in the
                        // weekly line.
                        if (currentPage==1) {
                            tvNumber.setText(Html.fromHtml("已有 <font color='#ff6700'>" + cashbackBean.getList().getAllCount() + "</font> 个返现码参与排队"));
                            tvGrowth.setText(Html.fromHtml("本周新增 <font color='#3ECF8A'>" + cashbackBean.getList().getWeekCount() + "</font> 人排队返现"));
                            adapter.setReCount(cashbackBean.getList().getReCount());
                            mList.clear();
                        }
                        // Rows are appended only when this page returned some, since noMore covers
                        // a null list.
                        if (!noMore)
                            mList.addAll(cashbackBean.getList().getLineupList());
                        adapter.notifyDataSetChanged();
                    }else {
                        if (currentPage > 1) currentPage--;
                        ToastUtils.show(mContext,cashbackBean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
