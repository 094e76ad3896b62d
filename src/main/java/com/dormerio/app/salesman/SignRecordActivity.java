/*
 * Shows the sign-in history as a paged list with pull-to-refresh and load-more. Both gestures only
 * set currentPage and call getSignRecord, whose callback merges the page into mList: page 1
 * replaces the list, later pages append, and an empty result either swaps in the no-data layout or
 * marks the list as ended.
 */
package com.dormerio.app.salesman;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.salesman.SignRecordAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SignRecordBean;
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

/*
 * 签到记录
 */
public class SignRecordActivity extends BaseActivity {

    TitleView title;
    ListView lvHistory;
    SpringView springView;
    NoDataLayout nodata;
    private List<SignRecordBean.ListBean> mList;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int currentPage = 1;
    private SignRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Restores the normal footer in case an earlier empty page replaced it with the
                // no-more footer, so loading more works again after a refresh.
                springView.setFooter(new MyFooter(mContext));
                SignRecordActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                SignRecordActivity.this.onLoadMore();
            }
        });

        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new SignRecordAdapter(SignRecordActivity.this, mList);
        lvHistory.setAdapter(adapter);
        getSignRecord();
    }

    private void getSignRecord() {
        StudyModel.getSignRecord(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    // Ends the header or footer animation on every reply, before the result is
                    // checked, so a failed page does not leave the spinner running.
                    springView.onFinishFreshAndLoad();
                    SignRecordBean result = new Gson().fromJson(json, SignRecordBean.class);
                    if (result.isOk()) {
                        boolean isNodata;
                        isNodata = result.getList() == null || result.getList().size() == 0;
                        // Example: an empty page 1 hides the list and shows the no-data layout,
                        // while an empty page 3 keeps the loaded rows and swaps in the no-more
                        // footer.
                        if (isNodata && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (isNodata) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;
                        }else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Clearing only on page 1 makes a refresh replace the rows while load-more
                        // appends after them.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(result.getList());
                       adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any parse or view error ends with the generic error prompt, and the list is
                    // left as it was.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onRefresh() {
        currentPage = 1;
        getSignRecord();
    }

    public void onLoadMore() {
        currentPage++;
        getSignRecord();
    }
}
