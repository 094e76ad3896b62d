/*
 * Completion screen whose only action, tapping tv_complete, opens MainNewActivity with the integer
 * extra "return" set to 2.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.prepare.MainNewActivity;

public class CreateCompleteActivity extends BaseActivity {

    TextView tvComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_complete);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_complete) {
            startActivity(new Intent(this, MainNewActivity.class).putExtra("return", 2));
        }
    }
}
