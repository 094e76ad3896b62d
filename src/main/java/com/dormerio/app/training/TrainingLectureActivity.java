/*
 * Shows a paged, pull-to-refresh list fetched with StudyModel.getTrainingList, filtered by a
 * category tab and by a mode and city chosen in a right-side drawer. Startup either loads the list
 * at once or first fetches categories and builds one tab per category. Every filter change funnels
 * into onRefresh, which resets to page one before calling getTrainingList. The response handler
 * uses currentPage to replace or append rows, show the empty view, or switch to the end-of-list
 * footer. The drawer reports choices back through the IScreenView methods at the bottom.
 */
package com.dormerio.app.training;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.training.TrainingAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.TrainingCategoryBean;
import com.dormerio.bean.TrainingLectureBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IScreenView;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ScreenMenuLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingLectureActivity extends BaseActivity implements IScreenView {

    /**
     * These fields are package-visible and non-final because the binder in this package assigns
     * them in ButterKnife.bind and nulls them in unbind. They are null until onCreate binds.
     */
    TitleView title;
    ListView lvTraining;
    SpringView springView;
    NoDataLayout nodata;
    LinearLayout llCategory;
    HorizontalScrollView hsvCategory;
    ImageView ivScreen;
    FrameLayout fragmentLayout;
    ScreenMenuLayout rightLayout;
    DrawerLayout drawerLayout;
    LinearLayout llTab;
    TextView tvTraining;

    private List<TrainingLectureBean.ListBean> mList;
    private TrainingAdapter adapter;
    /**
     * These three are filters sent with every list request. All start empty and are replaced by
     * tab clicks, helpMode and helpCity respectively.
     */
    private String mCateTid = "";
    private String mState = "";
    private String CityCode = "";
    /**
     * One-based number of the page last requested. It is raised before a load-more and rolled back
     * if that request fails.
     */
    private int currentPage = 1;

    private TabLayout currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_lecture);
        ButterKnife.bind(this);

        mList = new ArrayList<>();
        nodata.setMsgText("暂无讲座");
        // Locking closed stops swipe gestures from opening the drawer, but openDrawer in
        // onViewClicked still opens it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 刷新方式设置为跟随
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                TrainingLectureActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                TrainingLectureActivity.this.onLoadMore();
            }
        });
        // 设置头部特效
        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));

        adapter = new TrainingAdapter(this, mList);
        lvTraining.setAdapter(adapter);
        lvTraining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View view1, int position, long l) {
                // The row position indexes mList directly because the adapter is built over this
                // same list and no header rows are added here.
                startActivity(new Intent(mContext, TrainingDetailsActivity.class)
                        .putExtra("trainingId", mList.get(position).getTrainingId()));
            }
        });
        // With the static ToggleHome.mHome flag off, the tab bar is hidden and the list loads at
        // once with an empty category. With it on, the first list load waits until
        // getTrainingCategory has built the tabs.
        if (!ToggleHome.mHome) {
            llTab.setVisibility(View.GONE);
            onRefresh();
        } else {
            getTrainingCategory();
        }
    }

    /**
     * 获取分类数据
     */
    private void getTrainingCategory() {
        StudyModel.getTrainingCategory(this, new IBase.CallBack() {
            public void onResult(String result) {
                try {
                    TrainingCategoryBean bean = new Gson().fromJson(result, TrainingCategoryBean.class);
                    if (bean.isOk()) {
                        // A first entry labelled as all, with an empty category id, so selecting
                        // it puts mCateTid back to the empty value it starts with.
                        TrainingCategoryBean.ListBean.CateListBean cateListBean = new TrainingCategoryBean.ListBean.CateListBean();
                        final List<TrainingCategoryBean.ListBean.CateListBean> categoryList = new ArrayList<>();
                        cateListBean.setDel("");
                        cateListBean.setCateId("");
                        cateListBean.setCateName("全部");
                        categoryList.add(cateListBean);
                        categoryList.addAll(bean.getList().getCateList());

                        // Clearing first keeps the tab row from duplicating if categories are
                        // fetched again.
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryList.size(); i++) {
                            final TabLayout tabText = new TabLayout(mContext, null);
                            tabText.setTabText(categoryList.get(i).getCateName());
                            if (i == 0) {
                                currentTab = tabText;
                                currentTab.setSelected(true);
                            }
                            // A copy of the loop index for the anonymous listener, which can only
                            // capture effectively final locals.
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping the tab that is already selected is ignored, so it
                                    // does not trigger a reload.
                                    if (currentTab != tabText) {
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        mCateTid = categoryList.get(finalI).getCateId();
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }
                        // The first list load starts only after the tabs exist, so tab 0 being
                        // selected and mCateTid being empty agree.
                        onRefresh();
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 获取讲座列表数据
     */
    private void getTrainingList() {
        StudyModel.getTrainingList(this, mCateTid, mState, CityCode, currentPage, new IBase.CallBack() {
            public void onResult(String result) {
                try {
                    // The progress dialog and the refresh or load-more animation are stopped
                    // before parsing, so they end whichever branch follows.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    TrainingLectureBean bean = new Gson().fromJson(result, TrainingLectureBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = bean == null || bean.getList() == null || bean.getList().size() == 0;
                        // An empty first page swaps the list for the no-data view and returns
                        // before the adapter is touched. An empty later page keeps the rows
                        // already shown and switches to the end-of-list footer, which stays until
                        // onRefresh restores the normal one.
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.GONE);
                            return;
                        }
                        if (isNoData) {
                            springView.setFooter(new MyNoFooter(mContext, null));
                        } else {
                            nodata.setVisibility(View.GONE);
                            springView.setVisibility(View.VISIBLE);
                        }
                        // Page one replaces the rows and later pages append. For example, a
                        // refresh followed by two load-mores shows pages 1, 2 and 3 in order.
                        if (currentPage == 1) {
                            mList.clear();
                        }
                        if (!isNoData) mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        // Undoing the increment from onLoadMore makes the next pull ask for the
                        // same page again. If page 3 fails, currentPage returns to 2 and the next
                        // load-more requests 3 once more.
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

    /**
     * 加载更多
     */
    public void onLoadMore() {
        // The increment happens before the request so getTrainingList sends the next page.
        currentPage++;
        getTrainingList();
    }

    /**
     * 刷新列表
     */
    public void onRefresh() {
        currentPage = 1;
        // Puts the normal footer back in case an earlier empty page replaced it with the
        // end-of-list footer.
        springView.setFooter(new MyFooter(this));
        getTrainingList();
    }

    /**
     * Receives the debounced clicks that the binder attaches to the filter icon and the training
     * text. The training text opens TrainingMyActivity only when MyApp reports a login and
     * otherwise does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_screen:
                drawerLayout.openDrawer(rightLayout);
                break;
            case R.id.tv_training:
                if (MyApp.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, TrainingMyActivity.class));
                }
                break;
        }
    }

    @Override
    public void closeDrawer() {
        drawerLayout.closeDrawer(rightLayout);
    }

    @Override
    public void helpMode(int type) {
        // The mode is kept as its decimal string, so type 2 is sent as "2" in the next request.
        mState = type + "";
        onRefresh();
    }

    @Override
    public void helpCity(String code, String cityName) {
        CityCode = code;
        onRefresh();
    }

    @Override
    public void onBackPressed() {
        // While the filter panel is visible, back closes the drawer instead of leaving. Otherwise
        // the activity finishes directly without calling super.
        if (rightLayout.isShown()) {
            closeDrawer();
        } else {
            finish();
        }
    }
}
