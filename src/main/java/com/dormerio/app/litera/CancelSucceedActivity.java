/*
 * Shows the screen after a literature help request is cancelled and routes the user onward. The
 * title's left button, the back key and the tv_litera button all switch to the home page, open
 * LiteraListActivity and finish this activity. tv_backhome only switches to home and leaves this
 * activity in place.
 */
package com.dormerio.app.litera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

/**
 * 功能描述:取消文献求助成功
 */
public class CancelSucceedActivity extends BaseActivity {

    TitleView title;
    TextView tvBackhome;
    TextView tvLitera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_succeed);
        // Fills title, tvBackhome and tvLitera through the generated binder, so title must be
        // bound here before getBtnLeft is called below.
        ButterKnife.bind(this);
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleHome.goToHomePage(mContext);
                MoveUtils.go(mContext, LiteraListActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        ToggleHome.goToHomePage(this);
        MoveUtils.go(mContext, LiteraListActivity.class);
        finish();
    }

    /**
     * Called by the binder for both text buttons. An id that matches neither case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_backhome:
                ToggleHome.goToHomePage(this);
                break;
            case R.id.tv_litera:
                ToggleHome.goToHomePage(this);
                MoveUtils.go(mContext, LiteraListActivity.class);
                finish();
                break;
        }
    }
}
