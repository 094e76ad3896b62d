/*
 * Shows paged search results for one keyword in a single ListView that switches between goods (the
 * tlReagent tab, selected at start) and academic finds (the tlAcademic tab).
 * tlReagent.isSelected() is the shared state. It decides which adapter the list uses, which loader
 * onRefresh and onLoadMore call, which detail screen a tapped row opens, and whether an arriving
 * response is applied. onRefresh resets currentPage to 1, clears the active list and fetches. A
 * SpringView pull-up calls onLoadMore, which increments currentPage first, and each loader steps
 * it back when the load fails. Each loaded page is appended to goodsList or findList, and the
 * matching adapter is notified.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.mall.GoodsListAdapter;
import com.dormerio.adapter.science.AcademicHomeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.GoodsDetailsActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.bean.FindAllBean;
import com.dormerio.bean.FindListBean;
import com.dormerio.bean.GoodsBean;
import com.dormerio.bean.GoodsListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//搜索结果

public class SearchResultActivity extends BaseActivity {
    SpringView springView;
    NoDataLayout nodata;
    TextView tvNumber;
    TitleView title;
    TabLayout tlReagent;
    TabLayout tlAcademic;
    ListView lvSearch;
    private String mKeyword = "";
    /**
     * The page number is 1-based and is sent to the server as text. A failed load on page 1 leaves
     * it at 1.
     */
    private int currentPage = 1;
    /**
     * Both lists are created once and kept for the screen's life, because each adapter holds its
     * list. Loads change them in place with clear and addAll.
     */
    private List<FindAllBean> findList;//发现
    private List<GoodsBean> goodsList;//商品
    private AcademicHomeAdapter academicAdapter;
    private GoodsListAdapter goodsAdapter;
    private String categoryId = "", categoryType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        mKeyword = getIntent().getStringExtra("keyword");

        categoryId = getIntent().getStringExtra("categoryid");
        categoryType = getIntent().getStringExtra("categoryType");

        goodsList = new ArrayList<>();
        findList = new ArrayList<>();

        springView.setType(SpringView.Type.FOLLOW);
        // Bridges SpringView's pull-down and pull-up gestures to onRefresh and onLoadMore.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                SearchResultActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                SearchResultActivity.this.onLoadMore();
            }
        });
        springView.setHeader(new MyHeader(this, true));
        // This loading footer can later be swapped for MyNoFooter when a page comes back empty.
        // onRefresh puts a fresh MyFooter back.
        springView.setFooter(new com.dormerio.tools.widget.refresh.MyFooter(this));

        // Built now but attached to the list only when onRefresh runs with the academic tab
        // selected.
        academicAdapter = new AcademicHomeAdapter(mContext, findList);

        // Selecting tlReagent before the onRefresh call at the end makes the first load the goods
        // list.
        tlReagent.setSelected(true);
        goodsAdapter = new GoodsListAdapter(SearchResultActivity.this, goodsList);
        lvSearch.setAdapter(goodsAdapter);

        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes whichever list matches the selected tab. onRefresh keeps
                // the attached adapter in step with the tab, so the row and the list agree.
                if (tlReagent.isSelected()) {
                    startActivity(new Intent(mContext, GoodsDetailsActivity.class).putExtra("goods_id", goodsList.get(position).getProductId()));
                } else {
                    startActivity(new Intent(mContext, AcademicDetailsActivity.class).putExtra("articleId", findList.get(position).getNewcontentId()));
                }
            }
        });

        // Initial load of page 1 for the goods tab.
        onRefresh();

    }
//商品List

    private void getGoodsList() {

        // currentPage + "" sends the page as decimal text; for example, page 3 is sent as "3".
        StudyModel.getReagentList(this, "", "", categoryId, categoryType, mKeyword, currentPage + "", "", "", "", "", new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                // If the academic tab was selected while this request was in flight, the response
                // is dropped without touching the list, the dialog or currentPage.
                if (!tlReagent.isSelected()) {
                    return;
                }
                try {
                    // Dismisses the progress dialog and ends the refresh or load animation before
                    // parsing, so both stop even when parsing throws.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    GoodsListBean baseBean = new Gson().fromJson(data, GoodsListBean.class);

                    // An empty body counts as no results only on page 1; on a later page it is a
                    // failed load, so the page goes back and load-more stays open.
                    if ((baseBean == null && currentPage == 1) || baseBean.isOk()) {
                        // The count label appears only when the body and its list object exist.
                        // For example, allCount 42 shows as 试剂（42）.
                        if (baseBean != null && baseBean.getList() != null) {
                            tvNumber.setText("试剂（" + baseBean.getList().getAllCount() + "）");
                        }

                        boolean isNoData;
                        // Counts as no data if the body, its list object or the product list is
                        // missing, or if the page holds zero products.
                        if (baseBean == null || baseBean.getList() == null || baseBean.getList().getProList() == null || baseBean.getList().getProList().size() == 0) {
                            isNoData = true;
                        } else {
                            isNoData = false;
                        }

                        /**判断数据是否为空，如果没空则显示*/
                        if (isNoData && currentPage == 1) {
                            // On an empty first page, the no-data view replaces the list area.
                            // goodsList stays as onRefresh cleared it.
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }

                        /**判断显示什么提示内容*/
                        if (isNoData) {
                            // On an empty later page, the footer switches to MyNoFooter to mark
                            // the end. Nothing new is shown.
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }
                        // Appends the page after the rows already loaded. For example, page 2
                        // following 20 rows adds its products from row 21 on.
                        goodsList.addAll(baseBean.getList().getProList());
                        goodsAdapter.notifyDataSetChanged();

                    } else {
                        // Undoes the increment from onLoadMore so the next pull-up asks for the
                        // same page again. Page 1 never drops below 1.
                        if (currentPage > 1) currentPage--;
                        ToastUtils.show(mContext, baseBean.getMsg());
                    }
                } catch (Exception e) {
                    // An exception, such as one from a malformed body, rolls back the page number
                    // the same way as a not-ok reply.
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));

                }

            }
        });

    }

    //，发现，学术界List
    private void getFindList() {

        // This request sends the keyword and page, but not the category id or type that the goods
        // request sends.
        StudyModel.getFindList(mContext, "", "", mKeyword, "", currentPage + "", new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                // Mirrors the goods check: once the goods tab has been selected again, an academic
                // response is ignored.
                if (tlReagent.isSelected()) {
                    return;
                }

                try {
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    FindListBean baseBean = new Gson().fromJson(data, FindListBean.class);
                    // Unlike the goods loader, there is no allowance for a null body here. A null
                    // bean makes isOk throw, and the catch rolls the page back.
                    if (baseBean.isOk()) {
                        // The count comes from the bean's own allCount, not from the size of the
                        // page.
                        tvNumber.setText("分享（" + baseBean.getAllCount() + "）");

                        boolean isNoData;
                        if (baseBean == null || baseBean.getList() == null || baseBean.getList().size() == 0) {
                            isNoData = true;
                        } else {
                            isNoData = false;
                        }

                        /**判断数据是否为空，如果没空则显示*/
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }

                        /**判断显示什么提示内容*/
                        if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            springView.setVisibility(View.VISIBLE);
                            nodata.setVisibility(View.GONE);
                        }

                        // Appends this page to findList after the earlier pages.
                        findList.addAll(baseBean.getList());
                        academicAdapter.notifyDataSetChanged();

                    } else {
                        if (currentPage > 1) currentPage--;
                        ToastUtils.show(mContext, baseBean.getMsg());
                    }
                } catch (Exception e) {
                    if (currentPage > 1) currentPage--;
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));

                }

            }
        });

    }

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // The page is raised before the request. Each loader lowers it again on failure, so a
        // failed pull-up from page 2 returns to page 2.
        this.currentPage++;
        if (tlReagent.isSelected()) {
            getGoodsList();
        } else {
            getFindList();
        }
    }

    /**
     * 刷新
     */
    public void onRefresh() {

        // Resets paging and restores the loading footer, in case an earlier empty page swapped in
        // MyNoFooter.
        this.currentPage = 1;
        springView.setFooter(new MyFooter(this));
        if (tlReagent.isSelected()) {
            // Reattaching the adapter on every refresh keeps the ListView showing the list that
            // matches the selected tab.
            lvSearch.setAdapter(goodsAdapter);
            // Clearing and notifying before the request removes the old rows while the new page
            // loads.
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
            getGoodsList();

        } else {
            lvSearch.setAdapter(academicAdapter);
            findList.clear();
            academicAdapter.notifyDataSetChanged();
            getFindList();

        }

    }

    /**
     * Handles both tabs. It selects one, deselects the other, shows a progress dialog and reloads
     * from page 1. The loader dismisses the dialog through DialogDimss when its response arrives.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tl_reagent:
                //试剂
                tlReagent.setSelected(true);
                tlAcademic.setSelected(false);
                showProcessDialog("加载中...");
                onRefresh();

                break;

            case R.id.tl_academic:
                //学术界
                tlReagent.setSelected(false);
                tlAcademic.setSelected(true);
                showProcessDialog("加载中...");
                onRefresh();
                break;
        }
    }
}
