/*
 * Shows one sample-testing product identified by the PathologyId intent extra. onCreate sizes the
 * header image, then getSliceProject fetches the product as JSON, keeps it in mBean and fills the
 * text views and the WebView from its first row. Every tap arrives at onViewClicked, which
 * switches the four tabs between HTML sections of that row, opens the ordering, help and contact
 * screens, or shares the product. Sharing either copies a text code to the clipboard and sets the
 * shared Constants.CURRENT_ARTICLE_ID, or sends text through the WeChat SDK in setShare. onRestart
 * empties the clipboard and onDestroy resets that shared id.
 */
package com.dormerio.app.backcash;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.SliceProjectBean;
import com.dormerio.common.Constants;
import com.dormerio.tools.dialog.CopyhintDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.window.ShareWindow;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

//试样主页
public class SliceProjectActivity extends BaseActivity {


    ImageView ivImage;
    ImageView ivBack;
    TextView tvPrice;
    TextView tvNum;
    TextView tvName;
    ImageView ivShare;
    TextView tvLook;
    TextView tvTime;
    /**
     * Points at the tab whose section is shown; it starts as tlTab1 and each switch in
     * onViewClicked moves it, so one tab stays highlighted.
     */
    private TabLayout currentTab;
    TabLayout tlTab1;
    TabLayout tlTab2;
    TabLayout tlTab3;
    TabLayout tlTab4;
    WebView webView;
    TextView tvOnline;
    TextView tvPhone;
    TextView btnPlaceorder;
    LinearLayout llBottom;
    /**
     * Null until the request succeeds; the share action and tabs 2 to 4 check it before reading
     * row 0.
     */
    private SliceProjectBean mBean;
    private String mPathologyId;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the binder looks the views up in
        // the inflated layout and throws if any is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_project);
        ButterKnife.bind(this);
        //IWXAPI 是第三方app和微信通信的openapi接口
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        //将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        //动态设置图片的宽度 高度
        DisplayMetrics dm = new DisplayMetrics();
        int currWidth = mContext.getResources().getDisplayMetrics().widthPixels; //宽度像素
        // Keeps a 30:19 width-to-height ratio derived from the screen width using integer
        // division; a 1080-pixel-wide screen gives 1080 * 19 / 30 = 684 pixels of height.
        int currHeight = currWidth * 19 / 30;  //设置图片的高度
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, currHeight);
        ivImage.setLayoutParams(linearParams);
        // Cached for onRestart and the share path, which both overwrite the primary clip.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        Intent intent = getIntent();
        mPathologyId = intent.getStringExtra("PathologyId");
        // The first tab is highlighted before loading so that the description section shown on
        // success matches the selected tab.
        currentTab = tlTab1;
        tlTab1.setSelected(true);
        getSliceProject();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Replaces whatever was on the clipboard, including copied share text, with an empty
        // plain-text clip each time the user returns to this screen.
        mClipData = ClipData.newPlainText("text", "");
        mClipboardManager.setPrimaryClip(mClipData);
    }

    private void getSliceProject() {
        showProcessDialog("加载中...");
        // The callback runs once the request finishes; the progress dialog opened above is closed
        // first inside the try, so it goes away on both success and failure.
        StudyModel.getSliceProject(this, mPathologyId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    // An exception from parsing, a null bean from an empty result, or an empty row
                    // list at get(0) lands in the catch below, which shows a generic error toast.
                    SliceProjectBean bean = gson.fromJson(result, SliceProjectBean.class);
                    if (bean.isOk()) {
                        mBean = bean;
                        // Only the first entry of the row list is used; if the image fails to
                        // load, the placeholder drawable is shown instead.
                        Glide.with(mContext).load(bean.getList().getPathologyRow().get(0).getImg()).error(R.mipmap.img_waiting).into(ivImage);
                        tvPrice.setText(bean.getList().getPathologyRow().get(0).getPrice());
                        tvNum.setText(bean.getList().getPathologyRow().get(0).getSellNum());
                        tvName.setText(bean.getList().getPathologyRow().get(0).getPathologyName());
                        tvTime.setText("周期：" + bean.getList().getPathologyRow().get(0).getCycle());
                        setWebView(bean.getList().getPathologyRow().get(0).getContent());
                    } else {
                        // A response that parses but is not ok shows the server's message and
                        // leaves mBean null, which keeps the share action and tabs 2 to 4 inert.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Called again on every tab switch with a different HTML string from the same row, replacing
     * the displayed page each time.
     */
    private void setWebView(String content) {
        //获取webview的配置
        WebSettings settings = webView.getSettings();
        //启动javascript
        settings.setJavaScriptEnabled(true);

        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure content, such as images,
            // referenced by the server's HTML.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设为false以允许加载网络图片
        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                // Loading the URL here and returning true keeps followed links inside this WebView
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // With a null base URL the HTML string is rendered as UTF-8 text, so only absolute links
        // and image URLs in it can resolve.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }


    /**
     * The binder sends the click of every bound view here; the case is chosen by the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_placeorder:
                // The order screen opens only in the callback, which MoveUtils runs once its login
                // check passes.
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        MoveUtils.go(mContext, SliceOrderActivity.class);
                    }
                });

                break;
            case R.id.iv_share:
                if (mBean == null) {
                    break;
                }
                // The screenshot is taken before the share window opens, so it shows the product
                // page as currently displayed.
                Bitmap bitmap = BitmapUtils.takeScreenShot(this);//截取当前屏幕
                final ShareWindow window = new ShareWindow(this, bitmap);
                window.setOnSelectListener(new ShareWindow.OnSelectListener() {
                    @Override
                    public void onSelectListener(boolean toChat) {
                        // true copies a text code to the clipboard instead of calling setShare;
                        // false calls setShare(false), which targets the timeline scene.
                        if (toChat) {
                            Constants.CURRENT_ARTICLE_ID = mPathologyId;
                            // The id is Base64-encoded with NO_WRAP so that the code between the #
                            // marks stays on one line inside the copied text.
                            String text = "复制整段信息,打开生物狗APP,即可查看该产品【" + mBean.getList().getPathologyRow().get(0).getPathologyName() + "】#" + new String(Base64.encode(mPathologyId.getBytes(), Base64.NO_WRAP)) + "#旺口令";
                            mClipData = ClipData.newPlainText("text", text + " 下载生物狗http://api.sample-app.example/down.html");
                            mClipboardManager.setPrimaryClip(mClipData);
                            final CopyhintDialog dialog = new CopyhintDialog(mContext);
                            dialog.setMessage(text);
                            dialog.show();
                            // Closing the hint dialog also closes the share window, so both go
                            // away together.
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    window.dismiss();
                                }
                            });
                        } else {
                            setShare(false);
                            window.dismiss();
                        }
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_look:
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://api.sample-app.example/Wap/SysHtml?InformationId=57"));//下单说明
                break;
            case R.id.tv_online:
                KeFuUtils utils = new KeFuUtils();
                utils.startMQChat(mContext);
                break;
            case R.id.tv_phone:
                KeFuUtils utilss = new KeFuUtils();
                utilss.setPhoneChat(this);
                break;
            case R.id.tl_tab1:
                // Tapping the already selected tab does nothing; otherwise the new tab is
                // highlighted, the old one cleared, and the WebView reloads the matching section
                // of row 0.
                if (currentTab != tlTab1) {
                    tlTab1.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlTab1;
                    setWebView(mBean.getList().getPathologyRow().get(0).getContent());
                }
                break;
            case R.id.tl_tab2:
                // Tabs 2 to 4 also wait for mBean, so before a successful load they cannot change
                // the selection.
                if (currentTab != tlTab2 && mBean != null) {
                    tlTab2.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlTab2;
                    setWebView(mBean.getList().getPathologyRow().get(0).getExperiment_flow());
                }
                break;
            case R.id.tl_tab3:
                if (currentTab != tlTab3 && mBean != null) {
                    tlTab3.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlTab3;
                    setWebView(mBean.getList().getPathologyRow().get(0).getSample_standard());
                }
                break;
            case R.id.tl_tab4:
                if (currentTab != tlTab4 && mBean != null) {
                    tlTab4.setSelected(true);
                    currentTab.setSelected(false);
                    currentTab = tlTab4;
                    setWebView(mBean.getList().getPathologyRow().get(0).getDisplay_results());
                }
                break;
        }

    }

    /**
     * toChat picks the target: true sends to WXSceneSession, false to WXSceneTimeline. If the WeChat
     * package is not installed, only a toast is shown.
     */
    private void setShare(boolean toChat) {
        boolean isInstall = SystemUtils.isInstallByread(this, "com.tencent.mm");
        if (!isInstall) {
            ToastUtils.show(this, "请安装微信客户端");
        } else {
            //初始化一个WXTextObject对象，填写分享的文本内容
            WXTextObject textObj = new WXTextObject();
            textObj.text = "复制整段信息,打开生物狗APP,即可查看该信息【" + mBean.getList().getPathologyRow().get(0).getPathologyName() + "】#" + new String(Base64.encode(mPathologyId.getBytes(), Base64.NO_WRAP)) + "#旺口令 下载生物狗http://api.sample-app.example/down.html";
            //初始化一个WXMediaMessage对象，填写描述
            WXMediaMessage msg = new WXMediaMessage();
            //分享内容显示在微信上时的描述,此处为写死
            msg.description = "生物狗分享测试内容！";
            msg.mediaObject = textObj;
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            //要发送的消息
            req.message = msg;
            //分享到朋友圈（微信）传WXSceneTimeline，朋友传WXSceneSession
            req.scene = toChat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            //调用api接口发送数据到微信
            api.sendReq(req);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared id that the copy-code share sets, so it does not outlive this screen.
        Constants.CURRENT_ARTICLE_ID = "";
    }
}
