/*
 * Shows one article as two switchable tabs, the article body and its comments. Each tab is a
 * fragment that is added once and afterwards only hidden or shown. Taps forwarded by the generated
 * binder go through onViewClicked, which switches tabs, opens the side drawer, toggles the
 * bookmark through StudyModel, or opens a bottom popup for sharing or writing a comment. The two
 * popups share a single popupwindow field, so whichever was built last is the one the toggle
 * checks. Sharing puts text carrying the Base64-encoded article id on the clipboard or sends it
 * through the WXAPI, and onRestart clears the clipboard each time the screen comes back.
 */
package com.dormerio.app.science;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.common.Constants;
import com.dormerio.fragment.science.DetailsFragment;
import com.dormerio.fragment.science.EvaluateFragment;
import com.dormerio.tools.dialog.CopyhintDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.interf.IDrawerView;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.widget.MyProcessDialog;
import com.dormerio.utils.BitmapUtils;
import com.dormerio.utils.DensityUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.SystemUtils;
import com.dormerio.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Also acts as an IDrawerView, so the side-menu content can close the drawer and switch the menu
 * icon through closeDrawer and newMsg.
 */
public class AcademicDetailsActivity extends BaseActivity implements IDrawerView {

    TextView tvBody;
    TextView tvEvaluate;
    ImageView btnBack;
    LinearLayout llCollection;
    LinearLayout llShare;
    TextView btnEvaluate;
    LinearLayout contentLayout;
    FrameLayout fragmentLayout;
    ShortcutMenuLayout right;
    DrawerLayout drawerLayout;
    ImageView btnMenu;
    private DetailsFragment detailsFragment;//文章详情
    private EvaluateFragment evaluateFragment;//评价列表
    /**
     * Must always point at the fragment on screen, because addOrShowFragment hides it before it
     * shows another one.
     */
    private Fragment currentFragment;//当前页面Fragment
    /**
     * Holds either the share popup or the comment popup, whichever was created last, and both
     * onViewClicked toggles test this one field.
     */
    private PopupWindow popupwindow;//弹出层
    private MyProcessDialog processDialog;
    private String articleId;//文章id;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    private IWXAPI api;//微信分享

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_academic_details);
        ButterKnife.bind(this);
        // Every request and share text uses this id, and it stays null when the starting intent
        // carries no "articleId" extra.
        articleId = getIntent().getStringExtra("articleId");
        processDialog = new MyProcessDialog(this);
        processDialog.setMsg("加载中...");
        // Marks the body tab as selected to match initTab, which shows the details fragment first.
        tvBody.setSelected(true);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
        // With the drawer locked closed it cannot be swiped open; only btnMenu opens it, through
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Runs after ButterKnife.bind, so the tab views and R.id.content_layout already exist when
        // the fragment transaction is built.
        initTab();
    }

    /**
     * 防止出现复制内容，返回这个文章界面，出现复制信息需要手动删除，默认不保留内容
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 创建新剪贴板对象 并设置剪贴板的内容为空。
        mClipData = ClipData.newPlainText("text", "");
        // After the user leaves to paste the share text elsewhere and then returns, this wipes
        // that text too.
        mClipboardManager.setPrimaryClip(mClipData);
    }

    /**
     * 初始化Tab
     */
    private void initTab() {
        try {
            // Only reuses restored fragments when no details fragment has been created yet, so a
            // second call does not overwrite the references.
            if (detailsFragment == null) {
                // A screen rebuilt from saved state already holds its restored tabs.
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DetailsFragment) detailsFragment = (DetailsFragment) fragment;
                    if (fragment instanceof EvaluateFragment) evaluateFragment = (EvaluateFragment) fragment;
                }
            }
            if (detailsFragment == null) {
                detailsFragment = new DetailsFragment();
            }
            // addOrShowFragment later hides currentFragment, so it must point at the visible
            // fragment.
            if (!detailsFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.content_layout, detailsFragment)
                        .commitAllowingStateLoss();
                currentFragment = detailsFragment;
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Hides a restored comments fragment, so the two tabs are not both visible after
                // the screen is rebuilt.
                if (evaluateFragment != null) {
                    transaction.hide(evaluateFragment);
                }
                transaction.show(detailsFragment).commitAllowingStateLoss();
                currentFragment = detailsFragment;
            }
        } catch (Exception e) {
            // Any failure is only logged, and currentFragment may then be left unset.
            e.printStackTrace();
        }
    }

    private void clickTab1Layout() {
        // Creates the fragment only on first use; addOrShowFragment then decides whether to add it
        // or just show it.
        if (detailsFragment == null) {
            detailsFragment = new DetailsFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), detailsFragment);
    }

    private void clickTab2Layout() {
        if (evaluateFragment == null) {
            evaluateFragment = new EvaluateFragment();
        }
        addOrShowFragment(getSupportFragmentManager().beginTransaction(), evaluateFragment);
    }

    /**
     * Commits with state loss allowed, so a switch made after the state has been saved is still
     * applied but may be lost on restore. Any exception is logged and currentFragment is then left
     * unchanged.
     */
    private void addOrShowFragment(FragmentTransaction transaction, Fragment fragment) {
        try {
            // Tapping the tab that is already showing does nothing; otherwise the fragment would
            // be hidden and then shown by the same transaction.
            if (currentFragment == fragment) {
                return;
            }
            if (!fragment.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(currentFragment)
                        .add(R.id.content_layout, fragment)
                        .commitAllowingStateLoss();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(currentFragment)
                        .show(fragment)
                        .commitAllowingStateLoss();
            }
            // Updated only after the transaction is queued, so the next switch hides this
            // fragment.
            currentFragment = fragment;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏
     */
    private void getCollection() {
        // The server reply says only whether the request worked and not which state it reached, so
        // on success the local selection is flipped. The view stays in step only while every
        // successful call toggles the stored state.
        StudyModel.getCollection(this, articleId, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    Result result = new Gson().fromJson(data, Result.class);
                    if (result.isOk()) {//收藏成功
                        if (llCollection.isSelected()) {//取消收藏
                            llCollection.setSelected(false);
                        } else {//收藏
                            llCollection.setSelected(true);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * All seven click listeners from the binder land here and are told apart by view id.
     */
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.tv_body://正文
                tvBody.setSelected(true);
                tvEvaluate.setSelected(false);
                // The tab highlight is set before the fragment switch, so the two stay in step
                // even if the switch returns early.
                clickTab1Layout();
                break;
            case R.id.tv_evaluate://评论
                tvBody.setSelected(false);
                tvEvaluate.setSelected(true);
                clickTab2Layout();
                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_menu://菜单
                drawerLayout.openDrawer(right);
                break;
            case R.id.ll_collection://收藏
                // The bookmark request is sent only when MoveUtils calls onPass, which happens
                // only through the login check.
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        getCollection();
                    }
                });

                break;
            case R.id.ll_share://分享
                //获取屏幕截图
                Bitmap myShot = BitmapUtils.takeScreenShot(this);
                // A second tap closes whichever popup is open, including the comment popup,
                // because both use the same field.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    // Without a screenshot no share popup is built or shown.
                    if (myShot != null) {
                        initPopShare(myShot);
                        //在底部显示
                        popupwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                    }
                }
                break;
            case R.id.btn_evaluate://写评论
                // Writing a comment is gated by the same login check as the bookmark; the view is
                // final so the callback can anchor the popup to it.
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        if (popupwindow != null && popupwindow.isShowing()) {
                            popupwindow.dismiss();
                        } else {
                            initPopWindow();
                            //在底部显示
                            popupwindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                        }
                    }
                });

                break;
            default:
                break;
        }
    }

    public void setCollec(String isCollection) {
        // "1" means collected; any other value clears the state. A null isCollection throws.
        if (isCollection.equals("1")) {
            llCollection.setSelected(true);
        } else {
            llCollection.setSelected(false);
        }
    }

    /**
     * 初始化分享
     */
    public void initPopShare(Bitmap bitmap) {
        View shareView = getLayoutInflater().inflate(R.layout.activity_share, null, false);
        LinearLayout llClose = (LinearLayout) shareView.findViewById(R.id.ll_share);
        LinearLayout llFriends = (LinearLayout) shareView.findViewById(R.id.ll_friends);
        LinearLayout llCircle = (LinearLayout) shareView.findViewById(R.id.ll_circle);
        Bitmap blurBitmap = BitmapUtils.blurBitmap(bitmap, getApplicationContext());
        popupwindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable(blurBitmap));
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
            }
        });
        llFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存当前文章id，并将编码后的id放入复制的文本中
                Constants.CURRENT_ARTICLE_ID = articleId;
                // NO_WRAP keeps the encoded id on one line with no trailing newline. For example,
                // articleId "42" gives the bytes 0x34 0x32 and the text "#NDI=#" between the title
                // brackets and the suffix. detailsFragment.articleName is read at tap time, so it
                // shows whatever that fragment has set by then.
                String content = "复制整段信息,打开示例APP,即可查看该信息【" + detailsFragment.articleName
                        + "】#"
                        + new String(Base64.encode(articleId.getBytes(), Base64.NO_WRAP))
                        + "#旺口令";
                mClipData = ClipData.newPlainText("text", content + " 下载示例http://appapi.example/down.html");
                mClipboardManager.setPrimaryClip(mClipData);
                CopyhintDialog titleCopyhintDialog = new CopyhintDialog(AcademicDetailsActivity.this);
                titleCopyhintDialog.setMessage(content);
                titleCopyhintDialog.show();
                // Closing the hint dialog also closes the share popup, so one dismissal ends the
                // whole share flow.
                titleCopyhintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        popupwindow.dismiss();
                    }
                });
            }
        });
        llCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false selects the timeline scene in setShare, not a one-to-one chat.
                setShare(false);
            }
        });
    }

    /**
     * 微信分享
     */
    private void setShare(boolean toSession) {
        // Stops with a toast when the package "com.tencent.mm" is not installed, before any
        // request is built.
        boolean isWx = SystemUtils.isInstallByread(this, "com.tencent.mm");
        if (!isWx) {
            ToastUtils.show(this, "请安装微信客户端");
            return;
        }
        WXTextObject textObj = new WXTextObject();
        // The same text as the clipboard share, with the download line appended directly, so the
        // receiver sees the same encoded id between the "#" markers.
        textObj.text = "复制整段信息,打开示例APP,即可查看该信息【" + detailsFragment.articleName
                + "】#"
                + new String(Base64.encode(articleId.getBytes(), Base64.NO_WRAP))
                + "#旺口令 下载示例http://appapi.example/down.html";

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = "示例分享测试内容！";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels the request, so two shares in the same
        // millisecond get the same label.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = toSession ? SendMessageToWX.Req.WXSceneSession
                : SendMessageToWX.Req.WXSceneTimeline;

        // The popup is closed right after the request is handed to the API, whatever the outcome
        // of the share.
        api.sendReq(req);
        popupwindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared article id set by the copy action, so it does not outlive this screen.
        Constants.CURRENT_ARTICLE_ID = "";
    }

    /**
     * 初始化弹出层布局
     */
    @Override
    public void initPopWindow() {
        View popView = getLayoutInflater().inflate(R.layout.pop_evaluate, null, false);
        final EditText etContent = (EditText) popView.findViewById(R.id.et_content);
        TextView btnSubmit = (TextView) popView.findViewById(R.id.btn_submit);
        popupwindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 50.0F), false);
        popupwindow.setBackgroundDrawable(new BitmapDrawable());
        popupwindow.setOutsideTouchable(true);
        popupwindow.setFocusable(true);
        popupwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the comment at 100 characters. Pasting 105 characters shows the toast,
                // keeps characters 0 to 99, and puts the cursor at the end. setText triggers this
                // method again, but the length is then 100, so the check does not fire a second
                // time.
                if (etContent.getText().toString().length() > 100) {
                    ToastUtils.show(AcademicDetailsActivity.this, "评论内容不能超过100字");
                    etContent.setText(etContent.getText().toString().substring(0, 100));
                    Selection.setSelection(etContent.getText(), etContent.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty rejects only the empty string, so text made only of spaces is
                // still sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(AcademicDetailsActivity.this, "请输入评论内容");
                } else {
                    setEvaluate(etContent.getText().toString());
                }
            }
        });
    }

    /**
     * 发表评论
     *
     * @param content String 评论内容
     */
    private void setEvaluate(String content) {
        // The dialog is dismissed first in the callback, so it closes on success, on a server
        // error and on a parse failure alike.
        processDialog.show();
        StudyModel.setEvaluate(this, articleId, content, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    processDialog.dismiss();
                    Result result = new Gson().fromJson(data, Result.class);
                    if (result.isOk()) {//成功
                        ToastUtils.show(AcademicDetailsActivity.this, "评论成功");
                        //切换到评论选项卡
                        tvBody.setSelected(false);
                        tvEvaluate.setSelected(true);
                        // clickTab2Layout creates the comments fragment if it is missing, so
                        // evaluateFragment is non-null when onRefresh is called on the next line.
                        clickTab2Layout();
                        evaluateFragment.onRefresh();
                        popupwindow.dismiss();
                    } else {
                        // The server's own message is shown when the comment is rejected, and the
                        // popup stays open so the text can be edited.
                        ToastUtils.show(AcademicDetailsActivity.this, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 关闭侧边栏
     */
    @Override
    public void closeDrawer() {
        // Closes only the right-hand drawer, the same one btnMenu opens.
        drawerLayout.closeDrawer(right);
    }

    /**
     * 有未读消息
     *
     * @param isNew boolean
     */
    @Override
    public void newMsg(boolean isNew) {
        // Switches the menu icon between two images; passing true shows the nav_more1 image and
        // false shows nav_more.
        if (isNew) {
            btnMenu.setImageResource(R.mipmap.nav_more1);
        } else {
            btnMenu.setImageResource(R.mipmap.nav_more);
        }
    }
}
