/*
 * Shows the current user's posts under two tabs, a dynamic list and an academic article list, by
 * hiding and showing fragments inside content_layout rather than replacing them. onCreate marks
 * the first tab and calls initTab, which reuses fragments found by tag after recreation or adds a
 * new list fragment. Tab clicks arrive through onViewClicked, which updates the two labels'
 * selected state, lazily creates the tab's fragment and hands it to addOrShowFragment.
 * currentFragment records the visible fragment, and it is the one hidden on the next switch.
 */
package com.dormerio.app.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.science.MyAcadeFragment;
import com.dormerio.fragment.social.DynamicListFragment;

public class MyPostedActivity extends BaseActivity {

    ImageView btnBack;
    TextView tvDynamic;
    TextView tvArticles;
    LinearLayout contentLayout;

    /**
     * Set by initTab and updated after each successful switch; addOrShowFragment compares the
     * requested fragment against it and hides it.
     */
    private Fragment currentFragment;
    // 动态列表
    private DynamicListFragment listFragment;
    // 科普文章列表
    private MyAcadeFragment acadeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_posted);
        ButterKnife.bind(this);


        tvDynamic.setSelected(true);
        initTab();
    }

    // 初始加载界面
    private void initTab() {
        try {

            // After the activity is recreated, the fragment manager restores fragments itself, so
            // both are looked up by the tags used when adding them instead of creating duplicates.
            if (listFragment == null) {
                listFragment = (DynamicListFragment) getSupportFragmentManager().findFragmentByTag("dynamiclist");
                acadeFragment = (MyAcadeFragment) getSupportFragmentManager().findFragmentByTag("acadelist");
            }
            if (listFragment == null) {
                listFragment = new DynamicListFragment(MyApp.getInstance().getUserId_2());
            }
            if (!listFragment.isAdded()) {
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved, instead of throwing IllegalStateException.
                getSupportFragmentManager().beginTransaction().add(R.id.content_layout, listFragment, "dynamiclist").commitAllowingStateLoss();
                currentFragment = listFragment;
            } else {
                // Restored case: the list fragment is already attached, so the academic fragment
                // is hidden if it was restored too, and the list is shown to match the selected
                // first tab.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (acadeFragment != null) {
                    transaction.hide(acadeFragment);
                }
                transaction.show(listFragment).commitAllowingStateLoss();
                currentFragment = listFragment;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void clickTab1Layout() {
        if (listFragment == null) {
            listFragment = new DynamicListFragment(MyApp.getInstance().getUserId_2());
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), listFragment, "dynamiclist");

    }

    private void clickTab2Layout() {
        if (acadeFragment == null) {
            acadeFragment = new MyAcadeFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), acadeFragment, "acadelist");
    }


    /**
     * * 添加或者显示 fragment
     *
     **/
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment, String tag) {
        try {
            // Clicking the tab that is already shown does nothing, so a fragment is never hidden
            // and shown in the same transaction.
            if (currentFragment == fragment) {
                return;
            }
            if (!fragment.isAdded()) {
                transaction.hide(currentFragment).add(R.id.content_layout, fragment, tag).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            }
            // Updated only after commit returns; if any step throws, the stack trace is printed
            // and the old fragment stays recorded as current.
            currentFragment = fragment;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_dynamic://tab1
                tvDynamic.setSelected(true);
                tvArticles.setSelected(false);
                clickTab1Layout();
                break;
            case R.id.tv_articles://tab2
                tvDynamic.setSelected(false);
                tvArticles.setSelected(true);
                clickTab2Layout();
                break;
        }
    }
}
