/*
 * Shows the screen after a successful release, with a right-side ShortcutMenuLayout drawer that
 * opens only from the title bar's menu button. The IDrawerView callbacks let that drawer close
 * itself and change the menu icon when there are new messages. The continue button moves on to
 * ReleaseHomeActivity. The title's left button and the back key both lead to
 * ToggleHome.goToAcadPage.
 */
package com.dormerio.app.science;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

/**
 * 发布成功
 */
public class ReleaseSucceedActivity extends BaseActivity implements IDrawerView {

    TitleView title;
    TextView btnContinue;
    FrameLayout fragmentLayout;
    ShortcutMenuLayout right;
    DrawerLayout drawerlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_succeed);
        // Binding must come before the listener setup below, because drawerlayout and title stay
        // null until bind fills them.
        ButterKnife.bind(this);
        // 设置右侧滑菜单开启只能由编程方式完成，即禁止滑动打开
        drawerlayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        title.getBtnMenu().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerlayout.openDrawer(right);
            }
        });
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToggleHome.goToAcadPage(ReleaseSucceedActivity.this);
            }
        });
    }

    /**
     * 页面重新执行
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Asks the drawer menu to initialise its data again whenever the activity restarts after
        // being stopped.
        right.initData();
    }

    public void onViewClicked(View view) {
        // Only btn_continue is routed here, so any other id falls through without action.
        switch (view.getId()) {
            case R.id.btn_continue:
                MoveUtils.go(this, ReleaseHomeActivity.class);
                break;
        }
    }

    @Override
    public void closeDrawer() {
        drawerlayout.closeDrawer(right);
    }

    @Override
    public void newMsg(boolean isNew) {
        // isNew true selects the nav_more1 icon, and false restores nav_more.
        if (isNew) {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more1);
        } else {
            title.getBtnMenu().setImageResource(R.mipmap.nav_more);
        }

    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first, then ToggleHome starts the destination page.
        super.onBackPressed();
        ToggleHome.goToAcadPage(this);
    }
}
