/*
 * Runs a two-step chain with no layout: the code extra is exchanged for a unionid, and the unionid
 * is then checked against existing accounts. Any failure in the first step, parse errors included,
 * goes to fail, which closes the dialog, shows the generic error and finishes. The second step
 * finishes on every outcome, so every result path closes this screen.
 */
package com.dormerio.app.prepare;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.UnionidExistBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

import org.json.JSONObject;

/**
 * 微信登录：用 WXEntryActivity 传来的 code 换取 unionid；已绑定的账号直接登录，未绑定的去
 * BindingUserActivity 绑定手机号。
 */
public class WeixinLoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog stays up across both network calls and is closed only in the second callback
        // or in fail.
        showProcessDialog("登录中...");
        StudyModel.getWxUnionid(this, getIntent().getStringExtra("code"), new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // A reply without a unionid field makes getString throw, and that lands in
                    // fail.
                    getUnionidExist(new JSONObject(result).getString("unionid"));
                } catch (Exception e) {
                    fail();
                }
            }
        });
    }

    private void getUnionidExist(final String unionid) {
        StudyModel.getUnionidExist(this, unionid, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    UnionidExistBean bean = new Gson().fromJson(result, UnionidExistBean.class);
                    if (!bean.isOk()) {
                        ToastUtils.showT(mContext, bean.getMsg());
                    } else if (bean.getList().isExist()) {
                        // Same user storage, alias binding and login_succeed broadcast as the
                        // phone login, so an open LoginActivity closes on this broadcast.
                        UnionidExistBean.ListBean.UserInfoBean user = bean.getList().getUserInfo();
                        MyApp app = MyApp.getInstance();
                        app.setUserLogin(user.getUserMobile(), user.getUserName(), user.getUserNick(), user.getToken(),
                                user.getUserId(), user.getSys(), user.getPosition(), user.isTeacher());
                        app.setUserPic(user.getUserPic());
                        LoginActivity.addAlias(mContext, user.getUserId());
                        ToastUtils.showT(mContext, "登录成功");
                        sendBroadcast(new Intent("login_succeed"));
                    } else {
                        // The unionid travels with the intent so the binding screen can tie a
                        // phone number to this WeChat account.
                        startActivity(new Intent(mContext, BindingUserActivity.class).putExtra("unionid", unionid));
                    }
                    // Runs after all three outcomes, so a refusal toast is shown while the screen
                    // closes.
                    finish();
                } catch (Exception e) {
                    fail();
                }
            }
        });
    }

    private void fail() {
        DialogDimss();
        ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
        finish();
    }
}
