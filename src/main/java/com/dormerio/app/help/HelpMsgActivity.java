/*
 * Shows a paged list of interaction messages with pull-to-refresh and load-more. onResume and
 * pull-down call onRefresh, which returns to page 1 and restores the normal footer. Pull-up calls
 * onLoadMore, which advances currentPage. Both then fetch through getHelpMsg, which replaces the
 * list on page 1 and appends to it on later pages. Tapping a row marks its message read on the
 * server and, only when that succeeds, opens the help details for its help id.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.help.HelpMsgAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelpMsgBean;
import com.dormerio.bean.Result;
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

/**
 * 互动消息
 */
public class HelpMsgActivity extends BaseActivity {

    TitleView title;
    ListView lvHelpmsg;

    SpringView springView;
    NoDataLayout nodata;

    /**
     * Page number starting at 1. It is shared by refresh, load-more and the response handler,
     * which reads it when the response arrives.
     */
    private int currentPage = 1;//数据加载页
    private HelpMsgAdapter adapter;
    /**
     * The adapter holds this same list. It is changed only in place with clear and addAll, so
     * notifyDataSetChanged shows each change.
     */
    private List<HelpMsgBean.ListBean> mList;//互动消息列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_msg);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        nodata.setMsgText("暂无互动消息");
        springView.setType(SpringView.Type.FOLLOW);
        //刷新
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                HelpMsgActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                HelpMsgActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new HelpMsgAdapter(this, mList);
        lvHelpmsg.setAdapter(adapter);
        lvHelpmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes mList directly because the adapter is backed by that list.
                setMsgRead(mList.get(position).getStuCommId(), mList.get(position).getHelpId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 and discards any later pages already
        // loaded.
        onRefresh();
    }

    /**
     * 获取互动消息
     */
    private void getHelpMsg() {
        StudyModel.getHelpMsg(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    // Ends the refresh or load animation before parsing, so it stops even when the
                    // response is an error.
                    springView.onFinishFreshAndLoad();
                    HelpMsgBean bean = new Gson().fromJson(json, HelpMsgBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = false;
                        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                            isNoData = true;
                        }
                        // An empty first page hides the list and shows the empty layout. An empty
                        // later page keeps the loaded rows and swaps in MyNoFooter. For example,
                        // when page 3 comes back empty, the list stays as it is and currentPage
                        // remains 3.
                        if (isNoData && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;
                        } else {
                            // Restores the list's visibility in case an earlier empty first page
                            // had hidden it.
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 clears the old rows before appending; later pages only append.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 更改消息为已读状态
     */
    private void setMsgRead(String stuCommId, final String helpId) {
        // Navigation waits for the read-marking request and happens only when its result is ok.
        StudyModel.setMsgRead(this, stuCommId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        startActivity(new Intent(mContext, HelpDetailsNewActivity.class)
                                .putExtra("help_id", helpId));
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //加载更多
    public void onLoadMore() {
        // Advances the page before requesting, so the response handler sees the new number.
        currentPage++;
        getHelpMsg();
    }

    //刷新
    public void onRefresh() {
        currentPage = 1;
        // Puts back the normal footer, which an earlier empty later page may have replaced with
        // MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getHelpMsg();
    }
}
