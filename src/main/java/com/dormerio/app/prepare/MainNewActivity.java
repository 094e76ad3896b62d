/*
 * Sets up the app's main screen. On the first launch, the SDKs, push alias, pager and
 * step-counting service start only after the user accepts a guide window; on later launches they
 * start at once. changeTab keeps currentTab, currentIndex, the status-bar color and the pager in
 * step, and showWhat uses it to pick a page from the intent's "return" extra. The pager adapter
 * replaces the cached fragment fields with the instances the fragment manager attaches, so
 * callbacks such as helpState and newMsg reach those fragments. The right-hand drawer holds one of
 * two menus at a time, and a logged-in user gets a sign-in prompt over a blurred screenshot.
 */
package com.dormerio.app.prepare;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.home.AnswerFragment;
import com.dormerio.fragment.home.HomeMainFragment;
import com.dormerio.fragment.home.ScienceFragment;
import com.dormerio.fragment.my.MyNewFragment;
import com.dormerio.push.PushHelper;
import com.dormerio.tools.dialog.PermissionDailog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.interf.IScreenNewView;
import com.dormerio.tools.layout.ScreenMenuNewLayout;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.view.NoScrollViewPager;
import com.dormerio.tools.widget.SignCalendar;
import com.dormerio.tools.widget.version.CheckVersion;
import com.dormerio.tools.window.HomeMenuWindow;
import com.dormerio.tools.window.ProtectGuideWindow;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.StatusBarUtil;
import com.dormerio.utils.ToastUtils;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the four bottom tabs in a non-swiping pager and a right-hand drawer that shows either the
 * shortcut menu or the filter menu. The tab's index picks the page.
 */
public class MainNewActivity extends BaseActivity implements IDrawerView, IScreenNewView, View.OnClickListener {
    /**
     * Sign-in prompt built by initPopPrompt. getSign checks it so that a prompt already on screen
     * is dismissed instead of a second one being shown.
     */
    private PopupWindow popupwindow;
    /**
     * 主页
     */
    LinearLayout mainLin;
    LinearLayout helpLin;
    /**
     * 学术
     */
    LinearLayout academicLin;
    /**
     * 动态
     */
    LinearLayout dynamicLin;
    /**
     * 我的
     */
    LinearLayout myLin;
    RelativeLayout llMain;
    LinearLayout llRight;
    DrawerLayout drawerlayout;
    private static final String TAG = "MainNewActivity";
    /**
     * The tab shown as selected. changeTab deselects it before moving on, so init must set it
     * before any tab change.
     */
    private LinearLayout currentTab;
    private List<Fragment> fragment_list;
    /**
     * Pager index from 0 to 3. showWhat and goAnswerPage compare against it to skip switching to
     * the page already shown.
     */
    private int currentIndex;
    /**
     * Both drawer contents are built in onCreate, and openDrawer and openScreen swap them into
     * llRight.
     */
    private ShortcutMenuLayout menuLayout;
    private ScreenMenuNewLayout screenMenu;
    private HomeMainFragment homeMainFragment;
    private AnswerFragment answerFragment;
    private ScienceFragment scienceFragment;
    NoScrollViewPager viewpager;
    private final int REQUEST_EXTERNAL_STORAGE = 2;
    private String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays true once set, so later calls to checkPermission add nothing to the request list.
     */
    private boolean permissionRefused = false;
    /**
     * Set in onCreate to the latest created activity, so other screens can reach this one. It is
     * cleared in onDestroy while it still refers to the destroyed activity.
     */
    public static MainNewActivity instance;
    PermissionDailog permissionDailog;
    /**
     * Tells onDestroy whether unregisterReceiver may be called. If the guide is never accepted,
     * initView does not run and the receiver is never registered.
     */
    private boolean receiverRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        // The fields filled by the binder are assigned again by direct lookups below. viewpager
        // has no binder entry and is filled only here.
        ButterKnife.bind(this);
        viewpager = findViewById(R.id.viewpager);
        mainLin = findViewById(R.id.main_lin);
        helpLin = findViewById(R.id.help_lin);
        academicLin = findViewById(R.id.academic_lin);
        dynamicLin = findViewById(R.id.dynamic_lin);
        myLin = findViewById(R.id.my_lin);
        llMain = findViewById(R.id.ll_main);
        llRight = findViewById(R.id.ll_right);
        drawerlayout = findViewById(R.id.drawerlayout);

        mainLin.setOnClickListener(this);
        academicLin.setOnClickListener(this);
        helpLin.setOnClickListener(this);
        dynamicLin.setOnClickListener(this);
        myLin.setOnClickListener(this);
        instance = this;
        // A stored 0 means the guide has not been accepted yet. Accepting it writes 1, so later
        // launches take the else branch.
        final SharedPreferences guidePrefs = getSharedPreferences("protect_guide", MODE_PRIVATE);
        int guideAccepted = guidePrefs.getInt("protect_guide", 0);
        if (guideAccepted == 0) {
            // Posting defers creating the guide window until the view hierarchy has been attached
            // and laid out.
            mainLin.post(new Runnable() {
                @Override
                public void run() {
                    ProtectGuideWindow protectGuideWindow = new ProtectGuideWindow(MainNewActivity.this);
                    protectGuideWindow.setOnSelectListener(new ProtectGuideWindow.OnSelectListener() {
                        @Override
                        public void onSelectListener() {
                            // Everything the else branch starts at once happens here only after
                            // the user accepts. This includes initView, which builds the pages and
                            // registers the receiver.
                            MyApp.getInstance().initSdk();
                            guidePrefs.edit().putInt("protect_guide", 1).apply();
                            TodayStepManager.init(getApplication());
                            MyApp.getInstance().statast();
                            MyApp.getInstance().aliIdentify();
                            PushAgent.getInstance(MainNewActivity.this).onAppStart();
                            PushHelper.init(MainNewActivity.this.getApplicationContext());
                            if (!TextUtils.isEmpty(MyApp.getInstance().getUserId_2())) {
                                final String alias_id = MyApp.getInstance().getUserId_2() + "wanleiyiyao";
                                addAlias(alias_id, "wanleiyiyao_type");
                            }
                            initView();
                            //打开什么页面
                            showWhat();
                            // startService can throw, for example when the app may not start a
                            // service from its current state. The error is only printed and
                            // startup goes on.
                            try {
                                Intent inte = new Intent(MainNewActivity.this, TodayStepService.class);
                                inte.putExtra("intent_name_boot", true);
                                startService(inte);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    protectGuideWindow.showWindow();
                }
            });

        } else {
            // Here the guide was accepted on an earlier launch, so startup runs immediately. This
            // path also creates the speech utility, which the guide path does not.
            ButterKnife.bind(this);
            MyApp.getInstance().initSdk();
            MyApp.getInstance().statast();
            MyApp.getInstance().aliIdentify();
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
            TodayStepManager.init(getApplication());
            MyApp.getInstance().statast();
            PushAgent.getInstance(this).onAppStart();
            PushHelper.init(this.getApplicationContext());
            if (!TextUtils.isEmpty(MyApp.getInstance().getUserId_2())) {
                final String alias_id = MyApp.getInstance().getUserId_2() + "wanleiyiyao";
                addAlias(alias_id, "wanleiyiyao_type");
            }
            initView();
            //打开什么页面
            showWhat();
            menuLayout = new ShortcutMenuLayout(MainNewActivity.this, null);
            //给整个添加菜单
            menuLayout.setHomeMenu();
            try {
                Intent inte = new Intent(MainNewActivity.this, TodayStepService.class);
                inte.putExtra("intent_name_boot", true);
                startService(inte);
            } catch (Exception e) {
                e.printStackTrace();
            }
            screenMenu = new ScreenMenuNewLayout(MainNewActivity.this, null);
        }

        // These are created after either branch, so onResume and the open-drawer methods find both
        // menus even while the guide window is still waiting. In the else branch, they replace the
        // instances made just above.
        menuLayout = new ShortcutMenuLayout(MainNewActivity.this, null);
        //给整个添加菜单
        menuLayout.setHomeMenu();
        screenMenu = new ScreenMenuNewLayout(MainNewActivity.this, null);


    }

    /**
     * The alias is the user id plus a fixed suffix. On failure it calls itself again once, with
     * the alias also passed as the type.
     */
    private void addAlias(final String alias, final String alias_type) {
        PushAgent mPushAgent = PushAgent.getInstance(MainNewActivity.this);
        mPushAgent.setAlias(alias, alias_type, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                // The retry passes alias as both arguments, so inside that retry the two are equal
                // and a second failure stops here. For example, ("42wanleiyiyao",
                // "wanleiyiyao_type") fails, the retry is ("42wanleiyiyao", "42wanleiyiyao"), and
                // nothing follows it.
                if (!isSuccess && !alias.equals(alias_type)) {
                    addAlias(alias, alias);

                }
            }
        });
    }

    /**
     * Sets the same alias as onCreate for a logged-in user. Its one fallback goes through addAlias
     * with the alias as the type, which makes no further attempt.
     */
    public void addAlias1() {
        if (!TextUtils.isEmpty(MyApp.getInstance().getUserId_2())) {
            final String alias = MyApp.getInstance().getUserId_2() + "wanleiyiyao";
            PushAgent mPushAgent = PushAgent.getInstance(MainNewActivity.this);
            mPushAgent.setAlias(alias, "wanleiyiyao_type", new UTrack.ICallBack() {

                @Override
                public void onMessage(boolean isSuccess, String message) {
                    if (!isSuccess) {
                        addAlias(alias, alias);

                    }
                }
            });
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission() {
        //检查运行时定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> mPermissionList = new ArrayList<>();
            // A permission that is not granted stops the scan at once: the toast is shown,
            // permissionRefused is set, and later permissions are not added.
            for (String permission : PERMISSIONS_LOCATION) {
                int permissionState = this.checkSelfPermission(permission);
                if (permissionState == PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(this, "请在设置中手动开启定位权限", Toast.LENGTH_SHORT).show();
                    permissionRefused = true;
                    break;
                }
                if (permissionState != PackageManager.PERMISSION_GRANTED && !permissionRefused) {
                    mPermissionList.add(permission);
                }
            }
            // When permissions are missing, the system request and an explanation dialog are shown
            // together. Otherwise, a dialog left from an earlier call is dismissed.
            if (mPermissionList.size() > 0) {
                String[] permissions = new String[mPermissionList.size()];
                mPermissionList.toArray(permissions);
                requestPermissions(permissions, 0);
                permissionDailog = new PermissionDailog(MainNewActivity.this, "定位权限使用说明:", "使用定位获取用户所在城市信息");
                permissionDailog.show();
            } else {
                if (permissionDailog != null) {
                    permissionDailog.dismiss();
                }
            }
        } else {
            // Below API 23, permissions are granted at install time, so only a leftover dialog is
            // closed.
            if (permissionDailog != null) {
                permissionDailog.dismiss();
            }
        }
    }

    private void initView() {
        // init has to run first, because getSign and later tab changes use the pager and
        // currentTab that it sets up.
        init();
        MyApp.getInstance().setValue("isRecommend", true);
        // LOCKED_CLOSED blocks only swipe gestures. openDrawer and openScreen can still open the
        // drawer in code.
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        CheckVersion.update(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("new_push_message");
        registerReceiver(receiver, intentFilter);
        receiverRegistered = true;
        if (MyApp.getInstance().isLogin()) {
            getSign();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /***
     * 筛选时关闭右侧菜单
     **/
    @Override
    public void closeDrawer() {
        drawerlayout.closeDrawer(llRight);
    }

    /**
     * 求助状态
     *
     * @param state
     */
    @Override
    public void helpState(String state) {
        // Forwards to the AnswerFragment that the adapter last attached, not necessarily the
        // instance built in init.
        answerFragment.helpState(state);
    }

    /**
     * 求助地址
     *
     * @param address
     */
    @Override
    public void helpCity(String address, String city_id) {
        // Only the address is passed on; city_id is not used here.
        answerFragment.helpCity(address);

    }

    /**
     * 有最新信息
     */
    @Override
    public void newMsg(boolean newMsg) {
        // The first three pages are reached through fields kept by init and the adapter. The
        // fourth is reached through MyNewFragment's static getInstance and is skipped when that
        // returns null.
        homeMainFragment.newMsg(newMsg);
        answerFragment.newMsg(newMsg);
        scienceFragment.newMsg(newMsg);
        MyNewFragment instance = MyNewFragment.getInstance();
        if (instance != null) {
            instance.newMsg(newMsg);
        }
    }


    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /**
     * The page order fixes the indexes used everywhere: 0 home, 1 answer, 2 science, 3
     * MyNewFragment.
     */
    private void init() {
        fragment_list = new ArrayList<>();
        //首页新
        homeMainFragment = new HomeMainFragment();
        //学术
        answerFragment = new AnswerFragment();
        //科普
        scienceFragment = new ScienceFragment();
        fragment_list.add(homeMainFragment);
        fragment_list.add(answerFragment);
        fragment_list.add(scienceFragment);
        fragment_list.add(new MyNewFragment());
        // A limit equal to the page count (4) keeps every page alive while another is shown.
        viewpager.setOffscreenPageLimit(fragment_list.size());
        viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // This selects the first tab directly, without changeTab, so the status bar color is left
        // as it is.
        currentTab = mainLin;
        mainLin.setSelected(true);


        viewpager.setCurrentItem(0, false);
        currentIndex = 0;
    }

    private long lastBackPressTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent whose "tag" extra is 1 only reloads the sign-in state. Any other intent
        // replaces the stored one so that showWhat reads its "return" extra.
        if (intent != null && intent.getIntExtra("tag", -1) == 1) {
            getSign();
        } else {
            setIntent(intent);
            showWhat();
        }
    }

    private void showWhat() {
        // The "return" extra maps to pages as follows: 1 and 6 go to page 0; 2, 5 and 8 go to page
        // 1; 3 and 7 go to page 2; 4 goes to page 3. A missing extra gives 0, which matches no
        // case and leaves the page unchanged. For example, return=3 while on page 0 calls
        // changeTab(helpLin, 2).
        int aReturn = getIntent().getIntExtra("return", 0);
        Log.i(TAG, "showWhat: " + aReturn + "current" + currentIndex);
        switch (aReturn) {
            case 1:
                if (currentIndex != 0) {
                    changeTab(mainLin, 0);
                }
                break;
            case 2:
                // Case 2 broadcasts "circle_list" before switching, and it does so even when page
                // 1 is already shown.
                sendBroadcast(new Intent("circle_list"));
                if (currentIndex != 1) {
                    changeTab(academicLin, 1);
                }
                break;
            case 3:
                if (currentIndex != 2) {
                    changeTab(helpLin, 2);
                }
                break;
            case 4:
                if (currentIndex != 3) {
                    changeTab(myLin, 3);
                }
                break;
            case 5:
                if (currentIndex != 1) {
                    changeTab(academicLin, 1);
                }
                break;
            case 6:
                //跳转试剂页面
                if (currentIndex != 0) {
                    changeTab(mainLin, 0);
                }
                // The reagent page is opened after the tab switch, on the HomeMainFragment that
                // the adapter last attached.
                homeMainFragment.goReagentPage();
                break;
            case 7:
                if (currentIndex != 2) {
                    changeTab(helpLin, 2);
                }
                break;
            case 8:
                if (currentIndex != 1) {
                    changeTab(academicLin, 1);
                }
                break;
        }
    }

    /**
     * 跳到答疑
     *
     * @param category
     */
    public void goAnswerPage(String category) {

        // The category is set only when switching from another tab. If page 1 is already shown,
        // nothing happens.
        if (currentIndex != 1) {
            changeTab(academicLin, 1);
            answerFragment.setCategory(category);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The shortcut menu's data is reloaded on every resume. This relies on onCreate having
        // created menuLayout.
        menuLayout.initData();
    }


    @Override
    protected void onPause() {

        super.onPause();
    }

    public void setState(String state) {
        screenMenu.setState(state);
    }

    public void changeTab(LinearLayout tab, final int index) {
        currentIndex = index;


        // Page 3 gets a green status bar, and every other page gets a white one.
        if (index == 3) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_green));
        } else {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        }
        // The old tab is deselected before the new one is stored and selected, so exactly one tab
        // view stays selected.
        currentTab.setSelected(false);
        currentTab = tab;
        currentTab.setSelected(true);
        // Passing false switches pages without the scroll animation.
        viewpager.setCurrentItem(index, false);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.academic_lin:
                changeTab(academicLin, 1);
                break;
            case R.id.dynamic_lin:
                // This tab opens a menu window instead of changing the page, so currentIndex is
                // left as it is.
                new HomeMenuWindow(MainNewActivity.this).showWindow();
                break;
            case R.id.help_lin:
                changeTab(helpLin, 2);
                break;
            case R.id.main_lin:
                changeTab(mainLin, 0);
                break;
            case R.id.my_lin:
                changeTab(myLin, 3);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 1500 ms close the activity. For example, a press at uptime
            // 10000 records the time and shows the toast; a press at 11200 is 1200 ms later and
            // finishes. Uptime is used so that changes to the wall clock do not affect the check.
            if (SystemClock.uptimeMillis() - lastBackPressTime < 1500) {
                finish();
                return true;
            } else {
                lastBackPressTime = SystemClock.uptimeMillis();
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pages come from fragment_list in init's order. getCount follows that list's size.
     */
    class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragment_list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment manager may return a fragment it restored rather than the one from
            // getItem. Replacing the list entry and the matching field lets later calls reach the
            // fragment that is actually attached.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragment_list.set(position, fragment);
            if (fragment instanceof HomeMainFragment) {
                homeMainFragment = (HomeMainFragment) fragment;
            } else if (fragment instanceof AnswerFragment) {
                answerFragment = (AnswerFragment) fragment;
            } else if (fragment instanceof ScienceFragment) {
                scienceFragment = (ScienceFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragment_list.size();
        }


    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("new_push_message".equals(intent.getAction())) {

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the receiver is only registered once initView() has run
        if (receiverRegistered) {
            unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        if (instance == this) {
            instance = null;
        }

    }


    /**
     * 打开菜单
     */
    public void openDrawer() {
        // A view can have only one parent, so llRight is emptied before a menu is added. Its data
        // is also refreshed here; openScreen adds its menu without a refresh.
        llRight.removeAllViews();
        menuLayout.initData();
        llRight.addView(menuLayout);
        drawerlayout.openDrawer(llRight);
    }

    /**
     * 打开筛选菜单
     */
    public void openScreen() {
        llRight.removeAllViews();
        llRight.addView(screenMenu);
        drawerlayout.openDrawer(llRight);
    }

    private void getSign() {
        StudyModel.getSign(MainNewActivity.this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result stringResult = new Gson().fromJson(result, Result.class);
                    if (stringResult.isOk()) {
                        // The screenshot is taken before the prompt appears, so the blurred
                        // background shows the screen beneath it.
                        Bitmap bitmap = BitmapUtils.takeScreenShot(MainNewActivity.this);
                        // A repeated successful call while the prompt is showing dismisses it
                        // instead of showing a second one. If the screenshot is null, nothing is
                        // shown.
                        if (popupwindow != null && popupwindow.isShowing()) {
                            popupwindow.dismiss();

                        } else {
                            if (bitmap != null) {
                                initPopPrompt(bitmap);
                                popupwindow.showAtLocation((View) findViewById(R.id.ll_main), Gravity.BOTTOM, 0, 0);
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any exception, whether from parsing the result or showing the window, ends
                    // in the same error toast.
                    ToastUtils.showT(MainNewActivity.this, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Builds the window without showing it; getSign shows it at the bottom of ll_main.
     */
    public void initPopPrompt(Bitmap bitmap) {
        //自定义弹窗的view布局
        View popuView = getLayoutInflater().inflate(R.layout.pop_prompt, null, false);
        ImageView iv_close = popuView.findViewById(R.id.iv_close);
        TextView btn_sure = popuView.findViewById(R.id.btn_release);
        ImageView iv_type = popuView.findViewById(R.id.iv_type);
        btn_sure.setText("签到");
        iv_type.setImageResource(R.mipmap.release_sign);
        Bitmap blurBitmap = BitmapUtils.blurBitmap(bitmap, getApplicationContext());

        // Focus is turned off in the constructor and then turned on. Together with the background
        // drawable and outside touches, this lets back presses and taps outside dismiss the
        // window.
        popupwindow = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSign runs before the window closes, while the prompt is still on screen.
                setSign();
                popupwindow.dismiss();
            }
        });
    }

    private void setSign() {
        SignCalendar sc = new SignCalendar(this, false);
        sc.setOnCreateFinishListener(new SignCalendar.OnCreateCalendarFinish() {
            @Override
            public void onFinish() {

            }
        });
        sc.setOnDayClistener(new SignCalendar.OnDayClickListener() {

            @Override
            public void onDayClick(int position, View view,
                                   ViewGroup parent) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission results are not inspected here; only the dialog held by PermissionsUtils
        // is closed.
        PermissionsUtils.closedialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
