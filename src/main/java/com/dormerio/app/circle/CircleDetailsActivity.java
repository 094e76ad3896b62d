/*
 * Shows one circle: a scrolling list whose header carries the circle's banner and a row of five
 * category tabs (bulletins, answers, academic articles, literature, dynamics). getCircleDetails
 * fills the banner and records the owner flag and tribe id; onRefresh and onLoadMore pick a loader
 * by currentTab, and each loader pages its own list into its own adapter. Tab taps,
 * pull-to-refresh and two broadcasts all funnel into onRefresh or getCircleDetails. A scroll
 * listener estimates the scroll offset from cached item heights to pin the category row under the
 * title bar and fade in the title background.
 */
package com.dormerio.app.circle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.circle.CircleAnswerAdapter;
import com.dormerio.adapter.circle.CircleBulletinAdapter;
import com.dormerio.adapter.circle.CircleDynamicAdapter;
import com.dormerio.adapter.home.ScienceAdapter;
import com.dormerio.adapter.litera.LiteratureAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpDetailsNewActivity;
import com.dormerio.app.litera.LiteraDetailsActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.social.DynamicDetailsActivity;
import com.dormerio.bean.AnswerBean;
import com.dormerio.bean.CircleAnswerBean;
import com.dormerio.bean.CircleBulletinBean;
import com.dormerio.bean.CircleDetailsBean;
import com.dormerio.bean.CircleDynamicBean;
import com.dormerio.bean.CircleLiteraBean;
import com.dormerio.bean.CircleScienceBean;
import com.dormerio.bean.DynamiBean;
import com.dormerio.bean.FindAllBean;
import com.dormerio.bean.LiteraBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.refresh.MyFooter;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.tools.widget.refresh.MyNoFooter;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Implements View.OnClickListener for the header's views, which are found by hand in headView
 * rather than bound; the bound title views use onViewClicked instead.
 */
public class CircleDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.lv_circle)
    ListView lvCircle;
    @Bind(R.id.spring_view)
    SpringView springView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.view_top)
    View viewTop;
    @Bind(R.id.view_line)
    View viewLine;
    /**
     * Empty pinned holder under the title bar; llCategory is moved into it once the header scrolls
     * far enough, and it is otherwise GONE.
     */
    @Bind(R.id.hsv_category)
    LinearLayout hsvCategory;
    @Bind(R.id.tv_bulletin)
    TextView tvBulletin;
    @Bind(R.id.tv_group)
    TextView tvGroup;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Inflated header added to lvCircle, so list position 0 is always this view and data rows
     * start at position 1.
     */
    private View headView;
    private NoDataLayout nodata;
    /**
     * Each tab owns one list that survives tab switches; onRefresh wraps the current tab's list in
     * a fresh adapter, and the loaders mutate the list and notify that adapter.
     */
    private List<CircleBulletinBean.ListBean.MessListBean> mBulletinList;
    private CircleBulletinAdapter bulletinAdapter;
    private List<AnswerBean> mAnswerList;
    private CircleAnswerAdapter answerAdapter;
    private List<FindAllBean> mScienceList;
    private ScienceAdapter scienceAdapter;
    private List<LiteraBean> mLiteraList;
    private LiteratureAdapter literaAdapter;
    private List<DynamiBean> mDynamicList;
    private CircleDynamicAdapter dynamicAdapter;

    /**
     * hsvCategoryTop is the tab row's home inside the header; llCategory is the tab row itself,
     * which has one parent at a time and moves between hsvCategoryTop and hsvCategory.
     */
    private LinearLayout hsvCategoryTop;
    private LinearLayout llCategory;
    /**
     * Compared by identity everywhere to decide which loader runs, which list an item click
     * indexes and whether a network response is still wanted.
     */
    private TabLayout currentTab;
    private TabLayout tlBulletin;
    private TabLayout tlAnswer;
    private TabLayout tlAcademic;
    private TabLayout tlLiterature;
    private TabLayout tlDynamic;
    /**
     * One-based page index of the current tab; onRefresh resets it to 1 and onLoadMore increments
     * it before requesting.
     */
    private int currentPage = 1;
    private String mCate = "";
    private String mCircleId = "";
    /**
     * Read from the "tag" extra; 5 opens the activity on the dynamics tab, and -1 means the extra
     * was absent.
     */
    private int mTag = -1;
    /**
     * Filled from the details response; stays empty until getCircleDetails succeeds, which
     * onViewClicked checks for the group button.
     */
    private String mTribeId = "";
    /**
     * Keyed by list position (header included), each value an ItemRecod with the last seen height
     * and top of that row when it was first visible.
     */
    private SparseArray recordSp = new SparseArray(0);
    private int mCurrentfirstVisibleItem = 0;
    /**
     * True once the details response shows the current user is the circle's owner; controls
     * whether tvBulletin appears on the bulletin tab.
     */
    private boolean isCircleMain = false;

    private RelativeLayout rlTop;
    private ImageView ivTopbg;
    private ImageView ivLogo;
    private TextView tvName;
    private TextView tvNum;
    private TextView tvDistance;

    /**
     * Runs on the thread that creates the activity; a message with what == 1 sends the tribe id to
     * the server through setTribeId, and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setTribeId();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_details);
        ButterKnife.bind(this);
        // getStringExtra gives null when "Cate" or "CircleId" is missing, and those values are
        // passed unchanged to every request and to the intro activity.
        mTag = getIntent().getIntExtra("tag", -1);
        mCate = getIntent().getStringExtra("Cate");
        mCircleId = getIntent().getStringExtra("CircleId");

        // The header is inflated without a parent, and its views are looked up here because the
        // ViewBinder only covers the activity layout.
        headView = View.inflate(this, R.layout.activity_circle_details_top, null);
        rlTop = (RelativeLayout) headView.findViewById(R.id.rl_top);
        ivTopbg = (ImageView) headView.findViewById(R.id.iv_topbg);
        ivLogo = (ImageView) headView.findViewById(R.id.iv_logo);
        tvName = (TextView) headView.findViewById(R.id.tv_name);
        tvNum = (TextView) headView.findViewById(R.id.tv_num);
        tvDistance = (TextView) headView.findViewById(R.id.tv_distance);
        hsvCategoryTop = (LinearLayout) headView.findViewById(R.id.hsv_category_top);
        llCategory = (LinearLayout) headView.findViewById(R.id.ll_category);
        tlBulletin = (TabLayout) headView.findViewById(R.id.tl_bulletin);
        tlAnswer = (TabLayout) headView.findViewById(R.id.tl_answer);
        tlAcademic = (TabLayout) headView.findViewById(R.id.tl_academic);
        tlLiterature = (TabLayout) headView.findViewById(R.id.tl_literature);
        tlDynamic = (TabLayout) headView.findViewById(R.id.tl_dynamic);
        nodata = (NoDataLayout) headView.findViewById(R.id.nodata);

        // The banner and the five tabs all go to onClick below, which switches on the view id.
        rlTop.setOnClickListener(this);
        tlBulletin.setOnClickListener(this);
        tlAnswer.setOnClickListener(this);
        tlAcademic.setOnClickListener(this);
        tlLiterature.setOnClickListener(this);
        tlDynamic.setOnClickListener(this);

        nodata.setMsgText("暂无公告");
        // The bulletin tab is the initial selection, matching the "暂无公告" placeholder text set just
        // above and the bulletin adapter attached below.
        tlBulletin.setSelected(true);
        currentTab = tlBulletin;

        mBulletinList = new ArrayList<>();
        mAnswerList = new ArrayList<>();
        mScienceList = new ArrayList<>();
        mLiteraList = new ArrayList<>();
        mDynamicList = new ArrayList<>();

        // The two actions let other screens ask this one to reload: "circle_info" reloads the
        // current tab, "circle_list" reloads the banner; the receiver is unregistered in
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("circle_info");
        filter.addAction("circle_list");
        registerReceiver(receiver, filter);

        nodata.setNodateBack(mContext.getResources().getColor(R.color.app_newbg));
        springView.setType(SpringView.Type.FOLLOW);
        // A pull-down refreshes both the banner and the current tab; a pull-up fetches the next
        // page of the current tab only.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getCircleDetails();
                CircleDetailsActivity.this.onRefresh();
            }

            @Override
            public void onLoadmore() {
                CircleDetailsActivity.this.onLoadMore();
            }
        });

        springView.setHeader(new MyHeader(this, true));
        springView.setFooter(new MyFooter(this));
        // An adapter must exist before the first onRefresh so the list has the bulletin rows
        // attached; onRefresh replaces it with a new one over the same list.
        bulletinAdapter = new CircleBulletinAdapter(CircleDetailsActivity.this.mContext, mBulletinList);
        lvCircle.setAdapter(this.bulletinAdapter);
        // Added after setAdapter; the header stays at position 0 through every later setAdapter
        // call, which is why item clicks subtract one.
        lvCircle.addHeaderView(headView);

        // With tag 5, setDynamic switches currentTab and hides tvBulletin before the final
        // onRefresh, so the dynamics tab is what gets loaded.
        if (mTag == 5) {
            setDynamic();
        }

        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header; positions from 1 map to index position - 1 in the
                // current tab's list.
                if (position == 0) {
                    return;
                }
                if (currentTab == tlBulletin) {
                    // bulletin items have no detail page
                } else if (currentTab == tlAnswer) {
                    startActivity(new Intent(CircleDetailsActivity.this.mContext, HelpDetailsNewActivity.class)
                            .putExtra("isMyEnter", false).putExtra("help_id", mAnswerList.get(position - 1).getHelpId()));
                } else if (currentTab == tlAcademic) {
                    startActivity(new Intent(CircleDetailsActivity.this.mContext, AcademicDetailsActivity.class)
                            .putExtra("articleId", mScienceList.get(position - 1).getNewcontentId()));
                } else if (currentTab == tlLiterature) {
                    startActivity(new Intent(CircleDetailsActivity.this.mContext, LiteraDetailsActivity.class)
                            .putExtra("dataId", mLiteraList.get(position - 1).getDataId()));
                } else if (currentTab == tlDynamic) {
                    // Dynamics mix content types: snsType 1 opens the dynamic itself, 2 opens an
                    // academic article and 3 a help question, both by getItemId; any other type
                    // does nothing on tap.
                    if (mDynamicList.get(position - 1).getSnsType()==1) {
                        startActivity(new Intent(CircleDetailsActivity.this.mContext, DynamicDetailsActivity.class).putExtra("is_final",true)
                                .putExtra("dynamic_id", mDynamicList.get(position - 1).getSnsDynamicId()));
                    } else if (mDynamicList.get(position - 1).getSnsType()==2){
                        startActivity(new Intent(CircleDetailsActivity.this.mContext, AcademicDetailsActivity.class)
                                .putExtra("articleId", mDynamicList.get(position - 1).getItemId()));
                    }else if (mDynamicList.get(position - 1).getSnsType()==3){
                        startActivity(new Intent(CircleDetailsActivity.this.mContext, HelpDetailsNewActivity.class).putExtra("isMyEnter",false)
                                .putExtra("help_id", mDynamicList.get(position - 1).getItemId()));
                    }
                }
            }
        });

        lvCircle.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Kept for getScrollY, which sums heights only up to this position.
                CircleDetailsActivity.this.mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = absListView.getChildAt(0);
                if (null != firstView) {
                    // Only the first visible row is measured on each callback, so a row's height
                    // enters recordSp once it has been at the top of the screen; rows scrolled
                    // past quickly may never be recorded.
                    ItemRecod recod = (ItemRecod) CircleDetailsActivity.this.recordSp.get(firstVisibleItem);
                    if (recod == null) {
                        recod = new ItemRecod();
                    }
                    recod.height = firstView.getHeight();
                    recod.top = firstView.getTop();
                    CircleDetailsActivity.this.recordSp.append(firstVisibleItem, recod);
                    // The header's own height is included because it is row 0, so the offset grows
                    // from 0 as the banner scrolls away.
                    int totalHeight = CircleDetailsActivity.this.getScrollY();
                    // Pins the tab row once the offset passes dip2px(150) and returns it to the
                    // header below that; removeAllViews must run first because a View added to a
                    // second parent while still attached raises an exception. The isShown checks
                    // stop this from repeating on every scroll callback.
                    if (!hsvCategory.isShown() && (totalHeight > DensityUtil.dip2px(mContext, 150))) {
                        hsvCategoryTop.removeAllViews();
                        hsvCategory.addView(llCategory);
                        hsvCategory.setVisibility(View.VISIBLE);
                    } else if (hsvCategory.isShown() && (totalHeight < DensityUtil.dip2px(mContext, 150))) {
                        hsvCategory.removeAllViews();
                        hsvCategoryTop.addView(llCategory);
                        hsvCategory.setVisibility(View.GONE);
                    }
                    // Fades the title background and line across the 20-unit band just before the
                    // pin point: with dip2px doubling values, 260 to 300 px maps linearly to alpha
                    // 0 to 1, so an offset of 280 gives (280 - 260) / 40 = 0.5. Below 260 both are
                    // transparent, from 300 up fully opaque.
                    if (totalHeight >= DensityUtil.dip2px(mContext, 130) && totalHeight <= DensityUtil.dip2px(mContext, 150)) {
                        viewTop.setAlpha((float) (totalHeight - DensityUtil.dip2px(mContext, 130)) / DensityUtil.dip2px(mContext, 20));
                        viewLine.setAlpha((float) (totalHeight - DensityUtil.dip2px(mContext, 130)) / DensityUtil.dip2px(mContext, 20));
                    } else if (totalHeight >= DensityUtil.dip2px(mContext, 150)) {
                        viewTop.setAlpha(1);
                        viewLine.setAlpha(1);
                    } else {
                        viewTop.setAlpha(0);
                        viewLine.setAlpha(0);
                    }

                }
            }
        });
        // The banner and the first page of the current tab are requested independently, and either
        // response may arrive first.
        getCircleDetails();
        onRefresh();
    }

    /**
     * Does nothing when the dynamics tab is already current, so calling it twice triggers only one
     * refresh; tvBulletin is hidden either way.
     */
    public void setDynamic() {
        tvBulletin.setVisibility(View.GONE);
        if (currentTab != tlDynamic) {
            currentTab.setSelected(false);
            currentTab = tlDynamic;
            currentTab.setSelected(true);
            onRefresh();
        }
    }

    /**
     * Registered in onCreate; callbacks run on the main thread, so they can call the UI-touching
     * loaders directly.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("circle_info".equals(intent.getAction())) {
                CircleDetailsActivity.this.onRefresh();
            } else if ("circle_list".equals(intent.getAction())) {
                getCircleDetails();
            }
        }
    };

    /**
     * Fills the banner and sets mTribeId and isCircleMain from one response; any exception while
     * parsing or reading the nested row, including a null row, ends in the generic error toast.
     */
    private void getCircleDetails() {
        StudyModel.getCircleDetails(this, mCate, mCircleId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog is dismissed before parsing so it closes even when the parse
                    // throws.
                    DialogDimss();
                    CircleDetailsBean circleDetailsBean = new Gson().fromJson(result, CircleDetailsBean.class);
                    if (circleDetailsBean.isOk()) {
                        mTribeId = circleDetailsBean.getList().getRow().getLid();
                        // The owner check compares the row's user id with the logged-in id;
                        // tvBulletin is only shown now if the bulletin tab is selected, because on
                        // other tabs it must stay hidden until the user returns to bulletins.
                        if (circleDetailsBean.getList().getRow().getUserId().equals(MyApp.getInstance().getUserId_2())) {
                            isCircleMain = true;
                            if (tlBulletin.isSelected()) {
                                tvBulletin.setVisibility(View.VISIBLE);
                            }
                        }
                        // The same icon loads twice: once plain as the logo and once blurred and
                        // cross-faded as the banner background; a failed load shows img_waiting in
                        // both.
                        Glide.with(mContext).load(circleDetailsBean.getList().getRow().getIcon()).error(R.mipmap.img_waiting).into(ivLogo);
                        Glide.with(mContext).load(circleDetailsBean.getList().getRow().getIcon()).error(R.mipmap.img_waiting)
                                .crossFade(1000).bitmapTransform(new BlurTransformation(mContext, 23, 1)).into(ivTopbg);
                        tvName.setText(circleDetailsBean.getList().getRow().getCircleName());
                        // Builds the display text by concatenation, e.g. a distance of 3.2 and 12
                        // members give "距离3.2km" and "12人".
                        tvDistance.setText("距离" + circleDetailsBean.getList().getRow().getDistance() + "km");
                        tvNum.setText(circleDetailsBean.getList().getRow().getMembercount() + "人");

                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleDetailsBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Sends the circle id and the tribe id to the server; the reply is parsed and its status
     * discarded, and a parse failure is silently swallowed.
     */
    private void setTribeId() {
        StudyModel.setTribeId(this, mCircleId, mTribeId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    new Gson().fromJson(result, Result.class).isOk();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The banner opens the circle intro with the same Cate and CircleId; each tab sets its own
     * placeholder text and the visibility of tvBulletin.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_top:
                startActivity(new Intent(mContext, CircleIntroActivity.class).putExtra("Cate", mCate).putExtra("CircleId", mCircleId));
                break;
            case R.id.tl_bulletin:
                nodata.setMsgText("暂无公告");
                // Only the owner sees the bulletin editor button, and only on this tab; every
                // other tab hides it.
                if (isCircleMain) {
                    tvBulletin.setVisibility(View.VISIBLE);
                }
                // Tapping the tab that is already selected skips the reload, so no dialog is shown
                // and the loaded pages are kept.
                if (currentTab != tlBulletin) {
                    currentTab.setSelected(false);
                    currentTab = tlBulletin;
                    currentTab.setSelected(true);
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_answer:
                nodata.setMsgText("暂无问答");
                tvBulletin.setVisibility(View.GONE);
                if (currentTab != tlAnswer) {
                    currentTab.setSelected(false);
                    currentTab = tlAnswer;
                    currentTab.setSelected(true);
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_academic:
                nodata.setMsgText("暂无经验");
                tvBulletin.setVisibility(View.GONE);
                if (currentTab != tlAcademic) {
                    currentTab.setSelected(false);
                    currentTab = tlAcademic;
                    currentTab.setSelected(true);
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_literature:
                nodata.setMsgText("暂无文献");
                tvBulletin.setVisibility(View.GONE);
                if (currentTab != tlLiterature) {
                    currentTab.setSelected(false);
                    currentTab = tlLiterature;
                    currentTab.setSelected(true);
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
            case R.id.tl_dynamic:
                nodata.setMsgText("暂无动态");
                tvBulletin.setVisibility(View.GONE);
                if (currentTab != tlDynamic) {
                    currentTab.setSelected(false);
                    currentTab = tlDynamic;
                    currentTab.setSelected(true);
                    showProcessDialog("加载中...");
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Loads one page of bulletins. An empty page 1 clears the list and shows the placeholder.
     * Page 1 with data replaces the list. An empty later
     * page swaps in the no-more footer, which onRefresh resets. The four loaders below follow the
     * same flow.
     */
    private void getCircleBulletin() {
        // The page requested is the currentPage at call time, so onRefresh and onLoadMore must
        // update it before calling this.
        StudyModel.getCircleBulletin(this, mCircleId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A response that arrives after the user switched tabs is dropped before
                    // touching the dialog, refresh state or list, so it cannot overwrite the list
                    // of the tab now shown.
                    if (currentTab != tlBulletin) {
                        return;
                    }
                    DialogDimss();
                    // Ends the pull-to-refresh or load-more animation whichever one started this
                    // request.
                    springView.onFinishFreshAndLoad();
                    CircleBulletinBean circleBulletinBean = new Gson().fromJson(result, CircleBulletinBean.class);
                    if (circleBulletinBean.isOk()) {
                        boolean dataNull = false;
                        // Treats a null list, a null message list or an empty one alike as "no
                        // data"; the later addAll is only reached when dataNull is false.
                        if (circleBulletinBean == null || circleBulletinBean.getList() == null || circleBulletinBean.getList().getMessList() == null || circleBulletinBean.getList().getMessList().size() == 0) {
                            dataNull = true;
                        }
                        //如果第一页就是空的则显示占位图
                        if (dataNull && currentPage == 1) {
                            mBulletinList.clear();
                            bulletinAdapter.notifyDataSetChanged();
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (currentPage == 1)
                            nodata.setVisibility(View.GONE);
                        if (currentPage == 1) {
                            mBulletinList.clear();
                        } else {
                            //如果已经请求了一页了且第二次请求的数据为空则显示没有更多
                            if (dataNull) {
                                // The replacement footer has no load-more action; onRefresh
                                // installs a new MyFooter to undo it.
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                        }
                        mBulletinList.addAll(circleBulletinBean.getList().getMessList());
                        bulletinAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleBulletinBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Same paging flow as getCircleBulletin for the answers tab, reading getInfoList into
     * mAnswerList; answerAdapter is only created by onRefresh, so this must follow an onRefresh on
     * this tab.
     */
    private void getCircleAnswer() {
        StudyModel.getCircleAnswer(this, mCircleId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Drops the reply if the answers tab is no longer current.
                    if (currentTab != tlAnswer) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleAnswerBean circleAnswerBean = new Gson().fromJson(result, CircleAnswerBean.class);
                    if (circleAnswerBean.isOk()) {
                        boolean dataNull = false;
                        if (circleAnswerBean == null || circleAnswerBean.getList() == null || circleAnswerBean.getList().getInfoList() == null || circleAnswerBean.getList().getInfoList().size() == 0) {
                            dataNull = true;
                        }
                        //如果第一页就是空的则显示占位图
                        if (dataNull && currentPage == 1) {
                            mAnswerList.clear();
                            answerAdapter.notifyDataSetChanged();
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (currentPage == 1)
                            nodata.setVisibility(View.GONE);
                        if (currentPage == 1) {
                            mAnswerList.clear();
                        } else {
                            //如果已经请求了一页了且第二次请求的数据为空则显示没有更多
                            if (dataNull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                        }
                        mAnswerList.addAll(circleAnswerBean.getList().getInfoList());
                        answerAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleAnswerBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Same paging flow for the academic tab into mScienceList through scienceAdapter, which
     * onRefresh creates when this tab becomes current.
     */
    private void getCircleScience() {
        StudyModel.getCircleScience(this, mCircleId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Drops the reply if the academic tab is no longer current.
                    if (currentTab != tlAcademic) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleScienceBean circleScienceBean = new Gson().fromJson(result, CircleScienceBean.class);
                    if (circleScienceBean.isOk()) {
                        boolean dataNull = false;
                        if (circleScienceBean == null || circleScienceBean.getList() == null || circleScienceBean.getList().getInfoList() == null || circleScienceBean.getList().getInfoList().size() == 0) {
                            dataNull = true;
                        }
                        //如果第一页就是空的则显示占位图
                        if (dataNull && currentPage == 1) {
                            mScienceList.clear();
                            scienceAdapter.notifyDataSetChanged();
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (currentPage == 1)
                            nodata.setVisibility(View.GONE);
                        if (currentPage == 1) {
                            mScienceList.clear();
                        } else {
                            //如果已经请求了一页了且第二次请求的数据为空则显示没有更多
                            if (dataNull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                        }
                        mScienceList.addAll(circleScienceBean.getList().getInfoList());
                        scienceAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleScienceBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Same paging flow for the literature tab into mLiteraList through literaAdapter, created in
     * onRefresh for this tab.
     */
    private void getCircleLitera() {
        StudyModel.getCircleLitera(this, mCircleId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Drops the reply if the literature tab is no longer current.
                    if (currentTab != tlLiterature) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleLiteraBean circleLiteraBean = new Gson().fromJson(result, CircleLiteraBean.class);
                    if (circleLiteraBean.isOk()) {
                        boolean dataNull = false;
                        if (circleLiteraBean == null || circleLiteraBean.getList() == null || circleLiteraBean.getList().getInfoList() == null || circleLiteraBean.getList().getInfoList().size() == 0) {
                            dataNull = true;
                        }
                        //如果第一页就是空的则显示占位图
                        if (dataNull && currentPage == 1) {
                            mLiteraList.clear();
                            literaAdapter.notifyDataSetChanged();
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (currentPage == 1)
                            nodata.setVisibility(View.GONE);
                        if (currentPage == 1) {
                            mLiteraList.clear();
                        } else {
                            //如果已经请求了一页了且第二次请求的数据为空则显示没有更多
                            if (dataNull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                        }
                        mLiteraList.addAll(circleLiteraBean.getList().getInfoList());
                        literaAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleLiteraBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Same paging flow for the dynamics tab into mDynamicList; item clicks then read each entry's
     * snsType to choose a detail screen.
     */
    private void getCircleDynamic() {
        StudyModel.getCircleDynamic(this, mCircleId, currentPage, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Drops the reply if the dynamics tab is no longer current.
                    if (currentTab != tlDynamic) {
                        return;
                    }
                    DialogDimss();
                    springView.onFinishFreshAndLoad();
                    CircleDynamicBean circleDynamicBean = new Gson().fromJson(result, CircleDynamicBean.class);
                    if (circleDynamicBean.isOk()) {
                        boolean dataNull = false;
                        if (circleDynamicBean == null || circleDynamicBean.getList() == null || circleDynamicBean.getList().getInfoList() == null || circleDynamicBean.getList().getInfoList().size() == 0) {
                            dataNull = true;
                        }
                        //如果第一页就是空的则显示占位图
                        if (dataNull && currentPage == 1) {
                            mDynamicList.clear();
                            dynamicAdapter.notifyDataSetChanged();
                            nodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (currentPage == 1)
                            nodata.setVisibility(View.GONE);
                        if (currentPage == 1) {
                            mDynamicList.clear();
                        } else {
                            //如果已经请求了一页了且第二次请求的数据为空则显示没有更多
                            if (dataNull) {
                                springView.setFooter(new MyNoFooter(mContext, null));
                                return;
                            }
                        }
                        mDynamicList.addAll(circleDynamicBean.getList().getInfoList());
                        dynamicAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showT(CircleDetailsActivity.this.mContext, circleDynamicBean.getMsg());
                    }
                } catch (Exception e) {
                    //异常时
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Estimates the scroll offset as the sum of recorded heights above the first visible row minus
     * that row's top; rows with no record count as 0. Example: header height 600, first visible
     * row 1 with top -50 gives 600 - (-50) = 650. With no record for the first visible row, its
     * top counts as 0.
     */
    private int getScrollY() {
        int height = 0;
        for (int i = 0; i < this.mCurrentfirstVisibleItem; i++) {
            ItemRecod recod = (ItemRecod) this.recordSp.get(i);
            if (recod != null) {
                height += recod.height;
            }
        }
        ItemRecod recod = (ItemRecod) this.recordSp.get(this.mCurrentfirstVisibleItem);
        if (recod == null) {
            recod = new ItemRecod();
        }
        return height - recod.top;
    }

    /**
     * Unregisters the receiver registered in onCreate; skipping this would leak the activity
     * through the receiver and raise an error at teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /**
     * Plain holder for one row's last measured height and top in pixels; both default to 0, which
     * getScrollY relies on for unrecorded rows.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;

        ItemRecod() {
        }
    }


    /**
     * The ViewBinder routes these three ids here through its debouncing listeners.
     */
    @OnClick({R.id.iv_back, R.id.tv_group, R.id.tv_bulletin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bulletin:
                // Opens the bulletin editor for this circle; the button is only visible to the
                // owner on the bulletin tab.
                startActivity(new Intent(mContext, EditorBulletinActivity.class).putExtra("CircleId",mCircleId));
                break;
            case R.id.tv_group:
                // The tribe id stays empty until getCircleDetails succeeds, so a tap before that
                // or after a failed load shows the failure toast; with a tribe id present this
                // branch does nothing.
                if (TextUtils.isEmpty(mTribeId)) {
                    ToastUtils.showT(mContext, "进入群聊失败");
                }
                break;
        }
    }

    /**
     * The page counter advances before the request, so the loader asks for the next page and
     * appends it to the current tab's list.
     */
    public void onLoadMore() {
        currentPage++;
        if (currentTab == tlBulletin) {
            getCircleBulletin();
        } else if (currentTab == tlAnswer) {
            getCircleAnswer();
        } else if (currentTab == tlAcademic) {
            getCircleScience();
        } else if (currentTab == tlLiterature) {
            getCircleLitera();
        } else if (currentTab == tlDynamic) {
            getCircleDynamic();
        }
    }

    /**
     * Starts the current tab from page 1: restores the normal footer in case an empty page had
     * swapped in MyNoFooter, binds a new adapter over that tab's existing list, then requests page
     * 1.
     */
    public void onRefresh() {
        currentPage = 1;
        springView.setFooter(new MyFooter(this));
        if (currentTab == tlBulletin) {
            // Rebinding is what switches the ListView to the tab's list; the old rows stay visible
            // until the page-1 response clears and refills the list.
            bulletinAdapter = new CircleBulletinAdapter(CircleDetailsActivity.this.mContext, mBulletinList);
            lvCircle.setAdapter(this.bulletinAdapter);
            getCircleBulletin();
        } else if (currentTab == tlAnswer) {
            answerAdapter = new CircleAnswerAdapter(CircleDetailsActivity.this.mContext, mAnswerList);
            lvCircle.setAdapter(this.answerAdapter);
            getCircleAnswer();
        } else if (currentTab == tlAcademic) {
            scienceAdapter = new ScienceAdapter(CircleDetailsActivity.this.mContext, mScienceList);
            lvCircle.setAdapter(this.scienceAdapter);
            getCircleScience();
        } else if (currentTab == tlLiterature) {
            literaAdapter = new LiteratureAdapter(CircleDetailsActivity.this.mContext, mLiteraList);
            lvCircle.setAdapter(this.literaAdapter);
            getCircleLitera();
        } else if (currentTab == tlDynamic) {
            dynamicAdapter = new CircleDynamicAdapter(CircleDetailsActivity.this.mContext, mDynamicList);
            lvCircle.setAdapter(this.dynamicAdapter);
            getCircleDynamic();
        }
    }
}
