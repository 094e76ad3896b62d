/*
 * Shows another user's profile and lets the viewer follow or unfollow them. onCreate reads user_id
 * and mobile from the launching intent and starts the details request. Its callback fills the
 * views, stores the response in personalData, and copies the server's userId and likeState into
 * fields. The click handlers share those fields: the dynamic and follow actions send the stored
 * userId, the dialogue action checks likeState, and a successful follow request flips likeState
 * locally and redraws the bottom buttons through setBottomState.
 */
package com.dormerio.app.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.science.LabelAdapter;
import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.PersonalDetailsBean;
import com.dormerio.bean.Result;
import com.dormerio.common.MyApp;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.MyToast;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.获取个人详情
 * 2.点击关注设置关注状态
 * 3.点击个人动态，进个人动态页
 * 4.点击动态图片，进动态详情页
 */
public class PersonalDetailsActivity extends BaseActivity {

    /**
     * The view binder fills these fields, which is why they have package access; they are null
     * before ButterKnife.bind and after unbind.
     */
    TitleView title;
    ImageView ivPortrait;
    TextView tvName;
    TextView tvFocus;
    TextView tvAge;
    LinearLayout llGender;
    TextView tvVip;
    GridView gvPicture;
    LinearLayout llDynamic;
    TextView tvAccount;
    TextView tvRegister;
    TextView tvMajor;
    TextView tvRecord;
    TextView tvCompany;
    TextView tvPraise;
    TextView tvShould;
    TextView tvRelease;
    FlowTagLayout ftlLabel;
    LinearLayout llBottom;
    LinearLayout llDialogue;
    LinearLayout llFocus;
    TextView tvFocus1;
    NoDataLayout nodata;

    /**
     * setBottomState shows the followed buttons for 0 and 1 and the unfollowed buttons for any
     * other value, including the default 2. Only 1 lets a dialogue click pass without a notice.
     */
    private int likeState = 2;//状态
    /**
     * Starts as the intent extra and is replaced by the id in a successful details response.
     */
    private String userId = "";//用户id
    private String mobile = "";//用户电话
    /**
     * Set from every parsed response, successful or not; the grid click handler reads it.
     */
    private PersonalDetailsBean personalData;//用户详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_details);
        ButterKnife.bind(this);
        // getStringExtra returns null for an absent extra, which replaces the empty defaults
        // above.
        userId = getIntent().getStringExtra("user_id");
        mobile = getIntent().getStringExtra("mobile");

        // The position indexes dyList directly. This holds only while the grid adapter is built from
        // dyList in the same order, with one image per entry.
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                startActivity(new Intent(PersonalDetailsActivity.this, DynamicDetailsActivity.class)
                        .putExtra("is_final", true)
                        .putExtra("dynamic_id",personalData.getList().getDyList().get(position).getSnsDynamicId()));
            }
        });

        setPersonalDetails();
    }

    /**
     * 获取个人详情
     */
    private void setPersonalDetails() {
        showProcessDialog("加载中...");
        StudyModel.setPersonalDetails(this, userId, mobile, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismissed first, so the loading dialog closes even when parsing or a view
                    // update below throws.
                    DialogDimss();
                    PersonalDetailsBean personalDetails = new Gson().fromJson(result, PersonalDetailsBean.class);
                    personalData = personalDetails;
                    if (personalDetails.isOk()) {
                        userId = personalDetails.getList().getUserId();
                        // The null check runs first because the response may leave out the id; in
                        // that case llBottom stays visible.
                        if (userId != null && userId.equals(MyApp.getInstance().getUserId_2())) {//进自己信息，隐藏操作按钮
                            llBottom.setVisibility(View.GONE);
                        }
                        //头像
                        IconUtil.setUserIcon(PersonalDetailsActivity.this,personalDetails.getList().getUserPic(),ivPortrait,personalDetails.getList().getUserSex());
                        tvName.setText(personalDetails.getList().getUserNick());
                        // Only sex value 2 selects the gender layout; for other values its
                        // selected state is left unchanged.
                        if (personalDetails.getList().getUserSex() == 2) {
                            llGender.setSelected(true);
                        }
                        tvAge.setText(personalDetails.getList().getUserBirthday());
                        tvVip.setText(personalDetails.getList().getLv());//V级别
                        tvFocus.setText(personalDetails.getList().getLikeCount() + "人关注");
                        tvAccount.setText("账号：" + personalDetails.getList().getMobile());
                        tvRegister.setText("注册日期：" + personalDetails.getList().getUserRegistTime());
                        tvMajor.setText("专业：" + personalDetails.getList().getSpecialty());
                        tvRecord.setText("学历：" + personalDetails.getList().getBackground());
                        tvCompany.setText("单位学校：" + personalDetails.getList().getCompany());
                        // Html.fromHtml shows the label as plain text and the count inside a
                        // colored font span; the next two lines do the same.
                        tvPraise.setText(Html.fromHtml("好评率 <font color='#3ecf8a'>" + personalDetails.getList().getCommNum() + "</font>"));
                        tvShould.setText(Html.fromHtml("应助次数 <font color='#3ecf8a'>" + personalDetails.getList().getFinishSeekNum() + "</font>"));
                        tvRelease.setText(Html.fromHtml("发布文章 <font color='#3ecf8a'>" + personalDetails.getList().getNewsCount() + "</font>"));
                        // Builds one image URL per dynamic entry, in list order, which is the
                        // order the grid click handler relies on.
                        List<String> imagePaths = new ArrayList<>();
                        for (int i = 0; i < personalDetails.getList().getDyList().size(); i++) {
                            imagePaths.add(personalDetails.getList().getDyList().get(i).getImg_Url());
                        }
                        PictureDynamicAdapter adapter = new PictureDynamicAdapter(PersonalDetailsActivity.this, imagePaths);
                        gvPicture.setAdapter(adapter);

                        LabelAdapter labelAdapter = new LabelAdapter(PersonalDetailsActivity.this, personalDetails.getList().getImList());
                        ftlLabel.setAdapter(labelAdapter);

                        likeState = personalDetails.getList().getLikeState();
                        setBottomState(likeState);
                    } else {
                        // On failure no profile fields are filled; the server's message appears in
                        // the no-data layout.
                        nodata.setMsgText(personalDetails.getMsg());
                        nodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating views ends here with a generic error
                    // toast; views already set keep their new text.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 设置按钮最终状态
     */
    public void setBottomState(int likeState) {
        if (likeState == 0) {//关注
            llFocus.setSelected(true);
            llDialogue.setSelected(false);
            tvFocus1.setText("取消关注");
        } else if (likeState == 1) {//互相关注
            llFocus.setSelected(true);
            llDialogue.setSelected(true);
            tvFocus1.setText("取消关注");
        } else {
            llFocus.setSelected(false);
            llDialogue.setSelected(false);
            tvFocus1.setText("关注");
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dynamic:
                startActivity(new Intent(this, PersonalDynamicActivity.class)
                        .putExtra("user_id", userId));
                break;
            case R.id.ll_dialogue:
                // Only the mutual state 1 skips the notice; neither case opens anything.
                if (likeState != 1) {
                    MyToast.makeText(this,"互相关注后才可以自由对话",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_focus:
                MoveUtils.isGoLogin(this, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        setFriendFocus();
                    }
                });
                break;
        }
    }

    /**
     * 设置好友关注
     */
    private void setFriendFocus() {
        // Only userId is sent; the new state is computed locally, not read from the response.
        StudyModel.setFriendFocus(this, userId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result resultBean = new Gson().fromJson(result, Result.class);
                    if (resultBean.isOk()) {
                        // Each success swaps 0 with 2 and 1 with 3. For example, a mutual follow
                        // of 1 becomes 3, setBottomState then shows the follow text, and a later
                        // dialogue click gets the notice because 3 is not 1.
                        if(likeState == 0){
                            likeState = 2;
                        }else if(likeState == 1){
                            likeState = 3;
                        }else if(likeState == 2){
                            likeState = 0;
                        }else if(likeState == 3){
                            likeState = 1;
                        }
                        setBottomState(likeState);
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
