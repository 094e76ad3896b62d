/*
 * Drives the home tab: inflates the home layout, binds its views, sizes the banner areas from the
 * screen width, and fills them from two network calls. One call loads the whole home payload and
 * the other loads the article list of the selected tab. getNewHome parses its response into
 * homeBean and spreads it over the icons, service grid, help panels, banner and rotating notice
 * lines, while getFindList replaces the shared mFindList that the article adapter reads. A Timer
 * posts to a Handler every three seconds to advance the notice text, and a broadcast receiver
 * refetches home data on login or push. Clicks from the binder's listeners land in onViewClicked,
 * which branches on the view id to start screens.
 */
package com.dormerio.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.home.ScienceHomeAdapter;
import com.dormerio.adapter.service.ServiceAdapter;
import com.dormerio.app.R;
import com.dormerio.app.backcash.CashRulesActivity;
import com.dormerio.app.backcash.CashbackActivity;
import com.dormerio.app.backcash.SliceHomeActivity;
import com.dormerio.app.backcash.SlicePlanActivity;
import com.dormerio.app.circle.CircleMainActivity;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.impact.ImpactJournalActivity;
import com.dormerio.app.litera.LiteraListActivity;
import com.dormerio.app.live.LiveHomeActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.app.mall.LiteratureUploadActivity;
import com.dormerio.app.prepare.GuideActivity;
import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.ranking.RankingListActivity;
import com.dormerio.app.science.AcademicDetailsActivity;
import com.dormerio.app.service.ApplyServiceActivity;
import com.dormerio.app.service.ServiceDetailsActivity;
import com.dormerio.bean.FindAllBean;
import com.dormerio.bean.FindListBean;
import com.dormerio.bean.HomeBean;
import com.dormerio.bean.ServerCateBean;
import com.dormerio.bean.SortBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.MutualLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.AutoTextView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AdListener;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds its view fields as package-private so the binder in this package can assign them. The
 * fields declared further down, rlSlice to rlLive, are bound the same way.
 */
public class HomeFragment extends Fragment {

    LinearLayout llTop;
    ImageCycleView adView;
    AutoTextView atvMessage;
    ImageView ivModule1;
    LinearLayout llModule1;
    ImageView ivModule2;
    LinearLayout llModule2;
    ImageView ivModule3;
    LinearLayout llModule3;
    ImageView ivModule4;
    LinearLayout llModule4;
    ImageView ivModule5;
    LinearLayout llModule5;
    ImageView ivModule6;
    LinearLayout llModule6;
    ImageView ivModule7;
    LinearLayout llModule7;
    ImageView ivModule8;
    LinearLayout llModule8;
    RelativeLayout rlReagent1;
    RelativeLayout rlReagent2;
    TextView tvReagent3;
    RelativeLayout rlReagent3;
    TextView tvReagent4;
    RelativeLayout rlReagent4;
    TextView tvReagent5;
    RelativeLayout rlReagent5;
    TextView tvReagent6;
    RelativeLayout rlReagent6;
    TextView tvReagent7;
    RelativeLayout rlReagent7;
    TextView tvReagent8;
    RelativeLayout rlReagent8;
    RelativeLayout rlReagent9;
    RelativeLayout rlReagent10;
    RelativeLayout rlReagent11;
    NoScrollGridView ngvService;
    ImageView ivLogo1;
    ImageView ivArrow1;
    TextView tvTitle1;
    RelativeLayout rlQuestions;
    ImageView ivLogo2;
    ImageView ivArrow2;
    TextView tvMsgcount;
    TextView tvTitle2;
    TextView tvDescribe2;
    TextView tvNumText;
    TextView tvNum1;
    TextView tvSolve;
    TextView tvNum2;
    RelativeLayout rlHelp;
    LinearLayout llHelpmsg;
    ImageView ivBanner;
    TabLayout tab1;
    TabLayout tab2;
    TabLayout tab3;
    NoScrollListView alvArticle;
    LinearLayout llNodata;
    ScrollView scrollView;
    SpringView springView;
    ImageView ivRelease;
    RelativeLayout rlInform;
    LinearLayout llMessage;
    View viewMessage;
    LinearLayout llModule;
    LinearLayout llHead;
    /**
     * Set in onAttach, which runs before onCreateView. Used for resources, Glide, intents and
     * registering and unregistering the receiver.
     */
    private Context mContext;
    /**
     * Set once the guide screen has been started from a touch, so later touches on the scroll view
     * do not start it again for this fragment instance.
     */
    private boolean isGuide = false;//引导是否出现
    private ScienceHomeAdapter scienceAdapter;
    private ServiceAdapter serviceAdapter;
    private List<SortBean> sortList;
    /**
     * Notice lines shown by atvMessage. Each successful home response clears and refills this list
     * in place, and both the handler and the notice click listener read it.
     */
    private List<HomeBean.ListBean.MessBean> messBeen =new ArrayList<>();
    /**
     * Counts the notice lines shown so far. The handler shows index count % size and then
     * increments, so the line on screen is (count - 1) % size. It is reset to zero only in
     * stopTimer.
     */
    private int count = 0;
    ImageView ivMessage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;

    }

    /**
     * Binds views, reads the theme flag, starts the notice timer and runs initView, in that order,
     * because initView and setHomeTheme read the fields and mTag set here. The timer's first tick
     * fires at once but shows nothing until a home response fills messBeen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Runs the binder, which assigns the fields and attaches the onViewClicked listeners. The
        // findViewById lines below look up the same ids in the same view and store them in the
        // same fields, and the click listeners come only from this call.
        ButterKnife.bind(this, view);
        llTop = (LinearLayout) view.findViewById(R.id.ll_top);
        adView = (ImageCycleView) view.findViewById(R.id.ad_view);
        atvMessage = (AutoTextView) view.findViewById(R.id.atv_message);
        ivModule1 = (ImageView) view.findViewById(R.id.iv_module1);
        llModule1 = (LinearLayout) view.findViewById(R.id.ll_module1);
        ivModule2 = (ImageView) view.findViewById(R.id.iv_module2);
        llModule2 = (LinearLayout) view.findViewById(R.id.ll_module2);
        ivModule3 = (ImageView) view.findViewById(R.id.iv_module3);
        llModule3 = (LinearLayout) view.findViewById(R.id.ll_module3);
        ivModule4 = (ImageView) view.findViewById(R.id.iv_module4);
        llModule4 = (LinearLayout) view.findViewById(R.id.ll_module4);
        ivModule5 = (ImageView) view.findViewById(R.id.iv_module5);
        llModule5 = (LinearLayout) view.findViewById(R.id.ll_module5);
        ivModule6 = (ImageView) view.findViewById(R.id.iv_module6);
        llModule6 = (LinearLayout) view.findViewById(R.id.ll_module6);
        ivModule7 = (ImageView) view.findViewById(R.id.iv_module7);
        llModule7 = (LinearLayout) view.findViewById(R.id.ll_module7);
        ivModule8 = (ImageView) view.findViewById(R.id.iv_module8);
        llModule8 = (LinearLayout) view.findViewById(R.id.ll_module8);
        rlReagent1 = (RelativeLayout) view.findViewById(R.id.rl_reagent1);
        rlReagent2 = (RelativeLayout) view.findViewById(R.id.rl_reagent2);
        tvReagent3 = (TextView) view.findViewById(R.id.tv_reagent3);
        rlReagent3 = (RelativeLayout) view.findViewById(R.id.rl_reagent3);
        tvReagent4 = (TextView) view.findViewById(R.id.tv_reagent4);
        rlReagent4 = (RelativeLayout) view.findViewById(R.id.rl_reagent4);
        tvReagent5 = (TextView) view.findViewById(R.id.tv_reagent5);
        rlReagent5 = (RelativeLayout) view.findViewById(R.id.rl_reagent5);
        tvReagent6 = (TextView) view.findViewById(R.id.tv_reagent6);
        rlReagent6 = (RelativeLayout) view.findViewById(R.id.rl_reagent6);
        tvReagent7 = (TextView) view.findViewById(R.id.tv_reagent7);
        rlReagent7 = (RelativeLayout) view.findViewById(R.id.rl_reagent7);
        tvReagent8 = (TextView) view.findViewById(R.id.tv_reagent8);
        rlReagent8 = (RelativeLayout) view.findViewById(R.id.rl_reagent8);
        rlReagent9 = (RelativeLayout) view.findViewById(R.id.rl_reagent9);
        rlReagent10 = (RelativeLayout) view.findViewById(R.id.rl_reagent10);
        rlReagent11 = (RelativeLayout) view.findViewById(R.id.rl_reagent11);
        ngvService = (NoScrollGridView) view.findViewById(R.id.ngv_service);
        ivLogo1 = (ImageView) view.findViewById(R.id.iv_logo1);
        ivArrow1 = (ImageView) view.findViewById(R.id.iv_arrow1);
        tvTitle1 = (TextView) view.findViewById(R.id.tv_title1);
        rlQuestions = (RelativeLayout) view.findViewById(R.id.rl_questions);
        ivLogo2 = (ImageView) view.findViewById(R.id.iv_logo2);
        ivArrow2 = (ImageView) view.findViewById(R.id.iv_arrow2);
        tvMsgcount = (TextView) view.findViewById(R.id.tv_msgcount);
        tvTitle2 = (TextView) view.findViewById(R.id.tv_title2);
        tvDescribe2 = (TextView) view.findViewById(R.id.tv_describe2);
        tvNumText = (TextView) view.findViewById(R.id.tv_num_text);
        tvNum1 = (TextView) view.findViewById(R.id.tv_num1);
        tvSolve = (TextView) view.findViewById(R.id.tv_solve);
        tvNum2 = (TextView) view.findViewById(R.id.tv_num2);
        rlHelp = (RelativeLayout) view.findViewById(R.id.rl_help);
        llHelpmsg = (LinearLayout) view.findViewById(R.id.ll_helpmsg);
        ivBanner = (ImageView) view.findViewById(R.id.iv_banner);
        tab1 = (TabLayout) view.findViewById(R.id.tab1);
        tab2 = (TabLayout) view.findViewById(R.id.tab2);
        tab3 = (TabLayout) view.findViewById(R.id.tab3);
        alvArticle = (NoScrollListView) view.findViewById(R.id.alv_article);
        llNodata = (LinearLayout) view.findViewById(R.id.ll_nodata);
        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        springView = (SpringView) view.findViewById(R.id.spring_view);
        ivRelease = (ImageView) view.findViewById(R.id.iv_release);
        rlInform = (RelativeLayout) view.findViewById(R.id.rl_inform);
        llMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        viewMessage = view.findViewById(R.id.view_message);
        llModule = (LinearLayout) view.findViewById(R.id.ll_module);
        llHead = (LinearLayout) view.findViewById(R.id.ll_head);
        ivMessage = (ImageView) view.findViewById(R.id.iv_message);
        rlSlice = (RelativeLayout) view.findViewById(R.id.rl_slice);
        rlCash = (RelativeLayout) view.findViewById(R.id.rl_cash);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        rlSchedule = (LinearLayout) view.findViewById(R.id.rl_schedule);
        rlLiterature = (RelativeLayout) view.findViewById(R.id.rl_literature);
        rlLive = (RelativeLayout) view.findViewById(R.id.rl_live);
        // Reads the activity flag saved by an earlier home response. setHomeTheme runs only from
        // initView, so a value stored by getNewHome changes the theme only the next time this view
        // is created.
        mTag = MyApp.getInstance().getBooleanValue("isActivity");
        sortList = new ArrayList<>();
        // Schedules the notice task with no delay and a 3000 ms period on the Timer's own thread.
        // The task only posts a message and leaves the text change to the Handler.
        timer.schedule(timerTask, 0, 3000);
        initView();
        return view;
    }

    /**
     * No-argument constructor used when the framework recreates the fragment. Instances made this
     * way have homeMain null, so getNewHome skips the background update.
     */
    public HomeFragment() {
    }

    private HomeMainFragment homeMain;
    /**
     * Takes the parent whose setActivityBg receives the background image from the home response
     * when the activity flag is on.
     */
    public HomeFragment(HomeMainFragment homeMain) {
        this.homeMain = homeMain;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches home data on resume only while no list has been parsed yet, so returning to a loaded
     * tab does not refetch. Refreshes and broadcasts call getNewHome directly. The banner cycle
     * restarts here and is paused in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (homeBean == null || homeBean.getList() == null) {
            getNewHome();
        }
        if (adView != null) {
            adView.startImageCycle();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pushImageCycle();
        }
    }

    /**
     * Article category sent with getHomeFindList. The tabs set it to "0", "1" or "2", and
     * pull-to-refresh reuses the current value.
     */
    private String typeId = "0";

    /**
     * One-time setup after binding: focus, receiver, article adapter, banner sizes, refresh and
     * click listeners, then the theme. The receiver registered here is unregistered in
     * onDestroyView, so the two calls pair once per created view.
     */
    private void initView() {
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        IntentFilter filter = new IntentFilter();
        filter.addAction("login_succeed");
        filter.addAction("new_push_message");
        mContext.registerReceiver(receiver, filter);

        tab1.setSelected(true);
        // The adapter holds mFindList itself, so later code must change that same list and call
        // notifyDataSetChanged rather than assign a new list.
        scienceAdapter = new ScienceHomeAdapter(getActivity(), mFindList);
        alvArticle.setAdapter(scienceAdapter);
        //Banner比例5:14

        DisplayMetrics dm = new DisplayMetrics();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The banner height is 5/14 of the screen width minus 30dp of side space, in integer
        // pixels. At 1080 px wide with 30dp = 90 px: (1080 - 90) * 5 / 14 = 353 px.
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (screenWidth - DensityUtil.dip2px(mContext, 30)) * 5 / 14);
        adView.setLayoutParams(adParams);

        // ivBanner takes a third of the screen width as its height (1080 px gives 360 px), with
        // 15dp margins on the left, top and right.
        LinearLayout.LayoutParams ivparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth / 3);
        ivparams.setMargins(DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 15), DensityUtil.dip2px(mContext, 15), 0);
        ivBanner.setLayoutParams(ivparams);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setGive(SpringView.Give.TOP);
        // A pull sets isRefresh, which stays true for the life of this fragment, so later home
        // responses leave mFindList to getFindList. Both callbacks end the refresh animation.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getNewHome();
                getFindList(true);
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new MyHeader(getActivity(), true));
        // The first touch on the scroll view opens the guide screen while the stored main_first
        // value is empty. Returning false lets the touch reach the scroll view as usual.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (TextUtils.isEmpty(MyApp.getInstance().getValue("main_first")) && !isGuide) {
                    isGuide = true;
                    startActivity(new Intent(getActivity(), GuideActivity.class));
                }
                return false;
            }
        });

        alvArticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mFindList directly, which matches the rows because the adapter
                // reads that same list.
                startActivity(new Intent(getActivity(), AcademicDetailsActivity.class).putExtra("articleId", mFindList.get(position).getNewcontentId()).putExtra("cateId", mFindList.get(position).getNewCate()));
            }
        });
        atvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link of the line currently shown. The handler increments count after
                // showing index count % size, so with 3 lines and count 4 the visible line is (4 -
                // 1) % 3 = 0. count >= 1 means at least one line has been shown.
                if(count>=1 && messBeen.size()>0){
                    Intent intent = new Intent(mContext, ImpactWebviewActivity.class);
                    intent.putExtra("url", messBeen.get((count-1) % messBeen.size()).getVal());
                    startActivity(intent);
                }
            }
        });
        // Replaces the listener the binder set on iv_banner. Banner taps go to AdListener with the
        // banner from the latest home response and are ignored until one has arrived.
        ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeBean != null && homeBean.getList() != null) {
                    new AdListener().onAdListener(mContext, homeBean.getList().getBanner());
                }
            }
        });
        setHomeTheme();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    Timer timer = new Timer();
    /**
     * Runs on the Timer thread, so it only sends message 1 to handler, which does the view work.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    };
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment. There it advances atvMessage by one line per tick.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Skips while atvMessage is null, as it is after onDestroyView unbinds it, and
                    // while there are no notice lines, so count advances only for lines actually
                    // shown.
                    if(atvMessage!=null && messBeen.size()>0){
                        atvMessage.next();
                        // Each line is parsed as HTML before display, and count % size wraps back
                        // to the first line after the last.
                        atvMessage.setText(Html.fromHtml(messBeen.get(count % messBeen.size()).getText()));
                        count++;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private HomeBean homeBean;

    /**
     * With mTag on, hides the image cycle banner and gives the notice and module blocks rounded
     * white backgrounds with a dark divider. With mTag off, only the header background colour
     * changes.
     */
    private void setHomeTheme() {
        if (mTag) {
            adView.setVisibility(View.GONE);
            llMessage.setBackgroundResource(R.drawable.round_white_bg1);
            llModule.setBackgroundResource(R.drawable.round_white_bg1);
            viewMessage.setBackgroundColor(Color.parseColor("#333740"));

        } else {
            llHead.setBackgroundColor(getResources().getColor(R.color.app_newbg));
        }
    }

    /**
     * Requests the home payload and applies it to the views in the callback, but only when the
     * response is ok. Any exception while applying the data is caught and ignored. Views updated
     * before that point keep their new state, and those after it keep the old one.
     */
    private void getNewHome() {
        StudyModel.getNewHome(getActivity(), new IBase.CallBack() {
            @Override
            public void onResult(String msg) {
                try {
                    // Ends the pull-to-refresh animation first, so it stops even if parsing fails
                    // below.
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    homeBean = gson.fromJson(msg, HomeBean.class);
                    if (homeBean.isOk()) {
                        AdListener adlistener = new AdListener();
                        adView.setImageResources(homeBean.getList().getActivityList(), adlistener.getAdListener(getActivity()));
                        sortList.addAll(homeBean.getList().getProCateList());
                        // Saves the activity flag for the next onCreateView. The current theme was
                        // already chosen from the previously stored value.
                        MyApp.getInstance().setValue("isActivity", homeBean.getList().isActivity());
                        Glide.with(mContext)
                                .load(homeBean.getList().getNewTIcon())
                                .error(R.mipmap.zanwu)
                                .into(ivMessage);
                        setModuleImage(homeBean.getList().getIcon());
                        // The background image goes to the parent only when the theme flag read at
                        // view creation is on and a parent was passed in.
                        if (mTag) {
                            if (homeMain != null) {
                                homeMain.setActivityBg(homeBean.getList().getNewBgImg());
                            }
                        }
                        // Hidden first, then shown only when pathology_speed is present. The
                        // rl_schedule case in onViewClicked reads pathology_speed and relies on
                        // this.
                        rlSchedule.setVisibility(View.GONE);
                        if (homeBean.getList().getPathology_speed() != null) {
                            rlSchedule.setVisibility(View.VISIBLE);
                            tvName.setText(homeBean.getList().getPathology_speed().getContent());
                            String cretea_Time = homeBean.getList().getPathology_speed().getCretea_Time();
                            // Keeps characters 5 to 9 of the creation time, which is the MM-dd
                            // part of a yyyy-MM-dd string. A shorter string throws, and the catch
                            // swallows it, leaving the later views in this callback un-updated.
                            tvDate.setText(cretea_Time.substring(5, 10));
                        }
                        // Copied into a final local so the item listener indexes the same list the
                        // adapter shows. A later response builds a new list and a new adapter.
                        final List<ServerCateBean> serverList = new ArrayList<>();
                        serverList.addAll(homeBean.getList().getServerCateList());
                        serviceAdapter = new ServiceAdapter(getActivity(), serverList);
                        ngvService.setAdapter(serviceAdapter);
                        ngvService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                startActivity(new Intent(mContext, ServiceDetailsActivity.class).putExtra("CategoryId", serverList.get(position).getCategoryId()).putExtra("CategoryName", serverList.get(position).getCategoryName()));
                            }
                        });
                        // The badge is shown only for a non-empty count string.
                        if (!TextUtils.isEmpty(homeBean.getList().getFindStuNoCount().getCount())) {
                            tvMsgcount.setVisibility(View.VISIBLE);
                            tvMsgcount.setText(homeBean.getList().getFindStuNoCount().getCount());
                        } else {
                            tvMsgcount.setVisibility(View.GONE);
                        }
                        tvNum1.setText(homeBean.getList().getFindStuNoCount().getTtotal());
                        tvNum2.setText(homeBean.getList().getFindStuNoCount().getTcount());
                        // Removes the previous panels so a repeat response rebuilds them rather
                        // than appending. One MutualLayout is then added per category entry.
                        llHelpmsg.removeAllViews();
                        for (int i = 0; i < homeBean.getList().getFindStuCateCount().size(); i++) {
                            MutualLayout mutual = new MutualLayout(getActivity());
                            mutual.setTltleText(homeBean.getList().getFindStuCateCount().get(i).getStuName());
                            mutual.setTotalText("共" + homeBean.getList().getFindStuCateCount().get(i).getTotal() + "条");
                            mutual.setNumText("待帮助" + homeBean.getList().getFindStuCateCount().get(i).getNohelpcount() + "条");
                            mutual.setBackground(R.mipmap.new_index_bg_01);
                            // Copied to a final local for the inner class. The click reads
                            // homeBean at tap time, so it uses whichever response is current at
                            // this index.
                            final int finalI = i;
                            mutual.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((MainNewActivity) getActivity()).goAnswerPage(homeBean.getList().getFindStuCateCount().get(finalI).getHelpNameId());
                                }
                            });
                            llHelpmsg.addView(mutual);
                        }
                        Glide.with(mContext)
                                .load(homeBean.getList().getBanner().getImgUrl())
                                .error(R.mipmap.zanwu)
                                .into(ivBanner);
                        // Cleared and refilled in place so the handler and click listener keep
                        // reading the same list, and the notice row shows only when lines exist.
                        // count is not reset, so the next tick continues at count % the new size.
                        messBeen.clear();
                        messBeen.addAll(homeBean.getList().getMess());
                        if(messBeen.size()>0){
                            rlInform.setVisibility(View.VISIBLE);
                        }else{
                            rlInform.setVisibility(View.GONE);
                        }
                        // Until the first pull-to-refresh, the home payload's news list seeds the
                        // articles. After it, the list is left to getFindList.
                        if (!isRefresh) {
                            mFindList.clear();
                            mFindList.addAll(homeBean.getList().getNewsList());
                            scienceAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The single list shared with scienceAdapter. Each update clears and refills it in place, then
     * notifies the adapter.
     */
    private List<FindAllBean> mFindList = new ArrayList<>();// 学术资讯
    /**
     * Becomes true on the first pull-to-refresh and is not reset anywhere in this class.
     */
    private boolean isRefresh = false;
    private boolean mTag = false;

    /**
     * Loads the article list for the current typeId and replaces mFindList with it. Each path
     * notifies the adapter, including a failed or unparsable response, so a list cleared by a tab
     * switch is redrawn even on error. An empty ok response shows the no-data layout and leaves
     * mFindList as it is. Only a non-empty list hides that layout again.
     */
    private void getFindList(final boolean isCount) {
        StudyModel.getHomeFindList(getActivity(), typeId, new IBase.CallBack() {
            @Override
            public void onResult(String msg) {
                try {
                    springView.onFinishFreshAndLoad();
                    Gson gson = new Gson();
                    FindListBean bean = gson.fromJson(msg, FindListBean.class);
                    if (bean.isOk()) {
                        boolean isEmpty = bean == null || bean.getList() == null || bean.getList().size() == 0;
                        if (isEmpty) {
                            scienceAdapter.notifyDataSetChanged();
                            llNodata.setVisibility(View.VISIBLE);
                            return;
                        }
                        mFindList.clear();
                        mFindList.addAll(bean.getList());
                        scienceAdapter.notifyDataSetChanged();
                        llNodata.setVisibility(View.GONE);
                    } else {
                        scienceAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    scienceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads icon i into ivModule(i + 1) for i from 0 to 7. Extra icons are ignored, and if there
     * are fewer than eight, the remaining module images stay unchanged. Each load falls back to
     * the zanwu image on error.
     */
    private void setModuleImage(List<HomeBean.ListBean.IconBean> icon) {
        for (int i = 0; i < icon.size(); i++) {
            switch (i) {
                case 0:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule1);
                    break;
                case 1:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule2);
                    break;
                case 2:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule3);
                    break;
                case 3:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule4);
                    break;
                case 4:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule5);
                    break;
                case 5:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule6);
                    break;
                case 6:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule7);
                    break;
                case 7:
                    Glide.with(mContext)
                            .load(icon.get(i).getIconUrl())
                            .error(R.mipmap.zanwu)
                            .into(ivModule8);
                    break;
            }
        }
    }

    /**
     * Unregisters the receiver registered in initView, then nulls the bound fields. The timer
     * keeps running until onDestroy, and the handler's null check on atvMessage covers the ticks
     * in between.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(receiver);
        ButterKnife.unbind(this);
    }
    RelativeLayout rlSlice;
    /**
     * Either action triggers a fresh home load. The filter in initView registers exactly these two
     * actions, so the check here matches the same set.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("login_succeed".equals(intent.getAction()) || "new_push_message".equals(intent.getAction())) {
                getNewHome();
            }
        }
    };
    RelativeLayout rlCash;
    TextView tvName;
    TextView tvDate;
    LinearLayout rlSchedule;
    RelativeLayout rlLiterature;
    RelativeLayout rlLive;

    /**
     * Single click entry for the binder's listeners, dispatched on the view id. Several cases
     * start their screen inside a MoveUtils.OnPass callback handed to MoveUtils.isGoLogin rather
     * than directly. Ids without a case, such as iv_banner, do nothing here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_release:
                new KeFuUtils();
                KeFuUtils.startMQChat(getActivity());
                break;
            case R.id.ll_module1:
                startActivity(new Intent(getActivity(), ImpactJournalActivity.class));
                break;
            case R.id.ll_module2:
                startActivity(new Intent(getActivity(), CircleMainActivity.class));
                break;
            case R.id.ll_module3:
                MoveUtils.go(getContext(), LiteraListActivity.class);
                break;
            case R.id.ll_module4:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(getActivity(), ApplyServiceActivity.class).putExtra("CategoryId", "").putExtra("CategoryName", "请选择服务类型"));
                    }
                });
                break;
            case R.id.ll_module5:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(getContext(), LiveHomeActivity.class);
                    }
                });
                break;
            case R.id.ll_module6:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, CashbackActivity.class).putExtra("tag", 1));
                    }
                });
                break;
            case R.id.ll_module7:
                MoveUtils.go(getContext(), RankingListActivity.class);
                break;
            case R.id.ll_module8:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://appapi.vendor.example/Wap/SysHtml?InformationId=10"));
                break;
            // Each container passes its own fixed category id and type string to setReagentIntent.
            // Containers 3 to 11 share the type "3".
            case R.id.rl_reagent1:
                setReagentIntent("117", "1");
                break;
            case R.id.rl_reagent2:
                setReagentIntent("118", "2");
                break;
            case R.id.rl_reagent3:
                setReagentIntent("119", "3");
                break;
            case R.id.rl_reagent4:
                setReagentIntent("121", "3");
                break;
            case R.id.rl_reagent5:
                setReagentIntent("124", "3");
                break;
            case R.id.rl_reagent6:
                setReagentIntent("120", "3");
                break;
            case R.id.rl_reagent7:
                setReagentIntent("122", "3");
                break;
            case R.id.rl_reagent8:
                setReagentIntent("130", "3");
                break;
            case R.id.rl_reagent9:
                setReagentIntent("131", "3");
                break;
            case R.id.rl_reagent10:
                setReagentIntent("127", "3");
                break;
            case R.id.rl_reagent11:
                setReagentIntent("128", "3");
                break;
            // Casts the host to MainNewActivity and passes an empty id. The help panels built in
            // getNewHome pass each category's own id instead.
            case R.id.rl_help:
                ((MainNewActivity) getActivity()).goAnswerPage("");
                break;
            case R.id.rl_questions:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(getActivity(), HelpReleaseNewActivity.class);
                    }
                });
                break;
            // The tabs are mutually exclusive: the clicked tab is selected, the others are cleared
            // and typeId is set. The list is emptied and redrawn before getFindList loads the new
            // type, so old articles disappear during the load.
            case R.id.tab1:
                tab1.setSelected(true);
                tab2.setSelected(false);
                tab3.setSelected(false);
                typeId = "0";
                mFindList.clear();
                scienceAdapter.notifyDataSetChanged();
                getFindList(false);
                break;
            case R.id.tab2:
                tab1.setSelected(false);
                tab2.setSelected(true);
                tab3.setSelected(false);
                typeId = "1";
                mFindList.clear();
                scienceAdapter.notifyDataSetChanged();
                getFindList(false);
                break;
            case R.id.tab3:
                tab1.setSelected(false);
                tab2.setSelected(false);
                tab3.setSelected(true);
                typeId = "2";
                mFindList.clear();
                scienceAdapter.notifyDataSetChanged();
                getFindList(false);
                break;
            case R.id.rl_slice:
                MoveUtils.go(getActivity(), SliceHomeActivity.class);
                break;
            case R.id.rl_cash:
                MoveUtils.go(getActivity(), CashRulesActivity.class);
                break;
            // Reads pathology_speed from homeBean. The row is visible only when getNewHome found
            // that value.
            case R.id.rl_schedule:
                startActivity(new Intent(mContext, SlicePlanActivity.class).putExtra("OrderID", homeBean.getList().getPathology_speed().getOrderID()));
                break;
            case R.id.rl_literature:
                MoveUtils.isGoLogin(getActivity(), new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, LiteratureUploadActivity.class));
                    }
                });
                break;
            case R.id.rl_live:
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(getContext(), LiveHomeActivity.class);
                    }
                });
                break;
        }
    }

    /**
     * Opens the goods list for a category, or shows a toast instead when the id is empty. Each
     * caller in this class passes a non-empty id.
     */
    private void setReagentIntent(String categoryid, String categoryType) {
        if (TextUtils.isEmpty(categoryid)) {
            ToastUtils.showT(mContext, "暂无该试剂");
            return;
        }
        Intent intent = new Intent(getActivity(), GoodsListActivity.class);
        intent.putExtra("categoryid", categoryid);
        intent.putExtra("categoryType", categoryType);
        startActivity(intent);
    }


    /**
     * Stops the timer only when the fragment itself is destroyed, not when only its view is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    /**
     * Cancels both the Timer and its task, clears the fields and sets count back to zero. A
     * cancelled java.util.Timer cannot schedule again.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        count = 0;
    }
}
