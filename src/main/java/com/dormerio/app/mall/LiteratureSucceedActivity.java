/*
 * Shows the confirmation screen after a literature submission. The binder fills the three views,
 * and the title's left button closes the screen. The two text buttons either go to the home page
 * or reopen the upload form.
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;

/**
 * 文献投稿成功
 */
public class LiteratureSucceedActivity extends BaseActivity {


    TextView tvHomepage;
    TextView tvPrevious;
    TitleView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_literature_succeed);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_homepage:
                ToggleHome.goToHomePage(this);
                break;
            // Starts a fresh upload form and finishes this screen, so Back does not return to the
            // confirmation.
            case R.id.tv_previous:
                startActivity(new Intent(mContext,LiteratureUploadActivity.class));
                finish();
                break;
        }
    }
}
