/*
 * Shows the user's followed products, articles and impact journals in one list under three tabs,
 * with pull-to-refresh and paged load-more. The active tab is read from the selected state of the
 * three tab labels. onViewClicked flips that state and calls onRefresh, which resets the shared
 * page counter, clears the tab's list and fetches page one. onLoadMore advances the counter and
 * fetches the next page. Each fetch callback parses with Gson and then either installs a new
 * adapter or appends and notifies, and it rolls the counter back when a load-more fails.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.impact.ImpactJournalAdapter;
import com.dormerio.adapter.my.MyNewsAdapter;
import com.dormerio.adapter.my.MyProAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactDetailsActivity;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.bean.ImpactJournalBean;
import com.dormerio.bean.MyNewsBean;
import com.dormerio.bean.MyProBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */

public class MyFocusActivity extends BaseActivity {


    // Views and click handlers are bound by MyFocusActivity$$ViewBinder
    TextView tvReagent;
    TextView tvArticle;
    TextView tvImpact;
    ImageView btnBack;
    ListView lvFocus;
    SpringView springView;
    NoDataLayout nodata;


    /**
     * There is one backing list per tab, created once in onCreate and then cleared and refilled in
     * place, so each adapter keeps pointing at the same list object.
     */
    private List<MyProBean.ProList> mProList;
    private List<MyNewsBean.FindList> mNewsList;
    private List<ImpactJournalBean.ListBean.SciListBean> mImpactList;
    /**
     * These stay null until their tab's first successful refresh. The item click handler compares
     * the list's current adapter against them to decide which list a position refers to.
     */
    private MyProAdapter proAdapter;
    private MyNewsAdapter newsAdapter;
    private ImpactJournalAdapter impactAdapter;

    /**
     * These tags are passed to the fetch methods: 0 replaces the list's contents and installs a
     * new adapter, and 1 appends to the existing adapter.
     */
    private final int DATA_FOR_LOADMORE = 1;
    private final int DATA_FOR_REFRESH = 0;
    /**
     * This is the page number sent to the server, shared by all three tabs. onRefresh resets it to
     * 1 and onLoadMore advances it before the request, so a failed load-more has to step it back.
     */
    private int currentPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_focus);
        ButterKnife.bind(this);

        // The products tab starts selected, so the onRefresh call at the end of onCreate fetches
        // products first.
        tvReagent.setSelected(true);

        springView.setType(SpringView.Type.FOLLOW);
        // The pull-down and pull-up gestures call the activity's own onRefresh and onLoadMore, the
        // same methods the tab clicks use.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                MyFocusActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                MyFocusActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        // The lists must exist before onRefresh runs, because it clears the selected tab's list
        // without a null check.
        mProList = new ArrayList<>();
        mNewsList = new ArrayList<>();
        mImpactList = new ArrayList<>();

        //listview的item点击事件
        lvFocus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the list backing the adapter currently set on lvFocus, which
                // can still be the previous tab's until the new response arrives. The impact branch
                // is the fallback whenever neither other adapter is set.
                if (parent.getAdapter() == proAdapter) {
                    /* 商品详情 */
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class)
                            .putExtra("goods_id", mProList.get(position).getProductId()));
                } else if (parent.getAdapter() == newsAdapter) {
                /* 文章详情*/
                    if (!TextUtils.isEmpty(mNewsList.get(position).getNewcontentId())) {
                        startActivity(new Intent(MyFocusActivity.this, AcademicDetailsActivity.class)
                                .putExtra("articleId", mNewsList.get(position).getNewcontentId()));
                    } else {
                        ToastUtils.show(MyFocusActivity.this, "文章不存在");
                    }
                } else {
                /* impact详情*/
                    startActivity(new Intent(mContext, ImpactDetailsActivity.class)
                            .putExtra("sciId", mImpactList.get(position).getSciId())
                            .putExtra("CateId", mImpactList.get(position).getSciCateId()));

                }
            }
        });

        // This is the initial load for the selected tab; unlike onLoadMore, it shows no progress
        // dialog.
        onRefresh();
    }

    //获取我的关注商品
    private void getMyPro(int tag) {
        // The page is sent as a decimal string, so currentPage 2 goes out as "2". The callback
        // captures tag from this call, so a refresh and a load-more in flight at the same time are
        // each handled under their own tag.
        StudyModel.getMyPro(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Ending the SpringView refresh/load runs before the tab check, so the pull
                    // animation stops even when the response is then dropped.
                    springView.onFinishFreshAndLoad();
                    // If the user switched tabs while this request was out, the response is
                    // discarded. Otherwise it would install a products adapter over the newly
                    // selected tab's list.
                    if (!tvReagent.isSelected()) {
                        return;
                    }
                    Gson gson = new Gson();
                    // A malformed response makes Gson throw, which lands in the catch below and
                    // counts as a failed request.
                    MyProBean response = gson.fromJson(result, MyProBean.class);
                    if (response.isOk()) {
                        boolean listIsNull = true;
                        // listIsNull is true for a missing or empty list; only the refresh branch
                        // reads it.
                        if (response != null && response.getList() != null && response.getList().size() != 0) {
                            listIsNull = false;
                        }
                        if (tag == DATA_FOR_REFRESH) {

                            if (listIsNull) {
                                // An empty first page swaps the refresh container for the
                                // empty-state view. That view stays shown until a later refresh
                                // returns items.
                                setNoData();
                                return;
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                mProList.addAll(response.getList());
                                // Every refresh builds a new adapter over the same mProList, and
                                // setAdapter makes it the adapter the click handler matches
                                // against.
                                proAdapter = new MyProAdapter(MyFocusActivity.this, mProList);
                                lvFocus.setAdapter(proAdapter);
                            }

                        } else if (tag == DATA_FOR_LOADMORE) {
                            // An empty page on load-more marks the end: the footer becomes a
                            // MyNoFooter and currentPage stays at the page that came back empty.
                            // onRefresh restores the normal footer.
                            if (response.getList() == null || response.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            } else {
                                mProList.addAll(response.getList());
                                proAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (tag == DATA_FOR_LOADMORE) {
                        // A not-ok response undoes the increment from onLoadMore. For example, if
                        // page 3 is requested and refused, currentPage returns to 2, so the next
                        // pull asks for 3 again. A refresh needs no rollback because it always
                        // restarts at 1.
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    // Any exception, whether from parsing or from the view updates, ends in this
                    // generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //获取我的关注文章
    private void getMyNews(int tag) {
        // This follows the same flow as getMyPro, for the articles tab and mNewsList.
        StudyModel.getMyNews(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    if (!tvArticle.isSelected()) {
                        return;
                    }
                    Gson gson = new Gson();
                    MyNewsBean response = gson.fromJson(result, MyNewsBean.class);
                    if (response.isOk()) {
                        boolean listIsNull = true;
                        if (response != null && response.getList() != null && response.getList().size() != 0) {
                            listIsNull = false;
                        }
                        if (tag == DATA_FOR_REFRESH) {
                            if (listIsNull) {
                                setNoData();
                                return;
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                mNewsList.addAll(response.getList());
                                newsAdapter = new MyNewsAdapter(MyFocusActivity.this, mNewsList);
                                lvFocus.setAdapter(newsAdapter);
                            }

                        } else if (tag == DATA_FOR_LOADMORE) {
                            if (response.getList() == null || response.getList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            } else {
                                mNewsList.addAll(response.getList());
                                newsAdapter.notifyDataSetChanged();
                            }

                        }
                    } else if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    //获取我的关注impact
    private void getMyImpact(int tag) {
        // This follows the same flow again for the impact tab, except that the items sit one level
        // deeper, in response.getList().getSciList().
        StudyModel.getMyImpact(this, currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    if (!tvImpact.isSelected()) {
                        return;
                    }
                    Gson gson = new Gson();
                    ImpactJournalBean response = gson.fromJson(result, ImpactJournalBean.class);
                    if (response.isOk()) {
                        boolean listIsNull = true;
                        // Each level of the nested response is checked before its size is read,
                        // and any missing level counts as an empty page.
                        if (response != null && response.getList() != null && response.getList().getSciList() != null && response.getList().getSciList().size() != 0) {
                            listIsNull = false;
                        }
                        if (tag == DATA_FOR_REFRESH) {
                            if (listIsNull) {
                                setNoData();
                                return;
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                                mImpactList.addAll(response.getList().getSciList());
                                impactAdapter = new ImpactJournalAdapter(MyFocusActivity.this, mImpactList, true);
                                lvFocus.setAdapter(impactAdapter);
                            }

                        } else if (tag == DATA_FOR_LOADMORE) {
                            if (response.getList() == null || response.getList().getSciList() == null || response.getList().getSciList().size() == 0) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            } else {
                                mImpactList.addAll(response.getList().getSciList());
                                impactAdapter.notifyDataSetChanged();
                            }
                        }
                    } else if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                } catch (Exception e) {
                    if (tag == DATA_FOR_LOADMORE) {
                        currentPage--;
                    }
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * This hides the list and its pull gestures and shows the empty-state layout. A refresh that
     * returns items sets the opposite visibilities.
     */
    public void setNoData() {
        springView.setVisibility(View.GONE);
        nodata.setVisibility(View.VISIBLE);
    }

    /**
     * This is reached through the listeners that MyFocusActivity$$ViewBinder attaches to the three
     * tab labels and the back button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reagent:

                // Exactly one tab label is left selected, because onLoadMore, onRefresh and the
                // fetch callbacks all read the active tab from these flags. Clicking the already
                // active tab refreshes it as well.
                tvReagent.setSelected(true);
                tvArticle.setSelected(false);
                tvImpact.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_article:
                tvReagent.setSelected(false);
                tvArticle.setSelected(true);
                tvImpact.setSelected(false);
                onRefresh();
                break;
            case R.id.tv_impact:
                tvReagent.setSelected(false);
                tvArticle.setSelected(false);
                tvImpact.setSelected(true);
                onRefresh();
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Advancing the page before the fetch makes the request ask for the next page (1 becomes 2),
     * and the fetch callback steps it back on failure. The tab is chosen in the same flag order as
     * onRefresh, with impact as the fallback.
     */
    public void onLoadMore() {

        showProcessDialog("加载中...");
        currentPage++;
        if (tvReagent.isSelected()) {
            getMyPro(DATA_FOR_LOADMORE);
        } else if (tvArticle.isSelected()) {
            getMyNews(DATA_FOR_LOADMORE);
        } else {
            getMyImpact(DATA_FOR_LOADMORE);
        }
    }

    public void onRefresh() {
        currentPage = 1;
        // This restores the normal footer in case an earlier load-more reached the end and swapped
        // in MyNoFooter.
        springView.setFooter(new MyFooter(this));
        if (tvReagent.isSelected()) {
            // Clearing and notifying before the request empties this tab's adapter at once, so old
            // rows don't linger while page one loads. The refresh callback then refills the same
            // list.
            mProList.clear();
            if (proAdapter != null) {
                proAdapter.notifyDataSetChanged();
            }
            getMyPro(DATA_FOR_REFRESH);
        } else if (tvArticle.isSelected()) {
            mNewsList.clear();
            if (newsAdapter != null) {
                newsAdapter.notifyDataSetChanged();
            }
            getMyNews(DATA_FOR_REFRESH);
        } else {
            mImpactList.clear();
            if (impactAdapter != null) {
                impactAdapter.notifyDataSetChanged();
            }
            getMyImpact(DATA_FOR_REFRESH);
        }
    }
}
