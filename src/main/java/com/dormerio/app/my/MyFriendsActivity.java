/*
 * Shows one paged list that switches between the user's friends and the accounts they follow,
 * depending on which of two tab labels is selected. Tapping a tab or pulling down calls onRefresh,
 * which resets to page 1 and fetches the active tab; pulling up calls onLoadMore, which moves to
 * the next page first. Both fetch methods write into the same mList that the adapter reads. Each
 * response handler first checks the tab selection, so a reply meant for the other tab is dropped.
 * The friends tab also fetches a greeting count, shown in a header row that opens the greeting
 * list.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.social.MyFriendsAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.social.HelloListActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.DynamicNumBean;
import com.dormerio.bean.MyFriendsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//好友  关注
public class MyFriendsActivity extends BaseActivity {

    /**
     * The generated view binder fills these during ButterKnife.bind in onCreate, and unbind sets
     * them back to null in onDestroy.
     */
    TextView tvReagent;
    TextView tvArticle;
    ImageView btnBack;
    ListView lvFocus;
    SpringView springView;

    private RelativeLayout rlListtop;
    private TextView tvText,tvNum;
    private View headView;
    private NoDataLayout nodata;
    private List<MyFriendsBean.ListBean> mList;
    private MyFriendsAdapter adapter;
    /**
     * Page number sent to the server as a string. Both response handlers treat page 1 as replacing
     * the list and any later page as appending to it.
     */
    private int currentPage = 1;//分页

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friends);
        ButterKnife.bind(this);
        // This header holds both the greeting row and the empty-state view, so the empty message
        // appears inside the list rather than in place of it.
        headView = View.inflate(this, R.layout.activity_my_friends_top, null);
        rlListtop = (RelativeLayout) headView.findViewById(R.id.rl_listtop);
        tvText = (TextView) headView.findViewById(R.id.tv_text);
        tvNum = (TextView) headView.findViewById(R.id.tv_num);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);

        // Friends is the default tab; every fetch, refresh and response guard reads this selection
        // flag to decide which list is active.
        tvReagent.setSelected(true);
        nodata.setMsgText("暂无好友，点击刷新");

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyFriendsActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyFriendsActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this,true));//刷新头
        springView.setFooter(new MyFooter(this));//加载底
        mList = new ArrayList<>();
        adapter = new MyFriendsAdapter(this, mList);
        lvFocus.setAdapter(adapter);
        // Adding a header shifts every item position by one, which the click handler below
        // corrects for.
        lvFocus.addHeaderView(headView);
        lvFocus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view; real rows map to mList at position - 1, e.g.
                // position 1 is the first entry, mList.get(0).
                if (position < 1) {
                    return;
                }
                //好友详情
                startActivity(new Intent(MyFriendsActivity.this,PersonalDetailsActivity.class)
                .putExtra("user_id",mList.get(position - 1).getUserInfo().getUserId()));
            }
        });
        nodata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shown here is dismissed by the fetch handler through
                // DialogDimss.
                showProcessDialog("加载中...");
                onRefresh();
            }
        });
        rlListtop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //招呼列表
                Intent intent = new Intent(mContext, HelloListActivity.class);
                startActivity(intent);//打招呼
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first show after onCreate, so the list
        // and the greeting count are reloaded each time.
        onRefresh();
    }

    //打招呼数量
    public void setHelloNum(){
        // Parses the count from the response and passes it to the int overload; any parse failure
        // is swallowed and the badge keeps its previous state.
        StudyModel.setHelloNum(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try{
                    Gson gson = new Gson();
                    DynamicNumBean bean = gson.fromJson(result,DynamicNumBean.class);
                    if(bean.isOk()){
                        setHelloNum(bean.getList().getCount());
                    }
                }catch (Exception e){

                }
            }
        });
    }

    //设置数量
    public void setHelloNum(int num){
        // Caps the badge text: 150 shows 99+, 7 shows 7, and 0 or a negative count hides the
        // badge.
        if(num > 99){
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText("99+");
        }else if(num > 0){
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(""+num);
        }else{
            tvNum.setVisibility(View.GONE);
        }
    }

    private void getMyFriends() {
        StudyModel.getMyFriends(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Drops the reply if the user has since switched to the follow tab, so a late
                    // friends response cannot overwrite the follow entries that share mList.
                    if (!tvReagent.isSelected()) {
                        return;
                    }
                    DialogDimss();
                    // Ends both the pull-down and pull-up states in one call, whichever started
                    // this fetch.
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    MyFriendsBean bean = gson.fromJson(result, MyFriendsBean.class);
                    if (bean.isOk()) {
                        // flag is true when the page came back with no rows.
                        boolean flag = bean == null || bean.getList() == null || bean.getList().size() == 0;
                        // An empty first page shows nodata over a cleared list.
                        if (flag && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            mList.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        // An empty later page marks the end of the list. The no-more footer
                        // replaces the loading footer until onRefresh puts a MyFooter back.
                        if (flag) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        // Page 1 replaces the whole list; later pages are appended after the rows
                        // already shown.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception, including a malformed response, shows the generic error toast
                    // and leaves the list unchanged.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Same flow as getMyFriends but against the follow endpoint. Only the tab guard is inverted,
     * so replies that arrive after a switch back to friends are dropped.
     */
    private void getMyFocus() {
        StudyModel.getMyFocus(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    if (tvReagent.isSelected()) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    MyFriendsBean bean = gson.fromJson(result, MyFriendsBean.class);
                    if (bean.isOk()) {
                        boolean flag = bean == null || bean.getList() == null || bean.getList().size() == 0;
                        if (flag && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            mList.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        if (flag) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                            return;
                        } else {
                            nodata.setVisibility(View.GONE);
                        }
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Each tab case sets the selection first, then the empty-state text, then refreshes, because
     * onRefresh and the response guards read that selection.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reagent:
                tvReagent.setSelected(true);
                tvArticle.setSelected(false);
                nodata.setMsgText("暂无好友，点击刷新");
                onRefresh();
                break;
            case R.id.tv_article:
                tvReagent.setSelected(false);
                tvArticle.setSelected(true);
                nodata.setMsgText("暂无关注，点击刷新");
                onRefresh();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Increments before fetching, so the first pull-up after a refresh requests page 2.
     */
    public void onLoadMore() {//加载更多
        currentPage++;
        if (tvReagent.isSelected()) {
            getMyFriends();
        } else {
            getMyFocus();
        }
    }

    /**
     * Restoring MyFooter undoes the no-more footer left by a listing that ran out. The greeting
     * row is shown and then hidden again on the follow branch, so it appears only for friends, and
     * only that branch fetches the greeting count.
     */
    public void onRefresh() {//加载刷新
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        rlListtop.setVisibility(View.VISIBLE);
        if (tvReagent.isSelected()) {
            getMyFriends();
            setHelloNum();//打招呼数量
        } else {
            rlListtop.setVisibility(View.GONE);
            getMyFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the generated binder's unbind.
        ButterKnife.unbind(this);
    }

}
