/*
 * Lists circles in a pull-to-refresh list, either nearby circles or the results of a keyword
 * search, chosen once by the keywords extra read in onCreate. onRefresh and onLoadMore set
 * currentPage and pick getCircleNear or getCircleList by that keyword. Both share the same
 * callback logic, which replaces or extends mList, switches between the list and the empty layout,
 * and steps currentPage back when a later page fails. A broadcast with the action circle_list
 * reloads page 1 while the screen exists, and tapping a row opens that circle's intro screen.
 */
package com.dormerio.app.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.circle.CircleNearAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CircleBean;
import com.dormerio.bean.CircleNearBean;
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

public class CircleNearActivity extends BaseActivity {


    ListView lvCircle;
    SpringView springView;
    TitleView title;
    NoDataLayout nodata;
    private CircleNearAdapter adapter;
    /**
     * Shared with the adapter; rows map to it one to one, since this list has no header.
     */
    private List<CircleBean> mList;
    private int currentPage = 1;
    /**
     * Empty or absent keywords mean nearby mode; anything else means search mode.
     */
    private String mKeywords = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_near);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is missing, which TextUtils.isEmpty treats as
        // nearby mode.
        mKeywords = getIntent().getStringExtra("keywords");
        mList = new ArrayList<>();
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        if (TextUtils.isEmpty(mKeywords)) {
            nodata.setMsgText("附近暂无圈子");
            title.setTextTitle("附近的圈子");
        } else {
            nodata.setMsgText("暂无数据");
            title.setTextTitle("搜索结果");
        }
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Qualified with the activity so the call reaches its onRefresh, not this
                // listener's method of the same name.
                CircleNearActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new CircleNearAdapter(this, mList);
        lvCircle.setAdapter(adapter);
        // Registered here and unregistered in onDestroy; the pair must stay matched, since
        // unregistering a receiver that was never registered throws.
        IntentFilter filter = new IntentFilter();
        filter.addAction("circle_list");
        registerReceiver(receiver, filter);
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the category and the circle id of the tapped row are passed on to the intro
                // screen.
                startActivity(new Intent(mContext, CircleIntroActivity.class).putExtra("Cate", mList.get(position).getCate()).putExtra("CircleId", mList.get(position).getCircleId()));
            }
        });
        onRefresh();
    }

    /**
     * Created along with the activity object, so it already exists when onCreate registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("circle_list".equals(intent.getAction())) {
                // Any sender of this action makes the screen reload from page 1.
                onRefresh();
            }

        }
    };

    private void getCircleList() {
        // Search mode request: sends an empty string, the keywords and the current page.
        StudyModel.getCircleList(this, "", mKeywords, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Animations end before parsing, so they stop even when parsing fails.
                    springView.onFinishFreshAndLoad();
                    CircleNearBean bean = new Gson().fromJson(result, CircleNearBean.class);
                    if (bean.isOk()) {
                        boolean flag = false;
                        if (bean.getList() == null || bean.getList().getCircleList() == null || bean.getList().getCircleList().size() == 0) {
                            flag = true;
                        }
                        // Entered when results arrived or when past page 1; only an empty first
                        // page falls to the else branch, which swaps the whole list for the empty
                        // layout.
                        if (!flag || currentPage != 1) {
                            if (flag) {
                                // An empty later page swaps the footer for MyNoFooter and keeps
                                // the rows already shown; onRefresh restores MyFooter.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                // Items arrived, so the list is shown again in case an earlier
                                // empty first page hid it.
                                nodata.setVisibility(View.GONE);
                                springView.setVisibility(View.VISIBLE);
                            }
                            if (currentPage == 1) {
                                // Page 1 replaces the rows and later pages append; currentPage is
                                // read when the response arrives, not when the request was sent.
                                mList.clear();
                            }
                            if (!flag) {
                                mList.addAll(bean.getList().getCircleList());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    } else {
                        // A failed later page steps currentPage back so the next load-more asks
                        // for the same page again; for example a failed page 3 leaves currentPage
                        // at 2, and the next load-more requests 3. Page 1 is never lowered.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions, such as a parse failure, roll the page back the same way.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    private void getCircleNear() {
        // Nearby mode request: only the page is sent, and the response gets the same handling as
        // the search one.
        StudyModel.getCircleNear(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleNearBean bean = new Gson().fromJson(result, CircleNearBean.class);
                    if (bean.isOk()) {
                        boolean flag = false;
                        if (bean.getList() == null || bean.getList().getCircleList() == null || bean.getList().getCircleList().size() == 0) {
                            flag = true;
                        }
                        if (!flag || currentPage != 1) {
                            if (flag) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                nodata.setVisibility(View.GONE);
                                springView.setVisibility(View.VISIBLE);
                            }
                            if (currentPage == 1) {
                                mList.clear();
                            }
                            if (!flag) {
                                mList.addAll(bean.getList().getCircleList());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        }
                    } else {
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
        // The page is raised first, then the mode picks the endpoint.
        if (TextUtils.isEmpty(mKeywords)) {
            getCircleNear();
        } else {
            getCircleList();
        }
    }

    public void onRefresh() {
        currentPage = 1;
        // Every refresh path, including the broadcast, restores the normal footer that an empty
        // later page swapped out.
        springView.setFooter(new MyFooter(mContext));
        if (TextUtils.isEmpty(mKeywords)) {
            getCircleNear();
        } else {
            getCircleList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so broadcasts no longer reach a destroyed activity.
        unregisterReceiver(receiver);
    }
}
