/*
 * Shows one literature help request and lets the current user act on it according to their role.
 * Each time the screen returns to the foreground it loads the request by the id passed in the
 * intent, parses it with Gson, and works out whether the user is the requester, the helper or
 * someone else. It then hides every optional view and shows only those that match the request
 * state and that role. Clicks from the bound views arrive in onViewClicked, which opens pages,
 * copies the email address or asks for confirmation before calling one of the four action
 * requests. Each action either closes the screen or loads the details again.
 */
package com.dormerio.app.litera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.social.PersonalDetailsActivity;
import com.dormerio.bean.LiteraDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.ProgressLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

public class LiteraDetailsActivity extends BaseActivity {
    /**
     * Package-visible so the view binder can assign them; they are null until ButterKnife.bind
     * runs in onCreate.
     */
    TitleView title;
    ProgressLayout helpProgress;
    TextView tvPmid;
    TextView tvIntegral;
    TextView tvUsername;
    TextView tvTimetext;
    TextView tvTime;
    TextView tvAging;
    TextView tvCancel;
    TextView tvContact;
    TextView tvService;
    LinearLayout llBottom2;
    TextView tvEmail;
    LinearLayout llEmail;
    TextView tvCancelHelp;
    TextView tvComplete;
    LinearLayout llBottom1;
    TextView tvCopy;
    ImageView ivInterflow;
    TextView tvPrompting;
    TextView tvShouldUser;
    LinearLayout llShouldUser;
    TextView tvMyemail;
    LinearLayout llMyemail;
    /**
     * The request id sent with every server call; it is replaced by the intent extra in onCreate,
     * which is null when the extra is missing.
     */
    private String dataId = "";
    /**
     * Holds -1 until the first successful load; the load sets it by comparing the logged-in user
     * id with the request's two user ids.
     */
    private int mIdentity = -1;     //1求助  2应助 0其他用户
    /**
     * The id of the other party: the helper when the user is the requester, and the requester when
     * the user is the helper. The onlooker branch leaves it unchanged, so it stays empty unless an
     * earlier load set it.
     */
    private String userId = "";
    /**
     * Stored separately from userId because the two profile links always open a fixed person
     * whatever the viewer's role: tv_username opens the requester and tv_should_user opens the
     * helper.
     */
    private String requesterId = "";
    private String helperId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_litera_details);
        // Binding has to follow setContentView, because the finder searches the inflated layout
        // for the ids.
        ButterKnife.bind(this);

        dataId = getIntent().getStringExtra("dataId");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate refreshes the screen whenever the user comes
        // back from the success screens or from a profile page.
        getLiteraDetails();
    }

    private void getLiteraDetails() {
        // The progress dialog is dismissed first thing in the callback, before parsing, so a
        // malformed response still closes it and then the catch block shows the error toast.
        showProcessDialog("加载中...");
        StudyModel.getLiteraDetails(this, dataId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    LiteraDetailsBean bean = new Gson().fromJson(response, LiteraDetailsBean.class);
                    if (bean.isOk()) {
                        // Both ids are stored before the role check so the profile links work for
                        // every role.
                        requesterId = bean.getList().getItem().getUserId();
                        helperId = bean.getList().getItem().getHelpUserId();
                        // The requester test runs first, so a user who somehow matches both ids is
                        // treated as the requester. For example, if the item's userId is "42" and
                        // the current user is "42", the role becomes 1 and userId takes the
                        // helper's id.
                        if (!TextUtils.isEmpty(bean.getList().getItem().getUserId()) && bean.getList().getItem().getUserId().equals(MyApp.getInstance().getUserId_2())) {    //有求助人id且等于当前用户id则:求助
                            mIdentity = 1;
                            userId = bean.getList().getItem().getHelpUserId();
                        } else if (!TextUtils.isEmpty(bean.getList().getItem().getHelpUserId()) && bean.getList().getItem().getHelpUserId().equals(MyApp.getInstance().getUserId_2())) {    //有应助人id且等于当前用户id则:应助
                            mIdentity = 2;
                            userId = bean.getList().getItem().getUserId();
                            // Only the helper role changes the title; the other roles keep the
                            // title from the layout.
                            title.setTextTitle("应助详情");
                        } else {
                            mIdentity = 0;
                        }
                        // The progress widget receives the raw state number, and the creation time
                        // fills tvTime by default until a state branch overwrites it with a more
                        // specific time.
                        helpProgress.setState(bean.getList().getItem().getState());
                        tvPmid.setText(bean.getList().getItem().getPMID());
                        tvIntegral.setText(bean.getList().getItem().getIntegral() + "积分");
                        tvUsername.setText(bean.getList().getItem().getUserNick().getUserNick());
                        tvTime.setText(bean.getList().getItem().getCreateTime());
                        int state = bean.getList().getItem().getState();
                        // Every optional view is hidden and the progress bar is shown again before
                        // the branches run, so reloading after a state change never leaves views
                        // from the previous state on screen. A state value that no branch handles
                        // therefore shows only the basic fields and the progress bar.
                        tvPrompting.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        llEmail.setVisibility(View.GONE);
                        llBottom1.setVisibility(View.GONE);
                        llBottom2.setVisibility(View.GONE);
                        ivInterflow.setVisibility(View.GONE);
                        llShouldUser.setVisibility(View.GONE);
                        tvAging.setVisibility(View.GONE);
                        helpProgress.setVisibility(View.VISIBLE);
                        llMyemail.setVisibility(View.GONE);
                        // State 5 is checked before the role, so every viewer sees the same screen
                        // for it: no progress bar, just the request's email address.
                        if (state == 5) {
                            helpProgress.setVisibility(View.GONE);
                            llMyemail.setVisibility(View.VISIBLE);
                            tvMyemail.setText(bean.getList().getItem().getEMail());
                        } else if (mIdentity == 1) {    //求助
                            llMyemail.setVisibility(View.VISIBLE);
                            tvMyemail.setText(bean.getList().getItem().getEMail());
                            if (state == 0) {   //未有人报名
                                tvCancel.setVisibility(View.VISIBLE);
                                tvAging.setVisibility(View.VISIBLE);
                                tvCancel.setText("取消求助");
                                // The remaining time comes from TimeFormatUtil applied to the auto
                                // time and is coloured through an HTML font tag; Html.fromHtml
                                // turns that markup into styled text for the TextView.
                                tvAging.setText(Html.fromHtml("距离结束还有  <font color='#3ECF8A'>" + TimeFormatUtil.getDateDifferText(bean.getList().getItem().getAutoTime()) + "</font>"));
                            } else if (state == 1) {    //待提交文献
                                llShouldUser.setVisibility(View.VISIBLE);
                                llBottom2.setVisibility(View.VISIBLE);
                                tvAging.setVisibility(View.VISIBLE);
                                tvShouldUser.setText(bean.getList().getItem().getHelpUserNick().getUserNick());
                                tvTimetext.setText("报名时间");
                                tvPrompting.setVisibility(View.VISIBLE);
                                tvPrompting.setText("请耐心等待对方提供文献");
                                tvTime.setText(bean.getList().getItem().getSignTime());
                                tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + TimeFormatUtil.getDateDifferText(bean.getList().getItem().getAutoTime()) + "</font><font color='#8c8c8c'>内没有提交文献，将重新发布</font>"));
                            } else if (state == 2) {    //审核中
                                llShouldUser.setVisibility(View.VISIBLE);
                                llBottom2.setVisibility(View.VISIBLE);
                                tvPrompting.setVisibility(View.VISIBLE);
                                tvPrompting.setText("文献审核中，请耐心等待");
                                tvShouldUser.setText(bean.getList().getItem().getHelpUserNick().getUserNick());
                                tvTimetext.setText("提交时间");
                                tvTime.setText(bean.getList().getItem().getSendTime());
                            } else if (state == 4) {    //已完成
                                llShouldUser.setVisibility(View.VISIBLE);
                                llBottom2.setVisibility(View.VISIBLE);
                                tvShouldUser.setText(bean.getList().getItem().getHelpUserNick().getUserNick());
                                tvTimetext.setText("完成时间");
                                tvTime.setText(bean.getList().getItem().getEndTime());
                                tvPrompting.setVisibility(View.VISIBLE);
                                tvPrompting.setText("文献已发送到您的邮箱，如有问题请联系客服");
                            }
                        } else if (mIdentity == 2) {    //应助
                            if (state == 1) {   //待提交文献
                                llEmail.setVisibility(View.VISIBLE);
                                llBottom1.setVisibility(View.VISIBLE);
                                ivInterflow.setVisibility(View.VISIBLE);
                                tvTimetext.setText("报名时间");
                                tvTime.setText(bean.getList().getItem().getSignTime());
                                tvPrompting.setVisibility(View.VISIBLE);
                                tvPrompting.setText("不能及时提供文献请点击取消应助");
                                tvEmail.setText(bean.getList().getItem().getEMailH());
                                tvAging.setVisibility(View.VISIBLE);
                                tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + TimeFormatUtil.getDateDifferText(bean.getList().getItem().getAutoTime()) + "</font><font color='#8c8c8c'>内没有提交文献，将重新发布</font>"));
                            } else if (state == 2) {    //审核中
                                llBottom2.setVisibility(View.VISIBLE);
                                tvTimetext.setText("提交时间");
                                tvTime.setText(bean.getList().getItem().getSendTime());
                                tvPrompting.setVisibility(View.VISIBLE);
                                tvPrompting.setText("文献审核中，请耐心等待");
                                tvAging.setVisibility(View.VISIBLE);
                                tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + TimeFormatUtil.getDateDifferText(bean.getList().getItem().getAutoTime()) + "</font><font color='#8c8c8c'>内积分自动支付给您</font>"));
                            } else if (state == 4) {    //已完成
                                llBottom2.setVisibility(View.VISIBLE);
                                tvTimetext.setText("完成时间");
                                tvTime.setText(bean.getList().getItem().getEndTime());
                            } else if (state == 6) {    //文献提供不正确，关闭
                                helpProgress.setVisibility(View.GONE);
                                tvPrompting.setVisibility(View.VISIBLE);
                                ivInterflow.setVisibility(View.VISIBLE);
                                tvPrompting.setText("您的文献提供不正确，系统自动关闭");
                                tvTimetext.setText("关闭时间");
                                tvTime.setText(bean.getList().getItem().getEndTime());
                            }
                        } else {    //既非求助人也非应助人
                            tvCancel.setVisibility(View.VISIBLE);
                            tvCancel.setText("我要应助");
                            tvAging.setVisibility(View.VISIBLE);
                            tvAging.setText(Html.fromHtml("距离结束还有  <font color='#3ECF8A'>" + TimeFormatUtil.getDateDifferText(bean.getList().getItem().getAutoTime()) + "</font>"));
                        }
                    } else {
                        // A response that parses but reports failure shows the server's own
                        // message.
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // A dialog is created on every click, but only the confirmation cases show it; the
        // listeners below capture it so they can dismiss it before calling the action.
        CallDialog dialog = new CallDialog(this);
        switch (view.getId()) {
            case R.id.tv_pmid:  //pmid
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://api.example/Wap/SysHtml?InformationId=15"));
                break;
            case R.id.tv_integral:  //积分说明
                startActivity(new Intent(mContext, ImpactWebviewActivity.class).putExtra("url", "https://api.example/Wap/SysHtml?InformationId=16"));
                break;
            case R.id.tv_username:  //个人资料
                // Always opens the requester's profile, even when the requester is the current
                // user.
                startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", requesterId));
                break;
            case R.id.iv_interflow: //聊天
            case R.id.tv_contact:
                if (userId.equals("")) {
                    ToastUtils.show(LiteraDetailsActivity.this, "发起会话失败");
                }
                break;
            case R.id.tv_service:   //联系客服
                KeFuUtils.startMQChat(mContext);
                break;
            // tvCancel is visible only for the requester in state 0 and for onlookers, so the role
            // decides whether it cancels the request or signs up to help.
            case R.id.tv_cancel://我要应助    //取消求助
                if (mIdentity == 1) {
                    dialog.setTitle("提示").setMsg("确定取消求助？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    setCancelHelp();
                                }
                            });
                    dialog.show();
                } else {
                    dialog.setTitle("提示").setMsg("确定要应助？")
                            .setOnOKListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    setShouldHelp();
                                }
                            });
                    dialog.show();
                }
                break;
            case R.id.tv_cancel_help://取消应助
                dialog.setTitle("提示").setMsg("确定取消应助？")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                setCancelShouldHelp();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_complete:  //已发送文献
                dialog.setTitle("提示").setMsg("确定已发送文献？")
                        .setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                setShouldComplete();
                            }
                        });
                dialog.show();
                break;
            case R.id.tv_should_user:   //应助人资料
                startActivity(new Intent(mContext, PersonalDetailsActivity.class).putExtra("user_id", helperId));
                break;
            // Copies whatever tvEmail currently shows, which is the requester's delivery address
            // set in the helper's state 1 branch.
            case R.id.tv_copy:   //复制邮箱
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", tvEmail.getText().toString()));
                ToastUtils.showT(mContext, "复制成功");
                break;
        }
    }

    /**
     * Cancelling your own request ends this screen: after a success it opens the cancel-success
     * screen and finishes, so this screen does not reload.
     */
    private void setCancelHelp() {
        showProcessDialog("加载中...");
        StudyModel.setCancelHelp(this, dataId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(response, Result.class);
                    if (result.isOk()) {
                        MoveUtils.go(mContext, CancelSucceedActivity.class);
                        finish();
                    } else {
                        ToastUtils.show(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Signs the current user up as the helper. On success it broadcasts the literature_list action
     * so any registered list can refresh, then reloads the details, which should now place the
     * user in the helper role.
     */
    private void setShouldHelp() {
        showProcessDialog("加载中...");
        StudyModel.setShouldHelp(this, dataId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(response, Result.class);
                    if (result.isOk()) {
                        ToastUtils.show(mContext, "报名成功");
                        sendBroadcast(new Intent("literature_list"));
                        getLiteraDetails();
                    } else {
                        ToastUtils.show(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * After a cancelled help offer it shows the success screen and also starts a reload; onResume
     * loads the details again when the user returns.
     */
    private void setCancelShouldHelp() {
        showProcessDialog("加载中...");
        StudyModel.setCancelShouldHelp(this, dataId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(response, Result.class);
                    if (result.isOk()) {
                        ToastUtils.show(mContext, "取消成功");
                        MoveUtils.go(mContext, CancelSucceedActivity.class);
                        getLiteraDetails();
                    } else {
                        ToastUtils.show(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Marks the document as sent by the helper, shows the submit-success screen and reloads the
     * details so the state change is shown when the user comes back.
     */
    private void setShouldComplete() {
        showProcessDialog("加载中...");
        StudyModel.setShouldComplete(this, dataId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    DialogDimss();
                    Result result = new Gson().fromJson(response, Result.class);
                    if (result.isOk()) {
                        MoveUtils.go(mContext, SubmitSucceedActivity.class);
                        getLiteraDetails();
                    } else {
                        ToastUtils.show(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
