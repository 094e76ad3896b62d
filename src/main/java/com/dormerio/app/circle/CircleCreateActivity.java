/*
 * Offers two kinds of circle and opens the matching creation screen.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;

/**
 * 创建圈子：选择兴趣圈或地理圈
 */
public class CircleCreateActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_create);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_interest).setOnClickListener(this);
        findViewById(R.id.tv_location).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_interest) {
            startActivity(new Intent(this, CreateInterestActivity.class));
        } else if (view.getId() == R.id.tv_location) {
            startActivity(new Intent(this, CreateLocationActivity.class));
        }
        // This runs for every click, including the back icon, so the chooser always closes. After
        // a choice the creation screen takes its place; the back icon simply leaves.
        finish();
    }
}
