/*
 * Shows a full-screen guide of four pages in a pager. The anonymous adapter creates a new
 * GuideFragment for each page requested and passes it the page position. Every way of leaving goes
 * through the overridden finish, which starts the main screen before closing.
 */
package com.dormerio.app.prepare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.fragment.prepare.GuideFragment;
import com.dormerio.tools.ToggleHome;

/**
 * 首次启动引导页：四页 GuideFragment（guide1..guide4），任一页的关闭/立即体验都进入主页
 */
public class GuidenceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new GuideFragment(position);
            }

            @Override
            public int getCount() {
                // The page count is fixed, so GuideFragment receives only positions 0 through 3.
                return 4;
            }
        });
    }

    /**
     * GuideFragment's buttons and the back key finish this screen; Splash is already gone, so the
     * guide always hands over to the main screen.
     */
    @Override
    public void finish() {
        // The main screen is started before super.finish, so it is already launched when this
        // screen goes away.
        ToggleHome.goMainHome(this);
        super.finish();
    }
}
