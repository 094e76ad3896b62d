/*
 * Shows one client's record, fetched by the YUserId passed in the launching intent. onCreate binds
 * the views, registers a receiver for the "client_list" broadcast and starts the request. The
 * callback parses a ClientDetailsBean, keeps it in detailsBean and fills the labels, hiding
 * optional rows that have no value. The review state decides the tvModify label, and onViewClicked
 * reads that label back to open either AddClientActivity, prefilled from a ClientScreenBean, or
 * ClientRelationActivity. The receiver closes the screen when that broadcast arrives, and
 * onDestroy unregisters it.
 */
package com.dormerio.app.salesman.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ClientDetailsBean;
import com.dormerio.bean.ClientScreenBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;

public class ClientDetailsActivity extends BaseActivity {
    TitleView title;
    TextView tvName;
    TextView tvPhone;
    TextView tvState;
    TextView tvMajor;
    TextView tvRecord;
    TextView tvBirthday;
    TextView tvAddress;
    ImageView ivPhoto;
    LinearLayout llPhoto;
    TextView tvTime;
    TextView tvModify;
    TextView tvTutor;
    TextView tvEntran;

    /**
     * Replaced in onCreate by the intent extra; getStringExtra returns null when the launcher did
     * not supply "YUserId".
     */
    private String YUserId = "";
    /**
     * Holds the last successful response; onViewClicked takes the photo and edit fields from it
     * rather than from the labels.
     */
    private ClientDetailsBean detailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_details);
        ButterKnife.bind(this);
        YUserId = getIntent().getStringExtra("YUserId");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("client_list");
        // Registered before the request starts, so a broadcast during loading also closes the
        // screen; paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter);
        getClientDetails();
    }

    private void getClientDetails() {
        showProcessDialog("加载中...");
        StudyModel.getClientDetails(this, YUserId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed before parsing, so the dialog closes even when parsing or a later
                    // step throws into the catch.
                    DialogDimss();
                    ClientDetailsBean mResult = new Gson().fromJson(result, ClientDetailsBean.class);
                    if (mResult.isOk()) {
                        detailsBean = mResult;
                        // The record is nested at getList().getList(), and every field below reads
                        // from that inner object.
                        tvName.setText(mResult.getList().getList().getName());
                        tvPhone.setText(mResult.getList().getList().getPhone());
                        // State 0 gives the red state text and the label "修改"; any other value,
                        // e.g. 1 or 2, gives the green text and "关系圈". onViewClicked later
                        // compares against these exact labels.
                        if (mResult.getList().getList().getState() == 0) {//待审核
                            tvState.setText("待审核");
                            tvState.setTextColor(Color.parseColor("#ff4400"));
                            tvModify.setText("修改");
                        } else {
                            tvState.setText("已审核");
                            tvState.setTextColor(Color.parseColor("#3ecf8a"));
                            tvModify.setText("关系圈");
                        }
                        tvMajor.setText(mResult.getList().getList().getSpeciality());
                        tvRecord.setText(mResult.getList().getList().getEducationText());
                        tvBirthday.setText("出生日期 " + mResult.getList().getList().getAge());
                        tvAddress.setText(mResult.getList().getList().getAddress());

                        // Hidden first and shown only when there is a value, so a reload with an
                        // empty tutor name hides the row instead of leaving old text.
                        tvTutor.setVisibility(View.GONE);//导师
                        if (!TextUtils.isEmpty(mResult.getList().getList().getTutorName())) {
                            tvTutor.setVisibility(View.VISIBLE);
                            tvTutor.setText(mResult.getList().getList().getTutorName());
                        }
                        tvEntran.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mResult.getList().getList().getEntranceTime())) {
                            tvEntran.setVisibility(View.VISIBLE);
                            tvEntran.setText(mResult.getList().getList().getEntranceTime());
                        }

                        llPhoto.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(mResult.getList().getList().getPhoto())) {
                            llPhoto.setVisibility(View.VISIBLE);
                            // If the image fails to load, Glide shows R.mipmap.zanwu instead.
                            Glide.with(mContext).load(mResult.getList().getList().getPhoto()).error(R.mipmap.zanwu).into(ivPhoto);
                        }
                        tvTime.setText("创建时间 " + mResult.getList().getList().getCreateTime());
                    } else ToastUtils.showT(mContext, mResult.getMsg());
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * Dispatches the two clickable views by id; any other id falls through the switch with no
     * effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // The image browser gets a one-item list opened at index 0, so only the client's
                // single photo is viewable.
                if (!TextUtils.isEmpty(detailsBean.getList().getList().getPhoto())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailsBean.getList().getList().getPhoto());
                    ImageBrowseActivity.startActivity(mContext, list, 0);
                }
                break;
            case R.id.tv_modify:
                // Branches on the label text set in getClientDetails, so changing either label
                // string there must be matched here.
                if (tvModify.getText().toString().equals("修改")) {
                    // Copies the location ids with their display names, plus the client's own
                    // fields, so AddClientActivity can open prefilled. Education is passed as its
                    // id via getEducation, not as the display text shown on screen.
                    ClientScreenBean bean = new ClientScreenBean();
                    bean.setProvinceId(detailsBean.getList().getList().getProvinceId());
                    bean.setCityId(detailsBean.getList().getList().getCityId());
                    bean.setSchoolId(detailsBean.getList().getList().getSchoolId());
                    bean.setSchoolText(detailsBean.getList().getList().getSchoolName());
                    bean.setBuildingId(detailsBean.getList().getList().getBuildingId());
                    bean.setBuildingText(detailsBean.getList().getList().getBuildingName());
                    bean.setFloorId(detailsBean.getList().getList().getFloorId());
                    bean.setFloorText(detailsBean.getList().getList().getFloorName());
                    bean.setRoomId(detailsBean.getList().getList().getRoomId());
                    bean.setRoomText(detailsBean.getList().getList().getRoomName());
                    bean.setName(detailsBean.getList().getList().getName());
                    bean.setPhone(detailsBean.getList().getList().getPhone());
                    bean.setMajor(detailsBean.getList().getList().getSpeciality());
                    bean.setRecordId(detailsBean.getList().getList().getEducation());
                    bean.setTutorText(detailsBean.getList().getList().getTutorName());
                    bean.setEntranTime(detailsBean.getList().getList().getEntranceTime());
                    bean.setBirthday(detailsBean.getList().getList().getAge());
                    bean.setPhoto(detailsBean.getList().getList().getPhoto());
                    Intent intent = new Intent(mContext, AddClientActivity.class);
                    intent.putExtra("YUserId", YUserId);
                    Bundle bd = new Bundle();
                    // The bean travels as a Serializable extra under "bean" alongside YUserId, so
                    // ClientScreenBean must stay Serializable.
                    bd.putSerializable("bean", bean);
                    intent.putExtras(bd);
                    mContext.startActivity(intent);
                } else if (tvModify.getText().toString().equals("关系圈")) {
                    mContext.startActivity(new Intent(mContext, ClientRelationActivity.class).putExtra("YUserId", YUserId));
                }
                break;
        }
    }

    /**
     * Closes this screen on a "client_list" broadcast; the action check repeats the filter set in
     * onCreate.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("client_list".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate; without this, Android reports the
        // activity as having leaked the receiver.
        unregisterReceiver(receiver);
    }
}
