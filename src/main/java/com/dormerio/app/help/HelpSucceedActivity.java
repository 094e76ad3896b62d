/*
 * Shows the result screen after a help post, keeping the help_id passed in. It offers two exits:
 * one opens HelpReleaseNewActivity and the other opens HelpDetailsNewActivity with that id. Either
 * exit finishes this screen. Its fields are filled by ButterKnife.bind through the generated
 * binder.
 */
package com.dormerio.app.help;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

/**
 * Describe 互助发布成功页面
 */

public class HelpSucceedActivity extends BaseActivity {

    TitleView title;
    TextView tvContinue;
    TextView tvDetails;

    private String helpId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_succeed);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is forwarded
        // unchanged to the details screen.
        helpId = getIntent().getStringExtra("help_id");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                MoveUtils.go(this, HelpReleaseNewActivity.class);
                // Finishing here means Back from the next screen skips this page.
                finish();
                break;
            case R.id.tv_details:
                startActivity(new Intent(HelpSucceedActivity.this, HelpDetailsNewActivity.class)
                        .putExtra("help_id",helpId));
                // The details screen receives the same help_id this page was started with.
                finish();
                break;
        }
    }
}
