/*
 * Shows the user's help requests in a three-page pager (all, in progress, complete) with matching
 * tab labels, plus a statistics strip filled by one server call. Tapping a tab moves the pager,
 * and the page-change listener then marks the matching tab as selected. Tapping the evaluation row
 * toggles a popup listing impression tags from mList, which the statistics response fills.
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
import com.dormerio.fragment.help.MyHelpFragment;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//我的求助
public class MyHelpActivity extends BaseActivity {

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

    private PopupWindow popupwindow;
    /**
     * Impression entries from the statistics response; the popup is built from this list, and the
     * evaluation row does nothing while the list is empty.
     */
    private List<HelpStatisBean.ListBean.ImListBean> mList = new ArrayList<>();
    /**
     * Created as a field, before onCreate runs. Each page is a MyHelpFragment given its index 0, 1
     * or 2, and getCount fixes the number of pages at 3.
     */
    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new MyHelpFragment(0);
                case 1:
                    return new MyHelpFragment(1);
                case 2:
                    return new MyHelpFragment(2);
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };
    private ViewPager.SimpleOnPageChangeListener changeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setSelectedTitle(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_helplist);
        ButterKnife.bind(this);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(changeListener);
        // A limit of 2 keeps both neighbouring pages alive, so all three fragments stay created
        // while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        // For state 0, the first tab is marked directly because the pager already starts on page
        // 0, so no page change occurs to fire onPageSelected. States 1 and 2 rely on that listener
        // to mark their tab.
        int state = getIntent().getIntExtra("state", 0);
        if (state == 0) {//0全部  1进行中 2完成
            setSelectedTitle(0);
        } else if (state == 1) {
            viewPager.setCurrentItem(1);
        } else if (state == 2) {
            viewPager.setCurrentItem(2);
        }
        getHelpStatis();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The default here is -1, so an intent with no state leaves the current page as it is,
        // whereas onCreate defaults to the first tab. State 0 also calls setSelectedTitle, since
        // no page-change event fires when the pager is already on page 0.
        int state = intent.getIntExtra("state", -1);
        if (state == 0) {//0全部  1进行中 2完成
            viewPager.setCurrentItem(0);
            setSelectedTitle(0);
        } else if (state == 1) {
            viewPager.setCurrentItem(1);
        } else if (state == 2) {
            viewPager.setCurrentItem(2);
        }
    }


    //帮助统计
    public void getHelpStatis() {
        StudyModel.getHelpStatis(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    HelpStatisBean bean = new Gson().fromJson(result, HelpStatisBean.class);
                    if (bean.isOk()) {
                        // addAll appends to any entries already held. The arrow is shown only when
                        // at least one impression exists.
                        mList.addAll(bean.getList().getImList());
                        if (mList.size() > 0) {
                            ivArrow.setVisibility(View.VISIBLE);
                        } else {
                            ivArrow.setVisibility(View.GONE);
                        }
                        // Each statistic is shown as its number followed by a unit suffix.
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
     * Marks exactly one tab as selected, and positions outside 0 to 2 change nothing.
     * onViewClicked reads these flags to skip moving to the page already shown.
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
                // The row acts as a toggle: a showing popup is dismissed, otherwise a new popup is
                // built and shown below viewStatis.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    if (mList != null && mList.size() > 0) {
                        initPopWindow();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // For example, a 1920-pixel-high screen with the anchor ending at 600
                            // gives a popup 1320 pixels high. Before API 24 the MATCH_PARENT
                            // height from initPopWindow is kept.
                            Rect rect = new Rect();//计算控件下方剩余的屏幕高度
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

    //显示评价
    @Override
    public void initPopWindow() {
        // The arrow uses its pressed image while the popup is open. The dismiss listener restores
        // it however the popup closes: a tap on the row, an outside tap or a tap on llMain.
        ivArrow.setImageResource(R.mipmap.help_drop_down_pr);
        View view = getLayoutInflater().inflate(R.layout.pop_label, null, false);
        FlowTagLayout ft_impress = (FlowTagLayout) view.findViewById(R.id.ft_impress);
        LinearLayout llMain = (LinearLayout) view.findViewById(R.id.ll_main);
        // 创建一个PopupWindow
        popupwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置允许在外点击消失
        popupwindow.setOutsideTouchable(true);
        // 设置能够获取焦点
        popupwindow.setFocusable(true);
        //对popupwindow的点击事件监听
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
        // Each tag is the entry's name, a space, then its count, in mList order.
        List<String> dataSourceTwo = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            dataSourceTwo.add(mList.get(i).getName() + " " + mList.get(i).getImpressNumber());
        }
        final ArrayAdapter<String> mTwoAdapter = new ArrayAdapter<>(this, R.layout.simple_text_3, dataSourceTwo);
        ft_impress.setAdapter(mTwoAdapter);
    }


}
