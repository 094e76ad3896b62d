/*
 * Shows a full-screen, single-page ViewPager of GuideFragment and stores "1" under "main_first" in
 * MyApp when it is created. The adapter is created as a field, so it exists before onCreate
 * attaches it to the pager.
 */
package com.dormerio.app.prepare;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.fragment.prepare.GuideFragment;

public class GuideActivity extends FragmentActivity {
    ViewPager pager;

    private FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            // Only position 0 has a page, which matches getCount; the null return is not reached
            // while the count is 1.
            switch (position) {
                case 0: {
                    return new GuideFragment(position);
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            return 1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        pager = (ViewPager) findViewById(R.id.pager);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The value is written each time onCreate runs, before the pager gets its adapter.
        MyApp.getInstance().setValue("main_first", "1");
        pager.setAdapter(adapter);
    }

}
