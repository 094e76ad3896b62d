/*
 * Only sets the dynamic list layout; it binds no views and loads no data.
 */
package com.dormerio.app.social;

import android.os.Bundle;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;

/**
 * 动态列表页
 */

public class DynamicListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_list);

    }
}
