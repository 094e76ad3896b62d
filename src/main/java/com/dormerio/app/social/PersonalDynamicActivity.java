package com.dormerio.app.social;

import android.os.Bundle;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.fragment.social.DynamicListFragment;

/**
 * 个人动态
 */
public class PersonalDynamicActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_dynamic);
        initTab();
    }

    /**
     * 进入Fragment
     */
    private void initTab() {
        DynamicListFragment dynamicListFragment;
        try {
            // The user_id extra goes to the fragment constructor and is null when absent.
            dynamicListFragment = new DynamicListFragment(getIntent().getStringExtra("user_id"));
            // A newly created fragment is never added yet. Replace drops a fragment restored after
            // recreation, which lost its user_id. Allowing state loss avoids an exception if state
            // was already saved.
            if(!dynamicListFragment.isAdded()){
                getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, dynamicListFragment).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
