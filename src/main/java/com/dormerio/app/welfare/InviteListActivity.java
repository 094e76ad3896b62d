/*
 * Lists the friends the user has invited, one page at a time, inside a pull-to-refresh SpringView.
 * onCreate binds the views, wires pull-down to onRefresh and pull-up to onLoadMore, connects the
 * adapter to mList and loads page 1. getFriendsList fetches currentPage through StudyModel and
 * parses it with Gson. Its callback shows the empty-state layout when the first page is empty,
 * swaps in an end footer when a later page is empty, and otherwise appends the rows and notifies
 * the adapter. onRefresh and onLoadMore move currentPage and then fetch again.
 */
package com.dormerio.app.welfare;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.welfare.InviteListAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.InviteListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InviteListActivity extends BaseActivity {

    TitleView title;
    TextView tvInviteNum;
    ListView lvFriends;
    SpringView springView;
    TextView tvExtract;
    NoDataLayout nodata;

    /**
     * The adapter holds this same list, so rows are added or cleared here and then
     * adapter.notifyDataSetChanged is called.
     */
    private List<InviteListBean.ListBeanX.ListBean> mList;
    private InviteListAdapter adapter;
    /**
     * Page number for the next request, starting at 1; onLoadMore raises it before fetching and a
     * failed fetch lowers it again, so a retry asks for the same page.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_list);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        nodata.setMsgText("您还没有邀请好友，邀请好友得现金。");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                InviteListActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                InviteListActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        adapter = new InviteListAdapter(this, mList);
        lvFriends.setAdapter(adapter);
        // First load of page 1; after this, only the SpringView gestures call getFriendsList.
        getFriendsList();
    }

    private void getFriendsList() {
        StudyModel.getFriendsList(this, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String content) {
                try {
                    // The dialog is dismissed and the spring animation stopped before parsing, so
                    // both end even when parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    InviteListBean bean = new Gson().fromJson(content, InviteListBean.class);
                    if (bean.isOk()) {
                        // The invite count is refreshed on every successful page, not only the
                        // first.
                        if (bean.getList() != null)
                            tvInviteNum.setText(Html.fromHtml("您已邀请<font color='#fde000'> " + bean.getList().getCount() + " </font>位用户"));
                        // A page counts as empty when its nested list is missing or has zero
                        // items.
                        boolean isNodata = bean == null || bean.getList() == null || bean.getList().getList() == null || bean.getList().getList().size() == 0;
                        // An empty first page hides the list and shows the no-data message; the
                        // early return leaves mList and the adapter untouched.
                        if (isNodata && currentPage == 1) {
                            springView.setVisibility(View.GONE);
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (isNodata) {
                                // An empty later page, for example page 3 with zero items, swaps
                                // in MyNoFooter to mark the end; onRefresh puts MyFooter back.
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                // Making the list visible again undoes the hidden state left by an
                                // earlier empty first page.
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                            if (!isNodata) mList.addAll(bean.getList().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        // Rolls back the page raised by onLoadMore; page 1 is never lowered below
                        // 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext,getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked() {
        MoveUtils.go(this,ExtractActivity.class);
    }

    public void onLoadMore() {
        currentPage++;
        getFriendsList();
    }

    /**
     * Resets to page 1, restores the loading footer that an end-of-list page may have replaced,
     * and clears the rows before fetching so old entries don't linger during the request.
     */
    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        mList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getFriendsList();
    }
}
