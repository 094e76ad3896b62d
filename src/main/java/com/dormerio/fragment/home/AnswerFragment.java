/*
 * Shows a question-and-answer list in a pull-to-refresh ListView whose header holds shortcut
 * buttons, a strip of category tabs and the llDynamic row. Every filter change funnels into
 * onRefresh: a category tab, a city, a status, or a call from the hosting MainNewActivity.
 * onRefresh resets paging and refetches both the categories and page 1 of the list, and later
 * pages come from pulling up or from scrolling near the end. The scroll listener, onLoadMore and
 * the list callback share currentPage, isLoading and isLast, which keeps load-more requests from
 * stacking and stops loading after an empty page. The scroll listener also records item heights to
 * estimate how far the list has scrolled, and moves llDynamic between the header and the pinned
 * llToptab bar.
 */
package com.dormerio.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.AnswerAdapter;
import com.dormerio.app.R;
import com.dormerio.app.help.AnswerActivity;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.ranking.RankingListActivity;
import com.dormerio.bean.AnswerBean;
import com.dormerio.bean.HelpClassifyBean;
import com.dormerio.bean.HelpListBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.MoveUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerFragment extends Fragment implements View.OnClickListener {
    /**
     * These fields are filled twice: by the generated binder in onCreateView and again by
     * findViewById in onViewCreated. They are package-private so that the binder can assign them.
     */
    ListView lvHelp;
    SpringView springView;
    ImageView ivExplain;
    HorizontalScrollView hsvCategory;
    ImageView ivMenu;
    LinearLayout llToptab;

    /**
     * Added to lvHelp as a header, so adapter position 0 is this header and list item i sits at
     * position i + 1.
     */
    private View headView;
    private LinearLayout llContainer;
    private ImageView ivScreen;
    private TextView tvRelease, tvAnswer, tvRanking, tvExperts;
    private LinearLayout llDynamic;
    private LinearLayout llCategory;
    /**
     * The adapter shares this list. It is cleared when page 1 arrives and appended to on later
     * pages, and the adapter is notified after each change.
     */
    private List<AnswerBean> mList;
    private AnswerAdapter adapter;
    private NoDataLayout nodata;         //空背景
    private TabLayout currentTab;
    private int mScreenWidth;//屏幕宽度
    private Context mContext;
    /**
     * An empty id means the "全部" tab, whose id getHelpClassify sets to "". Both this field and
     * cityId are sent with every list request.
     */
    public String helpNameId = "";//点击分类时的id
    public String cityId = ""; //选中的城市id
    /**
     * The next page to request. onRefresh sets it to 1, and it goes up only after a non-empty page
     * arrives.
     */
    private int currentPage = 1;//问答列表当前页码
    /**
     * isLoading is set before each list request and cleared when the response arrives. isLast is
     * set once a page comes back empty, and it blocks scroll-triggered loading until onRefresh
     * clears it.
     */
    private boolean isLoading = false;
    private boolean isLast = false;
    /**
     * 类型
     */
    private String mStatus = "";
    /**
     * 关键字
     */
    private String mKeyword = "";

    /**
     * Maps an adapter position to the height and top last measured for its view while it was the
     * first visible item. getScrollY adds these up.
     */
    private SparseArray recordSp = new SparseArray(0);
    private int mCurrentfirstVisibleItem = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_answer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lvHelp = (ListView) view.findViewById(R.id.lv_help);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        ivExplain = (ImageView) view.findViewById(R.id.iv_explain);
        hsvCategory = (HorizontalScrollView) view.findViewById(R.id.hsv_category);
        ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        llToptab = (LinearLayout) view.findViewById(R.id.ll_toptab);

        // Inflated with a null parent, so the header's views are wired here with findViewById and
        // not by the binder.
        headView = View.inflate(getActivity(), R.layout.fragment_answer_top, null);
        llContainer = (LinearLayout) headView.findViewById(R.id.ll_container);
        ivScreen = (ImageView) headView.findViewById(R.id.iv_screen);
        tvRelease = (TextView) headView.findViewById(R.id.tv_release);
        tvAnswer = (TextView) headView.findViewById(R.id.tv_answer);
        tvRanking = (TextView) headView.findViewById(R.id.tv_ranking);
        tvExperts = (TextView) headView.findViewById(R.id.tv_experts);
        llDynamic = (LinearLayout) headView.findViewById(R.id.ll_dynamic);
        llCategory = (LinearLayout) headView.findViewById(R.id.ll_category);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);
        ivScreen.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        tvAnswer.setOnClickListener(this);
        tvRanking.setOnClickListener(this);
        tvExperts.setOnClickListener(this);

        // Screen width in pixels, used to center the selected category tab.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mList = new ArrayList<>();
        adapter = new AnswerAdapter(getActivity(), mList);
        lvHelp.setAdapter(adapter);
        lvHelp.addHeaderView(headView);

        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        //设置动画样式
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                AnswerFragment.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                AnswerFragment.this.onLoadMore();
            }
        });
        // The footer is set here and again on every onRefresh, because an empty later page swaps
        // it for MyNoFooter.
        springView.setHeader(new MyHeader(getActivity(), true));
        springView.setFooter(new MyFooter(getActivity()));

        lvHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                //头部视图不对应列表数据
                if (position < 1) {
                    return;
                }
                // The detail screen opens only from the onPass callback of MoveUtils.isGoLogin.
                // position - 1 skips the header, so position 3 shows mList.get(2).
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(getActivity(), HelpDetailsNewActivity.class)
                                .putExtra("isMyEnter", false)
                                .putExtra("help_id", mList.get(position - 1).getHelpId()));
                    }
                });
            }
        });

        lvHelp.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                try {
                    //判断滑动到底部的时候，是否在加载中，若没有加载中，则加载更多
                    if (!isLoading && mList.size() > 10) {
                        // Loads the next page before the end is reached. With 20 items, a last
                        // visible position of 11 exceeds 20 - 10 = 10 and starts the next page.
                        // Lists of 10 or fewer items never load from scrolling, only from pulling
                        // up.
                        if (view.getLastVisiblePosition() > mList.size() - 10) {
                            if (!isLast) {
                                // Set before the request so that further onScroll calls during the
                                // fetch do not start another one.
                                isLoading = true;
                                getHelpList();
                            }
                        }
                    }
                    // Only the first visible child is measured on each call, so the records fill
                    // in as each item reaches the top.
                    mCurrentfirstVisibleItem = firstVisibleItem;
                        View firstView = view.getChildAt(0);
                    if (firstView != null) {
                        ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                        if (itemRecod == null) {
                            itemRecod = new ItemRecod();
                        }
                        itemRecod.height = firstView.getHeight();
                        itemRecod.top = firstView.getTop();
                        recordSp.append(firstVisibleItem, itemRecod);
                        // llDynamic can have only one parent. Each branch therefore empties the
                        // other container before adding it, moving it to the pinned bar past 94dp
                        // and back into the header above that; only when it is not there yet, as
                        // emptying a container lays the list out again, which calls onScroll again.
                        boolean pinned = getScrollY() >= DensityUtil.dip2px(mContext, 94.0F);
                        if (pinned && llDynamic.getParent() != llToptab) {
                            llContainer.removeAllViews();
                            llToptab.setVisibility(View.VISIBLE);
                            llToptab.addView(llDynamic);
                        } else if (!pinned && llDynamic.getParent() != llContainer) {
                            llToptab.removeAllViews();
                            llToptab.setVisibility(View.GONE);
                            llContainer.addView(llDynamic);
                        }
                    }
                } catch (Exception e) {
                }


            }
        });
        // Starts the first category and list requests once the views and listeners are in place.
        onRefresh();
    }

    /**
     * Estimates the scroll distance as the recorded heights of all items above the first visible
     * one, minus that item's top. With a 300-pixel header recorded at position 0, and position 1
     * first visible with top -20, it returns 300 - (-20) = 320. Positions that have no record add
     * nothing.
     */
    private int getScrollY() {
        //累加首个可见项之前各项的高度
        int height = 0;
        for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
            ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
            if (itemRecod != null) {
                height += itemRecod.height;
            }
        }
        //减去首个可见项的顶部偏移
        ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
        // Until the first visible item has a record, a fresh record supplies a top of 0.
        if (itemRecod == null) {
            itemRecod = new ItemRecod();
        }
        return height - itemRecod.top;
    }

    /**
     * Height and top, in pixels, of one item's view as last measured in onScroll.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    /**
     * Handles the header buttons registered in onViewCreated. tv_answer and tv_experts open the
     * same AnswerActivity and are told apart by the "tag" extra, 1 or 2.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // iv_screen casts the host to MainNewActivity, so this fragment must be hosted by that
            // activity.
            case R.id.iv_screen:
                ((MainNewActivity) getActivity()).openScreen();
                break;
            case R.id.tv_answer:
                startActivity(new Intent(mContext, AnswerActivity.class).putExtra("tag", 1));
                break;
            case R.id.tv_experts:
                startActivity(new Intent(mContext, AnswerActivity.class).putExtra("tag", 2));
                break;
            case R.id.tv_ranking:
                MoveUtils.go(getContext(), RankingListActivity.class);
                break;
            // Release opens only from the onPass callback of MoveUtils.isGoLogin.
            case R.id.tv_release:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, HelpReleaseNewActivity.class);
                    }
                });
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 获取问答分类列表
     */
    private void getHelpClassify() {
        // Fetches the categories, with "0" as the first argument, and rebuilds the tab strip from
        // scratch on each success, because onRefresh calls this on every filter change.
        StudyModel.getHelpClassify(mContext, "0", new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    //问答分类对象
                    final HelpClassifyBean bean = new Gson().fromJson(json, HelpClassifyBean.class);
                    if (bean.isOk()) {
                        //"全部"分类
                        HelpClassifyBean.ListBean topBean = new HelpClassifyBean.ListBean();
                        final List<HelpClassifyBean.ListBean> categoryList = new ArrayList<>();
                        topBean.setChoose(false);
                        topBean.setHelpNameId("");
                        topBean.setName("全部");
                        // The added tab goes first with id "", so it matches the empty helpNameId
                        // that means no category filter.
                        categoryList.add(topBean);
                        categoryList.addAll(bean.getList());
                        // The old tabs are removed before the new ones are added, so repeated
                        // refreshes do not stack duplicate tabs.
                        llCategory.removeAllViews();
                        for (int i = 0; i < categoryList.size(); i++) {
                            final TabLayout tabText = new TabLayout(mContext, null);
                            tabText.setTabText(categoryList.get(i).getName());
                            // A non-empty helpNameId selects the tab whose id equals it. An empty
                            // one selects the first tab.
                            if (!TextUtils.isEmpty(helpNameId)) {
                                //点击列表跳转分类tab
                                if (helpNameId.equals(categoryList.get(i).getHelpNameId())) {
                                    currentTab = tabText;
                                    currentTab.setSelected(true);
                                    //计算横向滚动tab位置
                                    int scrollX = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                    hsvCategory.smoothScrollTo(scrollX, 0);
                                }
                            } else {
                                if (i == 0) {
                                    currentTab = tabText;
                                    currentTab.setSelected(true);
                                }
                            }

                            // Captures the index for the listener, which reads this tab's id from
                            // categoryList when the tab is clicked.
                            final int finalI = i;
                            tabText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Clicking the tab that is already selected does nothing. Any
                                    // other tab takes the selection, stores its id and calls
                                    // onRefresh, which rebuilds this strip with that id selected.
                                    if (currentTab != tabText) {
                                        currentTab.setSelected(false);
                                        currentTab = tabText;
                                        currentTab.setSelected(true);
                                        //选中的分类id
                                        helpNameId = categoryList.get(finalI).getHelpNameId();
                                        //计算横向滚动tab位置
                                        int scrollX = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                        hsvCategory.smoothScrollTo(scrollX, 0);
                                        onRefresh();
                                    }
                                }
                            });
                            llCategory.addView(tabText);
                        }

                        // Centers the tab once after the next layout, when getLeft and
                        // getMeasuredWidth hold real values. The listener removes itself first so
                        // that later layouts do not scroll the strip again.
                        currentTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                currentTab.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                //计算横向滚动tab位置
                                int scrollX = currentTab.getLeft() + currentTab.getMeasuredWidth() / 2 - mScreenWidth / 2;
                                hsvCategory.smoothScrollTo(scrollX, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 点主页分类
     *
     * @param classifyId 分类id
     */
    public void setCategory(String classifyId) {
        // Clears the status filter here and in MainNewActivity before applying the category, so
        // choosing a category resets the status. mContext must be a MainNewActivity.
        mStatus = "";
        ((MainNewActivity) mContext).setState("");
        helpNameId = classifyId;
        onRefresh();
    }

    /**
     * 获取问答列表
     */
    private void getHelpList() {
        // Requests page currentPage with the city, status, keyword and category filters as they
        // are now. The callback then decides whether to replace the list or append to it.
        StudyModel.getHelpNewList(mContext, "", cityId, mStatus, mKeyword, currentPage + "", helpNameId, "", new IBase.CallBack() {

            @Override
            public void onResult(String json) {
                try {
                    // Cleared before parsing, so a response that fails to parse still lets the
                    // next load start, and the spring header or footer animation stops either way.
                    isLoading = false;
                    springView.onFinishFreshAndLoad();

                    HelpListBean bean = new Gson().fromJson(json, HelpListBean.class);
                    if (bean.isOk()) {
                        boolean isNoData = false;
                        if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                            isNoData = true;
                        }

                        if (currentPage == 1) {
                            //刷新加载，先清空列表数据
                            mList.clear();
                        }
                        if (isNoData) {
                            //当前请求数据为空,不需要更新页数,设置加载完毕
                            isLast = true;
                        } else {
                            //当前请求数据不为空,页数+1
                            currentPage++;
                        }
                        //判断是否需要显示无数据界面
                        if (isNoData && currentPage == 1) {
                            nodata.setVisibility(View.VISIBLE);
                            springView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            return;
                        } else {
                            if (isNoData) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                            } else {
                                springView.setVisibility(View.VISIBLE);
                                nodata.setVisibility(View.GONE);
                            }
                        }

                        //添加数据源
                        mList.addAll(bean.getList());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Target of the binder's debounced click listeners. iv_menu casts the host to MainNewActivity
     * to open its drawer, and iv_explain opens ImpactWebviewActivity with a "url" extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                ((MainNewActivity) getActivity()).openDrawer();
                break;
            case R.id.iv_explain:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                        .putExtra("url", "http://api.service.example:8081/Wap/SysHtml?InformationId=9"));
                break;
        }
    }

    /**
     * Resets paging and flags, restores the normal footer, and requests the categories and page 1.
     * The page-1 response clears mList before adding rows. isLoading is set without being checked,
     * so a refresh starts even while a load-more request is pending.
     */
    public void onRefresh() {
        isLast = false;
        isLoading = true;
        currentPage = 1;
        springView.setFooter(new MyFooter(getActivity()));
        //获取问答标签
        getHelpClassify();
        //获取问答列表
        getHelpList();
    }

    /**
     * Pull-up handler. It does nothing while a request is pending, and otherwise requests page
     * currentPage.
     */
    public void onLoadMore() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        getHelpList();
    }

    /**
     * 点主页状态
     *
     * @param status 状态
     */
    public void helpState(String status) {
        // The status, city and category setters all end in onRefresh, so each change reloads from
        // page 1.
        mStatus = status;
        onRefresh();
    }

    /**
     * 点主页城市
     *
     * @param cityId 城市id
     */
    public void helpCity(String cityId) {
        // The parameter shadows the field, so the field is assigned through this.cityId.
        this.cityId = cityId;
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the six bound fields through the generated binder. The header views and the
        // listeners set in onViewCreated are left as they are.
        ButterKnife.unbind(this);
    }

    /**
     * 是否有新消息
     *
     * @param hasNew 是否有新消息
     */
    public void newMsg(final boolean hasNew) {
        // View.post runs the icon change on the UI thread, so this can be called from any thread
        // once ivMenu is bound.
        ivMenu.post(new Runnable() {
            @Override
            public void run() {
                if (hasNew) {
                    ivMenu.setImageResource(R.mipmap.nav_more1);
                } else {
                    ivMenu.setImageResource(R.mipmap.nav_more);
                }
            }
        });
    }

}
