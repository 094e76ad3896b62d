/*
 * Shows a paged grid of TeacherInfoBean entries with pull-to-refresh and load-more, and opens an
 * entry's detail screen on tap. onRefresh and onLoadMore set currentPage and call getLiveTeacher.
 * Its callback parses the reply, replaces the list on page 1 or appends on later pages, and
 * toggles the no-data view and the no-more footer. The grid adapter shares mList, so changes to
 * the list appear once notifyDataSetChanged runs.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.live.HomeTeacherAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LiveTeacherBean;
import com.dormerio.bean.TeacherInfoBean;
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

public class LiveTeacherActivity extends BaseActivity {
    TitleView title;
    GridView lvContent;
    SpringView springView;
    NoDataLayout nodata;
    private HomeTeacherAdapter adapter;
    private List<TeacherInfoBean> mList;
    /**
     * A 1-based page sent with the request. onLoadMore raises it before loading, and failures
     * lower it back, never below 1.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_teacher);
        ButterKnife.bind(this);
        nodata.setMsgText("暂无人气主播");
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                LiveTeacherActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                LiveTeacherActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        // The adapter is built over mList itself, so the click handler's position indexes mList
        // and the callback only needs notifyDataSetChanged after changing the list.
        adapter = new HomeTeacherAdapter(this, mList);
        lvContent.setAdapter(adapter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen gets the tapped entry's id under the extra key liveTeacherId.
                startActivity(new Intent(mContext, DetailsTeacherActivity.class).putExtra("liveTeacherId", mList.get(position).getLiveTeacherId()));
            }
        });
        getLiveTeacher();
    }

    private void getLiveTeacher() {
        showProcessDialog("加载中...");
        StudyModel.getLiveTeacher(this,currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Closing the dialog and ending the spring animation come first, so both
                    // happen even if parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    LiveTeacherBean bean = gson.fromJson(result, LiveTeacherBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = bean.getList() == null
                                || bean.getList().getTeacherList() == null
                                || bean.getList().getTeacherList().size() == 0;
                        // Three outcomes: an empty page 1 swaps the grid for the no-data view; an
                        // empty later page shows the no-more footer and keeps the loaded entries;
                        // a non-empty page makes the grid visible again.
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                        } else if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        // An empty later page leaves currentPage raised. With page 2 shown, an
                        // empty page 3 keeps the counter at 3, so a further load-more asks for
                        // page 4.
                        if (!isNoData) {
                            mList.addAll(bean.getList().getTeacherList());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // A rejected reply, or an exception during parsing, undoes the load-more
                        // increment; a failed page 1 stays at 1.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onLoadMore() {
        currentPage++;
        getLiveTeacher();
    }

    public void onRefresh() {
        currentPage = 1;
        // Restores the normal footer, which an empty page may have replaced with MyNoFooter.
        springView.setFooter(new MyFooter(this));
        getLiveTeacher();
    }
}
