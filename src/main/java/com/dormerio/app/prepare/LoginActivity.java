/*
 * Checks the phone and password input and sends the login through StudyModel. On success it stores
 * the user in MyApp, binds the push alias and broadcasts login_succeed. The screen listens for
 * that broadcast from onCreate until onDestroy and finishes when it arrives, so a success here and
 * one from the WeChat flow, which reuses addAlias, close it the same way. The WeChat button only
 * sends an authorization request; no answer comes back to this class.
 */
package com.dormerio.app.prepare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LoginBean;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

/**
 * 登录：手机号+密码，或微信授权（结果经 WXEntryActivity 到 WeixinLoginActivity）。
 * Any "login_succeed" broadcast, this screen's own or the WeChat/binding one, closes it.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        etPhone = (EditText) findViewById(R.id.et_phone);
        etPassword = (EditText) findViewById(R.id.et_password);
        // One listener serves all five clickable views, and onClick tells them apart by id.
        for (int id : new int[]{R.id.iv_close, R.id.btn_login, R.id.tv_register, R.id.tv_forget, R.id.tv_weixin}) {
            findViewById(id).setOnClickListener(this);
        }
        // The receiver field is initialized when the object is constructed, before onCreate, so it
        // is ready here. It is unregistered in onDestroy, and the two calls must stay paired.
        registerReceiver(receiver, new IntentFilter("login_succeed"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegistrActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, RetrievePassActivity.class));
                break;
            case R.id.tv_weixin:
                // The API is created and the app registered again on every tap. The scope and
                // state go out with the authorization request, and the resulting code is handled
                // outside this class.
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "dormerio_login";
                api.sendReq(req);
                break;
            case R.id.btn_login:
                String phone = etPhone.getText().toString().trim();
                // Only the length is checked, after trimming: an 11-character entry passes, while
                // a 10-character one is rejected before any network call.
                if (phone.length() != 11) {
                    ToastUtils.showT(this, "请输入正确的手机号");
                    return;
                }
                // The password is not trimmed, so leading or trailing spaces count as content and
                // are sent exactly as typed.
                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    ToastUtils.showT(this, "请输入密码");
                    return;
                }
                setLogin(phone, etPassword.getText().toString());
                break;
        }
    }

    private void setLogin(String phone, String password) {
        // The dialog is closed as the first step of the callback, before parsing, so it closes on
        // success, on a server refusal and on unreadable JSON alike.
        showProcessDialog("登录中...");
        StudyModel.setLogin(this, phone, password, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // A reply that fails to parse, or that throws while its fields are read, lands
                    // in the catch and shows the generic error text.
                    LoginBean bean = new Gson().fromJson(result, LoginBean.class);
                    if (bean.isOk()) {
                        LoginBean.ListBean user = bean.getList();
                        MyApp app = MyApp.getInstance();
                        // The argument order is mobile, name, nick, token, id, sys, position,
                        // teacher flag, the same as the matching call in WeixinLoginActivity.
                        app.setUserLogin(user.getUserMobile(), user.getUserName(), user.getUserNick(), user.getToken(),
                                user.getUserId(), user.getSys(), user.getPosition(), user.isTeacher());
                        app.setUserPic(user.getUserPic());
                        // The alias is bound before the broadcast; the result of that binding is
                        // not waited on.
                        addAlias(LoginActivity.this, user.getUserId());
                        ToastUtils.showT(mContext, "登录成功");
                        // This screen's own receiver catches the broadcast, so the screen closes
                        // through it rather than through a direct finish call; any other listener
                        // for login_succeed gets it too.
                        sendBroadcast(new Intent("login_succeed"));
                    } else {
                        // When the server refuses, the screen stays open and shows the server's
                        // message.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 绑定推送别名，与 MainNewActivity/BindingUserActivity 相同：用户id+"wanleiyiyao"
     */
    static void addAlias(Context context, String userId) {
        // The callback body is empty, so a failed alias binding goes unnoticed and the login
        // proceeds anyway.
        PushAgent.getInstance(context).setAlias(userId + "wanleiyiyao", "wanleiyiyao_type", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Finishes on any login_succeed broadcast without reading the intent's extras.
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }
}
