/*
 * Shows one live room and turns its single bottom button into the action that fits the room's
 * state and the viewer. onCreate and onNewIntent both read liveId and call getDetailsRoom. Its
 * callback stores the bean in roomBean, keeps the teacher id and replay address, fills the views,
 * and sets the button's label, color and enabled flag. onViewClicked picks the button's action by
 * comparing its current label, so the labels set in getDetailsRoom and those tested there must
 * match exactly.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.live.DetailsRoomAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.DetailsRoomBean;
import com.dormerio.bean.LiveStartBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.ToastUtils;

/**
 * @功能 直播间详情
 */
public class DetailsRoomActivity extends BaseActivity {
    /**
     * Assigned by the view binder during ButterKnife.bind and set to null by its unbind.
     */
    ImageView ivBack;
    TextView tvTitle;
    TextView tvType;
    TextView tvState;
    ImageView ivPhoto;
    TextView tvName;
    RelativeLayout rlTeacher;
    TextView tvContent;
    TextView tvOnline;
    TextView btnBottom;
    LinearLayout llBottom;
    FlowTagLayout ftCategory;

    private String mLiveId = "";//直播ID
    /**
     * Holds the last ok response and is null until one arrives. The bottom-button handler reads
     * its state, live id, user name and photo.
     */
    private DetailsRoomBean roomBean;
    private String mTeacherId = "";//讲师ID
    private String mVideoUrl = "";//回看视频地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_room);
        ButterKnife.bind(this);
        mLiveId = getIntent().getStringExtra("liveId");
        ftCategory.setTagCheckedMode(0);//标签不可选中
        getDetailsRoom();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused through a new intent, it reloads for the new liveId. The
        // views keep the previous room's content until that reply arrives.
        mLiveId = intent.getStringExtra("liveId");
        getDetailsRoom();
    }

    /**
     * 获取直播间详情
     */
    private void getDetailsRoom() {
        StudyModel.getDetailsRoom(mContext, mLiveId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    // Dismissed before parsing so the dialog closes even if the parse throws into
                    // the catch below.
                    DialogDimss();
                    Gson gson = new Gson();
                    DetailsRoomBean bean = gson.fromJson(json, DetailsRoomBean.class);
                    if (bean.isOk()) {
                        roomBean = bean;
                        mVideoUrl = bean.getList().getVideoUrl();
                        mTeacherId = bean.getList().getLiveTeacherId();
                        tvTitle.setText(bean.getList().getTitle());
                        tvType.setText(bean.getList().getCategoryName());
                        tvState.setText(bean.getList().getStateText());
                        IconUtil.setUserIcon(mContext, bean.getList().getPhoto(), ivPhoto, 1);
                        tvName.setText(bean.getList().getUserName());
                        // Hidden first so a reload with an empty speciality list does not leave
                        // the previous room's tags showing. It reappears, with a fresh adapter,
                        // only when the list has entries.
                        ftCategory.setVisibility(View.GONE);
                        if (bean.getList().getSpeciality().size() > 0) {
                            ftCategory.setVisibility(View.VISIBLE);
                            DetailsRoomAdapter adapter = new DetailsRoomAdapter(mContext, bean.getList().getSpeciality());
                            ftCategory.setAdapter(adapter);
                        }
                        tvContent.setText(bean.getList().getContent());
                        // Re-enabled before the state branches because an earlier load may have
                        // disabled it. A state outside 1 to 5 leaves the previous label and color
                        // in place while the button stays enabled.
                        btnBottom.setEnabled(true);
                        if (bean.getList().getState() == 1) {//审核中
                            btnBottom.setText("审核中");
                            btnBottom.setEnabled(false);
                            btnBottom.setBackgroundColor(Color.parseColor("#8b8f97"));
                        } else if (bean.getList().getState() == 2) {//未开播
                            // The owner is recognised by matching the room's user id against
                            // getUserId_2() from MyApp. The owner gets the start label, which
                            // onViewClicked treats as the start action.
                            if (bean.getList().getUserId().equals(MyApp.getInstance().getUserId_2())) {//我的直播
                                btnBottom.setText("开始直播");
                                btnBottom.setBackgroundColor(Color.parseColor("#ff6700"));
                            } else {
                                // A viewer who already booked a reminder gets a disabled button.
                                // Otherwise the button shows the reminder label, whose click opens
                                // the reminder dialog.
                                if (bean.getList().isAlert()) {//已提醒
                                    btnBottom.setEnabled(false);
                                    btnBottom.setText("已经预约");
                                    btnBottom.setBackgroundColor(Color.parseColor("#8b8f97"));
                                } else {
                                    btnBottom.setText("开播提醒");
                                    btnBottom.setBackgroundColor(Color.parseColor("#ff6700"));
                                }
                            }
                        } else if (bean.getList().getState() == 3) {//直播中
                            // The owner of a room that is already live sees the same start label
                            // as in state 2. onViewClicked skips the confirmation dialog for this
                            // state.
                            if (bean.getList().getUserId().equals(MyApp.getInstance().getUserId_2())) {//我的直播
                                btnBottom.setText("开始直播");
                                btnBottom.setBackgroundColor(Color.parseColor("#ff6700"));
                            } else {
                                btnBottom.setText("观看直播");
                                btnBottom.setBackgroundColor(Color.parseColor("#3ECF8A"));
                            }
                        } else if (bean.getList().getState() == 4) {//直播回放
                            btnBottom.setText("观看回播");
                            btnBottom.setBackgroundColor(Color.parseColor("#3ECF8A"));
                        } else if (bean.getList().getState() == 5) {//直播关闭
                            btnBottom.setText("已关闭");
                            btnBottom.setEnabled(false);
                            btnBottom.setBackgroundColor(Color.parseColor("#8b8f97"));
                        }
                    } else {
                        // A reply that parses but is not ok leaves every view, roomBean and the
                        // button as they were.
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_teacher://讲师信息
                startActivity(new Intent(mContext, DetailsTeacherActivity.class).
                        putExtra("liveTeacherId", mTeacherId));
                break;
            case R.id.tv_online://在线客服
                KeFuUtils.startMQChat(mContext);
                break;
            case R.id.btn_bottom:
                // Dispatch goes by the visible label, not by the state. The three disabled labels
                // never arrive here, because a disabled button takes no clicks. The four enabled
                // labels each map to one action. If a label is renamed in getDetailsRoom but not
                // here, the click does nothing.
                if (btnBottom.getText().toString().equals("开始直播")) {
                    // In state 2 the broadcast has not begun, so the owner confirms first. In
                    // state 3 setLiveStart is called straight away.
                    if (roomBean.getList().getState() == 2) {
                        CallDialog dialog = new CallDialog(mContext);
                        dialog.setMsg("确定开启直播？").setOnOKListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog is captured by the listener and closed before the
                                // start request is sent.
                                dialog.dismiss();
                                setLiveStart(roomBean.getList().getLiveId(),
                                        roomBean.getList().getUserName(), roomBean.getList().getPhoto());
                            }
                        });
                        dialog.show();
                    } else {
                        setLiveStart(roomBean.getList().getLiveId(),
                                roomBean.getList().getUserName(), roomBean.getList().getPhoto());
                    }
                } else if (btnBottom.getText().toString().equals("开播提醒")) {
                    CallDialog dialog = new CallDialog(mContext);
                    dialog.setMsg("直播提醒").setOnOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            setLiveRemind();
                        }
                    });
                    dialog.show();
                } else if (btnBottom.getText().toString().equals("观看直播")) {
                    // Viewers join with the room's liveId. The replay branch below instead passes
                    // mVideoUrl, with vertical set to true.
                    startActivity(new Intent(mContext, LiveVideoActivity.class).
                            putExtra("liveId", mLiveId));
                } else if (btnBottom.getText().toString().equals("观看回播")) {
                    startActivity(new Intent(mContext, VideoViewActivity.class).
                            putExtra("vertical", true)
                            .putExtra("video_url", mVideoUrl));
                }
                break;
        }
    }

    /**
     * 开启直播
     */
    private void setLiveStart(final String liveId, final String name, final String image) {
        // The caller passes in the live id, name and image. On an ok reply they go to
        // LiveMyPushActivity together with the push address from the response, under the key
        // pust_url.
        StudyModel.setLiveStart(mContext, liveId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Gson gson = new Gson();
                    LiveStartBean bean = gson.fromJson(json, LiveStartBean.class);
                    if (bean.isOk()) {
                        mContext.startActivity(new Intent(mContext, LiveMyPushActivity.class).
                                putExtra("liveId", liveId).
                                putExtra("pust_url", bean.getList().getPushUrl()).
                                putExtra("name", name).putExtra("imgurl", image));
                        // Sent only on success; a reply that is not ok shows the server message
                        // and broadcasts nothing.
                        mContext.sendBroadcast(new Intent("live_manage"));//刷新-我的直播
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * 开播提醒
     */
    private void setLiveRemind() {
        // The progress dialog shown here is closed by DialogDimss() at the start of the callback,
        // before the reply is parsed.
        showProcessDialog("提交中...");
        StudyModel.setLiveRemind(mContext, mLiveId, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    DialogDimss();
                    Gson gson = new Gson();
                    Result bean = gson.fromJson(json, Result.class);
                    if (bean.isOk()) {
                        // Reloading re-runs the state branches in getDetailsRoom. The button then
                        // shows the disabled booked label if the new reply reports isAlert() as
                        // true.
                        getDetailsRoom();
                        sendBroadcast(new Intent("live_remind"));//刷新-直播提醒
                        ToastUtils.showT(mContext, "设置成功");
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
