/*
 * Shows the screen after a help request is released and offers two exits, and both of them finish
 * this activity. tv_hould switches to the mine page and opens MyLiteratureActivity with isShould
 * set to true. tv_litera switches to home and opens LiteraListActivity.
 */
package com.dormerio.app.litera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.my.MyLiteratureActivity;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

/**
 * 功能描述:文献求助发布成功
 */
public class SubmitSucceedActivity extends BaseActivity {

    TitleView title;
    TextView tvHould;
    TextView tvLitera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_succeed);
        ButterKnife.bind(this);
    }

    /**
     * Called by the binder for both buttons. Any other id falls through without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hould:
                ToggleHome.goToMinePage(this);
                startActivity(new Intent(mContext, MyLiteratureActivity.class).putExtra("isShould", true));
                finish();
                break;
            case R.id.tv_litera:
                ToggleHome.goToHomePage(this);
                MoveUtils.go(mContext, LiteraListActivity.class);
                finish();
                break;
        }
    }
}
