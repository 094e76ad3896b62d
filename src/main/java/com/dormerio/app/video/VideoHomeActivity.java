/*
 * Hosts two tabs in R.id.content_layout: a VideoHomeFragment for recommendations and a
 * DynamicListFragment for messages. Switching hides the visible fragment and shows or adds the
 * other one, and currentFragment tracks which one is visible. The message tab opens in three ways:
 * at start through the "msg" extra, later through onNewIntent with tag 1, or on a tap after a
 * login check. onResume refreshes the personal button's icon from a server count. A popup menu
 * launches the friend search, post-dynamic and recommend screens.
 */
package com.dormerio.app.video;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.my.MyFriendsActivity;
import com.dormerio.app.social.FriendSearchActivity;
import com.dormerio.app.social.RecommendActivity;
import com.dormerio.app.social.ReleaseDynamicActivity;
import com.dormerio.bean.DynamicNumBean;
import com.dormerio.fragment.social.DynamicListFragment;
import com.dormerio.fragment.video.VideoHomeFragment;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TabBlackLayout1;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.MoveUtils;

/**
 * @describe 视频首页
 */
public class VideoHomeActivity extends BaseActivity {

    TabBlackLayout1 tlRecommend;
    TabBlackLayout1 tlMessage;
    ImageView btnPersonal;
    ImageView btnMenu;
    LinearLayout llMenu;
    RelativeLayout mView;
    ImageView btnBack;
    /**
     * Read from the "msg" extra; when true, the message tab is selected after onCreate finishes.
     */
    private boolean isMsg = false;
    /**
     * The fragment currently shown in content_layout. addOrShowFragment hides it before showing
     * another, so initTab must set it before any tab switch.
     */
    private Fragment currentFragment;
    /**
     * Rebuilt each time the menu opens and kept so the next tap on btn_menu can dismiss it.
     */
    private PopupWindow popupwindow;
    private VideoHomeFragment homeFragment;
    /**
     * Created lazily on the first switch to the message tab.
     */
    private Fragment msgFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_home);
        ButterKnife.bind(this);

        isMsg = getIntent().getBooleanExtra("msg", false);

        // The recommend tab starts selected; the runnable posted below may flip this.
        tlRecommend.setSelected(true);

        initTab();

        // Posting defers the switch to a later main-thread message, so it runs after onCreate
        // returns and after initTab has set currentFragment.
        llMenu.post(new Runnable() {
            @Override
            public void run() {
                if (isMsg) {
                    tlRecommend.setSelected(false);
                    tlMessage.setSelected(true);
                    clickTab2Layout();
                }
            }
        });

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Tag 0 reloads the recommend fragment without changing tabs, and tag 1 switches to the
        // message tab. An absent tag (-1) or any other value does nothing. Unlike a tap, tag 1
        // does not go through the login check.
        int tag = intent.getIntExtra("tag", -1);
        if (tag == 0) {//推荐
            if (homeFragment != null) {
                homeFragment.onRefresh();
            }
        } else if (tag == 1) {
            tlRecommend.setSelected(false);
            tlMessage.setSelected(true);
            clickTab2Layout();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from MyFriendsActivity re-reads the count.
        setHelloNum();
    }


    //初始化TAB
    private void initTab() {
        try {
            // After the activity is recreated, the fragment manager may already hold a restored
            // fragment in content_layout. Reusing it avoids adding a second VideoHomeFragment on
            // top of it.
            if (homeFragment == null) {
                Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content_layout);
                if (restored instanceof VideoHomeFragment) {
                    homeFragment = (VideoHomeFragment) restored;
                }
            }
            if (homeFragment == null) {
                homeFragment = new VideoHomeFragment();
            }
            if (!homeFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.content_layout,
                        homeFragment).commitAllowingStateLoss();
            }
            currentFragment = homeFragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击TAB1
    private void clickTab1Layout() {
        // llMenu is visible only while the message tab is shown.
        llMenu.setVisibility(View.GONE);
        if (homeFragment == null) {
            homeFragment = new VideoHomeFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        addOrShowFragment(ft, homeFragment);
    }

    //点击TAB2
    private void clickTab2Layout() {
        llMenu.setVisibility(View.VISIBLE);
        if (msgFragment == null) {
            msgFragment = new DynamicListFragment();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        addOrShowFragment(ft, msgFragment);
    }

    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        try {
            // Tapping the tab that is already shown does nothing, and the passed transaction is
            // left uncommitted.
            if (currentFragment == fragment) {
                return;
            }
            // The first visit adds the fragment and later visits only show it, so each fragment is
            // added once and keeps its state while hidden.
            if (!fragment.isAdded()) { // 如果当前fragment未被添加，则添加到Fragment管理器中
                transaction.hide(currentFragment).add(R.id.content_layout, fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            // If the commit throws, currentFragment stays unchanged.
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //是否显示双招呼
    public void setHelloNum() {
        // Sets the personal button's icon from the server count. The response is parsed as
        // DynamicNumBean, and a response that is not ok leaves the icon as it is. Parse errors are
        // ignored without a message.
        StudyModel.setHelloNum(mContext, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    DynamicNumBean bean = new Gson().fromJson(str, DynamicNumBean.class);
                    if (bean.isOk()) {
                        // A count of 3 gives the highlighted _pr icon, and a count of 0 gives the
                        // plain one.
                        if (bean.getList().getCount() > 0) {
                            btnPersonal.setImageResource(R.mipmap.new_social_icon_17_pr);
                        } else {
                            btnPersonal.setImageResource(R.mipmap.new_social_icon_17);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tl_recommend:
                tlRecommend.setSelected(true);
                tlMessage.setSelected(false);
                clickTab1Layout();
                break;
            case R.id.tl_message:
                // The message tab requires passing MoveUtils.isGoLogin, and the tab state changes
                // only inside onPass.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        tlRecommend.setSelected(false);
                        tlMessage.setSelected(true);
                        clickTab2Layout();
                    }
                });
                break;
            case R.id.btn_personal:
                MoveUtils.go(mContext, MyFriendsActivity.class);
                break;
            case R.id.btn_menu:
                // A second tap on the menu button closes the open popup. Otherwise a fresh popup
                // is built and shown.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initPopMwnu();
                    // The y offset is the status bar height plus mView's height. For example, 24
                    // px plus 48 px places the popup 72 px from the top, aligned to the right
                    // edge.
                    popupwindow.showAtLocation(mView, Gravity.TOP | Gravity.RIGHT, 0,
                            DensityUtil.getStatusBarHeight(mContext) + mView.getHeight());
                }
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }


    public void initPopMwnu() {
        View view = getLayoutInflater().inflate(R.layout.pop_menu, null, false);
        LinearLayout llAddfriend = (LinearLayout) view.findViewById(R.id.ll_addfriend);
        LinearLayout llAdddynamic = (LinearLayout) view.findViewById(R.id.ll_adddynamic);
        LinearLayout llRecomm = (LinearLayout) view.findViewById(R.id.ll_recomm);
        // The popup's size is 110 by 130 dp converted to pixels. It is built unfocusable, then
        // made focusable a few lines below.
        popupwindow = new PopupWindow(view, DensityUtil.dip2px(mContext, 110), DensityUtil.dip2px(mContext, 130), false);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it.
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);

        llAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu item starts its activity and then dismisses the popup.
                startActivity(new Intent(mContext, FriendSearchActivity.class));
                popupwindow.dismiss();
            }
        });

        llAdddynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ReleaseDynamicActivity.class));
                popupwindow.dismiss();
            }
        });

        llRecomm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, RecommendActivity.class));
                popupwindow.dismiss();
            }
        });

    }


}
