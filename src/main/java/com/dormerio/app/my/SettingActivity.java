/*
 * Settings hub that shows the app version and image cache size on open; onViewClicked dispatches
 * each tapped row by view id to navigation, a confirmation dialog, a version check or a
 * login-gated screen. Clearing the cache wipes the disk image cache and then, on a worker thread,
 * deletes all rows from the Room "message.db" database. Logging out broadcasts "loginout_succeed",
 * clears the session through MyApp and closes the screen. The view fields are filled by the
 * binder, so they can be used only after ButterKnife.bind in onCreate.
 */
package com.dormerio.app.my;

import android.arch.persistence.room.Room;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.mall.MallAddressManageActivity;
import com.dormerio.common.MyApp;
import com.dormerio.room.AppDatabase;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.version.CheckVersion;
import com.dormerio.utils.FileUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;

//设置
public class SettingActivity extends BaseActivity {


    TitleView title;
    TextView tvIndividual;
    TextView tvAddress;
    TextView tvAccount;
    TextView tvHelp;
    TextView tvRemind;
    TextView tvCache;
    LinearLayout llCache;
    TextView tvVersion;
    LinearLayout llAbout;
    TextView btnExit;
    TextView btnCancel;
    LinearLayout llVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting);
        ButterKnife.bind(this);
        // This must run after bind, because tvVersion and tvCache are still null before it.
        tvVersion.setText(SystemUtils.getVersion(this));
        // The size is measured once here from the image_manager_disk_cache folder inside the app
        // cache dir and then formatted for display. Nothing refreshes it later except the clear
        // action.
        tvCache.setText(FileUtils.FormetFileSize(FileUtils.getFileSize(new File(MyApp.getInstance().getCacheDir() + "/image_manager_disk_cache"))));
    }

    public void onViewClicked(View view) {
        // A fresh dialog is built on every click, even for branches that never show it, so
        // listeners set on an earlier click cannot carry over.
        final CallDialog dialog = new CallDialog(mContext);
        switch (view.getId()) {
            case R.id.ll_about:
                MoveUtils.go(mContext, AboutActivity.class);
                break;
            case R.id.ll_cache:
                dialog.setTitle("提示")
                        .setMsg("确定清除缓存？")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                FileUtils.clearCacheDiskSelf();
                                // The label is set directly instead of measuring the folder again.
                                tvCache.setText("0.00B");
                                // Room refuses database queries on the main thread by default, so
                                // the message delete runs on its own thread. The finally block
                                // closes the database even if the delete throws.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A new database instance is built just for this one
                                        // delete and closed right after it.
                                        AppDatabase db = Room.databaseBuilder(getApplicationContext(),
                                                AppDatabase.class, "message.db").build();
                                        try {
                                            db.msgDao().deletAll();
                                        } finally {
                                            db.close();
                                        }
                                    }
                                }).start();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_help:
                MoveUtils.go(mContext, HelpCenterActivity.class);
                break;
            case R.id.btn_exit:
                // Logged-out users get only a toast, and no dialog is shown.
                if (MyApp.getInstance().isLogin()) {
                    //退出登录
                    dialog.setTitle("提示")
                            .setMsg("您确定要退出登录？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    ToastUtils.showT(mContext, "退出成功");
                                    // Components registered for the "loginout_succeed" action
                                    // learn of the logout through this broadcast.
                                    Intent intent = new Intent("loginout_succeed");
                                    sendBroadcast(intent);
                                    MyApp.getInstance().logout();
                                    // finish closes the settings screen once the session has been
                                    // cleared.
                                    finish();
                                }
                            });
                    dialog.show();
                } else {
                    ToastUtils.showT(this, "您未登录！");
                }
                break;
            case R.id.btn_cancel:
                //注销账号
                dialog.setTitle("提示")
                        .setMsg("注销帐号请联系客服，我们会在7个工作日内为您处理\n400-555-0199")
                        .setOKText("拨打").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel: -400-555-0199"));
                        // FLAG_ACTIVITY_NEW_TASK lets the dialer start in its own task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                dialog.show();

                break;
            case R.id.ll_version:
                //检查版本
                CheckVersion.update(this, true);
                break;

            case R.id.tv_remind:
                //新消息提醒
                MoveUtils.go(mContext, SetRemindActivity.class);
                break;
            case R.id.tv_individual:
                //个人设置
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, PersonalActivity.class);
                    }
                });
                break;
            case R.id.tv_address:
                //我的地址
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, MallAddressManageActivity.class);
                    }
                });
                break;
            case R.id.tv_account:
                //账户安全
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, UserSafetyActivity.class);
                    }
                });
                break;

        }
    }

}
