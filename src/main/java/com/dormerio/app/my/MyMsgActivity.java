/*
 * Lists system or notification messages in pages, chosen by the "type" extra, with
 * pull-to-refresh, pull-up paging and delete-all behind the title's right button. onRefresh and
 * onLoadMore set currentPage and call getMsgList. Its callback replaces the list on page 1 and
 * appends on later pages. Both delete calls reload from page 1 when the server reports success.
 * Opening the type-1 screen also sends a mark-all-read request whose result is ignored.
 */
package com.dormerio.app.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.my.MyMsgAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.MyMsgBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.dialog.CallDialog;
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

public class MyMsgActivity extends BaseActivity {

    TitleView title;
    ListView lvMessage;
    SpringView springView;
    NoDataLayout nodata;

    private MyMsgAdapter adapter;

    private List<MyMsgBean.ListBean> mList;
    private int currentPage = 1;
    /**
     * Sent as a string with every list and delete-all request and passed to the adapter. It is 1
     * when the extra is missing.
     */
    private int mType = 1;//1系统消息，否则通知消息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymsg);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("type", 1);

        if (mType == 1) {
            title.setTextTitle("系统消息");
            // Only the type-1 screen marks everything read on open.
            setAllRead();
        } else
            title.setTextTitle("通知消息");


        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyMsgActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyMsgActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(MyMsgActivity.this, true));
        springView.setFooter(new MyFooter(MyMsgActivity.this));

        mList = new ArrayList<>();
        // The adapter is built over mList, so the later clear and addAll calls followed by
        // notifyDataSetChanged are what update the list.
        adapter = new MyMsgAdapter(MyMsgActivity.this, mList, mType);
        lvMessage.setAdapter(adapter);

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CallDialog dialog = new CallDialog(mContext);
                // Deletion runs only after the user confirms, and the dialog is closed before the
                // request starts.
                dialog.setTitle("提示").setMsg("确定全部删除？").setOnOKListener(new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                        setDleAllMsg();
                    }
                });
                dialog.show();
            }
        });
        onRefresh();

    }

    private void getMsgList() {
        // The response dismisses this dialog.
        showProcessDialog("加载中...");
        StudyModel.getMsgList(this, mType + "", currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    MyMsgBean bean = new Gson().fromJson(result, MyMsgBean.class);
                    if (bean.isOk()) {
                        boolean noData = bean == null || bean.getList() == null ||
                                bean.getList().size() == 0 ? true : false;
                        // An empty first page hides the list and the delete-all button, since
                        // there is nothing to delete.
                        if (noData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            title.setRightVisibility(View.GONE);
                        } else {
                            // A later empty page shows the end-of-list footer and keeps the rows
                            // already loaded.
                            if (noData)
                                springView.setFooter(new MyNoFooter(mContext, null));
                            else {
                                title.setRightVisibility(View.VISIBLE);
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            // Rows are replaced here rather than in onRefresh, so old rows stay
                            // visible until page 1 arrives.
                            if (currentPage == 1) mList.clear();
                            if (!noData) mList.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //接口：删除单条消息
    public void setDleMsg(int type, String recordId) {
        // After a successful delete the list reloads from page 1 to match the server.
        showProcessDialog("删除中...");
        StudyModel.setDleMsg(this, recordId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result bean = new Gson().fromJson(result, Result.class);
                    if (bean.isOk())
                        onRefresh();
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //接口：删除全部消息
    public void setDleAllMsg() {
        showProcessDialog("删除中...");
        // mType limits the bulk delete to the kind of message on this screen.
        StudyModel.setDleAllMsg(this, mType + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    if (new Gson().fromJson(result, Result.class).isOk())
                        onRefresh();
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //接口：全部标为已读
    public void setAllRead() {
        // The response is ignored, and nothing on screen waits for it.
        StudyModel.setAllRead(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
            }
        });
    }

    public void onLoadMore() {
        // The page is advanced before the request and is not rolled back when the response is
        // empty.
        currentPage = currentPage + 1;
        getMsgList();
    }


    public void onRefresh() {
        // Restores MyFooter in case an empty page had replaced it, then requests page 1.
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        getMsgList();
    }
}
