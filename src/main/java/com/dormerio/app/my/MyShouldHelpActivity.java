/*
 * Shows the user's help records in a three-page pager with matching tab headers, plus a statistics
 * strip loaded from the server. The pager and the tabs stay in sync through onPageSelected: tab
 * clicks only change the pager's page, and the page change then updates which tab is selected.
 * getShouldHelpStatis fills the counts and the impression list mList. Tapping the evaluation row
 * builds a popup from mList and shows it below viewStatis, or dismisses it if it is already open.
 * The starting page comes from the state extra of the launching or new intent.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HelpStatisBean;
import com.dormerio.fragment.help.MyShouldHelpFragment;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我 应助的
 */

public class MyShouldHelpActivity extends BaseActivity {


    ImageView btnBack;
    TabLayout tlAll;
    TabLayout tlOngoing;
    TabLayout tlComplete;
    ViewPager viewPager;
    TextView tvReleaseNum;
    TextView tvIntegral;
    TextView tvPraise;
    TextView tvEvaluate;
    ImageView ivArrow;
    RelativeLayout rlEvaluate;
    View viewStatis;


    /**
     * Impression entries from the statistics response. The list is filled once in
     * getShouldHelpStatis and read when the popup is built; while it is empty, the evaluation row
     * opens nothing.
     */
    private List<HelpStatisBean.ListBean.ImListBean> mList = new ArrayList<>();


    /**
     * Each position gets a MyShouldHelpFragment constructed with its own index 0, 1 or 2.
     * FragmentPagerAdapter calls getItem only for a position whose fragment is not already in the
     * fragment manager.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {


        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new MyShouldHelpFragment(0);
                    break;
                case 1:
                    fragment = new MyShouldHelpFragment(1);
                    break;
                case 2:
                    fragment = new MyShouldHelpFragment(2);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The count must stay three to match the cases in getItem and setSelectedTitle; any
            // larger count would make getItem return null for the extra positions.
            return 3;
        }
    };

    private ViewPager.SimpleOnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The single place where tab highlighting follows the pager, for swipes and
            // setCurrentItem calls alike.
            setSelectedTitle(position);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_should_helplist);
        ButterKnife.bind(this);

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(changeListener);
        // With three pages, a limit of two keeps every page's view alive, so switching tabs does
        // not recreate any page.
        viewPager.setOffscreenPageLimit(2);

        // For state 0 the pager is already on page 0, so no page change fires and the tab is
        // highlighted directly. For 1 and 2, onPageSelected highlights it. A missing extra counts
        // as 0; any other value leaves page 0 with no tab highlighted.
        int state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            setSelectedTitle(0);
        } else if (state == 1) {
            viewPager.setCurrentItem(1);
        } else if (state == 2) {
            viewPager.setCurrentItem(2);
        }

        getShouldHelpStatis();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The default here is -1, unlike in onCreate, so an intent without the extra leaves the
        // current page untouched.
        int state = intent.getIntExtra("state", -1);
        if (state == 0) {
            setSelectedTitle(0);
        } else if (state == 1) {
            viewPager.setCurrentItem(1);
        } else if (state == 2) {
            viewPager.setCurrentItem(2);
        }
    }

    // 应助统计
    private void getShouldHelpStatis() {
        StudyModel.getShouldHelpStatis(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    HelpStatisBean bean = new Gson().fromJson(result, HelpStatisBean.class);
                    if (bean.isOk()) {
                        // New entries are appended rather than replacing the list. The arrow
                        // beside the evaluation row is shown only when there are impressions to
                        // list.
                        mList.addAll(bean.getList().getImList());
                        if (mList.size() > 0) {
                            ivArrow.setVisibility(View.VISIBLE);
                        } else {
                            ivArrow.setVisibility(View.GONE);
                        }

                        // Each count is shown with its unit suffix; for example, a send count of 5
                        // becomes "5次".
                        tvReleaseNum.setText(bean.getList().getSendCount() + "次");
                        tvIntegral.setText(bean.getList().getOutIntegral() + "积分");
                        tvPraise.setText(bean.getList().getCommNum() + "好评");
                        tvEvaluate.setText(bean.getList().getImcount() + "次");
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Positions 0 to 2 leave exactly one tab selected; any other position changes nothing.
     */
    private void setSelectedTitle(int position) {
        if (position == 0) {
            tlAll.setSelected(true);
            tlOngoing.setSelected(false);
            tlComplete.setSelected(false);
        } else if (position == 1) {
            tlAll.setSelected(false);
            tlOngoing.setSelected(true);
            tlComplete.setSelected(false);
        } else if (position == 2) {
            tlAll.setSelected(false);
            tlOngoing.setSelected(false);
            tlComplete.setSelected(true);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tl_all:
                // A tab that is already selected is ignored. Otherwise, moving the pager fires
                // onPageSelected, which updates the highlight.
                if (!tlAll.isSelected()) {
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.tl_ongoing:
                if (!tlOngoing.isSelected()) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.tl_complete:
                if (!tlComplete.isSelected()) {
                    viewPager.setCurrentItem(2);
                }
                break;
            case R.id.rl_evaluate:
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    // The popup is built anew on every opening, so it always shows the current
                    // contents of mList.
                    if (mList != null && mList.size() > 0) {
                        initPopWindow();

                        // From API level 24, the height is set to the space between the bottom of
                        // viewStatis and the bottom of the screen; for example, 1920 minus a rect
                        // bottom of 600 gives 1320 pixels. Below that level, the MATCH_PARENT
                        // height set in initPopWindow is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Rect rect = new Rect();
                            viewStatis.getGlobalVisibleRect(rect);
                            int h = viewStatis.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                            popupwindow.setHeight(h);
                        }
                        popupwindow.showAsDropDown(viewStatis);
                    }
                }
                break;

        }
    }


    private PopupWindow popupwindow;

    @Override
    public void initPopWindow() {

        // The arrow switches to its pressed image while the popup is open, and the dismiss
        // listener below swaps it back.
        ivArrow.setImageResource(R.mipmap.help_drop_down_pr);

        // 用于PopupWindow的View
        LayoutInflater layoutInflater = getLayoutInflater();
        View contentView = layoutInflater.inflate(R.layout.pop_label, null, false);

        FlowTagLayout ftIm = (FlowTagLayout) contentView.findViewById(R.id.ft_impress);
        LinearLayout llMain = (LinearLayout) contentView.findViewById(R.id.ll_main);


        popupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);

        // 需要设置一下此参数，点击外边可消失
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        //设置点击窗口外边窗口消失
        popupwindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupwindow.setFocusable(true);

        // Tapping the ll_main container closes the popup, which also runs the dismiss listener
        // that restores the arrow.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });

        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivArrow.setImageResource(R.mipmap.help_drop_down);
            }
        });


        // Each impression becomes one tag showing its name and count; for example, the name
        // "Patient" with a count of 3 becomes "Patient 3".
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            list.add(mList.get(i).getName() + " " + mList.get(i).getImpressNumber());
        }

        ftIm.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_text_3, list));
    }
}
