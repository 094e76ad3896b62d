/*
 * Receives WeChat SDK callbacks for this app. onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which calls onReq for requests coming from WeChat and onResp for the
 * results of requests this app sent. A completed share sends a "video_share" broadcast, and a
 * granted login passes the authorization code on to WeixinLoginActivity. Both the share and login
 * result paths finish the activity. A show-message request from WeChat opens MainNewActivity and
 * then finishes.
 */
package com.dormerio.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import com.dormerio.app.prepare.MainNewActivity;
import com.dormerio.app.prepare.SplashActivity;
import com.dormerio.app.prepare.WeixinLoginActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private Button launchBtn;
    private Button checkBtn;
    private Button gotoBtn;
    private Button regBtn;
    private Button scanBtn;

    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, is the SDK's checkSignature flag, so WeChat's signature is
        // not verified for this handle.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            // An exception while handling the launch intent is only logged, so onCreate still
            // completes.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests are acted on; every other request type is ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            default:
                break;
        }
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // The broadcast goes out only when the share succeeded; a cancelled or failed share just
        // closes this screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(new Intent("video_share"));
            }
            finish();
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // result stays empty only when authorization succeeds, so the toast below appears for
            // denial, cancellation or any other error code.
            String result = "";

            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "授权被拒绝";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "取消授权";
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    //用户换取access_token的code，仅在ErrCode为0时有效
                    String code = ((SendAuth.Resp) resp).code;
                    // The code is passed under the "code" extra, and this activity makes no
                    // network call itself.
                    startActivity(new Intent(WXEntryActivity.this, WeixinLoginActivity.class).putExtra("code",code));
                    break;
                default:
                    result = "未知原因";
                    break;
            }
            if (!TextUtils.isEmpty(result))
                Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Opens SplashActivity with every extra of the current intent copied over, then closes this
     * screen.
     */
    private void goToGetMsg() {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);

        // Whatever the message holds, the user ends up on MainNewActivity and this entry screen
        // closes.
        startActivity(new Intent(this, MainNewActivity.class));
        finish();
    }
}
