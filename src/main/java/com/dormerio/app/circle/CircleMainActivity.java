/*
 * Hosts the circle home fragment directly in the content root, with no layout of its own.
 */
package com.dormerio.app.circle;

import android.os.Bundle;

import com.dormerio.app.BaseActivity;
import com.dormerio.fragment.circle.CircleMainFragment;

/**
 * 圈子首页：承载 CircleMainFragment
 */
public class CircleMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CircleMainFragment()).commit();
        }
    }
}
